/*
 * Two color arrays, parsed once when the class loads; secondaryGradient repeats the last four
 * colors of the six-color defaultGradient, in the same order.
 */
package ui.colors;

import android.graphics.Color;

public abstract class GradientColors {

    public final static int[] defaultGradient = {
            Color.parseColor("#F2991D"),
            Color.parseColor("#F06151"),
            Color.parseColor("#BE40C0"),
            Color.parseColor("#505ADD"),
            Color.parseColor("#397DDB"),
            Color.parseColor("#30ABD1")

    };

    public final static int[] secondaryGradient = {
            Color.parseColor("#BE40C0"),
            Color.parseColor("#505ADD"),
            Color.parseColor("#397DDB"),
            Color.parseColor("#30ABD1")
    };
}
