package style;

/** Stand-in for Compose UI text's colour foreground style (Compose is not a dependency). */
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
