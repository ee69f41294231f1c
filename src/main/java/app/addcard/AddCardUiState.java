/*
 * Holds the whole add-card screen state as one immutable value: the current step, the button
 * state, the entered card fields, user flags and input options. DEFAULT gives the starting state,
 * and copy derives a new state from an old one by choosing, field by field, between the old value
 * and a replacement. Equality and hashing cover all five fields, so states built from equal parts
 * compare equal.
 */
package app.addcard;

import cardinput2.CardInputDetails;
import cardinput2.CardNumberField;
import cardinput2.CvvField;
import cardinput2.Error;
import cardinput2.ExpiryDateField;

import io.lorlavex.acrostretch.R;

import cardinput2.Empty;

import app.checks.Checks;

public final class AddCardUiState {

    public final ButtonState buttonState;
    public final CardInputOptionsState cardInputOptionsState;
    public final CardInputDetails details;
    public final Step step;
    public final UserDetails userDetails;

    /**
     * Starting state: Submitting as the step, a Disabled button, empty number and CVV text with an
     * Empty expiry, each field's flag false and each carrying its own error message resource, the
     * first-card flag off with the NFC hint flag on, and the NFC option off.
     */
    public static final AddCardUiState DEFAULT = new AddCardUiState(
            Submitting.INSTANCE,
            Disabled.INSTANCE,
            new CardInputDetails(
                    new CardNumberField("", false,
                            new Error(R.string.ypay_addcard_input_number_wrong)),
                    new ExpiryDateField(Empty.INSTANCE, false,
                            new Error(R.string.ypay_addcard_input_expirydate_wrong)),
                    new CvvField("", false,
                            new Error(R.string.ypay_addcard_input_cvv_wrong)),
                    0),
            new UserDetails(false, true),
            new CardInputOptionsState(false));

    public AddCardUiState(Step step, ButtonState buttonState,
                          CardInputDetails details,
                          UserDetails userDetails,
                          CardInputOptionsState cardInputOptionsState) {
        this.step = step;
        this.buttonState = buttonState;
        this.details = details;
        this.userDetails = userDetails;
        this.cardInputOptionsState = cardInputOptionsState;
    }

    // Each set bit in mask keeps the corresponding value from state instead of the given argument.
    public static AddCardUiState copy(AddCardUiState state,
                                      Step step,
                                      ButtonState buttonState,
                                      CardInputDetails details,
                                      UserDetails userDetails,
                                      CardInputOptionsState cardInputOptionsState,
                                      int mask) {
        // Bits map to fields in parameter order: 1 step, 2 buttonState, 4 details, 8 userDetails,
        // 16 cardInputOptionsState; for example mask 29 (1+4+8+16) keeps everything from state and
        // takes only the new buttonState.
        Step newStep = (mask & 1) != 0 ? state.step : step;
        ButtonState newButtonState = (mask & 2) != 0 ? state.buttonState : buttonState;
        CardInputDetails newDetails = (mask & 4) != 0 ? state.details : details;
        UserDetails newUserDetails = (mask & 8) != 0 ? state.userDetails : userDetails;
        CardInputOptionsState newCardInputOptions = (mask & 16) != 0
                ? state.cardInputOptionsState : cardInputOptionsState;

        // The checks run after selection, so they see exactly the values going into the new state;
        // an argument whose bit is set is never checked and may be null.
        Checks.checkNotNullParameter(newStep, "step");
        Checks.checkNotNullParameter(newButtonState, "buttonState");
        Checks.checkNotNullParameter(newDetails, "details");
        Checks.checkNotNullParameter(newUserDetails, "userDetails");
        Checks.checkNotNullParameter(newCardInputOptions, "cardInputOptionsState");
        return new AddCardUiState(newStep, newButtonState, newDetails, newUserDetails, newCardInputOptions);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCardUiState)) {
            return false;
        }
        AddCardUiState other = (AddCardUiState) obj;
        return Checks.areEqual(this.step, other.step)
                && Checks.areEqual(this.buttonState, other.buttonState)
                && Checks.areEqual(this.details, other.details)
                && Checks.areEqual(this.userDetails, other.userDetails)
                && Checks.areEqual(this.cardInputOptionsState, other.cardInputOptionsState);
    }

    @Override
    public int hashCode() {
        int result = this.step.hashCode();
        result = result * 31 + this.buttonState.hashCode();
        result = result * 31 + this.details.hashCode();
        result = result * 31 + this.userDetails.hashCode();
        // Uses the NFC flag as 1 or 0 directly, the same value CardInputOptionsState.hashCode
        // returns, so hashing stays consistent with equals; all other fields must be non-null
        // here.
        result = result * 31 + (this.cardInputOptionsState.nfcOptionEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddCardUiState(step=" + this.step
                + ", buttonState=" + this.buttonState
                + ", details=" + this.details
                + ", userDetails=" + this.userDetails
                + ", cardInputOptionsState=" + this.cardInputOptionsState + ")";
    }
}
