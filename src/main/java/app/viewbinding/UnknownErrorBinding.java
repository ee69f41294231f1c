/*
 * Binds an error panel with title, subtitle, support code and session id texts. bind looks each
 * one up under a given view and stores them with that view as the ConstraintLayout root; an image
 * view must also be present but isn't kept in any field.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lorlavex.acrostretch.R;
import views.ViewFinder;

public final class UnknownErrorBinding implements ViewBinding {

    public final TextView sessionIdText;

    public final TextView subtitleText;

    public final TextView supportCodeText;

    public final TextView titleText;

    public final ConstraintLayout root;

    /**
     * Arguments come in support code, subtitle, session id, title order, matching the order bind
     * looks them up rather than the order the fields are declared.
     */
    public UnknownErrorBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = constraintLayout;
        this.supportCodeText = textView;
        this.subtitleText = textView2;
        this.sessionIdText = textView3;
        this.titleText = textView4;
    }

    /**
     * The order of lookups decides which id the exception reports: when the throw is reached, id
     * names the first view that came back null.
     */
    public static UnknownErrorBinding bind(View view) {
        int id = R.id.ypay_unknown_error_code_for_support;
        TextView textView = (TextView) ViewFinder.findChildViewById(id, view);
        if (textView != null) {
            if (((ImageView) ViewFinder.findChildViewById(R.id.ypay_unknown_error_imageview, view)) != null) {
                id = R.id.ypay_unknown_error_subtitle;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(id, view);
                if (textView2 != null) {
                    id = R.id.ypay_unknown_error_textview_session_id;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(id, view);
                    if (textView3 != null) {
                        id = R.id.ypay_unknown_error_title;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(id, view);
                        if (textView4 != null) {
                            return new UnknownErrorBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                        }
                    }
                }
            } else {
                // id still holds the support code's id at this point, so it is switched to the
                // image view's id before the shared throw.
                id = R.id.ypay_unknown_error_imageview;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
