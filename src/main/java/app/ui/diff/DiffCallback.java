/*
 * f decides whether two list items are the same entry, and d decides whether their contents are
 * unchanged. Both switch on kind as the class comment describes.
 */
package app.ui.diff;

import app.cards.BaseCardContract;
import app.cards.CardContract;
import app.cards.ContractType;
import app.cards.AltaRaContract;
import app.cards.UserCardContract;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two lists. Kind 0 handles ContractType and any other kind handles CardContract, so
 * a mismatched item type throws ClassCastException.
 */
public final class DiffCallback extends ro.b_2 {
    /**
     * Fixed at construction, so a callback instance stays tied to one list type.
     */
    public final int kind;

    public DiffCallback(int i) {
        this.kind = i;
    }

    // compares the identity of two items by their card ids
    @Override
    public final boolean f(Object obj, Object obj2) {
        // Kind 0 matches only two UserCardContract items with equal card ids. Other kinds match
        // AltaRaContract pairs and UserCardContract pairs by card id, and match any two
        // BaseCardContract items whatever their content. Any remaining pair returns false.
        switch (this.kind) {
            case 0:
                ContractType oldItem = (ContractType) obj;
                ContractType newItem = (ContractType) obj2;
                return (oldItem instanceof UserCardContract) && (newItem instanceof UserCardContract) ? Intrinsics.areEqual(((UserCardContract) oldItem).stateView.cardId, ((UserCardContract) newItem).stateView.cardId) : false;
            default:
                CardContract oldItem2 = (CardContract) obj;
                CardContract newItem2 = (CardContract) obj2;
                if ((oldItem2 instanceof AltaRaContract) && (newItem2 instanceof AltaRaContract)) {
                    return Intrinsics.areEqual(((AltaRaContract) oldItem2).altaRaInfo.info.cardId, ((AltaRaContract) newItem2).altaRaInfo.info.cardId);
                }
                if ((oldItem2 instanceof UserCardContract) && (newItem2 instanceof UserCardContract)) {
                    return Intrinsics.areEqual(((UserCardContract) oldItem2).stateView.cardId, ((UserCardContract) newItem2).stateView.cardId);
                }
                return (oldItem2 instanceof BaseCardContract) && (newItem2 instanceof BaseCardContract);
        }
    }

    @Override
    public final boolean d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Full equality through areEqual, so an item whose id stays the same but whose
                // other fields change is reported as changed; two nulls count as equal.
                return Intrinsics.areEqual((ContractType) obj, (ContractType) obj2);
            default:
                return Intrinsics.areEqual((CardContract) obj, (CardContract) obj2);
        }
    }
}
