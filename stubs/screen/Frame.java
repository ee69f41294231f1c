package screen;

/** Stand-in for the safe-area RN module's Rect: a view's frame in its root. */
public final class Frame {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public Frame(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
