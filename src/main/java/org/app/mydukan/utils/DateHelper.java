/*
 * Static helpers that parse date strings in fixed patterns, compare them with the current time,
 * and render them as short month name, day and year; blank and empty string checks sit alongside.
 * Comparisons truncate the current time to the minute by formatting it with seconds and parsing it
 * back with a minutes-only pattern. Parse failures are printed and become false or an empty string
 * instead of exceptions.
 */
package org.app.mydukan.utils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateHelper
{
    public static String fromKey = "from";
    public static String authKey = "auth";
    public static String postImageKey = "mydukanpostimage";
    public static String S3_BUCKET = "shophubpostimage";

    public static int maxLimit = 20;
    public static int minLimit = 20;
    public static int defaultLimit = 10;

    public static int pageLimit = 20;

    /**
     * Last date parsed by formatDateDmy or formatDateYmd; it is static, so every call to either
     * method overwrites it.
     */
    private static Date parsedDate;

    /**
     * Returns true only when the current minute is strictly later than postExpire; blank or
     * unparseable input gives false. Example: expiry 10:30 and now 10:30:45 gives now 10:30,
     * compareTo 0, result false; at 10:31 the result is true.
     */
    public static boolean isDateAfterNow(String postExpire)
    {
        boolean isContinue = false;
        if (!isBlank(postExpire))
        {
            try
            {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date dateAfter = formatter.parse(postExpire);
                // The minutes-only pattern stops parsing after the minutes, so the seconds are
                // dropped.
                Date dateBefore = formatter.parse(formatNow("yyyy-MM-dd HH:mm:ss"));
                System.out.println(formatter.format(dateAfter));
                // The expiry is reparsed through the default locale's short pattern, so only the
                // fields that pattern keeps take part in the comparison.
                formatter = new SimpleDateFormat();
                Date modifiedTime = formatter.parse(formatter.format(dateAfter));

                if (modifiedTime != null && dateBefore != null && dateBefore.compareTo(modifiedTime) > 0)
                {
                    isContinue = true;
                }

            } catch (ParseException e)
            {
                e.printStackTrace();
            }
        }
        return isContinue;
    }

    /**
     * Inclusive form of isDateAfterNow: true when the current minute equals or follows postExpire,
     * so in the 10:30 example it is already true at 10:30:45.
     */
    public static boolean isDateNotExpired(String postExpire)
    {
        boolean isContinue = false;
        if (!isBlank(postExpire))
        {
            try
            {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date dateAfter = formatter.parse(postExpire);
                Date dateBefore = formatter.parse(formatNow("yyyy-MM-dd HH:mm:ss"));
                System.out.println(formatter.format(dateAfter));
                formatter = new SimpleDateFormat();
                String after1 = formatter.format(dateAfter);
                Date modifiedDateAfter1 = formatter.parse(after1);
                if (modifiedDateAfter1 != null && dateBefore != null && dateBefore.compareTo(modifiedDateAfter1) >= 0 || (modifiedDateAfter1.compareTo(dateBefore) == 0 && modifiedDateAfter1.getTime() >= dateBefore.getTime()))
                {
                    isContinue = true;
                }
            } catch (ParseException e)
            {
                e.printStackTrace();
            }
        }
        return isContinue;
    }

    /**
     * Turns a dd/MM/yyyy string into short month, day and year using default-locale month names.
     * For example, day 05 and month 03 give Mar 5 followed by the year in an English locale. Blank
     * or unparseable input yields an empty string.
     */
    public static String formatDateDmy(String dateText)
    {
        int month = 1;
        String formattedDate = "";
        if (!isBlank(dateText))
        {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            try
            {
                parsedDate = format.parse(dateText);
                System.out.println("Date ->" + parsedDate);
                Calendar c = Calendar.getInstance();
                c.setTime(parsedDate);
                // Calendar.MONTH is zero-based, which matches the indexes of getShortMonths.
                month = c.get(Calendar.MONTH);
                int date = c.get(Calendar.DATE);
                int year = c.get(Calendar.YEAR);
                formattedDate = new DateFormatSymbols().getShortMonths()[month] + " " + date + ", " + year;
            } catch (ParseException e)
            {
                e.printStackTrace();
            }
            System.out.println("Date_Year: " + month);
        }
        return formattedDate;
    }


    /**
     * Gives the same output as formatDateDmy, but for input in yyyy-MM-dd order.
     */
    public static String formatDateYmd(String dateText)
    {
        int month = 1;
        String formattedDate = "";
        if (!isBlank(dateText))
        {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try
            {
                parsedDate = format.parse(dateText);
                System.out.println("Date ->" + parsedDate);
                Calendar c = Calendar.getInstance();
                c.setTime(parsedDate);
                month = c.get(Calendar.MONTH);
                int date = c.get(Calendar.DATE);
                int year = c.get(Calendar.YEAR);
                formattedDate = new DateFormatSymbols().getShortMonths()[month] + " " + date + ", " + year;
            } catch (ParseException e)
            {
                e.printStackTrace();
            }
            System.out.println("Date_Year: " + month);
        }
        return formattedDate;
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string, round-trips it through the default short pattern, and
     * renders only the date part. Returns an empty string when the input is blank or unparseable.
     */
    public static String formatDateTime(String postExpire)
    {

        int month = 1;
        String formattedDate = "";
        if (!isBlank(postExpire))
        {
            try
            {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateAfter = formatter.parse(postExpire);
                System.out.println(formatter.format(dateAfter));
                formatter = new SimpleDateFormat();
                System.out.println(formatter.format(dateAfter));
                Date modifiedTime = formatter.parse(formatter.format(dateAfter));
                System.out.println("Date ->" + modifiedTime);
                Calendar c = Calendar.getInstance();
                c.setTime(modifiedTime);
                month = c.get(Calendar.MONTH);
                int date = c.get(Calendar.DATE);
                int year = c.get(Calendar.YEAR);
                String monthString = new DateFormatSymbols().getShortMonths()[month];
                // A year of 0 omits the year, leaving only month and day.
                if (year != 0)
                {
                    formattedDate = monthString + " " + date + ", " + year;
                } else
                {
                    formattedDate = monthString + " " + date;
                }
            } catch (ParseException e)
            {
                e.printStackTrace();
            }
            System.out.println("Date_Year: " + month);
        }
        return formattedDate;
    }

    /**
     * Formats the current instant with the given pattern in the default time zone and locale.
     */
    public static String formatNow(String format)
    {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        String nowDate = formatter.format(now);
        return nowDate;
    }

    public static Boolean isFutureDate(String date)
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        boolean futureDate = false;
        try
        {
            Date dateAfter = formatter.parse(date);
            Date dateBefore = formatter.parse(formatNow("yyyy-MM-dd HH:mm:ss"));

            // Adding 1 ms turns the test into date >= now, so a date in the current minute still
            // counts as future. Example: date 10:30 and now 10:30:20 give now 10:30 and a
            // difference of 1, so the result is true; unparseable input gives false.
            if (dateAfter.getTime() + 1 - dateBefore.getTime() > 0)
            {
                futureDate = true;
            }
        } catch (ParseException e)
        {
            e.printStackTrace();
        }

        return futureDate;
    }

    /**
     * True for null or whitespace-only text, whereas isEmpty treats whitespace as content.
     */
    public static boolean isBlank(String text)
    {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isEmpty(String text)
    {
        return text == null || text.isEmpty();
    }

    /**
     * Returns today's date in the same month, day and year form as formatDateTime, built by
     * formatting now and reparsing it; returns an empty string if a parse step fails.
     */
    public static String getCurrentDate()
    {

        String formattedDate = "";
        int month = 1;
        try
        {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dateAfter = formatter.parse(formatNow("yyyy-MM-dd HH:mm:ss"));
            System.out.println(formatter.format(dateAfter));
            formatter = new SimpleDateFormat();
            System.out.println(formatter.format(dateAfter));
            Date modifiedTime = formatter.parse(formatter.format(dateAfter));
            System.out.println("Date ->" + modifiedTime);
            Calendar c = Calendar.getInstance();
            c.setTime(modifiedTime);
            month = c.get(Calendar.MONTH);
            int date = c.get(Calendar.DATE);
            int year = c.get(Calendar.YEAR);
            String monthString = new DateFormatSymbols().getShortMonths()[month];
            if (year != 0)
            {
                formattedDate = monthString + " " + date + ", " + year;
            } else
            {
                formattedDate = monthString + " " + date;
            }
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        System.out.println("Date_Year: " + month);
        return formattedDate;
    }

}
