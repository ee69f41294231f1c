package com.facebook.react.uimanager;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import font.FontWeight;

/**
 * Stand-in for a merged library helper class (minified name): Compose text's Typeface style for a
 * font weight and a font style (1 = italic); and the base of an image loader's listener, n being
 * the drawable loaded.
 */
public class c0_2 {
    /** The session graph's factory of the default-card repository (merged into this class). */
    public static final dagger.internal.Factory b = cards.CardsFilterState::new;

    /** The session graph's factory of the selected-contact repository (merged into this class). */
    public static final dagger.internal.Factory c = launch.receivers.FirstLaunchContract::new;

    protected c0_2() {
    }

    /** The image loader's drawable, loaded. */
    public void n(Drawable drawable) {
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
