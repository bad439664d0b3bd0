/*
 * Formats a Date as a UTC ISO 8601 timestamp with milliseconds, and parses a run of decimal digits
 * from a string. The formatter reads each calendar field in GMT and appends it zero-padded through
 * padInt, so every field has a fixed width. checkOffset and parseInt are standalone helpers that
 * check or read characters at given positions. They hold no state beyond the shared GMT zone.
 */
package app.tasks2;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helper functions for formatting ISO 8601 dates and times.
 */

public abstract class Iso8601Utils {
    public static final TimeZone GMT_TIME_ZONE;
    static {
        // The zone is built once and shared by every formatIso8601 call, so the output is always
        // in GMT and marked with a trailing Z.
        GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");
    }

    /**
     * Returns false rather than throwing when offset is at or past the end of value.
     */
    public static boolean checkOffset(String value, int offset, char expected) {
        return offset < value.length() && value.charAt(offset) == expected;
    }

    /**
     * Transform Date to ISO 8601 string.
     */
    public static String formatIso8601(Date date) {
        // Numeric field ids are the standard Calendar constants: 1 YEAR, 2 MONTH (zero-based,
        // hence +1), 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND, 14 MILLISECOND.
        Calendar calendar = new GregorianCalendar(GMT_TIME_ZONE, Locale.US);
        calendar.setTime(date);
        // 24 matches the usual output length, for example 2024-05-07T09:03:02.045Z.
        StringBuilder builder = new StringBuilder(24);
        padInt(builder, calendar.get(1), 4);
        builder = builder.append('-');
        padInt(builder, calendar.get(2) + 1, 2);
        builder = builder.append('-');
        padInt(builder, calendar.get(5), 2);
        builder = builder.append('T');
        padInt(builder, calendar.get(11), 2);
        builder = builder.append(':');
        padInt(builder, calendar.get(12), 2);
        builder = builder.append(':');
        padInt(builder, calendar.get(13), 2);
        builder = builder.append('.');
        padInt(builder, calendar.get(14), 3);
        return builder.append('Z').toString();
    }

    /**
     * Prepends zeros up to length, for example value 7 with length 3 gives 007; a value with more
     * digits than length is appended whole, so 12345 with length 4 gives 12345.
     */
    public static void padInt(StringBuilder buffer, int value, int length) {
        String strValue = Integer.toString(value);
        for (int i = length - strValue.length(); i > 0; i--) {
            buffer.append('0');
        }
        buffer.append(strValue);
    }

    /**
     * Parses the decimal digits of value between beginIndex and endIndex.
     */
    public static int parseInt(int beginIndex, int endIndex, String value) throws NumberFormatException {
        // An empty range (beginIndex equal to endIndex) passes this check and returns 0.
        if (beginIndex < 0 || endIndex > value.length() || beginIndex > endIndex) {
            throw new NumberFormatException(value);
        }

        int i = beginIndex;
        // The digits are accumulated as a negative number and negated at the end, so "2024" steps
        // through -2, -20, -202, -2024 and returns 2024.
        int result = 0;
        int digit;
        if (i < endIndex) {
            digit = Character.digit(value.charAt(i), 10);
            i++;
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + value.substring(beginIndex, endIndex));
            }
            result = -digit;
        }
        while (i < endIndex) {
            digit = Character.digit(value.charAt(i), 10);
            i++;
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + value.substring(beginIndex, endIndex));
            }
            result = (result * 10) - digit;
        }
        return -result;
    }
}
