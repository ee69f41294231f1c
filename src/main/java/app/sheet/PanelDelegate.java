/*
 * Controls a sheet-style panel: createView asks the stored factory for a PanelView, and the
 * lifecycle, inset and configuration callbacks keep that view's sheet, margins, touch handling and
 * background in step with the current RenderConfig. The BackgroundStyler's config is shared state:
 * setConfig writes it together with the presenter's config, and resolveConfig reads it back when
 * the background and top margin are computed. The state field and the panel's active flag order
 * the lifecycle: onStart and onResume activate the panel, onPause closes the sheet and deactivates
 * it, and onResume posts its extra runnable only when it arrives from the paused state.
 */
package app.sheet;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.j2_2;

import com.horcrux.svg.k_2;

import ee.ViewController;

import iu.BillingViewModel;

import j2.SwitchFunction;

import je.OverlayController;

import n2.EdgeInsets;

import o5.InsetsBuilder;

import app.zenvolio.ViewFactory;
import app.zenvolio.TitleResources;

import app.ui.model.RenderConfig;
import app.ui.model.FontConfig;
import app.ui.model.MultiFunction;

import xb.ControllerHost;

import app.auth.check.PanelView;

import yd.PanelViewFactory;
import yd.SheetRunnable;
import yd.SheetLayout;

import wd.Flag;
import d8.DefaultProviders;
import r0.ScrollbarSystemInsetConfig;

public final class PanelDelegate extends ViewController {

    public final String tag;
    public final ViewFactory viewFactory;
    /** 1 while resumed, 2 while paused. */
    public int state = 2;
    public final BackgroundStyler backgroundStyler;

    public PanelDelegate(Activity activity, ControllerHost host, String id, String tag, PanelViewFactory factory, RenderConfig renderConfig, FontConfig fontConfig, BackgroundStyler backgroundStyler) {
        super(activity, host, id, fontConfig, renderConfig);
        this.tag = tag;
        this.viewFactory = factory;
        this.backgroundStyler = backgroundStyler;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        EdgeInsets systemInsets = insets.a(7);
        // Top and bottom are each the sum of one edge from two other inset sets, minus the
        // matching edge of systemInsets; for example, tops of 24 and 56 with a system top of 24
        // give 56.
        int top = (insets.a(1).top + insets.a(2).top) - systemInsets.top;
        int bottom = (insets.a(8).bottom + insets.a(2).bottom) - systemInsets.bottom;
        InsetsBuilder builder = new InsetsBuilder(11);
        // The bottom offset is subtracted and the result is clamped at zero, so a bottom of 100
        // with an offset of 120 yields 0 rather than -20.
        int bottomInset = Math.max(bottom - getBottomOffset(), 0);
        EdgeInsets adjusted = EdgeInsets.of(systemInsets.left, top, systemInsets.right, bottomInset);
        ((j2_2) builder.impl).c(15, adjusted);
        ViewCompat.j(view, builder.build());
        return insets;
    }

    @Override
    public final void onConfigure(RenderConfig renderConfig) {
        // The top margin is refreshed here only when there is no top bar, this is not an
        // OverlayController, and the view already has a parent.
        if (this.topBar == null && !((Object) this instanceof OverlayController) && requireView().getParent() != null) {
            updateTopMargin();
        }
        super.onConfigure(renderConfig);
        PanelView panelView = (PanelView) requireView();
        Flag flag = (Flag) renderConfig.modal.interceptTouchOutside;
        k_2 touchHandler = panelView.touchHandler;
        touchHandler.c = flag;
        // The background comes from the styler's resolved config rather than from the renderConfig
        // argument, so whatever setConfig last stored governs the color.
        BackgroundStyler.applyBackground((PanelView) requireView(), resolveConfig(this.backgroundStyler.config));
    }

    @Override
    public final void onPause() {
        // Already paused: returning early makes repeated pauses no-ops and skips super.onPause().
        if (this.state == 2) {
            return;
        }
        this.state = 2;
        if (this.view != null) {
            PanelView panelView = (PanelView) this.view;
            panelView.active = false;
            panelView.sheet.close(1);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Same activation as onStart; because active is then set to true, a resume that directly
        // follows a start does not post the (1, 1) runnable a second time.
        if (this.view != null) {
            PanelView panelView = (PanelView) this.view;
            if (!panelView.active) {
                SheetLayout sheet = panelView.sheet;
                sheet.post(new SheetRunnable(sheet, 1, 1));
            }
            panelView.active = true;
        }
        if (this.view != null) {
            ((PanelView) this.view).requestApplyInsets();
        }
        // State is read before it is set to 1 below, so the (1, 0) runnable is posted only on a
        // paused-to-resumed transition; a second onResume in a row posts nothing.
        if (this.view != null && this.state == 2) {
            SheetLayout sheet = ((PanelView) this.view).sheet;
            sheet.post(new SheetRunnable(sheet, 1, 0));
        }
        this.state = 1;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.view != null) {
            PanelView panelView = (PanelView) this.view;
            if (!panelView.active) {
                SheetLayout sheet = panelView.sheet;
                sheet.post(new SheetRunnable(sheet, 1, 1));
            }
            panelView.active = true;
        }
    }

    @Override
    public final void onStateChanged(RenderConfig renderConfig) {
        // RenderConfig.EMPTY is compared by reference and ignored completely, including the
        // superclass call.
        if (renderConfig == RenderConfig.EMPTY) {
            return;
        }
        if (isShown()) {
            PanelView panelView = (PanelView) requireView();
            // Unlike onConfigure, which assigns the flag unconditionally, this method applies the
            // touch-outside flag only when it has a value.
            if (((Flag) renderConfig.modal.interceptTouchOutside).hasValue()) {
                panelView.setInterceptTouchOutside((Flag) renderConfig.modal.interceptTouchOutside);
            }
            BackgroundStyler.applyBackground(panelView, renderConfig);
        }
        super.onStateChanged(renderConfig);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        PanelView panelView = (PanelView) this.view;
        RenderConfig renderConfig = this.options;
        BackgroundStyler backgroundStyler = this.backgroundStyler;
        if (panelView != null) {
            // mergeWith is called on the current options with the styler's config before those
            // options are used for the background.
            renderConfig.mergeWith(backgroundStyler.config);
            BackgroundStyler.applyBackground(panelView, renderConfig);
        }
    }

    @Override
    public final void setConfig(RenderConfig renderConfig) {
        this.presenter.config = renderConfig;
        this.backgroundStyler.config = renderConfig;
    }

    @Override
    public final void setMessage(String str) {
        ((PanelView) requireView()).setMessage(str);
    }

    @Override
    public final void updateBottomMargin() {
        View view = this.view;
        if (view != null) {
            int bottomOffset = getBottomOffset();
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // The margin is written and a layout is requested only when it differs from
                // getBottomOffset(), which avoids needless layout passes.
                if (marginLayoutParams != null && marginLayoutParams.bottomMargin != bottomOffset) {
                    marginLayoutParams.bottomMargin = bottomOffset;
                    view.requestLayout();
                }
            }
        }
    }

    @Override
    public final void updateTopMargin() {
        int statusBarHeight;
        View view = this.view;
        if (view != null) {
            ScrollbarSystemInsetConfig scrollbarSystemInsetConfig = resolveConfig(this.backgroundStyler.config).systemInsets;
            // The status bar height counts only when drawBehind is not true and visible is not
            // false; either of those conditions makes it 0.
            if (((Flag) scrollbarSystemInsetConfig.drawBehind).isTrue() || ((Flag) scrollbarSystemInsetConfig.visible).isFalse()) {
                statusBarHeight = 0;
            } else {
                statusBarHeight = DefaultProviders.getStatusBarHeight(this.activity);
            }
            // The value mapped from topBar (with 0 passed as the default) plus the status bar
            // height; for example, 56 plus 24 gives a top margin of 80.
            int topMargin = ((Integer) BillingViewModel.mapOrDefault(this.topBar, 0, new SwitchFunction(this, 29))).intValue() + statusBarHeight;
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                if (marginLayoutParams != null && marginLayoutParams.topMargin != topMargin) {
                    marginLayoutParams.topMargin = topMargin;
                    view.requestLayout();
                }
            }
        }
    }

    @Override
    public final ViewGroup createView() {
        Activity activity = this.activity;
        String str = this.id;
        // The factory's result is cast to PanelView, so the factory must produce that type for the
        // other casts in this class to hold.
        PanelView panelView = (PanelView) this.viewFactory.create(activity, str, this.tag);
        return panelView;
    }

    @Override
    public final void onDestroy() {
        RenderConfig renderConfig = this.options;
        // Focus is cleared only when options exist and their clearFocus flag is true, and this
        // happens before super.onDestroy() runs.
        if (renderConfig != null && ((Flag) renderConfig.interaction.clearFocus).isTrue()) {
            Activity activity = this.activity;
            View currentFocus;
            if (activity != null) {
                currentFocus = activity.getCurrentFocus();
            } else {
                currentFocus = null;
            }
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
        }
        super.onDestroy();
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final TitleResources getTitleProvider() {
        return (TitleResources) BillingViewModel.mapOrDefault((PanelView) this.view, null, new MultiFunction(8));
    }

    @Override
    public final void hideSheet() {
        if (!this.destroyed) {
            ((PanelView) requireView()).sheet.hide();
        }
    }

    @Override
    public final boolean isShown() {
        // Being shown requires the superclass check, a created view and an opened sheet; if any of
        // these is missing, the result is false.
        if (super.isShown()) {
            ViewGroup viewGroup = this.view;
            if (viewGroup != null && ((PanelView) viewGroup).sheet.opened) {
                return true;
            }
        }
        return false;
    }
}
