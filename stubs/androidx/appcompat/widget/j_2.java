package androidx.appcompat.widget;

import app.metrica.WaitFinishedListener;

/**
 * Minified name of an R8-merged Runnable (kind, target, argument), as the throttled executor builds
 * it (kind 19).
 */
public final class j_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public j_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    /** Kind 19 (the only one called here): tells the listener the wait has finished. */
    @Override
    public void run() {
        ((WaitFinishedListener) this.c).onWaitFinished();
    }
}
