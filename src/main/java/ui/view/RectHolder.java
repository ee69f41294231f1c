/*
 * Holds one static, mutable Rect shared by every caller.
 */
package ui.view;

import android.graphics.Rect;

public abstract class RectHolder {

    public static final Rect scratchRect = new Rect();
}
