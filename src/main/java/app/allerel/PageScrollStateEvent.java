/*
 * Reports a pager scroll-state change to JavaScript as "topPageScrollStateChanged". b puts the
 * stored string under "pageScrollState" and emits it through RCTEventEmitter.receiveEvent, with
 * the inherited c as the first argument.
 */
package app.allerel;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.uimanager.events.d_2;

public final class PageScrollStateEvent extends d_2 {
    public final String scrollState;

    public PageScrollStateEvent(int viewTag, String state) {
        super(viewTag);
        // The state string is stored as given, with no check for null or for allowed values.
        this.scrollState = state;
    }

    @Override // com.facebook.react.uimanager.events.d_2
    public final void b(RCTEventEmitter rctEventEmitter) {
        int viewTag = this.c;
        WritableMap params = Arguments.createMap();
        params.putString("pageScrollState", this.scrollState);
        rctEventEmitter.receiveEvent(viewTag, h(), params);
    }

    @Override // com.facebook.react.uimanager.events.d_2
    public final String h() {
        return "topPageScrollStateChanged";
    }
}
