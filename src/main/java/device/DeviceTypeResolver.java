/*
 * Classifies the device as a TV, tablet or handset. It tries checks in order and stops at the
 * first decisive one: a Fire TV system feature, the television UI mode, the configured smallest
 * screen width, and finally the physical screen diagonal from the real display metrics.
 */
package device;

import android.app.UiModeManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class DeviceTypeResolver {
    public final Context context;

    public DeviceTypeResolver(Context context) {
        this.context = context;
    }

    // 3 for a TV, 2 for a tablet-sized screen, 1 for a handset-sized screen, 4 when undetermined.
    public final int getDeviceType() {
        Context context2 = this.context;
        if (context2.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
            return 3;
        }
        UiModeManager uiModeManager = (UiModeManager) context2.getSystemService("uimode");
        int deviceType = 4;
        // Mode type 4 is the platform's television UI mode, so such devices count as TVs.
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) {
            return 3;
        }
        int smallestWidth = context2.getResources().getConfiguration().smallestScreenWidthDp;
        int poorDisplay;
        // A smallest width of 0 means it is undefined, so the decision falls through to the
        // measured diagonal. For example, 600dp or more gives 2 and 360dp gives 1.
        if (smallestWidth == 0) {
            poorDisplay = 4;
        } else if (smallestWidth >= 600) {
            poorDisplay = 2;
        } else {
            poorDisplay = 1;
        }
        if (poorDisplay != 4) {
            return poorDisplay;
        }
        WindowManager windowManager = (WindowManager) context2.getSystemService("window");
        if (windowManager != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
            // Size in inches is pixels divided by dots per inch. For example, 1080 px at 420 dpi
            // is about 2.57 in and 2400 px at 420 dpi is about 5.71 in, giving a diagonal near
            // 6.27 in, so 1 is returned.
            double in2Inches = ((double) metrics.widthPixels) / ((double) metrics.xdpi);
            double in2Inches2 = ((double) metrics.heightPixels) / ((double) metrics.ydpi);
            // Screen diagonal in inches.
            double diagonalConnect = Math.sqrt(Math.pow(in2Inches, 2.0d) + Math.pow(in2Inches2, 2.0d));
            // A diagonal under 3 in or over 18 in, or a missing window manager, leaves the result
            // at 4.
            if (diagonalConnect >= 3.0d && diagonalConnect <= 6.9d) {
                deviceType = 1;
            } else if (diagonalConnect > 6.9d && diagonalConnect <= 18.0d) {
                deviceType = 2;
            }
        }
        return deviceType;
    }
}
