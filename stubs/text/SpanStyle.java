package text;

import android.os.LocaleList;

import font.FontWeight;
import style.ForegroundStyle;

/**
 * Stand-in for Compose UI text's SpanStyle in the form the code reads it: Compose's keeps its
 * textForegroundStyle internal (ui-text 1.7.7) and its colours and font size are value classes
 * (Color, TextUnit). Colours are packed colour longs (graphics.ColorValue), the font size a packed
 * TextUnit long.
 */
public final class SpanStyle {
    public final long color;
    public final long fontSize;
    public final ForegroundStyle textForegroundStyle;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final TextDecoration textDecoration;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    public final long background;

    public SpanStyle(long color, long fontSize, ForegroundStyle textForegroundStyle, FontWeight fontWeight, FontStyle fontStyle, TextDecoration textDecoration, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background) {
        this.color = color;
        this.fontSize = fontSize;
        this.textForegroundStyle = textForegroundStyle;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.textDecoration = textDecoration;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
    }

    /** 0 normal, 1 italic. */
    public static final class FontStyle {
        public final int value;

        public FontStyle(int value) {
            this.value = value;
        }
    }

    /** Bit 1 underline, bit 2 line-through. */
    public static final class TextDecoration {
        public final int mask;

        public TextDecoration(int mask) {
            this.mask = mask;
        }
    }

    public static final class TextGeometricTransform {
        public final float scaleX;

        public TextGeometricTransform(float scaleX) {
            this.scaleX = scaleX;
        }
    }
}
