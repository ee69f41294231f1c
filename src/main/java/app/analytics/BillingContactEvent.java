/*
 * Builds billing-contact analytics events through the ScreenEvent constructor that takes an
 * explicit map. One event reports which contact fields were requested, one reports a failed save
 * with its reason, and one reports a created or edited contact with four field-filled flags.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingContactEvent extends ScreenEvent {
    public BillingContactEvent(boolean phoneRequested, boolean emailRequested) {
        super(0, "billing_contacts_requested", "Запрошены биллинг поля", MapsKt.mapOf(new Pair("phone_requested", String.valueOf(phoneRequested)), new Pair("email_requested", String.valueOf(emailRequested))));
    }

    public BillingContactEvent(String reason) {
        super(0, "biling_contact_save_failed", "Сохранение контактов вернуло ошибку", MapsKt.mapOf(new Pair("reason", reason)));
        Intrinsics.checkNotNullParameter(reason, "reason");
    }

    // The meaning of each flag depends on the variant: created (variant != 1) or edited (variant == 1).
    public BillingContactEvent(boolean firstFilled, boolean secondFilled, boolean thirdFilled, boolean fourthFilled, int variant) {
        // Example: a created contact (variant 0) maps the first flag to email_filled and the next
        // three to name, surname and phone. An edited one (variant 1) maps the first three flags
        // to name, surname and phone and the fourth to email.
        super(0, variant != 1 ? "billing_contact_created" : "billing_contact_edited", variant != 1 ? "Пользователь создал новый контакт" : "Пользователь отредактировал контакт", MapsKt.mapOf(variant != 1 ? new Pair[]{new Pair("name_filled", String.valueOf(secondFilled)), new Pair("surname_filled", String.valueOf(thirdFilled)), new Pair("phone_number_filled", String.valueOf(fourthFilled)), new Pair("email_filled", String.valueOf(firstFilled))} : new Pair[]{new Pair("email_filled", String.valueOf(fourthFilled)), new Pair("name_filled", String.valueOf(firstFilled)), new Pair("surname_filled", String.valueOf(secondFilled)), new Pair("phone_number_filled", String.valueOf(thirdFilled))}));
    }
}
