package co.brivedex.pilapet.Core;

import java.text.NumberFormat;

/**
 * Formats counts and prices with the locale's digit grouping, e.g. 12345 as "12,345".
 */
public class CountFormatter {

    public static String format(double value) {
        return NumberFormat.getInstance().format(value);
    }
}
