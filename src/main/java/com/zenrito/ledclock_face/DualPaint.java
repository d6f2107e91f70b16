/*
 * A Paint holding a normal and an ambient colour; setAmbientMode switches between them and turns
 * anti-aliasing off while ambient.
 */
package com.zenrito.ledclock_face;

import android.graphics.Paint;

public class DualPaint extends Paint {
    private int normalColor;
    private int ambientColor;

    DualPaint(int normal, int ambient) {
        normalColor = normal;
        ambientColor = ambient;
        setColor(normal);
    }

    public void setAmbientMode(boolean isAmbient) {
        setColor(isAmbient ? ambientColor : normalColor);
        setAntiAlias(!isAmbient);
    }

    /**
     * This shows the normal colour at once, even while ambient, until setAmbientMode runs again.
     */
    public void setNormalColor (int normal) {
        normalColor = normal;
        setColor(normal);
    }
}
