/*
 * Binds the feedback screen's included details block: bind finds the details text inside the given
 * view and keeps that view itself as the root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.lorlavex.acrostretch.R;

/** The feedback screen's details (ypay_view_feedback_details, included): the text to copy. */
public final class YpayViewFeedbackDetailsBinding implements ViewBinding {
    public final View root;
    public final TextView detailsText;

    public YpayViewFeedbackDetailsBinding(View root, TextView detailsText) {
        this.root = root;
        this.detailsText = detailsText;
    }

    public static YpayViewFeedbackDetailsBinding bind(View view) {
        TextView detailsText = view.findViewById(R.id.ypay_details_text);
        // A missing text view fails at once with the resource's full name, rather than leaving a
        // null field to fail later.
        if (detailsText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ypay_details_text));
        }
        return new YpayViewFeedbackDetailsBinding(view, detailsText);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
