/*
 * Navigation event for the billing contacts flow. It inflates the billing contacts navigation
 * graph, reports that graph's deep link, and builds NavigationCommand objects for the contact
 * creation route. createPriveVex can attach an existing contact, converted to a ContactArgument,
 * as a typed navigation argument.
 */
package navigation.routes;

import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.contract.ContactArgument;

import io.lorlavex.acrostretch.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.contacts.EditContactNavigation;

import app.navigation4.h0_2;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavController;

import app.navigation2.NavigationArg;

import app.router.NavigationCommand;

import events.UiEvent;

import model.contact.BillingContact;

import kotlin.jvm.internal.Intrinsics;

public final class BillingPriveVex implements UiEvent {
    @Override // events.UiEvent
    public final NavGraph getGraph(NavController navigationController) {
        return navigationController.getNavInflater().inflate(R.navigation.ypay_billing_contacts_grpah);
    }

    /**
     * route and args are null-checked but popUpTo may be null, and createPriveVex always passes
     * null for it.
     */
    public final NavigationCommand navigateTo(String route, NavOptions popUpTo, Map args) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(args, "args");
        return new NavigationCommand(route, popUpTo, args);
    }

    @Override // events.UiEvent
    public final String getDeepLink() {
        return "yandex-pay://billing/contact";
    }

    public final NavigationCommand createPriveVex(BillingContact contact) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // With a null contact the map stays empty, so the create route opens without a contact_arg
        // entry.
        if (contact != null) {
            ContactArgument arg = EditContactNavigation.toContactArgument(contact);
            linkedHashMap.put("contact_arg", new NavigationArg(new h0_2(ContactArgument.class), arg));
        }
        return navigateTo("yandex-pay://billing/contact/create", null, linkedHashMap);
    }
}
