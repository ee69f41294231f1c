package buttons;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for the React Native navigation library's button bar: a row of a top bar's buttons. */
public class ButtonBar extends LinearLayout {
    public ButtonBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
