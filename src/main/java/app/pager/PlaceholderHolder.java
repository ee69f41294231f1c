package app.pager;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.s1_2;

/**
 * It holds only the frame layout passed in and adds no state of its own.
 */
public final class PlaceholderHolder extends s1_2 {

    public static final int VIEW_TYPE = 0;

    public PlaceholderHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }
}
