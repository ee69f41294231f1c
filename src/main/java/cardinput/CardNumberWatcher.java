/*
 * Reformats a card number field on every edit and reports each result to AddCardStore. The watcher
 * strips non-digits and asks the network detector for a pattern. If no valid length for that
 * pattern can still hold the digits, it restores the last accepted text. Otherwise it inserts
 * spaces at the pattern's positions and writes the result back. Each accepted or restored number
 * starts a CardNumberValidationEffect through PipelineUtils.launchCollect. Writing to the editable
 * re-enters afterTextChanged, and the comparison with cardNumber ends that second pass.
 */
package cardinput;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import java.util.Collection;
import java.util.List;

import app.addcard.CardNetworkPattern;

import app.cardform.AddCardStore;
import app.cardform.CardNumberValidationEffect;

import cardnetwork.CardNetworkDetectorWrapper;

import app.image2.PipelineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CardNumberWatcher implements TextWatcher {

    public final AddCardStore viewModel;

    /**
     * Last accepted formatted number. It starts empty, so a first input that is rejected clears
     * the field.
     */
    public String cardNumber = "";

    public CardNumberWatcher(AddCardStore addCardStore) {
        Intrinsics.checkNotNullParameter(addCardStore, "viewModel");
        this.viewModel = addCardStore;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String str;
        Intrinsics.checkNotNullParameter(editable, "editable");
        String rawCardNumber = editable.toString();
        AddCardStore addCardStore = this.viewModel;
        addCardStore.getClass();
        Intrinsics.checkNotNullParameter(rawCardNumber, "input");
        CardNetworkDetectorWrapper cardNetworkDetectorWrapper = addCardStore.cardNumberNetworkImageLoader;
        cardNetworkDetectorWrapper.getClass();
        // Keep only the digits of the input
        StringBuilder digits = new StringBuilder();
        int rawLength = rawCardNumber.length();
        for (int index = 0; index < rawLength; index++) {
            char c = rawCardNumber.charAt(index);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        String filter = digits.toString();
        Intrinsics.checkNotNullExpressionValue(filter, "filterTo(StringBuilder(), predicate).toString()");
        CardNetworkPattern cardNetworkPattern = cardNetworkDetectorWrapper.cardNetworkDetector.detect(filter).pattern;
        Iterable<Number> iterable = cardNetworkPattern.validLengths;
        boolean isCollection = iterable instanceof Collection;
        boolean lengthAllowed = false;
        // An empty validLengths collection leaves lengthAllowed false, so every input is rejected.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (Number number : iterable) {
                // Uses >= so partial entry passes: with validLengths [16], five digits are allowed
                // and seventeen are not.
                if (number.intValue() >= filter.length()) {
                    lengthAllowed = true;
                    break;
                }
            }
        }
        if (!lengthAllowed) {
            cardNetworkPattern = null;
        }
        List list = cardNetworkPattern != null ? cardNetworkPattern.spaceIndexes : null;
        if (list == null) {
            str = null;
        } else if (list.isEmpty()) {
            // A pattern with no space positions keeps the bare digits.
            str = filter;
        } else {
            // Insert a space before each digit position listed by the pattern
            int size = list.size();
            StringBuilder builder = new StringBuilder();
            int length = filter.length();
            int spaceIndex = 0;
            // Only the next listed index is compared, so indexes must be ascending. With [4, 8,
            // 12] and "12345678", a space goes before position 4, giving "1234 5678".
            for (int position = 0; position < length; position++) {
                char charAt = filter.charAt(position);
                if (spaceIndex < size && position == ((Number) list.get(spaceIndex)).intValue()) {
                    builder.append(' ');
                    spaceIndex++;
                }
                builder.append(charAt);
            }
            str = builder.toString();
            Intrinsics.checkNotNullExpressionValue(str, "StringBuilder().apply(builderAction).toString()");
        }
        if (str == null) {
            // Input filters are cleared so they cannot change the restored text while it is
            // written.
            editable.setFilters(new InputFilter[0]);
            editable.replace(0, editable.length(), this.cardNumber);
            String oldNumber = this.cardNumber;
            Intrinsics.checkNotNullParameter(oldNumber, "newCardNumber");
            PipelineUtils.launchCollect(addCardStore, new CardNumberValidationEffect(addCardStore, oldNumber));
            return;
        }
        // Stops the re-entrant call made by the replace below, and any edit that formats to the
        // same text.
        if (Intrinsics.areEqual(str, this.cardNumber)) {
            return;
        }
        this.cardNumber = str;
        // Filters are cleared here for the same reason, before the formatted text replaces the
        // whole content.
        editable.setFilters(new InputFilter[0]);
        editable.replace(0, editable.length(), str);
        PipelineUtils.launchCollect(addCardStore, new CardNumberValidationEffect(addCardStore, str));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
