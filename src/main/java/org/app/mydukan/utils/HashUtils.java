/*
 * Turns strings into URL-safe Base64 built from their UTF-8 bytes and back, with hash as the name
 * link paths use for encode, and builds the twelve month entries for three monthly model types.
 * decode undoes encode only because both use the same FLAGS, and it returns its input unchanged
 * when that input is not valid Base64. The month builders share one table of short month names and
 * number the entries from 1.
 */
package org.app.mydukan.utils;

import android.util.Base64;

import org.app.mydukan.models.MonthwisePriceDropModel;
import org.app.mydukan.models.MonthwisePriceListModel;
import org.app.mydukan.models.MonthwiseSchemeModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes the query strings carried in shared links (URL-safe Base64, no padding or line
 * breaks) and builds the month tabs of a year.
 */
public class HashUtils {

    /**
     * Both directions must use these flags: URL-safe swaps + and / for - and _, and with no
     * padding or wrapping the output holds no = or line break, so two input bytes give three
     * characters instead of four.
     */
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), FLAGS);
    }

    public static String decode(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Android's Base64.decode throws IllegalArgumentException on input it cannot read, and
            // the catch hands back the raw value, so a string that was never encoded passes
            // through as given.
            return new String(Base64.decode(value, FLAGS), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    /**
     * The path segment of a shared link made from its parameter string.
     */
    public static String hash(String value) {
        return encode(value);
    }

    /**
     * One entry a month, January first; monthId counts from "1".
     */
    public static List<MonthwisePriceDropModel> getMonthwisePriceDrops(String year) {
        List<MonthwisePriceDropModel> months = new ArrayList<>();
        // i runs 0 to 11, so "Jan" gets monthId "1" and "Dec" gets "12".
        for (int i = 0; i < MONTHS.length; i++) {
            months.add(new MonthwisePriceDropModel(MONTHS[i], String.valueOf(i + 1)));
        }
        return months;
    }

    /**
     * Same table and numbering as getMonthwisePriceDrops, as price-list entries.
     */
    public static List<MonthwisePriceListModel> getMonthwisePriceList(String year) {
        List<MonthwisePriceListModel> months = new ArrayList<>();
        for (int i = 0; i < MONTHS.length; i++) {
            months.add(new MonthwisePriceListModel(MONTHS[i], String.valueOf(i + 1)));
        }
        return months;
    }

    /**
     * Same table and numbering again, as scheme entries.
     */
    public static List<MonthwiseSchemeModel> getMonthwiseSchemes(String year) {
        List<MonthwiseSchemeModel> months = new ArrayList<>();
        for (int i = 0; i < MONTHS.length; i++) {
            months.add(new MonthwiseSchemeModel(MONTHS[i], String.valueOf(i + 1)));
        }
        return months;
    }
}
