package com.ninty.system.setting;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import settings2.AirplaneModeReceiver;
import settings2.WifiStateReceiver;

/**
 * Stand-in for the system-setting React Native module (not a dependency here): the accessors the
 * setting receivers call (a = its log tag, b = its React context) and the method by which
 * JavaScript asks to listen to a setting, which registers the project's receiver for it.
 */
public class SystemSetting extends ReactContextBaseJavaModule {
    private final ReactApplicationContext context;

    public SystemSetting(ReactApplicationContext context) {
        super(context);
        this.context = context;
    }

    @Override
    public String getName() {
        return "SystemSetting";
    }

    /** JavaScript asks to hear of changes of "wifi" or "airplane"; they come as EventWifiChange / EventAirplaneChange. */
    @ReactMethod
    public void activeListener(String type, Promise promise) {
        if (type.equals("wifi")) {
            listen(new WifiStateReceiver(this), WifiManager.WIFI_STATE_CHANGED_ACTION);
        } else if (type.equals("airplane")) {
            listen(new AirplaneModeReceiver(this), Intent.ACTION_AIRPLANE_MODE_CHANGED);
        } else {
            promise.reject("-1", "unsupported listener type: " + type);
            return;
        }
        promise.resolve(null);
    }

    private void listen(BroadcastReceiver receiver, String action) {
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static String a(SystemSetting setting) {
        return "SystemSetting";
    }

    public static ReactApplicationContext b(SystemSetting setting) {
        return setting.context;
    }
}
