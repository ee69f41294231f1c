package app.flow3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import ut.z_2;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class Store {
    public final Channel effects;
    public final MutableStateFlow stateFlow;
    public final StateFlow readOnlyState;
    public final Flow effectFlow;
    public final wt.e_2 intents;
    public final StoreHandlers handlers;
    public final StoreConfig config;

    public Store(Object object, CoroutineScope coroutineScope, StoreConfig storeConfig) {
        Intrinsics.checkNotNullParameter(object, "initialState");
        Intrinsics.checkNotNullParameter(coroutineScope, "parentScope");
        Intrinsics.checkNotNullParameter(storeConfig, "config");
        this.config = storeConfig;
        // Any StoreConfig other than DefaultStoreConfig fails this cast when a Store is built.
        DefaultStoreConfig defaultStoreConfig = (DefaultStoreConfig)storeConfig;
        // Store work runs in its own scope, built from the parent's coroutine context and the
        // config's dispatcher.
        CoroutineScope storeScope = CoroutineScopeKt.plus(coroutineScope, defaultStoreConfig.dispatcher);
        this.stateFlow = x9.a_2.a(object);
        this.effects = qf.h_2.d(0, null, 7);
        this.intents = qf.h_2.d(Integer.MAX_VALUE, null, 6);
        this.handlers = new StoreHandlers(new StateUpdateCoroutine(this, null), new ChannelSender(this, null));
        // ChannelConsumer is launched before readOnlyState and effectFlow are assigned, so it must
        // not rely on those two fields.
        z_2.W(storeScope, null, 0, new ChannelConsumer(this, coroutineScope, null), 3);
        this.readOnlyState = FlowKt.asStateFlow(this.stateFlow);
        this.effectFlow = FlowKt.receiveAsFlow(this.effects);
    }
}
