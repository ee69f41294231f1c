package com.reactnativenavigation.views.stack.topbar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stand-in for the React Native navigation library's top bar behaviour: an app bar behaviour that
 * takes no nested scroll, so the top bar stays in place.
 */
public class ScrollDIsabledBehavior extends AppBarLayout.Behavior {
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        return false;
    }
}
