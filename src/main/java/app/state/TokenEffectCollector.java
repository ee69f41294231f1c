package app.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import details.PaymentDetails;

import payment.ErrorThrowableResult;
import payment.PaymentEvent;
import payment.PaymentResult;
import payment.SuccessResult;

import app.image2.PipelineUtils;
import app.ui3.PaymentInfo;
import flow.FlowCollector;

/**
 * mode 0 treats values as PaymentResult. Every other mode treats them as PaymentEvent.
 */
public final class TokenEffectCollector implements FlowCollector {

    public final int mode;

    public final TokenScreenViewModel owner;

    public TokenEffectCollector(TokenScreenViewModel paymentViewModel, int i) {
        this.mode = i;
        this.owner = paymentViewModel;
    }

    public Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        TokenScreenViewModel owner = this.owner;
        switch (mode) {
            case 0:
                PaymentResult paymentResult = (PaymentResult) value;
                // Only a SuccessResult emits a new state. Errors and any other result fall through
                // and return Unit.
                if (!(paymentResult instanceof ErrorThrowableResult) && (paymentResult instanceof SuccessResult)) {
                    // Assumes the details are PaymentDetails. Any other type throws
                    // ClassCastException.
                    PaymentDetails details = (PaymentDetails) ((SuccessResult) paymentResult).tokenDetails.details;
                    String token = details.info.id.value;
                    owner.state.emit(new PaymentInfo(token, details.prices, 3), continuation);
                }

                return unit;
            default:
                PaymentEvent event = (PaymentEvent) value;
                // Handling runs in its own launched job, so emit returns without waiting for the
                // event to finish.
                PipelineUtils.launchCollect(owner, new PaymentEventJob(event, owner, null));

                return unit;
        }
    }
}
