package app.detail;

import app.bridge.TertiaryBridge;
import app.settings.flow.UserSettingsFlowProvider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Follows the user settings flow. The update bridge is kept so that ResultConsumer can reach
 * it.
 */
public final class SettingsMiddleware implements Middleware {
    public final UserSettingsFlowProvider getSettingsStateFlowUseCase;
    public final TertiaryBridge updateUserSettingsUseCase;

    public SettingsMiddleware(UserSettingsFlowProvider userSettingsFlowProvider, TertiaryBridge tertiaryBridge) {
        Intrinsics.checkNotNullParameter(userSettingsFlowProvider, "getSettingsStateFlowUseCase");
        Intrinsics.checkNotNullParameter(tertiaryBridge, "updateUserSettingsUseCase");
        this.getSettingsStateFlowUseCase = userSettingsFlowProvider;
        this.updateUserSettingsUseCase = tertiaryBridge;
    }

    @Override
    public final Job handle(CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        // ResultConsumer gets this middleware, so it can use both dependencies.
        return FlowKt.launchIn(FlowKt.onEach(FlowKt.distinctUntilChanged(com.facebook.imagepipeline.nativecode.b_2.invokeWithUnit(this.getSettingsStateFlowUseCase)), new ResultConsumer(this)), coroutineScope);
    }
}
