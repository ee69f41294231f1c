/*
 * Tells JavaScript which page became selected by emitting "topPageSelected" with a single
 * "position" entry through RCTEventEmitter.receiveEvent.
 */
package app.allerel;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.uimanager.events.d_2;

public final class PageSelectedEvent extends d_2 {
    public final int position;

    public PageSelectedEvent(int viewTag, int position) {
        super(viewTag);
        this.position = position;
    }

    /**
     * This class overrides a to return false; the scroll and scroll-state events keep the
     * inherited a.
     */
    @Override // com.facebook.react.uimanager.events.d_2
    public final boolean a() {
        return false;
    }

    @Override // com.facebook.react.uimanager.events.d_2
    public final void b(RCTEventEmitter rctEventEmitter) {
        // The inherited c is passed as the first argument of receiveEvent, as in the other page
        // events.
        int viewTag = this.c;
        WritableMap params = Arguments.createMap();
        params.putInt("position", this.position);
        rctEventEmitter.receiveEvent(viewTag, h(), params);
    }

    @Override // com.facebook.react.uimanager.events.d_2
    public final String h() {
        return "topPageSelected";
    }
}
