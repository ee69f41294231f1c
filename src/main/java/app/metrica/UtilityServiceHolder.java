/*
 * Process-wide holder that fans a new configuration out to the registered ConfigThrottle listeners
 * by copying its two timestamps into each listener's UtilityState.
 */
package app.metrica;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UtilityServiceHolder {
    public static volatile UtilityServiceHolder instance = new UtilityServiceHolder();
    public final ThrottledExecutor throttler = new ThrottledExecutor();
    /**
     * The ListenerHolder is created on the first access to configState.
     */
    public final Lazy configState = LazyKt.lazy(ListenerHolder::new);

    public final void updateConfig(UtilityServiceConfiguration config) {
        ListenerHolder state = (ListenerHolder) this.configState.getValue();
        ArrayList snapshot;
        // The config is stored and the list is copied under the holder's lock. Changes made to the
        // list under that same lock therefore cannot disturb the loop below, which runs without
        // the lock.
        synchronized (state) {
            state.config = config;
            ArrayList iterable = state.listeners;
            snapshot = new ArrayList(iterable);
        }
        ArrayList consumers = snapshot;

        Iterator iterator = consumers.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ConfigThrottle throttle = (ConfigThrottle) next;
            UtilityState utilityState = throttle.state;
            utilityState.initialConfigTime = config.initialConfigTime;
            utilityState.lastUpdateConfigTime = config.lastUpdateConfigTime;
        }
    }
}
