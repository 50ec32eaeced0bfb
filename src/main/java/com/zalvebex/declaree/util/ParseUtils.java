/*
 * Reads amount text with either separator into a double.
 */
package com.zalvebex.declaree.util;

public class ParseUtils {

    /**
     * Reads an amount with either decimal separator: the last point or comma is the decimal one,
     * so "12,50", "1.234,56" and "1,234.56" give 12.5, 1234.56 and 1234.56.
     */
    public static double parseDoubleValue(String value) {
        String text = value.trim();
        int decimal = Math.max(text.lastIndexOf('.'), text.lastIndexOf(','));
        if (decimal >= 0) {
            // E.g. for "1.234,56" the comma at index 5 is the decimal and "1.234" loses its point,
            // giving "1234.56"; a lone "1.234" thus reads as 1.234, not 1234.
            text = text.substring(0, decimal).replace(".", "").replace(",", "") + "." + text.substring(decimal + 1);
        }
        return Double.parseDouble(text);
    }
}
