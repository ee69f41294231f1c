package com.learnium.RNDeviceInfo;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the device-info React Native module (not a dependency here): its preferences file. */
public class RNDeviceModule {
    public static SharedPreferences getRNDISharedPreferences(Context context) {
        return context.getSharedPreferences("react-native-device-info", Context.MODE_PRIVATE);
    }
}
