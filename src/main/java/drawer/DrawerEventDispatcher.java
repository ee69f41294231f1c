package drawer;

import android.view.View;

import com.facebook.react.uimanager.events.e_2;

import drawerevents.ViewEvent;
import drawerevents.ViewSlideEvent;
import drawerevents.ViewStateEvent;

import sidedrawer.SideDrawerLayout;
import sidedrawer.SideDrawerListener;

import viewutil.CoroutineBuilders;

/**
 * Turns drawer listener callbacks into events tagged with this layout's surface and view id.
 */
public final class DrawerEventDispatcher implements SideDrawerListener {
    public final SideDrawerLayout drawerLayout;
    public final e_2 eventDispatcher;

    public DrawerEventDispatcher(final SideDrawerLayout drawerLayout, final e_2 eventDispatcher) {
        this.drawerLayout = drawerLayout;
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public void onOpened(final View view) {
        // Opened and closed share one event type; 1 marks opened, 0 closed.
        this.eventDispatcher.c(new ViewEvent(CoroutineBuilders.getSurfaceId(this.drawerLayout), this.drawerLayout.getId(), 1));
    }

    @Override
    public void onClosed(final View view) {
        this.eventDispatcher.c(new ViewEvent(CoroutineBuilders.getSurfaceId(this.drawerLayout), this.drawerLayout.getId(), 0));
    }

    @Override
    public void onStateChanged(final int n) {
        // The state value is forwarded unchanged.
        this.eventDispatcher.c(new ViewStateEvent(CoroutineBuilders.getSurfaceId(this.drawerLayout), this.drawerLayout.getId(), n));
    }

    @Override
    public void onSlide(final View view, final float n) {
        // The slide offset comes first here, unlike the other events' argument order.
        this.eventDispatcher.c(new ViewSlideEvent(n, CoroutineBuilders.getSurfaceId(this.drawerLayout), this.drawerLayout.getId()));
    }
}
