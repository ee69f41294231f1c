package host;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.react.PackageList;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.uimanager.events.EventDispatcherProvider;
import com.reactnativenavigation.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the React Native host of the app. The real host starts React Native's native
 * runtime, which can't load on this JVM; this one sets up the React side that the app's Java and
 * Kotlin code meets: a ReactApplicationContext, the native modules of the app's package list (the
 * autolinked list, as an app's host names it), and the React activity's resume and pause, which
 * make it the context's current activity as React Native's activity delegate does; what the
 * native side sends to JavaScript (module calls, view events) reaches the JavaScript stand-in.
 */
public abstract class ApplicationHost {
    private final Application application;
    private ReactApplicationContext reactContext;
    private final List<NativeModule> nativeModules = new ArrayList<>();
    private final JavaScript javaScript = new JavaScript();

    protected ApplicationHost(Application application) {
        this.application = application;
    }

    /** The app's package list. */
    protected List<ReactPackage> getPackages() {
        return new PackageList(application).getPackages();
    }

    public ReactApplicationContext getReactInstanceManager() {
        if (reactContext == null) {
            reactContext = new HostReactContext();
            for (ReactPackage reactPackage : getPackages()) {
                nativeModules.addAll(reactPackage.createNativeModules(reactContext));
            }
            application.registerActivityLifecycleCallbacks(new ReactActivityEvents());
        }
        return reactContext;
    }

    /** The app's JavaScript (its stand-in), which the React context's JavaScript modules reach. */
    public JavaScript getJavaScript() {
        return javaScript;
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

    /**
     * The host's React context: JavaScript's modules are the stand-in's, which record what the
     * native side sends, and views reach the host's event dispatcher through it (UIManagerHelper
     * asks a context without the bridge for its dispatcher, as with React Native's new architecture).
     */
    private final class HostReactContext extends BridgeReactContext implements EventDispatcherProvider {
        private final EventDispatcher eventDispatcher = new HostEventDispatcher(javaScript);
        private HostUIManager uiManager;

        HostReactContext() {
            super(application);
        }

        @Override
        public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
            return javaScript.module(jsInterface);
        }

        /** The UI queue is the main thread's. */
        @Override
        public void runOnUiQueueThread(Runnable runnable) {
            UiThreadUtil.runOnUiThread(runnable);
        }

        /** The UI manager is the host's; other native modules are the package list's. */
        @Override
        public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
            if (nativeModuleInterface == UIManagerModule.class) {
                if (uiManager == null) {
                    uiManager = new HostUIManager(new BridgeReactContext(application));
                }
                return nativeModuleInterface.cast(uiManager);
            }
            return super.getNativeModule(nativeModuleInterface);
        }

        @Override
        public boolean isBridgeless() {
            return true;
        }

        @Override
        public EventDispatcher getEventDispatcher() {
            return eventDispatcher;
        }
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
