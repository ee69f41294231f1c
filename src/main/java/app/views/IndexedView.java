/*
 * React view group that carries a mutable integer index through IndexHolder.
 */
package app.views;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedView extends com.facebook.react.views.view.ReactViewGroup implements IndexHolder {
    /**
     * Holds -1 until setIndex is first called.
     */
    public int index = -1;

    @Override // app.views.IndexHolder
    public int getIndex() {
        return index;
    }

    @Override // app.views.IndexHolder
    public void setIndex(int i) {
        index = i;
    }

    public IndexedView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
