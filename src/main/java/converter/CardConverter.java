/*
 * Turns a UserCardDto from the network into the app's CardData. Auth method codes and the network
 * code are mapped by exact, case-sensitive string matching: unknown auth codes are dropped and
 * unknown network codes become UNKNOWN. Of the yabank flags, only isRequired reaches the result,
 * as the ImageOptions argument, and a missing flag object or flag counts as false. The three
 * injected converters are only null-checked through getClass, while their mappings run inline
 * here.
 */
package converter;

import network.models.serializers.FlagsDto;
import network.models.serializers.UserCardDto;

import java.util.ArrayList;
import java.util.Iterator;

import app.image.ImageOptions;

import kotlin.jvm.internal.Intrinsics;

import pay.token.CardNetwork;
import pay.token.TokenType;

import yg.CardData;

public final class CardConverter {
    public final AuthMethodConverter authMethodConverter;
    public final CardNetworkConverter cardNetworkConverter;
    public final YaBankConverter yaBankConverter;

    public CardConverter(AuthMethodConverter authMethodConverter, CardNetworkConverter cardNetworkConverter, YaBankConverter yaBankConverter) {
        Intrinsics.checkNotNullParameter(authMethodConverter, "authMethodConverter");
        Intrinsics.checkNotNullParameter(cardNetworkConverter, "cardNetworkConverter");
        Intrinsics.checkNotNullParameter(yaBankConverter, "yaBankConverter");
        this.authMethodConverter = authMethodConverter;
        this.cardNetworkConverter = cardNetworkConverter;
        this.yaBankConverter = yaBankConverter;
    }

    public final CardData convert(UserCardDto from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.id;
        // The uid wrapper is unwrapped to its raw long for the CardData constructor.
        long timestamp = from.uid.value;
        String title = from.trustCardId;
        Iterable authMethods = (Iterable) from.allowedAuthMethods;
        ArrayList arrayList = new ArrayList();
        Iterator iterator = authMethods.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            AuthMethodConverter converter = this.authMethodConverter;
            String methodCode = (String) next;
            converter.getClass();
            Intrinsics.checkNotNullParameter(methodCode, "from");
            // Only "PAN_ONLY" and "CLOUD_TOKEN" map; any other code gives null and is skipped. So
            // ["PAN_ONLY", "FOO", "CLOUD_TOKEN"] becomes [PanOnly, CloudToken] in the same order,
            // and duplicates are kept.
            TokenType authMethod = Intrinsics.areEqual(methodCode, "PAN_ONLY") ? TokenType.PanOnly : Intrinsics.areEqual(methodCode, "CLOUD_TOKEN") ? TokenType.CloudToken : null;
            if (authMethod != null) {
                arrayList.add(authMethod);
            }
        }
        String lastDigits = from.last4;
        // networkCode must be non-null; the check below throws before the switch is reached.
        String networkCode = from.cardNetwork;
        this.cardNetworkConverter.getClass();
        Intrinsics.checkNotNullParameter(networkCode, "from");
        CardNetwork network;
        // Matching is case-sensitive, so "visa" or "Visa" falls to the default and yields UNKNOWN.
        switch (networkCode) {
            case "MASTERCARD":
                network = CardNetwork.MASTERCARD;
                break;
            case "VISA":
                network = CardNetwork.VISA;
                break;
            case "HUMOCARD":
                network = CardNetwork.HUMOCARD;
                break;
            case "MIR":
                network = CardNetwork.MIR;
                break;
            case "UZCARD":
                network = CardNetwork.UZCARD;
                break;
            case "UNIONPAY":
                network = CardNetwork.UNIONPAY;
                break;
            case "JCB":
                network = CardNetwork.JCB;
                break;
            case "AMEX":
                network = CardNetwork.AMEX;
                break;
            case "MAESTRO":
                network = CardNetwork.MAESTRO;
                break;
            case "DISCOVER":
                network = CardNetwork.DISCOVER;
                break;
            case "VISAELECTRON":
                network = CardNetwork.VISAELECTRON;
                break;
            default:
                network = CardNetwork.UNKNOWN;
                break;
        }

        String bankCode = from.issuerBank;
        this.yaBankConverter.getClass();
        FlagsDto flags = from.yabank;

        ImageOptions imageOptions;
        // With no flag object at all, the image options have required set to false.
        if (flags == null) {
            imageOptions = new ImageOptions(false);
        } else {
            Boolean bool = flags.isEnabled;
            if (bool != null) {
                bool.booleanValue();
            }
            Boolean bool2 = flags.isVisible;
            if (bool2 != null) {
                bool2.booleanValue();
            }
            boolean required = false;
            // A null isRequired leaves required false; this is the one flag whose value is passed
            // on.
            Boolean bool3 = flags.isRequired;
            if (bool3 != null) {
                required = bool3.booleanValue();
            }
            Boolean bool4 = flags.isDefault;
            if (bool4 != null) {
                bool4.booleanValue();
            }
            Boolean bool5 = flags.isSupported;
            if (bool5 != null) {
                bool5.booleanValue();
            }
            imageOptions = new ImageOptions(required);
        }

        // The argument order must match the CardData constructor: id, uid value, trust card id,
        // auth methods, last four digits, network, issuer bank, then image options.
        return new CardData(id, timestamp, title, arrayList, lastDigits, network, bankCode, imageOptions);
    }
}
