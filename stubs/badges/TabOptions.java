package badges;

/** Stand-in for the bottom-navigation library's notification (a tab's badge or dot). */
public class TabOptions {
    public String text;
    public int textColor;
    public int backgroundColor;
    /** The dot's size in pixels, or -1 for a text badge. */
    public int size;
    public boolean animate;
}
