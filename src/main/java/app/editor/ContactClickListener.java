/*
 * Click handler for a ContactEditText whose action is picked by an index fixed at construction.
 * Index 1 empties the field's input text, and every other index, 0 included, opens the keyboard.
 * The same class can therefore be attached to different clicks on one field by building it with
 * different indexes.
 */
package app.editor;

import android.view.View;
import android.widget.EditText;

import com.yandex.pay.base.presentation.views.contact.ContactEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ContactClickListener implements View.OnClickListener {
    /**
     * Only 1 has its own branch, so any value other than 1 acts like 0.
     */
    public final int index;
    public final ContactEditText editText;

    public ContactClickListener(ContactEditText contactEditText, int i) {
        this.index = i;
        this.editText = contactEditText;
    }

    public final void onClick(View it) {
        int i = this.index;
        ContactEditText contactEditText = this.editText;
        switch (i) {
            case 0: {
                int defaultValue = ContactEditText.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactEditText, "this$0");
                contactEditText.showKeyboard();
                return;
            }
            case 1: {
                int defaultValue = ContactEditText.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactEditText, "this$0");
                // Clears the field by setting an empty string on its inner input view, not through
                // a method on the field itself.
                EditText input = (EditText) contactEditText.binding.ypayInputText;
                input.setText("");
                return;
            }
            default: {
                int defaultValue = ContactEditText.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactEditText, "this$0");
                contactEditText.showKeyboard();
                return;
            }
        }
    }
}
