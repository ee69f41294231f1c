package com.horcrux.svg;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Two holders merged into one class, each reading a, b and c as its own. The activity-result helper
 * of the React Native payment module: a is the activity that starts a screen for a result, held
 * weakly (a Reference), b the listeners that result goes to (tasks.StartIntentTask delivers it). A
 * listed card on its way to the payment screens: a is the card (yg.CardData), b the ids of the
 * cards the merchant accepts, c its bank's logo (or null).
 */
public final class k_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public k_2(Activity activity) {
        a = new WeakReference<>(activity);
        b = new ArrayList<>();
        c = null;
    }

    public k_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
