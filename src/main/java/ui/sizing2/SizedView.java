/*
 * A React host view. Its width and height can be fixed by optional values in its spec holder. Two
 * string params from the same holder are passed to the base constructor, field b first and then
 * field a.
 */
package ui.sizing2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.w_2;

import params.IntOption;
import params.Param;

import reacthost.ReactHostHolder;

import reactview.BaseReactView;

import units.Dimensions;

public final class SizedView extends BaseReactView {
    public final w_2 sizeSpecs;

    public SizedView(Activity activity, ReactHostHolder host, w_2 specs) {
        // Each Param is read once here, and its value is cast to String.
        super(activity, host, (String) ((Param) specs.b).get(), (String) ((Param) specs.a).get());
        this.sizeSpecs = specs;
    }

    @Override // android.view.View
    public final void onMeasure(int i2, int i3) {
        // While the view is detached or has no React instance manager, its id is cleared to -1
        // before measuring.
        if (!isAttachedToWindow() || getReactInstanceManager() == null) {
            setId(-1);
        }
        w_2 specs = this.sizeSpecs;
        // Field e controls width and field f controls height. Each is resolved by resolveSpec.
        super.onMeasure(resolveSpec(i2, (IntOption) specs.e), resolveSpec(i3, (IntOption) specs.f));
    }

    // A configured size is measured EXACTLY, otherwise the incoming size is kept as UNSPECIFIED.
    public final int resolveSpec(int i2, IntOption intOption) {
        int size;
        int mode;
        if (intOption.isPresent()) {
            Context context = getContext();
            // Dimensions.toPx converts the configured value using this context. getSize keeps only
            // the size bits of the result.
            size = View.MeasureSpec.getSize(Dimensions.toPx((Integer) intOption.get(), context));
            // 1073741824 is 1 << 30, the MeasureSpec EXACTLY mode.
            mode = 1073741824;
        } else {
            size = View.MeasureSpec.getSize(i2);
            // Mode 0 is UNSPECIFIED. The parent's size is kept, but its limit is dropped.
            mode = 0;
        }
        return View.MeasureSpec.makeMeasureSpec(size, mode);
    }
}
