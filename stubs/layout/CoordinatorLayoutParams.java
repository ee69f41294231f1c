package layout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Stand-in for the React Native navigation library's coordinator layout params (width, height). */
public class CoordinatorLayoutParams extends CoordinatorLayout.LayoutParams {
    public CoordinatorLayoutParams(int width, int height) {
        super(width, height);
    }
}
