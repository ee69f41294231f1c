package launcher;

import android.content.Context;

import app.flow2.PaymentResultHandler;
import app.navigation3.Navigator;

/** What starting a payment needs: a context, the handler of its result and the router. */
public final class PaymentLauncher {
    public final Context context;
    public final PaymentResultHandler resultHandler;
    public final Navigator router;

    public PaymentLauncher(Context context, PaymentResultHandler resultHandler, Navigator router) {
        this.context = context;
        this.resultHandler = resultHandler;
        this.router = router;
    }
}
