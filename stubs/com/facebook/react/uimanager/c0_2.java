package com.facebook.react.uimanager;

import android.graphics.Typeface;

import font.FontWeight;

/**
 * Stand-in for a merged library helper class (minified name): Compose text's Typeface style for a
 * font weight and a font style (1 = italic).
 */
public final class c0_2 {
    private c0_2() {
    }

    public static int h(FontWeight fontWeight, int fontStyle) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
