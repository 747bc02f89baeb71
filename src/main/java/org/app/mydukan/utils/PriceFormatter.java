package org.app.mydukan.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Prices in the Indian grouping (12,34,567), as the rupee amounts are shown.
 */
public class PriceFormatter {

    /** The amount with up to two decimals, dropped when zero: 1234567.5 gives "12,34,567.5". */
    public static String format(double amount) {
        BigDecimal value = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return group(value.toPlainString());
    }

    /** The amount with two decimals always: 1234.5 gives "1,234.50"; no amount gives "0.00". */
    public static String formatPrice(Double amount) {
        BigDecimal value = BigDecimal.valueOf(amount == null ? 0d : amount).setScale(2, RoundingMode.HALF_UP);
        return group(value.toPlainString());
    }

    private static String group(String plain) {
        boolean negative = plain.startsWith("-");
        if (negative) {
            plain = plain.substring(1);
        }
        int dot = plain.indexOf('.');
        String whole = dot < 0 ? plain : plain.substring(0, dot);
        String fraction = dot < 0 ? "" : plain.substring(dot);
        StringBuilder grouped = new StringBuilder();
        if (whole.length() > 3) {
            String head = whole.substring(0, whole.length() - 3);
            for (int i = 0; i < head.length(); i++) {
                if (i > 0 && (head.length() - i) % 2 == 0) {
                    grouped.append(',');
                }
                grouped.append(head.charAt(i));
            }
            grouped.append(',').append(whole.substring(whole.length() - 3));
        } else {
            grouped.append(whole);
        }
        return (negative ? "-" : "") + grouped + fraction;
    }
}
