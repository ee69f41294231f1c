package com.facebook.react.uimanager.events;

/**
 * Minified name of React Native's Event as its subclasses here use it: c = the view tag, h() = the
 * event name, b(emitter) = dispatch, a() = canCoalesce.
 */
public abstract class d_2 extends Event<d_2> {
    public final int c;

    protected d_2(int viewTag) {
        super(viewTag);
        this.c = viewTag;
    }

    public abstract String h();

    public abstract void b(RCTEventEmitter rctEventEmitter);

    public boolean a() {
        return super.canCoalesce();
    }

    @Override
    public final String getEventName() {
        return h();
    }

    @Override
    public final void dispatch(RCTEventEmitter rctEventEmitter) {
        b(rctEventEmitter);
    }

    @Override
    public final boolean canCoalesce() {
        return a();
    }
}
