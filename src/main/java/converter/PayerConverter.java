package converter;

import network.models.serializers.ContactDto;

import model.contact.BaseContact;
import model.contact.Contact;

import ro.Intrinsics;

import st.StringsKt;

public final class PayerConverter {
    /**
     * The phone is trimmed and all spaces removed, so " +7 900 123 " becomes "+7900123".
     */
    public static ContactDto toPayer(Contact from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String phone;
        return new ContactDto(from.getId(), from.getOwnerService(), com.bumptech.glide.e_2.f1(from.getName()),
                com.bumptech.glide.e_2.f1(from.getSurname()),
                com.bumptech.glide.e_2.f1((phone = from.getPhone()) != null ? StringsKt.replace(StringsKt.trim(phone).toString(), " ", "") : null),
                com.bumptech.glide.e_2.f1(from.getEmail()));
    }

    /**
     * Reverse mapping with no normalisation. BaseContact takes email before phone, unlike
     * ContactDto.
     */
    public static BaseContact fromPayer(ContactDto from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.id;
        String ownerService = from.ownerService;
        String name = from.name;
        String surname = from.surname;
        String phone = from.phone;
        String email = from.email;

        return new BaseContact(id, ownerService, name, surname, email, phone);
    }
}
