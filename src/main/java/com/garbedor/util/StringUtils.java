package com.garbedor.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * String and money formatting helpers.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * A money string with two decimals: "120.5" gives "120.50". Text that is not a number comes
     * back unchanged, and an empty one gives "0.00".
     */
    public static String stringToStringWith2Zero(String str) {
        if (isEmpty(str)) {
            return "0.00";
        }
        try {
            return new BigDecimal(str.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return str;
        }
    }

    /**
     * Like stringToStringWith2Zero, but text that is not a number gives "0.00".
     */
    public static String string2ZeroFill(String str) {
        try {
            return new BigDecimal(str.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 0 when the text is not a number.
     */
    public static float parseFloat(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0f;
        }
    }
}
