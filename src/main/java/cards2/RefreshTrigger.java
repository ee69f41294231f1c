package cards2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import coroutines.ConfigProvider;
import coroutines.ScopeProvider;

import ut.z_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class RefreshTrigger {

    public final ConfigProvider scopes;
    public final MutableSharedFlow channel;

    public RefreshTrigger(ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "coroutineScopes");
        this.scopes = configProvider;
        this.channel = vc.c_2.b(1, 0, 2);
    }

    /**
     * A new CardFlowCollector starts only when the channel refuses the Unit signal. A successful
     * send launches nothing.
     */
    public final void trigger() {
        if (!channel.tryEmit(Unit.INSTANCE)) {
            // scopes must also be a ScopeProvider. Otherwise this cast fails on trigger, not at
            // construction.
            z_2.W(((ScopeProvider) scopes).scope(), null, 0, new CardFlowCollector(this, null), 3);
        }
    }
}
