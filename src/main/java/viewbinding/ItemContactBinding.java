/*
 * Holds the contact list row's only view, a ContactListItemView, which is also the root that
 * getRoot hands to code expecting any ViewBinding.
 */
package viewbinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.yandex.pay.base.presentation.views.contact.ContactListItemView;

/** The views of ypay_item_contact_list_screen_contact. */
public final class ItemContactBinding implements ViewBinding {
    public final ContactListItemView root;

    public ItemContactBinding(ContactListItemView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
