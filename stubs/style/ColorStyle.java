package style;

/** Stand-in for Compose UI text's colour foreground style (private in ui-text 1.7.7). */
public final class ColorStyle implements ForegroundStyle {
    private final long color;

    public ColorStyle(long color) {
        this.color = color;
    }

    @Override
    public long getColor() {
        return color;
    }
}
