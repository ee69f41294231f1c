package constraints;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Readable renamed name of ConstraintLayout's ConstraintSet (load from a layout, applyTo a
 * ConstraintLayout), with the layout id before the context in load.
 */
public class ConstraintSetHolder extends ConstraintSet {
    /** ConstraintSet.load(context, layoutRes). */
    public void load(int layoutRes, Context context) {
        load(context, layoutRes);
    }
}
