/*
 * Collects values for a TokenScreenViewModel, and mode picks how each value is read. In mode 0, a
 * successful confirm result becomes a PaymentInfo emitted into the owner's state flow. In any
 * other mode, each side effect starts a ResultHandlerSuspend job for the owner.
 */
package app.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.model.Currency2;

import pay.token.TokenRequest;

import payment.ConfirmSideEffect;
import payment.ConfirmState;
import payment.ErrorThrowableResult;
import payment.SuccessResult;

import app.image2.PipelineUtils;
import app.ui3.PaymentInfo;
import kotlinx.coroutines.flow.FlowCollector;

import util.HashUtils;

/**
 * mode 0 treats values as the confirm step's results. Every other mode treats them as the
 * interactor's events.
 */
public final class TokenEffectCollector implements FlowCollector {

    /**
     * Fixed at construction. Only 0 is special-cased.
     */
    public final int mode;

    public final TokenScreenViewModel owner;

    public TokenEffectCollector(TokenScreenViewModel paymentViewModel, int i) {
        this.mode = i;
        this.owner = paymentViewModel;
    }

    /**
     * Returns Unit, or in mode 0 whatever owner.state.emit returns.
     */
    public Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        TokenScreenViewModel owner = this.owner;
        switch (mode) {
            case 0:
                ConfirmState paymentResult = (ConfirmState) value;
                // Error results and any state that is not a SuccessResult are dropped, and Unit is
                // returned with no state change.
                if (!(paymentResult instanceof ErrorThrowableResult) && (paymentResult instanceof SuccessResult)) {
                    // The order's amount and currency come from the payment sheet.
                    TokenRequest sheet = ((SuccessResult) paymentResult).tokenDetails.tokenData;
                    // The currency comes from Currency2.values() at the ordinal HashUtils returns
                    // for the sheet's currency code. An ordinal outside that array throws.
                    Currency2 currency = Currency2.values()[HashUtils.ordinal(sheet.currencyCode)];
                    // Publishes the order amount and mapped currency through the owner's state
                    // flow, which getScreenState also exposes.
                    return owner.state.emit(new PaymentInfo(sheet.order.amount.value, currency, 3), continuation);
                }

                return unit;
            default:
                // In this mode every value must be a ConfirmSideEffect, and any other type fails
                // the cast.
                ConfirmSideEffect event = (ConfirmSideEffect) value;
                // Hands the event and owner to a new ResultHandlerSuspend started through
                // PipelineUtils.launchCollect, then returns Unit.
                PipelineUtils.launchCollect(owner, new ResultHandlerSuspend(event, owner));

                return unit;
        }
    }
}
