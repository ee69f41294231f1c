/*
 * Holds one contact row's views as typed fields; root is typed as ContactListItemView, so code
 * holding the binding reaches the row's own type without a cast.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.presentation.views.contact.ContactListItemView;

/**
 * The views of one billing contact row; the row view itself is the root.
 */
public final class ContactListItemBinding implements ViewBinding {

    public final ContactListItemView root;

    public final ImageView ypayAccessoryImage;

    /**
     * A ConstraintLayout Flow helper: it draws nothing and only arranges the views it references
     * within the row.
     */
    public final Flow ypayAccessoryImagesFlow;

    /**
     * An ImageView, not a checkable widget, so a selected look comes from changing its image
     * rather than a checked state.
     */
    public final ImageView ypayContactItemRadio;

    public final TextView ypayContactName;

    /**
     * Typed as a plain View, so only View methods are reachable here without a cast.
     */
    public final View ypayEditHandler;

    public final ImageView ypayErrorIndicatorImage;

    public final TextView ypayFirstSubtitle;

    public final TextView ypaySecondSubtitle;

    /**
     * Stores each reference as given, without checks.
     */
    public ContactListItemBinding(ContactListItemView root, ImageView ypayAccessoryImage, Flow ypayAccessoryImagesFlow, ImageView ypayContactItemRadio, TextView ypayContactName, View ypayEditHandler, ImageView ypayErrorIndicatorImage, TextView ypayFirstSubtitle, TextView ypaySecondSubtitle) {
        this.root = root;
        this.ypayAccessoryImage = ypayAccessoryImage;
        this.ypayAccessoryImagesFlow = ypayAccessoryImagesFlow;
        this.ypayContactItemRadio = ypayContactItemRadio;
        this.ypayContactName = ypayContactName;
        this.ypayEditHandler = ypayEditHandler;
        this.ypayErrorIndicatorImage = ypayErrorIndicatorImage;
        this.ypayFirstSubtitle = ypayFirstSubtitle;
        this.ypaySecondSubtitle = ypaySecondSubtitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
