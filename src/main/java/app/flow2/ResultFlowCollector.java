/*
 * A FlowCollector that feeds upstream values into the view model's store, choosing its handling by
 * kind. Kind 0 expects a SplitInfoState and runs a CardListReducer over the store state. Any other
 * kind expects a ConfirmState and acts only on success or error. Both reducer paths suspend
 * through PipelineUtils.collectLatestState on the shared StoreContextHolder, while the error path
 * launches work on the view model instead.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.flow3.StoreContextHolder;

import payment.ErrorThrowableResult;
import payment.ConfirmState;
import payment.SuccessResult;

import app.image2.PipelineUtils;

import details.PropertyGroup;

public final class ResultFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final TokenCheckoutViewModel viewModel;
    public final StoreContextHolder storeContextHolder;
    /**
     * Fixed at construction; if it does not match the upstream's element type, the first emit
     * fails with ClassCastException.
     */
    public final int kind;

    public ResultFlowCollector(StoreContextHolder storeContextHolder, TokenCheckoutViewModel tokenCheckoutViewModel, int i) {
        this.kind = i;
        this.storeContextHolder = storeContextHolder;
        this.viewModel = tokenCheckoutViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        TokenCheckoutViewModel tokenCheckoutViewModel = this.viewModel;
        StoreContextHolder storeContextHolder = this.storeContextHolder;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                SplitInfoState splitInfoState = (SplitInfoState) obj;
                Object collectLatestState = PipelineUtils.collectLatestState(storeContextHolder, new CardListReducer(splitInfoState), continuation);
                // A COROUTINE_SUSPENDED marker is passed back unchanged so that the caller
                // suspends too; any other result is replaced by Unit.
                return collectLatestState == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectLatestState : unit;
            default:
                ConfirmState resultBase = (ConfirmState) obj;
                // Success puts the token details on the screen.
                // An error launches a separate collector with the throwable. Any other result is
                // ignored.
                if (resultBase instanceof SuccessResult) {
                    PropertyGroup propertyGroup = ((SuccessResult) resultBase).tokenDetails;
                    Object collectLatestState2 = PipelineUtils.collectLatestState(storeContextHolder, new PaymentDetailsReducer(propertyGroup), continuation);
                    return collectLatestState2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectLatestState2 : unit;
                } else if (resultBase instanceof ErrorThrowableResult) {
                    Throwable throwable = ((ErrorThrowableResult) resultBase).throwable;
                    // getClass() has no effect beyond throwing NullPointerException when the view
                    // model is null, before anything is launched.
                    tokenCheckoutViewModel.getClass();
                    // emit does not use or wait on what is launched here; it returns Unit right
                    // after.
                    PipelineUtils.launchCollect(tokenCheckoutViewModel, new TransactionErrorSuspendLambda(tokenCheckoutViewModel, throwable));
                }
                return unit;
        }
    }
}
