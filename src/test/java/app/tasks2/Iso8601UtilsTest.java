/*
 * Tests the ISO 8601 helpers: formatting a Date in UTC with milliseconds, reading a run of digits
 * between two indexes, and checking the character at an offset.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class Iso8601UtilsTest {

    @Test
    public void formatsInGmtWithMillis() {
        // 2021-03-04T05:06:07.089Z
        assertEquals("2021-03-04T05:06:07.089Z", Iso8601Utils.formatIso8601(new Date(1614834367089L)));
    }

    @Test
    public void parsesTheFieldsOfADate() {
        String date = "2021-03-04T05:06:07.089Z";
        // The start index is inclusive and the end index is exclusive. So 0 to 4 reads the year
        // 2021, and 20 to 23 reads "089" as 89.
        assertEquals(2021, Iso8601Utils.parseInt(0, 4, date));
        assertTrue(Iso8601Utils.checkOffset(date, 4, '-'));
        assertEquals(3, Iso8601Utils.parseInt(5, 7, date));
        assertEquals(89, Iso8601Utils.parseInt(20, 23, date));
        // An offset equal to the string's length gives false instead of throwing.
        assertFalse(Iso8601Utils.checkOffset(date, date.length(), 'Z'));
    }

    @Test(expected = NumberFormatException.class)
    public void rejectsANonDigit() {
        // The range from 4 to 7 covers "-03", and its '-' is not a digit.
        Iso8601Utils.parseInt(4, 7, "2021-03");
    }
}
