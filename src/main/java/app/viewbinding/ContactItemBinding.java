/*
 * Wraps a single contact list item view that is both the only field and the root returned by
 * getRoot; no container layout sits around it.
 */
package app.viewbinding;

import android.view.View;

import com.yandex.pay.base.presentation.views.contact.ContactListItemView;

import androidx.viewbinding.ViewBinding;

public final class ContactItemBinding implements ViewBinding {

    public final ContactListItemView contactItem;

    public ContactItemBinding(ContactListItemView contactListItemView) {
        this.contactItem = contactListItemView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.contactItem;
    }
}
