/*
 * Text span that draws its covered characters followed by " / " and reports a width for that drawn
 * string.
 */
package cardnetwork;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class SlashSeparatedSpan extends ReplacementSpan {
    /**
     * Reused across draw calls so no new string is built on every draw; it is cleared before each
     * use.
     */
    public final StringBuilder builder = new StringBuilder();

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");

        StringBuilder sb = this.builder;
        sb.setLength(0);

        sb.append(text.subSequence(start, end)).append(" / ");
        StringBuilder textChars = this.builder;
        canvas.drawText(textChars, 0, textChars.length(), x, y, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        Float valueOf = Float.valueOf(paint.measureText(" ", 0, 1));

        float separatorWidth = paint.measureText("/", 0, 1);


        float v = paint.measureText(text, start, end);

        // The width is space plus slash plus space plus the text, each measured separately and
        // then truncated to int. With a space of 5, a slash of 6 and text of 40, this gives 56.
        return (int) (valueOf + separatorWidth + valueOf + v);
    }
}
