package pp;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stand-in for the boot-splash library's dialog (minified name): a full-window dialog drawn by the
 * splash theme, over the activity until the app hides it.
 */
public final class c_2 extends Dialog {
    public c_2(Activity activity, int themeResId, boolean fade) {
        super(activity, themeResId);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setWindowAnimations(fade ? android.R.style.Animation_Toast : 0);
        }
        setOnShowListener(dialog -> h_2.b = 4);
    }
}
