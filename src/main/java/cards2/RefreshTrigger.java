/*
 * Signals card refreshes through a shared flow of Unit that replays its latest signal to new
 * collectors.
 */
package cards2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import coroutines.ConfigProvider;
import coroutines.ScopeProvider;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class RefreshTrigger {

    public final ConfigProvider scopes;
    public final MutableSharedFlow channel;

    public RefreshTrigger(ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "coroutineScopes");
        this.scopes = configProvider;
        // Replay of 1, no extra buffer and SUSPEND overflow. With no subscribers, tryEmit always
        // succeeds by replacing the replayed value. It fails only while a subscriber has not yet
        // taken the buffered value.
        this.channel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    public final void trigger() {
        // When tryEmit cannot emit without suspending, CardFlowCollector is launched on the
        // provider's scope instead. The cast requires the ScopeProvider implementation.
        if (!channel.tryEmit(Unit.INSTANCE)) {
            BuildersKt.launch(((ScopeProvider) scopes).scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardFlowCollector(this, null));
        }
    }
}
