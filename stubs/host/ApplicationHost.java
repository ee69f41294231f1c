package host;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.react.PackageList;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.reactnativenavigation.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the React Native host of the app. The real host starts React Native's native
 * runtime, which can't load on this JVM; this one sets up the React side that the app's Java and
 * Kotlin code meets: a ReactApplicationContext, the native modules of the app's package list (the
 * autolinked list, as an app's host names it), and the React activity's resume and pause, which
 * make it the context's current activity as React Native's activity delegate does.
 */
public abstract class ApplicationHost {
    private final Application application;
    private ReactApplicationContext reactContext;
    private final List<NativeModule> nativeModules = new ArrayList<>();

    protected ApplicationHost(Application application) {
        this.application = application;
    }

    /** The app's package list. */
    protected List<ReactPackage> getPackages() {
        return new PackageList(application).getPackages();
    }

    public ReactApplicationContext getReactInstanceManager() {
        if (reactContext == null) {
            reactContext = new BridgeReactContext(application);
            for (ReactPackage reactPackage : getPackages()) {
                nativeModules.addAll(reactPackage.createNativeModules(reactContext));
            }
            application.registerActivityLifecycleCallbacks(new ReactActivityEvents());
        }
        return reactContext;
    }

    /** The created native module of that name (as JavaScript names it), or null. */
    public NativeModule getNativeModule(String name) {
        getReactInstanceManager();
        for (NativeModule module : nativeModules) {
            if (module.getName().equals(name)) {
                return module;
            }
        }
        return null;
    }

    private final class ReactActivityEvents implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            if (activity instanceof a_2) {
                reactContext.onHostResume(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity instanceof a_2) {
                reactContext.onHostPause();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
