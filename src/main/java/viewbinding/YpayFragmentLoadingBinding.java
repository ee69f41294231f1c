/*
 * Carries the loading screen's root layout, avatar image and two text views as fields filled once
 * by the constructor.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The loading screen's views: the user's avatar, the title and the subtitle.
 */
public final class YpayFragmentLoadingBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView avatar;

    public final TextView subtitle;

    public final TextView title;

    public YpayFragmentLoadingBinding(ConstraintLayout rootView, ImageView avatar, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the layout
     * type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
