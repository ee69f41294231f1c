package com.facebook.react;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;

import com.ninty.system.setting.SystemSettingPackage;

import ru.dalsavel.rn.library.CloudPaymentsPackage;

/**
 * Stand-in for the package list that React Native's autolinking generates at build time from the
 * app's native dependencies: here the ones that this tree carries, the payment module's package and
 * the system-setting module's (its stand-in).
 * (The core package that the generated list also names needs React Native's native runtime.)
 */
public class PackageList {
    public PackageList(Application application) {
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(new CloudPaymentsPackage(), new SystemSettingPackage()));
    }
}
