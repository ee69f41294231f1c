/*
 * Turns the payment result stored in ResultRepository into one analytics event and one navigation
 * command, in that order. The event goes to the RequestHandler first. Then the router receives a
 * single-element list holding a Finish that carries the same result.
 */
package app.flow2;

import app.pay.analytics.RequestHandler;

import app.navigation3.CommandRouter;
import app.navigation3.Finish;
import app.navigation3.Navigator;

import app.analytics.PayAuth;
import app.analytics.PayCancel;
import app.analytics.PaySuccess;
import app.analytics.PaymentEvent;

import pay.token.Cancelled;
import pay.token.Failure;
import pay.token.PaymentResult;
import pay.token.Success;

import safearea.AnimatorUtils;

import app.result.ResultRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultHandler {
    public final Navigator router;
    public final RequestHandler metrica;
    public final ResultRepository resultRepository;

    public PaymentResultHandler(Navigator router, RequestHandler metrica, ResultRepository resultRepository) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(metrica, "metrica");
        Intrinsics.checkNotNullParameter(resultRepository, "resultRepository");
        this.router = router;
        this.metrica = metrica;
        this.resultRepository = resultRepository;
    }

    /**
     * A result must already be stored: a null reference fails the checkNotNullExpressionValue
     * call, and nothing is reported or dispatched.
     */
    public final void reportResult() {
        Object result = this.resultRepository.paymentResultRef.get();
        Intrinsics.checkNotNullExpressionValue(result, "paymentResultRef.get()");
        PaymentResult paymentResult2 = (PaymentResult) result;
        // Cancelled gives PayCancel, Failure gives a PaymentEvent built from its error message,
        // Success gives PaySuccess, and any other result falls through to PayAuth.
        this.metrica.handle(paymentResult2 instanceof Cancelled ? PayCancel.INSTANCE : paymentResult2 instanceof Failure ? new PaymentEvent(((Failure) paymentResult2).errorMessage) : paymentResult2 instanceof Success ? PaySuccess.INSTANCE : PayAuth.INSTANCE);
        ((CommandRouter) this.router).dispatch(AnimatorUtils.singletonListOf(new Finish(paymentResult2)));
    }
}
