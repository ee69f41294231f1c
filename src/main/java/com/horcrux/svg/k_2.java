package com.horcrux.svg;

import android.app.Activity;

import com.facebook.react.bridge.ActivityEventListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity-result helper of the React Native payment module: the activity that starts a screen for
 * a result, held weakly, and the listeners that result goes to (tasks.StartIntentTask delivers it).
 */
public final class k_2 {
    public final Reference<Activity> a;
    public final List<ActivityEventListener> b = new ArrayList<>();

    public k_2(Activity activity) {
        a = new WeakReference<>(activity);
    }
}
