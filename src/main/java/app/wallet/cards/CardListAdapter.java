/*
 * Renders the wallet card list from ListItemType rows. getItemViewType turns each row's type code
 * into a number through HashUtils.ordinal, onCreateViewHolder builds the view for that number, and
 * onBindViewHolder fills it. Only saved-card rows and the add-card row are bound, each with a
 * click listener that forwards to the callbacks given at construction. The casts in
 * onBindViewHolder rely on each row's view type producing the holder class that row expects.
 */
package app.wallet.cards;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.cards.list.CardClickAdapter;
import app.cards.list.CardListActionAdapter;

import cardnetwork.ProviderFallback;

import ui.card.AccessoryCardView;
import ui.card.Card;
import ui.card.CardItemView;
import ui.card.ShimmerCardView;

import addcard.ClickActionListener;

import platform.Api28ViewSetup;

import app.payment.delegates.DiffItemCallback;

import util.HashUtils;

import io.lorlavex.acrostretch.R;

import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.telnotia.ClickHandler;

import yg.PayCardInfo;

import strings.CardDigits;

import viewholder.BankItemViewHolder;
import viewholder.CardItemViewHolder;
import viewholder.LoadingViewHolder;

public final class CardListAdapter extends ListAdapter {

    /**
     * Handed to each card row's ClickHandler together with that row's CardItem.
     */
    public final Function1 onCardClick;
    public final Function0 onAddCardClick;

    /**
     * Submitted lists are diffed with DiffItemCallback(1). The callbacks are held for the
     * adapter's lifetime and reused by every bind.
     */
    public CardListAdapter(CardListActionAdapter onAddCardClick, CardClickAdapter onCardClick) {
        super(new DiffItemCallback(1));
        this.onCardClick = onCardClick;
        this.onAddCardClick = onAddCardClick;
    }

    @Override
    public final int getItemViewType(int position) {
        // The row's type code, not its class, decides the view type, so rows with equal codes
        // share one holder kind.
        return HashUtils.ordinal(((ListItemType) getCurrentList().get(position)).type);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemType item = (ListItemType) getCurrentList().get(position);
        // Compared with the singleton through equals, which AddCardItem does not override. Only
        // that exact instance takes this branch; a separately constructed AddCardItem falls
        // through to the last branch and is left unbound.
        if (Intrinsics.areEqual(item, AddCardItem.instance)) {
            // The holder must be the BankItemViewHolder built around AccessoryCardView; any other
            // holder here throws a ClassCastException.
            BankItemViewHolder holderAdd = (BankItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(onAddCardClick, "onAddCardClick");
            holderAdd.binding.setOnClickListener(new ClickActionListener(1, onAddCardClick));
            return;
        } else if (item instanceof CardItem) {
            CardItemViewHolder holderItem = (CardItemViewHolder) holder;
            CardItem itemObj = (CardItem) item;
            Intrinsics.checkNotNullParameter(itemObj, "item");
            Function1 onCardClick = this.onCardClick;
            Intrinsics.checkNotNullParameter(onCardClick, "onCardClick");
            // The listener is replaced on every bind, so a recycled holder reports the card it
            // currently shows.
            holderItem.binding.setOnClickListener(new ClickHandler(2, onCardClick, itemObj));
            PayCardInfo userCard = itemObj.userCard;
            // The first argument is 2 for an unavailable card and 1 for an available one. The
            // network name is looked up three times, once each for the network, number and
            // description format strings, and only the last four digits of lastDigits are used.
            // The description also carries the network enum's name lowercased with Locale.ROOT, so
            // that text does not change with the device language.
            holderItem.binding.bindCard(
                    new Card(
                            !userCard.available ? 2 : 1,
                            holderItem.itemView.getContext().getString(R.string.ypay_card_network_format,
                                    ProviderFallback.getNetworkName(holderItem.itemView.getContext(), userCard.network)),
                            holderItem.itemView.getContext().getString(R.string.ypay_card_number_format,
                                    ProviderFallback.getNetworkName(holderItem.itemView.getContext(), userCard.network),
                                    CardDigits.takeLastFour(userCard.lastDigits)),
                            userCard.bankLogo,
                            holderItem.itemView.getContext().getString(R.string.ypay_card_description_format,
                                    ProviderFallback.getNetworkName(holderItem.itemView.getContext(), userCard.network),
                                    userCard.network.name().toLowerCase(Locale.ROOT),
                                    com.bumptech.glide.d_2.p1(CardDigits.takeLastFour(userCard.lastDigits)))));
            return;
        } else if (Intrinsics.areEqual(item, HeaderItem.instance)) {
            return;
        } else {
            // Spacer rows, and any row matching none of the branches above, keep the view as it
            // was created.
            Intrinsics.areEqual(item, SpacerItem.instance);
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Scans the values from HashUtils.values(4) for one whose ordinal equals viewType, then
        // branches on that ordinal. Ordinals 0 to 3 build the card, header, accessory and shimmer
        // views.
        for (int viewType2 : HashUtils.values(4)) {
            if (HashUtils.ordinal(viewType2) == viewType) {
                int ordinal = HashUtils.ordinal(viewType2);
                if (ordinal == 0) {
                    Context context = parent.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                    CardItemView itemView = new CardItemView(context);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the row spans
                    // the list and sizes to its content.
                    itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    return new CardItemViewHolder(itemView);
                } else if (ordinal == 1) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ypay_view_card_list_item_header,
                            parent, false);
                    // Api28ViewSetup is applied only on API 28 or later.
                    if (Build.VERSION.SDK_INT >= 28) {
                        Api28ViewSetup.setUp(view);
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026                        }");
                    return new LoadingViewHolder(0, view);
                } else if (ordinal == 2) {
                    Context context = parent.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                    AccessoryCardView itemView = new AccessoryCardView(context);
                    itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    // The AddCardItem branch of onBindViewHolder casts to this holder class.
                    return new BankItemViewHolder(itemView);
                } else if (ordinal == 3) {
                    Context context = parent.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                    // No branch of onBindViewHolder casts to LoadingViewHolder, so this row is
                    // shown exactly as created.
                    ShimmerCardView itemView = new ShimmerCardView(context);
                    itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    return new LoadingViewHolder(1, itemView);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Thrown when no value's ordinal equals viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
