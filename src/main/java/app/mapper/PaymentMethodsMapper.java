/*
 * Converts AllowedCards into a PaymentCardInfo holding the gateway id, merchant name, token types
 * and card networks. The payment method type is first looked up in
 * EnumMappings.paymentTypeOrdinals. Only an ordinal whose slot holds 1 is handled, and every other
 * type throws NoWhenBranchMatchedException. Token types and networks are each translated one for
 * one into DTO values, keeping the input order.
 */
package app.mapper;

import pay.token.AllowedCards;
import pay.token.TokenType;

import collections.CollectionUtils;

import app.network.dto.CardNetwork;
import app.network.dto.CardTokenType;
import app.network.dto.PaymentCardInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import runtime.ArgumentChecks;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class PaymentMethodsMapper {
    public PaymentCardInfo toPaymentMethodsModel(AllowedCards from) {
        Intrinsics.checkNotNullParameter(from, "from");
        int type = from.paymentMethodType;
        // The int code is validated by ArgumentChecks before it is turned into an ordinal and used
        // as an array index.
        ArgumentChecks.checkEnumParameter(type, "type");
        // Only ordinal 0 has slot value 1, so an ordinal of 1 or higher reads 0 and lands in the
        // default branch.
        switch (EnumMappings.paymentTypeOrdinals[HashUtils.ordinal(type)]) {
            case 1:
                String initialIndicator = from.gatewayId;
                // A null gateway id or merchant name throws here, before any list is built.
                Intrinsics.checkNotNullParameter(initialIndicator, "value");
                String label = from.merchantName;
                Intrinsics.checkNotNullParameter(label, "value");
                List<TokenType> featureValues = from.cardTypes;
                // Sized from the source list, with 10 as the default handed to CollectionUtils.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(featureValues, 10));
                for (TokenType feature : featureValues) {
                    int ordinal = feature.ordinal();
                    // Ordinal 0 becomes PAN_ONLY and ordinal 1 becomes CLOUD_TOKEN; any further
                    // TokenType constant throws.
                    if (ordinal == 0) {
                        arrayList.add(CardTokenType.PAN_ONLY);
                    } else if (ordinal == 1) {
                        arrayList.add(CardTokenType.CLOUD_TOKEN);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                List<pay.token.CardNetwork> descriptions = from.cardNetworks;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(descriptions, 10));
                Iterator it = descriptions.iterator();
                while (it.hasNext()) {
                    pay.token.CardNetwork network = (pay.token.CardNetwork) it.next();
                    // A null element in cardNetworks fails this check instead of reaching the
                    // switch.
                    Intrinsics.checkNotNullParameter(network, "cardNetwork");
                    CardNetwork card_network;
                    // Every network maps to the DTO constant of the same name, and a source
                    // constant with no case throws NoWhenBranchMatchedException.
                    switch (network) {
                        case AMEX: card_network = CardNetwork.AMEX; break;
                        case DISCOVER: card_network = CardNetwork.DISCOVER; break;
                        case HUMOCARD: card_network = CardNetwork.HUMOCARD; break;
                        case JCB: card_network = CardNetwork.JCB; break;
                        case MAESTRO: card_network = CardNetwork.MAESTRO; break;
                        case MASTERCARD: card_network = CardNetwork.MASTERCARD; break;
                        case MIR: card_network = CardNetwork.MIR; break;
                        case UNIONPAY: card_network = CardNetwork.UNIONPAY; break;
                        case UNKNOWN: card_network = CardNetwork.UNKNOWN; break;
                        case UZCARD: card_network = CardNetwork.UZCARD; break;
                        case VISA: card_network = CardNetwork.VISA; break;
                        case VISAELECTRON: card_network = CardNetwork.VISAELECTRON; break;
                        default: throw new NoWhenBranchMatchedException();
                    }
                    arrayList2.add(card_network);
                }
                // The DTO takes the gateway id, merchant name, token types and networks, in that
                // order.
                return new PaymentCardInfo(initialIndicator, label, arrayList, arrayList2);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
