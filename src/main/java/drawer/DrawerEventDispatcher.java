/*
 * Forwards a drawer layout's listener callbacks to React Native as events. Each callback builds
 * one event tagged with the layout's surface id and view id and hands it straight to the event
 * dispatcher. The opened and closed events carry nothing more, the state change event carries the
 * new drawer state, and the slide event carries the slide offset. Events always name the layout
 * given at construction, not the drawer view passed to the callback.
 */
package drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.drawer.events.DrawerClosedEvent;
import com.facebook.react.views.drawer.events.DrawerOpenedEvent;
import com.facebook.react.views.drawer.events.DrawerSlideEvent;
import com.facebook.react.views.drawer.events.DrawerStateChangedEvent;

import coroutines.CoroutineBuilders;

public final class DrawerEventDispatcher implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final EventDispatcher eventDispatcher;

    public DrawerEventDispatcher(final DrawerLayout drawerLayout, final EventDispatcher eventDispatcher) {
        this.drawerLayout = drawerLayout;
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public void onDrawerOpened(final View view) {
        this.eventDispatcher.dispatchEvent(new DrawerOpenedEvent(CoroutineBuilders.getSurfaceId(this.drawerLayout), this.drawerLayout.getId()));
    }

    @Override
    public void onDrawerClosed(final View view) {
        this.eventDispatcher.dispatchEvent(new DrawerClosedEvent(CoroutineBuilders.getSurfaceId(this.drawerLayout), this.drawerLayout.getId()));
    }

    @Override
    public void onDrawerStateChanged(final int n) {
        // n is the DrawerLayout state value, passed through unchanged.
        this.eventDispatcher.dispatchEvent(new DrawerStateChangedEvent(CoroutineBuilders.getSurfaceId(this.drawerLayout), this.drawerLayout.getId(), n));
    }

    @Override
    public void onDrawerSlide(final View view, final float n) {
        this.eventDispatcher.dispatchEvent(new DrawerSlideEvent(CoroutineBuilders.getSurfaceId(this.drawerLayout), this.drawerLayout.getId(), n));
    }
}
