package app.contacts;

import android.os.Bundle;

import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.contract.ContactArgument;

import continuations.SuspendLambdaBase;
import functions.TwoArgFunction;
import app.common.CommonHelpers;
import io.lorlavex.acrostretch.R;
import model.contact.BillingContact;
import app.navigation3.Navigator;
import results.CoroutineBuilders;
import suspension.CoroutineState;
import tuples.ValuePair;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Two-argument suspend lambda that captures one contact and the view model whose router opens the
 * edit screen.
 */
public final class EditContactNavigation extends SuspendLambdaBase implements TwoArgFunction {
    public final BillingContact $contact;

    public final BillingContactListViewModel this$0;

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // A fresh copy is built through create, then run at once with Unit. The result is always
        // Unit whatever invokeSuspend returns, and p0 is not used.
        final Object o = EditContactNavigation.this.create(p0, (Continuation) p1);
        final Unit unit = Unit.INSTANCE;
        ((EditContactNavigation)o).invokeSuspend(unit);
        return unit;
    }

    public EditContactNavigation(BillingContact billingContact, BillingContactListViewModel viewModel, Continuation continuation) {
        $contact = billingContact;
        this$0 = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy carries the same contact and view model and only takes the new continuation.
        return new EditContactNavigation(this.$contact, this.this$0, continuation);
    }

    // Opens the edit screen with the contact passed as "contact_arg".
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineBuilders.throwOnFailure(obj);

        ContactArgument contactArg = CommonHelpers.toContactArgument(this.$contact);
        int i2 = R.id.ypay_action_global_ypay_editcontactfragment;
        // Renaming this key changes the Bundle entry the destination receives.
        ValuePair[] pairArr = {new ValuePair("contact_arg", contactArg)};
        Bundle bundle = com.bumptech.glide.d_2.S(pairArr);
        Navigator navigator = this.this$0.router;

        com.facebook.imagepipeline.nativecode.b_2.navigateToDefault(navigator, i2, bundle, 4);
        return Unit.INSTANCE;
    }
}
