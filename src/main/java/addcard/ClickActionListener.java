/*
 * One listener class serves several click sites, told apart by an int type, and every branch ends
 * by invoking the same stored Function0. Types 0, 3 and 4 skip a null handler. Types 1, 2 and any
 * unlisted value fail fast through a null check that names the expected handler. Editor actions
 * are routed through onClick, so they follow the same type rules.
 */
package addcard;

import android.view.View;

import com.yandex.pay.base.presentation.views.contact.ContactListItemView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


import viewholder.BankItemViewHolder;

public final class ClickActionListener implements android.view.View.OnClickListener, android.widget.TextView.OnEditorActionListener {

    public final int type;
    public final Function0 handler;

    public ClickActionListener(int type, Function0 handler) {

        this.type = type;

        this.handler = handler;
    }

    /** The card input's fields (type 3): their keyboard action runs the handler as a click does. */
    @Override
    public boolean onEditorAction(android.widget.TextView view, int actionId, android.view.KeyEvent event) {
        // Once onClick returns, the editor action is reported as handled, whatever the handler
        // did.
        onClick(view);
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (type) {

            case 3:
                
                Function0 inputHandler = handler;

                if (inputHandler != null) {
                    inputHandler.invoke();
                }
                return;

            case 1:
                int viewType = BankItemViewHolder.viewType;
                Function0 addCardHandler = handler;
                Intrinsics.checkNotNullParameter(addCardHandler, "$onAddCardClick");

                addCardHandler.invoke();
                return;

            case 2:
                Function0 paymentMethodHandler = handler;
                Intrinsics.checkNotNullParameter(paymentMethodHandler, "$addPaymentMethodClickHandler");

                paymentMethodHandler.invoke();
                return;

            case 4:
                int itemDefault = ContactListItemView.DEFAULT_VALUE;
                Function0 contactHandler = handler;

                if (contactHandler != null) {
                    contactHandler.invoke();
                }
                return;

            // Catches every type outside 0 to 4, for example 5 or -1, and treats the handler as
            // required. The default label sits before case 0 but does not capture it, so a type of
            // 0 still jumps to its own case below.
            default:
                Function0 selectionHandler = handler;
                Intrinsics.checkNotNullParameter(selectionHandler, "$newCardSelectionHandler");

                selectionHandler.invoke();
                return;

            case 0:
                
                Function0 fragmentHandler = handler;

                if (fragmentHandler != null) {
                    fragmentHandler.invoke();
                }
        }
    }
}
