/*
 * Broadcast receiver that reads the system airplane_mode_on setting on each broadcast and emits
 * EventAirplaneChange to JavaScript, with true when the value equals 1. The intent is not
 * inspected. If the setting is missing, the error is logged and no event is sent.
 */
package settings2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.ninty.system.setting.SystemSetting;

public final class AirplaneModeReceiver extends BroadcastReceiver {
    public final SystemSetting setting;

    public AirplaneModeReceiver(final SystemSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final SystemSetting setting = this.setting;
        try {
            final int airplaneMode = Settings.System.getInt(SystemSetting.b(setting).getContentResolver(), "airplane_mode_on");
            SystemSetting.b(setting).getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("EventAirplaneChange", airplaneMode == 1);
        }
        catch (Settings.SettingNotFoundException ex) {
            Log.e(SystemSetting.a(setting), "err", ex);
        }
    }
}
