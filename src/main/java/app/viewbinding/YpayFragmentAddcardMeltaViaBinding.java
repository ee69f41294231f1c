/*
 * Binds the card binding's feedback screen from an inflated view. bind looks up the close icon,
 * the button and the included details block, builds the details block's own binding, and wraps
 * them all under the root. A missing view stops binding at once with an exception that names the
 * first absent ID.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lorlavex.acrostretch.R;

/** The card binding's feedback screen (ypay_fragment_addcard_backend_feedback): its close icon, button and details. */
public final class YpayFragmentAddcardMeltaViaBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeIcon;
    public final Button payButton;
    public final YpayViewFeedbackDetailsBinding feedbackDetails;

    public YpayFragmentAddcardMeltaViaBinding(ConstraintLayout root, ImageView closeIcon, Button payButton, YpayViewFeedbackDetailsBinding feedbackDetails) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.payButton = payButton;
        this.feedbackDetails = feedbackDetails;
    }

    public static YpayFragmentAddcardMeltaViaBinding bind(View view) {
        ImageView closeIcon = view.findViewById(R.id.ypay_close_icon);
        Button payButton = view.findViewById(R.id.ypay_pay_button);
        View feedbackDetails = view.findViewById(R.id.ypay_feedback_details);
        // All three lookups run before this check, so the error names the first missing view in
        // the order close icon, button, details.
        if (closeIcon == null || payButton == null || feedbackDetails == null) {
            int id = closeIcon == null ? R.id.ypay_close_icon : payButton == null ? R.id.ypay_pay_button : R.id.ypay_feedback_details;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The given view is cast to ConstraintLayout, so bind must get the layout's root itself
        // and not a child of it.
        return new YpayFragmentAddcardMeltaViaBinding((ConstraintLayout) view, closeIcon, payButton, YpayViewFeedbackDetailsBinding.bind(feedbackDetails));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
