/*
 * Reports Wi-Fi turning fully on or off to JavaScript as EventWifiChange.
 */
package settings2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.ninty.system.setting.SystemSetting;

public final class WifiStateReceiver extends BroadcastReceiver {
    public final SystemSetting setting;

    public WifiStateReceiver(final SystemSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Only WIFI_STATE_CHANGED broadcasts are handled, and getAction must be non-null for this
        // comparison.
        if (intent.getAction().equals("android.net.wifi.WIFI_STATE_CHANGED")) {
            final int intExtra = intent.getIntExtra("wifi_state", 0);
            // In WifiManager, 3 is WIFI_STATE_ENABLED and 1 is WIFI_STATE_DISABLED. Transitional
            // states, and the default 0 used for a missing extra, emit nothing, and the payload is
            // true only for enabled.
            if (intExtra == 3 || intExtra == 1) {
                SystemSetting.b(this.setting).getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("EventWifiChange", intExtra == 3);
            }
        }
    }
}
