/*
 * Pins the text produced by PriceFormatter, DateHelper and DateUtils2 for prices, server dates and
 * expiry checks. Locale and time zone are global JVM defaults, so @Before saves them and sets US
 * and Asia/Kolkata, and @After restores them. Without the restore, other tests in the same JVM
 * would run with these defaults. Relative dates come from at, which shifts the current time by a
 * Calendar field and formats it. This keeps those checks independent of the day the tests run.
 */
package org.app.mydukan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Price and date texts as the screens show them and send them. */
public class FormattingTest {

    private Locale locale;
    private TimeZone zone;

    @Before
    public void useIndianTime() {
        locale = Locale.getDefault();
        zone = TimeZone.getDefault();
        // The US default locale fixes the month names, so the Indian grouping checked below does
        // not come from the default locale.
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restore() {
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    @Test
    public void pricesUseIndianGrouping() {
        // Grouping is three digits and then pairs, so 1234567.5 gives 12,34,567.5. format keeps at
        // most two decimals and drops trailing zeros, so 999.0 gives 999 and 1234.567 rounds to
        // 1,234.57.
        assertEquals("12,34,567.5", PriceFormatter.format(1234567.5));
        assertEquals("1,23,45,678", PriceFormatter.format(12345678));
        assertEquals("999", PriceFormatter.format(999.0));
        assertEquals("1,000", PriceFormatter.format(1000.0));
        assertEquals("1,234.57", PriceFormatter.format(1234.567));
        assertEquals("-12,34,567", PriceFormatter.format(-1234567));

        // formatPrice always writes two decimals, and a null amount is shown as 0.00.
        assertEquals("1,234.50", PriceFormatter.formatPrice(1234.5));
        assertEquals("12,000.00", PriceFormatter.formatPrice(12000d));
        assertEquals("0.00", PriceFormatter.formatPrice(null));
    }

    @Test
    public void dateHelperShowsShortMonthDates() {
        assertEquals("Mar 5, 2024", DateHelper.formatDateYmd("2024-03-05"));
        assertEquals("Mar 5, 2024", DateHelper.formatDateDmy("05/03/2024"));
        assertEquals("Dec 31, 2019", DateHelper.formatDateTime("2019-12-31 23:59:59"));
        // A blank input, a date in the other layout, or null gives an empty string instead of
        // throwing.
        assertEquals("", DateHelper.formatDateYmd(" "));
        assertEquals("", DateHelper.formatDateYmd("05/03/2024"));
        assertEquals("", DateHelper.formatDateDmy(null));
        Calendar today = Calendar.getInstance();
        // getCurrentDate formats today with the same MMM d, yyyy layout.
        assertEquals(new SimpleDateFormat("MMM d, yyyy").format(today.getTime()), DateHelper.getCurrentDate());
    }

    @Test
    public void dateHelperExpiryChecks() {
        String past = "2020-01-01 10:00:00";
        String future = at(Calendar.DATE, 1, "yyyy-MM-dd HH:mm:ss");
        // a subscription or post that ended in the past
        assertTrue(DateHelper.isDateAfterNow(past));
        assertTrue(DateHelper.isDateNotExpired(past));
        assertFalse(DateHelper.isFutureDate("2020-01-01 10:00"));
        // one that ends tomorrow
        assertFalse(DateHelper.isDateAfterNow(future));
        assertFalse(DateHelper.isDateNotExpired(future));
        assertTrue(DateHelper.isFutureDate(future));
        // nothing given
        assertFalse(DateHelper.isDateAfterNow(""));
        assertFalse(DateHelper.isDateNotExpired(null));
        // ending in this very minute: expired for posts, still running for subscriptions and polls
        for (int tries = 0; tries < 2; tries++) {
            String thisMinute = DateHelper.formatNow("yyyy-MM-dd HH:mm");
            boolean afterNow = DateHelper.isDateAfterNow(thisMinute);
            boolean notExpired = DateHelper.isDateNotExpired(thisMinute);
            boolean futureDate = DateHelper.isFutureDate(thisMinute);
            if (thisMinute.equals(DateHelper.formatNow("yyyy-MM-dd HH:mm"))) {
                assertFalse(afterNow);
                assertTrue(notExpired);
                assertTrue(futureDate);
                break;
            }
        }
    }

    @Test
    public void dateUtilsConvertServerDates() {
        // toDisplayDate turns yyyy-MM-dd into dd/MM/yyyy and returns unparsable text unchanged,
        // whereas reformatDate returns null when parsing fails.
        assertEquals("01/12/2015", DateUtils2.toDisplayDate("2015-12-01"));
        assertEquals("01/12/15", DateUtils2.toShortYearDate("2015-12-01"));
        assertEquals("not a date", DateUtils2.toDisplayDate("not a date"));
        assertEquals("Jun", DateUtils2.getMonthNameFromYearMonth("2018-06"));
        assertEquals("Jun", DateUtils2.getMonthAbbrev("2018-06-02 10:00:00"));
        assertEquals("18", DateUtils2.getShortYearFromMonth("2018-02"));
        assertEquals("2015-06-22", DateUtils2.toIsoDate("22 Jun 2015"));
        assertEquals("2018-03-03", DateUtils2.toIsoDateFromShort("03-Mar-18"));
        // reverseDateParts reverses the dash-separated fields without parsing them as a date.
        assertEquals("02-09-2018", DateUtils2.reverseDateParts("2018-09-02"));
        assertEquals("02 Sep", DateUtils2.reformatDate("2018-09-02", "yyyy-MM-dd", "dd MMM"));
        assertNull(DateUtils2.reformatDate("Sep", "yyyy-MM-dd", "dd MMM"));
    }

    @Test
    public void dateUtilsCountDaysAndRanges() {
        // daysSince counts whole days back, giving 3 for three days ago, and returns "0" both for
        // today and for unparsable text.
        assertEquals("3", DateUtils2.daysSince(at(Calendar.DATE, -3, "yyyy-MM-dd")));
        assertEquals("0", DateUtils2.daysSince(DateUtils2.getTodayDate()));
        assertEquals("0", DateUtils2.daysSince("someday"));
        // A time 36 hours ahead counts as 1 whole day, and daysFromNow reports unparsable text as
        // "-1".
        assertEquals("1", DateUtils2.daysFromNow(at(Calendar.HOUR_OF_DAY, 36, "yyyy-MM-dd HH:mm:ss")));
        assertEquals("-1", DateUtils2.daysFromNow("soon"));

        Calendar now = Calendar.getInstance();
        String month = new SimpleDateFormat("yyyy-MM").format(now.getTime());
        // The first day is written without zero padding, as the month followed by "-1".
        assertEquals(month + "-1", DateUtils2.getFirstDayOfMonth());
        assertEquals(month + "-" + now.getActualMaximum(Calendar.DATE), DateUtils2.getLastDayOfMonth());
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.DATE, -30);
        // The thirty-days-ago date pads the month but not the day, so the expected text joins the
        // yyyy-MM- prefix with the plain day number.
        assertEquals(new SimpleDateFormat("yyyy-MM-").format(monthAgo.getTime()) + monthAgo.get(Calendar.DATE),
                DateUtils2.getDateThirtyDaysAgo());
    }

    private static String at(int field, int amount, String pattern) {
        // Each call reads the clock afresh, so values built in one test can differ by however long
        // the test takes.
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }
}
