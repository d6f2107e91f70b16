/*
 * Checks that a normal colour set while DualPaint is in ambient mode is the one applied when
 * ambient mode ends.
 */
package com.zenrito.ledclock_face;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DualPaintTest {

    @Test
    public void leavingAmbientRestoresTheNormalColourSetMeanwhile() {
        DualPaint paint = new DualPaint(Color.RED, Color.WHITE);
        paint.setAmbientMode(true);
        paint.setNormalColor(Color.BLUE);
        paint.setAmbientMode(false);
        assertEquals(Color.BLUE, paint.getColor());
    }
}
