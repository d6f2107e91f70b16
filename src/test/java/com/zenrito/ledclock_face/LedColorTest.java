/*
 * Checks that parseInt undoes toInt for every LedColor, and that the numbers -1 and 5 both fall
 * back to RED.
 */
package com.zenrito.ledclock_face;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LedColorTest {

    @Test
    public void storedNumberGivesTheColourBackAndAnyOtherNumberGivesRed() {
        for (LedColor ledColor : LedColor.values()) {
            assertEquals(ledColor, LedColor.parseInt(ledColor.toInt()));
        }
        assertEquals(LedColor.RED, LedColor.parseInt(-1));
        assertEquals(LedColor.RED, LedColor.parseInt(5));
    }
}
