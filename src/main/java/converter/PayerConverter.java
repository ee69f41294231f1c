/*
 * Converts between the app's Contact and the network ContactDto. toPayer tidies the phone number
 * and passes each string through f1, while fromPayer copies the fields back unchanged.
 */
package converter;

import network.models.serializers.ContactDto;

import model.contact.BaseContact;
import model.contact.Contact;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PayerConverter {
    public static ContactDto toPayer(Contact from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String phone;
        // The phone is trimmed and has all spaces removed before it is passed on, so " 12 34 56 "
        // becomes "123456". A null phone stays null.
        return new ContactDto(from.getId(), from.getOwnerService(), com.bumptech.glide.e_2.f1(from.getName()),
                com.bumptech.glide.e_2.f1(from.getSurname()),
                com.bumptech.glide.e_2.f1((phone = from.getPhone()) != null ? StringsKt.replace(StringsKt.trim((CharSequence) phone).toString(), " ", "", false) : null),
                com.bumptech.glide.e_2.f1(from.getEmail()));
    }

    public static BaseContact fromPayer(ContactDto from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        String ownerService = from.getOwnerService();
        String name = from.getFirstName();
        String surname = from.getLastName();
        String phone = from.getPhoneNumber();
        String email = from.getEmail();

        return new BaseContact(id, ownerService, name, surname, email, phone);
    }
}
