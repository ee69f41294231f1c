package component;

import android.view.View;

/**
 * Stand-in for the React Native navigation library's presenter base (merged: its kind and source
 * say which), holding the view it presents.
 */
public class ComponentBase {
    public final int kind;
    public final Object source;
    public View view;

    public ComponentBase(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
