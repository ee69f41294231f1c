/*
 * Formats an expiry date field as the user types and sends every result to AddCardStore for
 * checking. onTextChanged records whether the last edit added characters. afterTextChanged then
 * pads a lone leading digit, redraws one separator span and launches an ExpiryDateCheck with the
 * text. isInserting is shared between the two callbacks, so the padding depends on the edit that
 * happened just before.
 */
package cardinput;

import android.text.Editable;
import android.text.TextWatcher;

import app.cardform.AddCardStore;
import app.cardform.ExpiryDateCheck;

import cardnetwork.SlashSeparatedSpan;

import app.image2.PipelineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ExpirationDateWatcher implements TextWatcher {

    public boolean isInserting;

    public final AddCardStore viewModel;

    public ExpirationDateWatcher(AddCardStore addCardStore) {
        Intrinsics.checkNotNullParameter(addCardStore, "viewModel");
        this.viewModel = addCardStore;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        boolean inserting = this.isInserting;
        AddCardStore addCardStore = this.viewModel;
        addCardStore.getClass();
        addCardStore.expirationDateFormatter.getClass();
        if (inserting) {
            // Padding happens only when typing, because a single digit from 2 to 9 cannot start a
            // two-digit month. For example, "5" becomes "05", but deleting back down to "5" leaves
            // it unchanged.
            if (editable.length() == 1 && (Character.getNumericValue(editable.charAt(0))) > 1) {
                char charAt = editable.charAt(0);
                editable.replace(0, 1, "0").append(charAt);
            }
        }
        SlashSeparatedSpan[] slashSeparatedSpanArr = (SlashSeparatedSpan[]) editable.getSpans(0, editable.length(), SlashSeparatedSpan.class);
        Intrinsics.checkNotNullExpressionValue(slashSeparatedSpanArr, "paddingSpans");
        int i = 0;
        // Old separator spans are removed first so repeated edits never stack several of them.
        int spanCount = slashSeparatedSpanArr.length;
        while (i < spanCount) {
            editable.removeSpan(slashSeparatedSpanArr[i]);
            i++;
        }
        // Once there are at least two characters, the second one, from index 1 to 2, gets a fresh
        // separator span.
        if (2 <= editable.length()) {
            editable.setSpan(new SlashSeparatedSpan(), 1, 2, 33);
        }
        String expirationDate = editable.toString();
        addCardStore.getClass();
        Intrinsics.checkNotNullParameter(expirationDate, "newExpirationDate");
        PipelineUtils.launchCollect(addCardStore, new ExpiryDateCheck(addCardStore, expirationDate));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // True when the edit added more characters than it removed; afterTextChanged reads this
        // next.
        this.isInserting = count > before;
    }
}
