/*
 * Exposes a screen's back button, list, pay button and text view, all inside a ConstraintLayout
 * that getRoot returns.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.buttons.BackButtonView;
import com.yandex.pay.base.presentation.views.buttons.MainButton;

public final class RecyclerBinding implements ViewBinding {

    public final BackButtonView backButton;

    public final MainButton payButton;

    public final RecyclerView recyclerView;

    public final TextView textView;

    public final ConstraintLayout root;

    /**
     * The recycler view comes second and the pay button third, so argument order differs from
     * field declaration order; the two are distinct types, so mixing them up won't compile.
     */
    public RecyclerBinding(ConstraintLayout constraintLayout, BackButtonView backButtonView, RecyclerView recyclerView, MainButton mainButton, TextView textView) {
        this.root = constraintLayout;
        this.backButton = backButtonView;
        this.recyclerView = recyclerView;
        this.payButton = mainButton;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
