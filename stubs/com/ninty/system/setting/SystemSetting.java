package com.ninty.system.setting;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Stand-in for the system-setting React Native module (not a dependency here): only the accessors
 * the setting receivers call, a = its log tag, b = its React context.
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

    public static String a(SystemSetting setting) {
        return "SystemSetting";
    }

    public static ReactApplicationContext b(SystemSetting setting) {
        return setting.context;
    }
}
