package androidx.appcompat.widget;

import ha.Presenter;

/**
 * Stand-in under a minified library name for the presenter a posted action drives (its library is
 * not a dependency): f() is that action, with nothing to present here.
 */
public class r_2 implements Presenter {
    public void f() {
    }
}
