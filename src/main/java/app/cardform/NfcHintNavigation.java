/*
 * Sends the view model's router to NfcScannerRoute when run. invoke builds a copy bound to the
 * same view model through create and runs it at once, so the navigation happens synchronously
 * without suspending.
 */
package app.cardform;

import app.flow3.StoreContextHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import navigation.routes.NfcScannerRoute;

// Opens the NFC scanner screen through the view model's router.
public final class NfcHintNavigation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AddCardStore viewModel;

    public NfcHintNavigation(AddCardStore viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    final public Continuation create(Object value, Continuation continuation) {
        return new NfcHintNavigation(this.viewModel, continuation);
    }

    @Override
    final public Object invoke(Object value, Object continuation) {
        // The value must be a StoreContextHolder or the cast throws ClassCastException, and beyond
        // that it is not used.
        NfcHintNavigation navigation = (NfcHintNavigation) create((StoreContextHolder) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        navigation.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object $result) {

        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineBuilders.throwOnFailure($result);

        // The router must be an app.navigation3.Navigator, otherwise the cast throws
        // ClassCastException.
        com.facebook.imagepipeline.nativecode.b_2.navigateDefault((app.navigation3.Navigator) this.viewModel.router, NfcScannerRoute.class, null, null, 14);
        return Unit.INSTANCE;
    }
}
