/*
 * Defines five fixed colour choices, each carrying an integer code, an on colour, an off colour
 * and a label; the code is what gets stored and broadcast, and parseInt turns it back into a
 * constant.
 */
package com.zenrito.ledclock_face;

import android.graphics.Color;

public enum LedColor {
    RED(0, Color.RED, 0xff500000, "Red"),
    BLUE(1, Color.BLUE, 0xff000050, "Blue"),
    GREEN(2, Color.GREEN, 0xff003000, "Green"),
    YELLOW(3, Color.YELLOW, 0xff303000, "Yellow"),
    WHITE(4, Color.WHITE, 0xff303030, "White");

    private final int intValue;
    private final int onColor;
    private final int offColor;
    private String name;

    LedColor(int intValue, int onColor, int offColor, String name) {
        this.intValue = intValue;
        this.onColor = onColor;
        this.offColor = offColor;
        this.name = name;
    }

    /**
     * Codes outside 0 to 4, such as 7 or -1, hit the default branch and give RED, so the result is
     * never null.
     */
    public static LedColor parseInt(int value) {
        LedColor ledColor;
        switch (value) {
            case 1:
                ledColor = BLUE;
                break;
            case 2:
                ledColor = GREEN;
                break;
            case 3:
                ledColor = YELLOW;
                break;
            case 4:
                ledColor = WHITE;
                break;
            case 0:
            default:
                ledColor = RED;
        }
        return ledColor;
    }

    public int getOnColor() { return onColor; }
    public int getOffColor() { return offColor; }
    public int toInt() { return intValue; }
    public String getName() { return name; }
}
