package host;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the React Native host of the app. The real host starts React Native's native
 * runtime, which can't load on this JVM; this one sets up the React side that the app's Java and
 * Kotlin code meets: a ReactApplicationContext and the native modules of the app's package list.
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
        return new ArrayList<>();
    }

    public ReactApplicationContext getReactInstanceManager() {
        if (reactContext == null) {
            reactContext = new BridgeReactContext(application);
            for (ReactPackage reactPackage : getPackages()) {
                nativeModules.addAll(reactPackage.createNativeModules(reactContext));
            }
        }
        return reactContext;
    }
}
