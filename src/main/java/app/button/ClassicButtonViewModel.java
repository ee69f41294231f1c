/*
 * Button binder built on a non-null binding. It also holds two string resource ids, one for the
 * plain title and one for the title shown with an icon.
 */
package app.button;

import app.viewbinding.PlusPointsBinding;

import io.lorlavex.acrostretch.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClassicButtonViewModel extends PayCardViewBinder {
    public final int titleRes;
    public final int titleWithIconRes;

    public ClassicButtonViewModel(PlusPointsBinding plusPointsBinding) {
        Intrinsics.checkNotNullParameter(plusPointsBinding, "binding");
        super(plusPointsBinding);
        this.titleRes = R.string.ypay_classic_button_title;
        this.titleWithIconRes = R.string.ypay_classic_button_title_with_icon;
    }
}
