/*
 * Converts an Order into an OrderRequest. The id and total amount are copied as they are. Each
 * line item becomes a LabeledAmount made of its label, a price text, a type name and an optional
 * PayableItem taken from its discount. A null line-item list gives a request with a null list
 * rather than an empty one.
 */
package app.mapper;

import com.bumptech.glide.e_2;

import collections.CollectionUtils;

import app.network.dto.Amount;
import app.network.dto.LabeledAmount;
import app.network.dto.OrderRequest;
import app.network.dto.PayableItem;

import java.util.ArrayList;
import java.util.List;

import pay.token.Discount;
import pay.token.LineItem;
import pay.token.Order;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class CartMapper {
    public OrderRequest toCartModel(Order from) {
        PayableItem payableItem;
        Intrinsics.checkNotNullParameter(from, "from");
        String str = from.id.value;
        Amount m = new Amount(from.amount.value);
        List<LineItem> list = from.lineItems;
        ArrayList arrayList = null;
        if (list != null) {
            // Presized from the input list's size, with 10 as the default handed to
            // CollectionUtils.
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            for (LineItem cartItemModel : list) {
                String str2 = cartItemModel.label;
                int i = cartItemModel.discountType;
                // Type code 0 means no type: mapped stays -1, so the raw price is kept, and the
                // type name below stays null.
                int mapped = i == 0 ? -1 : StateMappings.stateOrdinals[HashUtils.ordinal(i)];
                pay.token.Amount price = cartItemModel.amount;
                // For ordinals 2 and 3 (DISCOUNT and PROMOCODE in the switch below), StateMappings
                // gives 1 and 2, so the price goes through e_2.h. Ordinals 0 and 1 map to 3 and 4
                // and keep price.value unchanged.
                String h = (mapped != 1 && mapped != 2) ? price.value : e_2.h(price.value);
                String str3 = null;
                if (i != 0) {
                    // Ordinals 0 to 3 each pick a fixed name, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    switch (HashUtils.ordinal(i)) {
                        case 0: str3 = "PICKUP"; break;
                        case 1: str3 = "SHIPPING"; break;
                        case 2: str3 = "DISCOUNT"; break;
                        case 3: str3 = "PROMOCODE"; break;
                        default: throw new NoWhenBranchMatchedException();
                    }
                }
                Discount itemModel = cartItemModel.discount;
                // A missing discount means no PayableItem; otherwise the discount's kind and label
                // are copied.
                if (itemModel == null) {
                    payableItem = null;
                } else {
                    payableItem = new PayableItem(itemModel.kind, itemModel.label);
                }
                arrayList2.add(new LabeledAmount(str2, h, str3, payableItem));
            }
            arrayList = arrayList2;
        }
        return new OrderRequest(str, m, arrayList);
    }
}
