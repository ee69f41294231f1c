/*
 * Holds scroll geometry fields that isVisible reads to test one IndexedView.
 */
package app.views;

public final class OverlapChecker {
    public int viewportSize;
    public int scrollOffset;
    public boolean horizontal;
    public int threshold;
    public int lastIndex;
    public int itemSpacing;
    public int startPadding;
    public int endPadding;
    public int minIndex;
    public int maxIndex;

    /* Checks whether the view's edges along the scroll axis fall inside the range around the current offset. */
    public final boolean isVisible(IndexedView view) {
        // Passes when either edge is at or past offset - lastIndex and either edge at or before
        // offset + threshold; e.g. viewportSize 1000, scrollOffset 200, lastIndex 100, threshold
        // 500 give 700 and 1300, so top 650, bottom 750 passes.
        int offset = viewportSize - scrollOffset;
        return !horizontal
                ? (view.getTop() >= offset - lastIndex || view.getBottom() >= offset - lastIndex) && (view.getTop() <= threshold + offset || view.getBottom() <= offset + threshold)
                : (view.getLeft() >= offset - lastIndex || view.getRight() >= offset - lastIndex) && (view.getLeft() <= threshold + offset || view.getRight() <= offset + threshold);
    }
}
