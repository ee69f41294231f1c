package style;

import graphics.ColorValue;

/** Stand-in for Compose UI text's TextForegroundStyle.Unspecified (internal in ui-text 1.7.7). */
public final class UnspecifiedForeground implements ForegroundStyle {
    public static final UnspecifiedForeground instance = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public long getColor() {
        return ColorValue.unspecified;
    }
}
