package app.pager;

/**
 * Stand-in for React Native pager-view's pager view (not a dependency): only the flag its posted
 * action sets once the initial page has been applied.
 */
public class PagerView {
    private boolean didSetInitialIndex;

    public void setDidSetInitialIndex(boolean didSetInitialIndex) {
        this.didSetInitialIndex = didSetInitialIndex;
    }
}
