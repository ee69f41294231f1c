package host;

import com.facebook.react.uimanager.events.BatchEventDispatchedListener;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.uimanager.events.EventDispatcherListener;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.uimanager.events.RCTModernEventEmitter;

/**
 * Stand-in for the React host's event dispatcher (the real one batches events for the native
 * runtime's frame): each view event goes at once to JavaScript's event emitter, as the real one
 * hands it on, with its view tag, name and data.
 */
final class HostEventDispatcher implements EventDispatcher {
    private final JavaScript javaScript;

    HostEventDispatcher(JavaScript javaScript) {
        this.javaScript = javaScript;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void dispatchEvent(Event event) {
        event.dispatch(javaScript.module(RCTEventEmitter.class));
    }

    @Override
    public void dispatchAllEvents() {
    }

    @Override
    public void addListener(EventDispatcherListener listener) {
    }

    @Override
    public void removeListener(EventDispatcherListener listener) {
    }

    @Override
    public void addBatchEventDispatchedListener(BatchEventDispatchedListener listener) {
    }

    @Override
    public void removeBatchEventDispatchedListener(BatchEventDispatchedListener listener) {
    }

    @Override
    public void registerEventEmitter(int uiManagerType, RCTEventEmitter eventEmitter) {
    }

    @Override
    public void registerEventEmitter(int uiManagerType, RCTModernEventEmitter eventEmitter) {
    }

    @Override
    public void unregisterEventEmitter(int uiManagerType) {
    }

    @Override
    public void onCatalystInstanceDestroyed() {
    }
}
