package topbar;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

import buttons.ButtonBar;
import metrics.TopBarMetrics;

/**
 * Stand-in for the React Native navigation library's top bar (an app bar layout): one row of the
 * top bar's height, its left buttons at the start and its right buttons at the end.
 */
public class TopBarView extends AppBarLayout {
    private final ButtonBar leftButtonBar;
    private final ButtonBar rightButtonBar;

    public TopBarView(Context context) {
        super(context);
        FrameLayout row = new FrameLayout(context);
        leftButtonBar = new ButtonBar(context);
        rightButtonBar = new ButtonBar(context);
        row.addView(leftButtonBar, new FrameLayout.LayoutParams(-2, -1, Gravity.START));
        row.addView(rightButtonBar, new FrameLayout.LayoutParams(-2, -1, Gravity.END));
        LayoutParams rowParams = new LayoutParams(-1, TopBarMetrics.getHeight(context));
        // The top bar doesn't scroll away.
        rowParams.setScrollFlags(0);
        addView(row, rowParams);
    }

    public ButtonBar getLeftButtonBar() {
        return leftButtonBar;
    }

    public ButtonBar getRightButtonBar() {
        return rightButtonBar;
    }
}
