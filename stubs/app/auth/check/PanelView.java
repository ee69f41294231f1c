package app.auth.check;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the React Native navigation library's sheet view (a frame the sheet's content sits in). */
public class PanelView extends FrameLayout {
    public PanelView(Context context) {
        super(context);
    }
}
