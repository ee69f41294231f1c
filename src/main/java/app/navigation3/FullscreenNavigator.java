/*
 * Base for hosts that own a NavController through their settings and take the flow's final result.
 * The router sends every navigation to settings.navController and ends the flow through
 * finishWithResult.
 */
package app.navigation3;

import android.os.Parcelable;

import io.lorlavex.acrostretch.R;

import androidx.navigation.NavOptions;

import router.NavigatorHost;

public abstract class FullscreenNavigator implements NavigatorHost {
    public final FullscreenNavigatorSettings settings;

    public FullscreenNavigator(FullscreenNavigatorSettings settings) {
        this.settings = settings;
    }

    // Slide animations; when a destination is given it is popped up to inclusively
    public final NavOptions buildNavOptions(Integer popUpTo) {
        // Example: buildNavOptions(7) pops up to and including destination 7, while null gives
        // popUpTo -1 with inclusive false, so nothing is popped.
        return new NavOptions(false, false, popUpTo != null ? popUpTo : -1, popUpTo != null, false, R.animator.ypay_slide_in_to_left, R.animator.ypay_slide_out_to_left, R.animator.ypay_slide_in_to_right, R.animator.ypay_slide_out_to_right);
    }

    /**
     * Called with a Finish command's result, and with Cancelled when Back has nothing to pop.
     */
    public abstract void finishWithResult(Parcelable result);
}
