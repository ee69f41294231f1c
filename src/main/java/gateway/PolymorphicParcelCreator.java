/*
 * Rebuilds many payment and screen-state objects from a Parcel with one creator class, switching
 * on the kind fixed at construction. createFromParcel reads the fields for each kind in a set
 * order, often handing nested objects to their own CREATORs, and newArray returns a typed array
 * for the same kind. Both methods switch over the same kind numbers, so adding a type means adding
 * a case to each. Each case must read fields in exactly the order its type writes them, or every
 * later read on the parcel is misaligned.
 */
package gateway;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.model.MerchantData;
import app.text.EnumUtils;

import blocks.ParcelableBlock;
import blocks.ParcelableDetail;
import blocks.ParcelableEntry;

import pay.token.TokenType;
import pay.token.CardNetwork;

import config.PaymentConfig;

import environment.PaymentEnvironment;

import experiments.NfcExperiment;

import fallback.ParcelableFallback;

import ok.EnumHelpers;

import pay.token.AllowedCards;
import pay.token.Amount;
import pay.token.BillingContact;
import pay.token.BillingContactFlag;
import pay.token.Cancelled;
import pay.token.CardNetwork;
import pay.token.ContactInfo;
import pay.token.Discount;
import pay.token.Failure;
import pay.token.Gateway;
import pay.token.GatewayMerchantId;
import pay.token.HiddenConfig;
import pay.token.LineItem;
import pay.token.Order;
import pay.token.OrderId;
import pay.token.PaymentToken;
import pay.token.SessionKey;
import pay.token.Success;
import pay.token.TokenRequest;
import pay.token.TokenType;

import state.SavedState;

/** Parcel creator shared by several parcelable types; {@code kind} selects the type. */
public final class PolymorphicParcelCreator implements Parcelable.Creator {
    /**
     * Kinds 0 to 23 map to specific types; any other value falls through to ParcelableFallback in
     * both methods.
     */
    public final int kind;

    public PolymorphicParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * newArray calls this for kind 1 to build a SavedState array of the given size.
     */
    public static SavedState[] newSavedStateArray(int size) {
        return new SavedState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        // Stays null unless kind 7 finds a nonzero presence flag, so an Order without items gets
        // null rather than an empty list.
        ArrayList items = null;
        switch (kind) {
            case 0:
                {
                    String value = parcel.readString();
                    // Reads one string, matching the single writeString in
                    // GatewayMerchantIdDto.writeToParcel.
                    return new GatewayMerchantIdDto(value);
                }
            case 1:
                // SavedState, like kinds 21 to 23, reads its own fields through its Parcel
                // constructor.
                return new SavedState(parcel);
            case 2:
                {
                    String value = parcel.readString();
                    return new Amount(value);
                }
            case 3:
                {
                    String value = parcel.readString();
                    return new ContactInfo(value);
                }
            case 4:
                {
                    String value = parcel.readString();
                    return new Gateway(value);
                }
            case 5:
                {
                    String value = parcel.readString();
                    return new GatewayMerchantId(value);
                }
            case 6:
                {
                    String first = parcel.readString();
                    String second = parcel.readString();
                    String third = parcel.readString();
                    // EnumUtils turns the mode string into an int, while the next string must be
                    // an exact NfcExperiment constant name or valueOf throws
                    // IllegalArgumentException.
                    int mode = EnumUtils.parsePaymentScreenVariant(parcel.readString());
                    NfcExperiment experiment = NfcExperiment.valueOf(parcel.readString());
                    return new HiddenConfig(first, second, third, mode, experiment);
                }
            case 7:
                {
                    OrderId orderId = OrderId.CREATOR.createFromParcel(parcel);
                    Amount amount = Amount.CREATOR.createFromParcel(parcel);
                    String label = parcel.readString();
                    // A nonzero flag means a count and that many LineItems follow; for example
                    // flag 1 and count 2 read two LineItems into the list.
                    if (parcel.readInt() != 0) {
                        int count = parcel.readInt();
                        items = new ArrayList<>(count);
                        for (int index = 0; index != count; index++) {
                            items.add(LineItem.CREATOR.createFromParcel(parcel));
                        }
                    }
                    return new Order(orderId, amount, label, items);
                }
            case 8:
                {
                    String value = parcel.readString();
                    return new OrderId(value);
                }
            case 9:
                {
                    String label = parcel.readString();
                    Amount amount = Amount.CREATOR.createFromParcel(parcel);
                    // Each optional field is preceded by an int flag: zero means absent and gives
                    // type 0 and a null discount without reading any more data.
                    int type = parcel.readInt() != 0 ? EnumHelpers.parseOrderItemType(parcel.readString()) : 0;
                    Discount discount = parcel.readInt() != 0 ? Discount.CREATOR.createFromParcel(parcel) : null;
                    return new LineItem(label, amount, type, discount);
                }
            case 10:
                {
                    int number = parcel.readInt();
                    String value = parcel.readString();
                    return new Discount(number, value);
                }
            case 11:
                {
                    // Token types are stored as a count followed by one constant name per entry,
                    // each restored with TokenType.valueOf.
                    int methodCount = parcel.readInt();
                    ArrayList methods = new ArrayList<>(methodCount);
                    for (int index = 0; index != methodCount; index++) {
                        methods.add(TokenType.valueOf(parcel.readString()));
                    }
                    // The method-type string is read and parsed so the parcel moves past it; the
                    // parsed value is not kept, and AllowedCards receives the constant 1.
                    EnumHelpers.parsePaymentMethodType(parcel.readString());
                    // Gateway and GatewayMerchantId are read through their own creators, and only
                    // their string values are passed on.
                    String gateway = Gateway.CREATOR.createFromParcel(parcel).value;
                    int networkCount = parcel.readInt();
                    ArrayList networks = new ArrayList<>(networkCount);
                    for (int index = 0; index != networkCount; index++) {
                        networks.add(CardNetwork.valueOf(parcel.readString()));
                    }
                    String merchantId = GatewayMerchantId.CREATOR.createFromParcel(parcel).value;
                    return new AllowedCards(methods, 1, gateway, networks, merchantId);
                }
            case 12:
                {
                    String value = parcel.readString();
                    return new SessionKey(value);
                }
            case 13:
                {
                    String value = parcel.readString();
                    return new PaymentToken(value);
                }
            case 14:
                {
                    // Any nonzero int reads as true; for example 0 gives false and 5 gives true.
                    int flag = parcel.readInt() != 0 ? 1 : 0;
                    return new BillingContactFlag(flag != 0);
                }
            case 15:
                {
                    // Reads the nested flag through BillingContactFlag's creator.
                    BillingContactFlag flag = BillingContactFlag.CREATOR.createFromParcel(parcel);
                    return new BillingContact(flag);
                }
            case 16:
                {
                    // The order comes first, then a count-prefixed list of AllowedCards, an
                    // optional BillingContact and two code strings, in that order.
                    Order order = Order.CREATOR.createFromParcel(parcel);
                    int count = parcel.readInt();
                    ArrayList allowedCards = new ArrayList<>(count);
                    for (int index = 0; index != count; index++) {
                        allowedCards.add(AllowedCards.CREATOR.createFromParcel(parcel));
                    }
                    BillingContact billingContact =
                            parcel.readInt() != 0 ? BillingContact.CREATOR.createFromParcel(parcel) : null;
                    // EnumHelpers converts the currency and country strings to ints before the
                    // TokenRequest is built.
                    int mode = EnumHelpers.parseCurrencyCode(parcel.readString());
                    int type = EnumHelpers.parseCountryCode(parcel.readString());
                    return new TokenRequest(order, allowedCards, billingContact, mode, type);
                }
            case 17:
                {
                    // The int is read and discarded to move past it, and the shared
                    // Cancelled.instance is returned instead of a new object.
                    parcel.readInt();
                    return Cancelled.instance;
                }
            case 18:
                {
                    String value = parcel.readString();
                    return new Failure(value);
                }
            case 19:
                {
                    PaymentToken token = PaymentToken.CREATOR.createFromParcel(parcel);
                    // As in kind 11, the method-type string is parsed and dropped, and Success is
                    // built with the constant 1.
                    EnumHelpers.parsePaymentMethodType(parcel.readString());
                    String value = parcel.readString();
                    // Here a zero flag means no network; only a nonzero flag is followed by a
                    // CardNetwork name.
                    CardNetwork network = parcel.readInt() == 0 ? null : CardNetwork.valueOf(parcel.readString());
                    ContactInfo contact = parcel.readInt() != 0 ? ContactInfo.CREATOR.createFromParcel(parcel) : null;
                    return new Success(token, 1, value, network, contact);
                }
            case 20:
                {
                    // MerchantData is read with PaymentConfig's class loader, so its class must be
                    // loadable from that loader.
                    MerchantData merchant =
                            (MerchantData) parcel.readParcelable(PaymentConfig.class.getClassLoader());
                    int featureCount = parcel.readInt();
                    ArrayList features = new ArrayList<>(featureCount);
                    for (int index = 0; index != featureCount; index++) {
                        features.add(TokenType.valueOf(parcel.readString()));
                    }
                    int optionCount = parcel.readInt();
                    ArrayList options = new ArrayList<>(optionCount);
                    for (int index = 0; index != optionCount; index++) {
                        options.add(CardNetwork.valueOf(parcel.readString()));
                    }
                    // The environment name must match a PaymentEnvironment constant exactly, or
                    // valueOf throws IllegalArgumentException.
                    PaymentEnvironment environment = PaymentEnvironment.valueOf(parcel.readString());
                    return new PaymentConfig(merchant, features, options, environment);
                }
            case 21:
                return new ParcelableBlock(parcel);
            case 22:
                return new ParcelableDetail(parcel);
            case 23:
                return new ParcelableEntry(parcel);
            // Any kind outside 0 to 23, for example 24 or -1, builds a ParcelableFallback.
            default:
                return new ParcelableFallback(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same kind mapping as createFromParcel; a size of 0 gives an empty typed array.
        switch (kind) {
            case 0:
                return new GatewayMerchantIdDto[size];
            case 1:
                return newSavedStateArray(size);
            case 2:
                return new Amount[size];
            case 3:
                return new ContactInfo[size];
            case 4:
                return new Gateway[size];
            case 5:
                return new GatewayMerchantId[size];
            case 6:
                return new HiddenConfig[size];
            case 7:
                return new Order[size];
            case 8:
                return new OrderId[size];
            case 9:
                return new LineItem[size];
            case 10:
                return new Discount[size];
            case 11:
                return new AllowedCards[size];
            case 12:
                return new SessionKey[size];
            case 13:
                return new PaymentToken[size];
            case 14:
                return new BillingContactFlag[size];
            case 15:
                return new BillingContact[size];
            case 16:
                return new TokenRequest[size];
            case 17:
                return new Cancelled[size];
            case 18:
                return new Failure[size];
            case 19:
                return new Success[size];
            case 20:
                return new PaymentConfig[size];
            case 21:
                return new ParcelableBlock[size];
            case 22:
                return new ParcelableDetail[size];
            case 23:
                return new ParcelableEntry[size];
            default:
                return new ParcelableFallback[size];
        }
    }
}
