package app.mapper;

import androidx.fragment.app.z_2;

import cardinfo.CardFeature;
import cardinfo.PaymentNetwork;

import collections.CollectionUtils;

import dto.CardNetwork;
import app.network.dto.CardTokenType;
import app.network.dto.PaymentCardInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.PaymentMethodsModel;

import runtime.ArgumentChecks;
import runtime.Intrinsics;

import util.HashUtils;

/**
 * Converts a PaymentMethodsModel into PaymentCardInfo. Any enum value without a mapping throws
 * instead of being dropped.
 */
public final class PaymentMethodsMapper {
    public static PaymentCardInfo toPaymentMethodsModel(PaymentMethodsModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        int type = from.type;
        ArgumentChecks.checkEnumParameter(type, "type");
        // Only a type whose lookup entry is 1 can be converted; every other type throws.
        switch (EnumMappings.paymentTypeOrdinals[HashUtils.ordinal(type)]) {
            case 1:
                String initialIndicator = from.initialIndicator;
                Intrinsics.checkNotNullParameter(initialIndicator, "value");
                String label = from.label;
                Intrinsics.checkNotNullParameter(label, "value");
                List<CardFeature> featureValues = from.features;
                // Presized from the source list, with 10 as the fallback capacity.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(featureValues, 10));
                for (CardFeature feature : featureValues) {
                    int ordinal = feature.ordinal();
                    // Feature ordinal 0 becomes PAN_ONLY and 1 becomes CLOUD_TOKEN. Any further
                    // CardFeature constant throws here.
                    if (ordinal == 0) {
                        arrayList.add(CardTokenType.PAN_ONLY);
                    } else if (ordinal == 1) {
                        arrayList.add(CardTokenType.CLOUD_TOKEN);
                    } else {
                        throw new z_2(18, 0);
                    }
                }
                List<PaymentNetwork> descriptions = from.networks;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(descriptions, 10));
                Iterator it = descriptions.iterator();
                while (it.hasNext()) {
                    PaymentNetwork network = (PaymentNetwork) it.next();
                    Intrinsics.checkNotNullParameter(network, "cardNetwork");
                    int ordinal2 = network.ordinal();
                    CardNetwork card_network;
                    // The switch is keyed on PaymentNetwork ordinals, so reordering those
                    // constants changes the result without any error.
                    switch (ordinal2) {
                        case 0: card_network = CardNetwork.AMEX; break;
                        case 1: card_network = CardNetwork.DISCOVER; break;
                        case 2: card_network = CardNetwork.HUMOCARD; break;
                        case 3: card_network = CardNetwork.JCB; break;
                        case 4: card_network = CardNetwork.MAESTRO; break;
                        case 5: card_network = CardNetwork.MASTERCARD; break;
                        case 6: card_network = CardNetwork.MIR; break;
                        case 7: card_network = CardNetwork.UNIONPAY; break;
                        case 8: card_network = CardNetwork.UNKNOWN; break;
                        case 9: card_network = CardNetwork.UZCARD; break;
                        case 10: card_network = CardNetwork.VISA; break;
                        case 11: card_network = CardNetwork.VISAELECTRON; break;
                        default: throw new z_2(18, 0);
                    }
                    arrayList2.add(card_network);
                }
                // Both output lists keep the input order.
                return new PaymentCardInfo(initialIndicator, label, arrayList, arrayList2);
            default:
                throw new z_2(18, 0);
        }
    }
}
