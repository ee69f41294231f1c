package textbounds;

import android.graphics.Rect;
import android.text.TextPaint;

/** Stand-in for Compose UI text's API 29 Paint helper: Paint.getTextBounds of a CharSequence. */
public final class PaintApi29 {
    private PaintApi29() {
    }

    public static void getTextBounds(TextPaint paint, CharSequence text, int start, int end, Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }
}
