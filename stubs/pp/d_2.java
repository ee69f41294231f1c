package pp;

import android.app.Activity;
import android.window.SplashScreen;
import android.window.SplashScreenView;

/**
 * Stand-in for the boot-splash library's exit-animation listener (minified name, API 31+): the
 * system splash leaves at once, since the boot-splash dialog takes its place.
 */
public final class d_2 implements SplashScreen.OnExitAnimationListener {
    public d_2(Activity activity) {
    }

    @Override
    public void onSplashScreenExit(SplashScreenView view) {
        view.remove();
    }
}
