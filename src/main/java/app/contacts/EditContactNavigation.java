/*
 * Suspend lambda that opens the contact edit screen for one BillingContact from the billing
 * contact list. invoke makes a fresh copy through create and runs invokeSuspend on it with Unit;
 * that converts the contact to a ContactArgument, packs it into a Bundle and asks the view model's
 * router to open the global edit-contact action.
 */
package app.contacts;

import android.os.Bundle;

import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.contract.ContactArgument;

import androidx.core.os.BundleKt;

import io.lorlavex.acrostretch.R;
import model.contact.BillingContact;
import app.navigation3.Navigator;
import coroutines.CoroutineBuilders;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EditContactNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingContact $contact;

    public final BillingContactListViewModel this$0;

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // The first argument is ignored by create; only the continuation is passed on, and
        // whatever invokeSuspend returns is dropped in favour of Unit.
        final Object o = EditContactNavigation.this.create(p0, (Continuation) p1);
        final Unit unit = Unit.INSTANCE;
        ((EditContactNavigation)o).invokeSuspend(unit);
        return unit;
    }

    public EditContactNavigation(BillingContact billingContact, BillingContactListViewModel viewModel, Continuation continuation) {
        $contact = billingContact;
        this$0 = viewModel;
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy carries the same contact and view model, so repeated invocations open the edit
        // screen for the same contact.
        return new EditContactNavigation(this.$contact, this.this$0, continuation);
    }

    // Opens the edit screen with the contact passed as "contact_arg".
    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before any navigation happens.
        CoroutineBuilders.throwOnFailure(obj);

        ContactArgument contactArg = toContactArgument(this.$contact);
        int i2 = R.id.ypay_action_global_ypay_editcontactfragment;
        Pair[] pairArr = {new Pair("contact_arg", contactArg)};
        // A single-entry bundle keyed "contact_arg".
        Bundle bundle = BundleKt.bundleOf(pairArr);
        // router is read from the view model on each run and cast to Navigator.
        Navigator navigator = (Navigator) this.this$0.router;

        com.facebook.imagepipeline.nativecode.b_2.navigateToDefault(navigator, i2, bundle, 4);
        return Unit.INSTANCE;
    }

    // The edit screen's argument: the contact's fields, an absent one as an empty string.
    public static ContactArgument toContactArgument(BillingContact contact) {
        // Id and owner service pass through unchanged; name, surname, email and phone go through
        // orEmpty, so none of those four is null in the argument.
        return new ContactArgument(contact.getId(), contact.getOwnerService(), orEmpty(contact.getName()), orEmpty(contact.getSurname()), orEmpty(contact.getEmail()), orEmpty(contact.getPhone()));
    }

    private static String orEmpty(String value) {
        // Only null maps to an empty string; any other string, including a blank one, is kept as
        // is.
        return value != null ? value : "";
    }
}
