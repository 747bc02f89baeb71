/*
 * Converts dates between string layouts and computes day counts. Every SimpleDateFormat is created
 * inside the call that uses it, so no formatter is shared between calls or threads. Most
 * converters parse with one pattern, switch the same formatter to the output pattern with
 * applyPattern, and return their input unchanged when parsing fails; parseDate and reformatDate
 * return null instead. The helpers for thirty days ago and for the month bounds share
 * formatCalendar, which pads only the month. daysFromNow and daysSince return their counts as
 * strings, with a fixed string on error.
 */
package org.app.mydukan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils2 {

    /**
     * Date thirty days before today, see {@link #formatCalendar(Calendar)}
     */
    public static String getDateThirtyDaysAgo() {
        Calendar calendar = Calendar.getInstance();
        // add crosses month and year boundaries, so from day 10 of a month the result falls in the
        // month before.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        return formatCalendar(calendar);
    }

    /**
     * {2015-12-01 to 01/12/2015 (dd/MM/yyyy)}
     * Returns the input if it can't be parsed.
     */
    public static String toDisplayDate(String isoDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // parse is lenient by default and reads only a leading yyyy-MM-dd, so trailing text is
            // ignored and out-of-range parts roll over, such as month 13 becoming January of the
            // next year.
            Date dd = simpleDateFormat.parse(isoDate);
            simpleDateFormat.applyPattern("dd/MM/yyyy");
            return simpleDateFormat.format(dd);
        } catch (Exception e) {
        }

        return isoDate;
    }

    /**
     * Get Current time stamp as yyyy-MM-dd_HH:mm:ss
     */
    public static String getCurrentTimestamp() {
        // The no-argument formatter starts from the default locale's pattern, which applyPattern
        // replaces before anything is formatted.
        SimpleDateFormat sdf = new SimpleDateFormat();
        String ts = "";
        Date dd = null;
        try {
            dd = new Date();
            sdf.applyPattern("yyyy-MM-dd_HH:mm:ss");
            ts = sdf.format(dd);
        } catch (Exception e) {
        }

        return ts;
    }

    /**
     * Get Current date as yyyy-MM-dd
     */
    public static String getTodayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String ts = "";
        Date dd = null;
        try {
            dd = new Date();
            sdf.applyPattern("yyyy-MM-dd");
            ts = sdf.format(dd);
        } catch (Exception e) {
        }

        return ts;
    }

    /**
     * {2015-12-01 to 01/12/15 (dd/MM/yy)}
     */
    public static String toShortYearDate(String isoDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date dd = simpleDateFormat.parse(isoDate);
            simpleDateFormat.applyPattern("dd/MM/yy");
            return simpleDateFormat.format(dd);
        } catch (Exception e) {
        }
        return isoDate;
    }

    public static Date parseDate(String isoDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // A null or unparseable input is caught and gives null, so callers must check the
            // result.
            return simpleDateFormat.parse(isoDate);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * First day of the current month, see {@link #formatCalendar(Calendar)}
     */
    public static String getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Because formatCalendar does not pad the day, this always ends in "-1".
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
        return formatCalendar(calendar);
    }

    /**
     * Last day of the current month, see {@link #formatCalendar(Calendar)}
     */
    public static String getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum follows the month's length and leap years, giving 29 in a leap February
        // and 28 otherwise.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        return formatCalendar(calendar);
    }

    /**
     * Simply parses date from yyyy-MM-dd HH:mm:ss to MMM format
     *
     * @param isoDate date as yyyy-MM-dd HH:mm:ss
     * @return formatted date as 'MMM', or the input if it can't be parsed
     */
    public static String getMonthAbbrev(String isoDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        try {
            Date dd = simpleDateFormat.parse(isoDate);
            // MMM gives the default locale's short month name, for example Jun in English.
            simpleDateFormat.applyPattern("MMM");
            return simpleDateFormat.format(dd);
        } catch (Exception e) {
        }

        return isoDate;
    }

    /**
     * Input: "2018-06"
     * OutPut : "Jun"
     * Will return the input in case of error
     */
    public static String getMonthNameFromYearMonth(String isoDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

        try {
            Date dd = simpleDateFormat.parse(isoDate);
            simpleDateFormat.applyPattern("MMM");
            return simpleDateFormat.format(dd);
        } catch (Exception e) {
        }

        return isoDate;
    }

    /**
     * @param futureDate String in the yyyy-MM-dd HH:mm:ss format
     * @return days as a string or -1 in case there was an error
     */
    public static String daysFromNow(String futureDate) {
        String days;

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Formatting now and parsing it back drops the milliseconds, so both sides of the
            // difference are whole seconds.
            String nowStr = simpleDateFormat.format(new Date());
            Date now = simpleDateFormat.parse(nowStr);

            Date future = simpleDateFormat.parse(futureDate);

            long diff = future.getTime() - now.getTime();
            // convert truncates toward zero: 36 hours ahead gives 1, and 12 hours ahead gives 0.
            days = String.valueOf(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
        } catch (ParseException e) {
            e.printStackTrace();
            days = "-1";
        }

        return days;
    }

    /**
     * {22 Jun 2015 to 2015-06-22}
     */
    public static String toIsoDate(String displayDate) {
        // The month name must match the default locale's short month names, or parsing fails and
        // the input comes back.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        try {
            Date dd = simpleDateFormat.parse(displayDate);
            simpleDateFormat.applyPattern("yyyy-MM-dd");
            return simpleDateFormat.format(dd);
        } catch (Exception e) {
        }
        return displayDate;
    }

    /**
     * {2016-12-01 23:44:18 to 16}
     */
    public static String getShortYearFromDateTime(String isoDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date dd = simpleDateFormat.parse(isoDate);
            simpleDateFormat.applyPattern("yy");
            return simpleDateFormat.format(dd);
        } catch (Exception e) {
        }
        return isoDate;
    }

    /**
     * {2018-02 to 18}
     */
    public static String getShortYearFromMonth(String isoDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        try {
            Date dd = simpleDateFormat.parse(isoDate);
            simpleDateFormat.applyPattern("yy");
            return simpleDateFormat.format(dd);
        } catch (Exception e) {
        }
        return isoDate;
    }

    /**
     * {03-Mar-18 to 2018-03-03}
     */
    public static String toIsoDateFromShort(String shortDate) {
        // With two-digit yy, SimpleDateFormat places the year within 80 years before and 20 years
        // after the formatter was created, so 18 becomes 2018.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yy", Locale.getDefault());
        try {
            Date dd = simpleDateFormat.parse(shortDate);
            simpleDateFormat.applyPattern("yyyy-MM-dd");
            return simpleDateFormat.format(dd);
        } catch (Exception e) {
        }
        return shortDate;
    }

    /**
     * 2018-09-02 -> 02-09-2018 (reverses the dash-separated parts)
     */
    public static String reverseDateParts(String isoDate) {
        // Splits on every dash and uses the first three parts only; fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and any extra parts are dropped.
        String[] date = isoDate.split("-");
        StringBuilder strbul = new StringBuilder();
        strbul.append(date[2]).append("-");
        strbul.append(date[1]).append("-");
        strbul.append(date[0]);
        return strbul.toString();
    }

    /**
     * yyyy-MM-d, with the month zero-padded and the day not
     */
    private static String formatCalendar(Calendar calendar) {
        // Calendar.MONTH is zero-based, hence +1; month 9 becomes "09" and 11 stays "11", while
        // the day is not padded, so the fifth of March prints as the year followed by "-03-5".
        int month = calendar.get(Calendar.MONTH) + 1;
        String sMonth = String.valueOf(month);
        if (month < 10) {
            sMonth = "0" + sMonth;
        }
        return calendar.get(Calendar.YEAR) + "-" + sMonth + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * yyyy-MM-dd HH:mm:ss.SSS -> dd MMM yyyy HH:mm a
     */
    public static String formatDateTimeDisplay(String rawString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        try {
            Date parsedDate = simpleDateFormat.parse(rawString);
            // HH together with a prints 24-hour hours followed by the AM/PM marker, for example
            // "14:30 PM".
            simpleDateFormat.applyPattern("dd MMM yyyy HH:mm a");
            return simpleDateFormat.format(parsedDate);

        } catch (Exception e) {
        }
        return rawString;
    }

    /**
     * reformat date by changing SimpleDateFormat
     *
     * @return the reformatted date, or null if it can't be parsed
     */
    public static String reformatDate(String oldDate, String oldFormat, String newFormat) {
        try {
            // No locale is given, so both patterns use the default locale; any exception,
            // including a null or invalid pattern, returns null.
            Date d = new SimpleDateFormat(oldFormat).parse(oldDate);
            return new SimpleDateFormat(newFormat).format(d);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Days from a yyyy-MM-dd date until today, as an integer string; "0" on error
     */
    public static String daysSince(String rawString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date refDate = new Date();
        // Today is formatted and parsed back so it falls at midnight, like the parsed input, and
        // the difference covers whole calendar days.
        String refDate2 = simpleDateFormat2.format(refDate);
        String retunValue = "0";

        try {
            Date d = simpleDateFormat.parse(rawString);
            Date a = simpleDateFormat.parse(refDate2);
            // Dividing by the milliseconds in a day truncates toward zero: an input two days
            // before today gives 2, and a future input gives a negative count.
            int difference = (int) ((a.getTime() - d.getTime()) / (24 * 60 * 60 * 1000));
            retunValue = "" + difference;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retunValue;
    }

}
