/*
 * Owns a screen's state and one-off effects. State lives in a MutableStateFlow that is exposed
 * read-only. Effects go through a rendezvous channel exposed as a flow, and intents go into a
 * channel with unlimited capacity. The constructor builds StoreHandlers, whose updater swaps state
 * through StateUpdateCoroutine and whose notifier is ChannelSender, and then launches
 * ChannelConsumer.
 */
package app.flow3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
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
        // Requires the DefaultStoreConfig implementation; any other StoreConfig fails here with
        // ClassCastException.
        DefaultStoreConfig defaultStoreConfig = (DefaultStoreConfig)storeConfig;
        CoroutineScope storeScope = CoroutineScopeKt.plus(coroutineScope, defaultStoreConfig.dispatcher);
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(object);
        // Capacity 0 makes a rendezvous channel, so sending an effect suspends until a collector
        // of effectFlow takes it.
        this.effects = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // Integer.MAX_VALUE is the unlimited capacity, so sending an intent never suspends on a
        // full buffer.
        this.intents = new wt.e_2(ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null));
        this.handlers = new StoreHandlers(new StateUpdateCoroutine(this, null), new ChannelSender(this, null));
        // ChannelConsumer runs in the parent scope with the configured dispatcher added, but it is
        // handed the original parent scope.
        BuildersKt.launch(storeScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelConsumer(this, coroutineScope, null));
        this.readOnlyState = FlowKt.asStateFlow(this.stateFlow);
        // receiveAsFlow delivers each effect to only one collector, even when several collect
        // effectFlow.
        this.effectFlow = FlowKt.receiveAsFlow(this.effects);
    }
}
