/*
 * Payment screen content made of a view-state code, the selected payment method, optional
 * AltaRaInfo, the card list and the summary view state. DEFAULT starts at view-state code 2 with
 * NoPaymentMethodSelection, no AltaRa, an empty card list and SummaryItemStateView.EMPTY. equals,
 * hashCode and toString also take in two slots, splitViewState and unavailableSplit. Both are
 * literal nulls here, so they never change a result.
 */
package app.payment.ui;

import altara.AltaRaInfo;

import java.util.ArrayList;
import java.util.List;

import runtime.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;

import app.summary.SummaryItemStateView;

import util.HashUtils;

/**
 * Screen content state. Equality and hash cover stateView, selection, altaRa, cards and
 * summaryState.
 */
public final /* data */ class PaymentContentState {

    public static final PaymentContentState DEFAULT = new PaymentContentState(2, NoPaymentMethodSelection.INSTANCE, null, kotlin.collections.CollectionsKt.emptyList(), SummaryItemStateView.EMPTY);

    public final int stateView;

    public final PaymentMethodSelection selectedPaymentMethod;

    public final AltaRaInfo altaRa;

    public final List cards;

    public final SummaryItemStateView summaryState;

    /**
     * Only stateView and summaryState are checked, so selectedPaymentMethod and cards may come in
     * as null. hashCode calls hashCode on both, so they must be set before an instance is hashed.
     */
    public PaymentContentState(int stateView, PaymentMethodSelection selectedPaymentMethod, AltaRaInfo altaRa, List cards, SummaryItemStateView summaryState) {
        ArgumentChecks.checkEnumParameter(stateView, "stateView");
        Intrinsics.checkNotNullParameter(summaryState, "summaryState");
        this.stateView = stateView;
        this.selectedPaymentMethod = selectedPaymentMethod;
        this.altaRa = altaRa;
        this.cards = cards;
        this.summaryState = summaryState;
    }

    /**
     * Mask bits 1, 2, 8, 16 and 32 keep the old stateView, selection, altaRa, cards and
     * summaryState; bit 4 has no effect. Unlike the constructor, copy rejects a null selection or
     * null cards.
     */
    public static PaymentContentState copy(PaymentContentState paymentContentState, int i, PaymentMethodSelection paymentMethodSelection, AltaRaInfo altaRaInfo, ArrayList arrayList, SummaryItemStateView summaryItemStateView, int i2) {
        // Example: copy(s, 0, newSelection, null, null, null, 57) keeps stateView, altaRa, cards
        // and summaryState (57 = 1 + 8 + 16 + 32) and swaps only the selection. The arguments for
        // kept fields are ignored.
        if ((i2 & 1) != 0) {
            i = paymentContentState.stateView;
        }
        int i3 = i;
        if ((i2 & 2) != 0) {
            paymentMethodSelection = paymentContentState.selectedPaymentMethod;
        }
        PaymentMethodSelection paymentMethodSelection3 = paymentMethodSelection;
        if ((i2 & 8) != 0) {
            altaRaInfo = paymentContentState.altaRa;
        }
        // altaRa is the only field that may come out null, so it gets no check below.
        AltaRaInfo first = altaRaInfo;
        List second = (i2 & 16) != 0 ? paymentContentState.cards : arrayList;
        SummaryItemStateView result = (i2 & 32) != 0 ? paymentContentState.summaryState : summaryItemStateView;

        ArgumentChecks.checkEnumParameter(i3, "stateView");
        Intrinsics.checkNotNullParameter(paymentMethodSelection3, "selectedPaymentMethod");
        Intrinsics.checkNotNullParameter(second, "cards");
        Intrinsics.checkNotNullParameter(result, "summaryState");
        return new PaymentContentState(i3, paymentMethodSelection3, first, second, result);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentContentState)) {
            return false;
        }
        PaymentContentState paymentContentState = (PaymentContentState) obj;
        if (this.stateView != paymentContentState.stateView) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPaymentMethod, paymentContentState.selectedPaymentMethod)) {
            return false;
        }
        // Both sides are literal nulls, so this check, like the later one for unavailableSplit,
        // never returns false.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.altaRa, paymentContentState.altaRa)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cards, paymentContentState.cards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summaryState, paymentContentState.summaryState)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fold order: the stateView ordinal times 31, plus the selection hash, times 31, plus 0
        // for splitViewState, times 31. Then altaRa, cards and summaryState are folded in the same
        // way, with a final 0 for unavailableSplit.
        int stateHash = HashUtils.ordinal(this.stateView) * 31;
        int h = ((this.selectedPaymentMethod.hashCode() + stateHash) * 31 + 0) * 31;
        AltaRaInfo altaRaRef = this.altaRa;
        // A null altaRa hashes as 0.
        int h2 = (h + (altaRaRef == null ? 0 : altaRaRef.hashCode())) * 31;
        int hashCode2 = (this.cards.hashCode() + h2) * 31;
        int hashCode3 = this.summaryState.hashCode();
        return ((hashCode2 + hashCode3) * 31) + 0;
    }

    @Override
    public String toString() {
        StringBuilder eventsHolder = new StringBuilder();
        eventsHolder.append("PaymentContentState(stateView=");
        eventsHolder.append(ArgumentChecks.stateViewName(this.stateView));
        eventsHolder.append(", selectedPaymentMethod=");
        eventsHolder.append(this.selectedPaymentMethod);
        // splitViewState and unavailableSplit both print as null.
        eventsHolder.append(", splitViewState=");
        eventsHolder.append((Object) null);
        eventsHolder.append(", altaRa=");
        eventsHolder.append(this.altaRa);
        eventsHolder.append(", cards=");
        eventsHolder.append(this.cards);
        eventsHolder.append(", summaryState=");
        eventsHolder.append(this.summaryState);
        eventsHolder.append(", unavailableSplit=");
        eventsHolder.append((Object) null);
        eventsHolder.append(')');
        return eventsHolder.toString();
    }
}
