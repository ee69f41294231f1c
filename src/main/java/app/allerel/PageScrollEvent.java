/*
 * Carries a pager's position and fractional offset to JavaScript as a "topPageScroll" event. The
 * constructor cleans the offset, b packs both values into a map for RCTEventEmitter.receiveEvent,
 * and h supplies the event name.
 */
package app.allerel;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.uimanager.events.d_2;

public final class PageScrollEvent extends d_2 {
    public final int position;
    public final float offset;

    /**
     * The argument order differs from the sibling page events: the offset comes first and the tag
     * second.
     */
    public PageScrollEvent(float offset, int viewTag, int position) {
        super(viewTag);
        this.position = position;
        // NaN or infinite offsets become 0.0f, so the offset sent is finite; 0.25f passes through
        // unchanged.
        this.offset = Float.isInfinite(offset) || Float.isNaN(offset) ? 0.0f : offset;
    }

    @Override // com.facebook.react.uimanager.events.d_2
    public final void b(RCTEventEmitter rctEventEmitter) {
        int viewTag = this.c;
        WritableMap params = Arguments.createMap();
        params.putInt("position", this.position);
        params.putDouble("offset", this.offset);
        rctEventEmitter.receiveEvent(viewTag, h(), params);
    }

    @Override // com.facebook.react.uimanager.events.d_2
    public final String h() {
        return "topPageScroll";
    }
}
