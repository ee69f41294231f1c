/*
 * Packs a deferred action into one Runnable, where kind picks a branch and target and argument are
 * cast to whatever that branch needs. One class thus covers serial task chaining, React context
 * startup, Fabric root view attachment, fragment and strict-mode callbacks, profile install
 * scheduling, toolbar accessibility setup and several library callbacks. SerialExecutor queues
 * kind 0 to chain its tasks. Kind 7 queues kind 8 onto the native modules thread once a React
 * context exists. Each instance holds only its three final fields.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i_2;
import androidx.fragment.app.j_2;
import androidx.fragment.app.z1_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.RetryableMountingLayerException;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.fabric.FabricUIManager;
import com.facebook.react.fabric.mounting.mountitems.MountItem;
import com.facebook.react.fabric.mounting.mountitems.b_2;
import com.facebook.react.uimanager.b0_2;
import com.facebook.react.uimanager.events.o_2;
import com.facebook.react.uimanager.g_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.reactnativenavigation.react.NavigationModule;
import com.swmansion.reanimated.layoutReanimation.SharedTransitionManager;

import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;
import io.invertase.firebase.interfaces.NativeEvent;

import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import accessibility.ViewAccessibility;
import app.screens.ToolbarController;
import devsupport.DevSupportHandler;
import executors.PriorityExecutor;
import mounting.ItemDispatcher;
import mounting.MountListener;
import mounting.SurfaceHost;
import profiling.AsyncHandlers;
import profiling.ProfileTask;
import runtime.FabricBinding;
import runtime.InstanceManager;
import strictmode.PolicyConfig;
import strictmode.PolicyViolation;
import strictmode.StrictPolicies;
import ui.view.ValueListener;
import views.ViewSearch;
import widgets.ViewFinder;

// Runs one of several deferred actions, selected by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; any value without its own case, including 3, goes to the last
     * branch.
     */
    public final int kind;
    /**
     * Cast in run to the types the chosen kind expects, so a mismatched pair fails with
     * ClassCastException when run, not when constructed.
     */
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 wraps a task queued by SerialExecutor. scheduleNext sits in finally, so
                // the next queued task still starts when this one throws, and the exception still
                // propagates.
                SerialExecutor se = (SerialExecutor) this.target;
                Runnable task = (Runnable) this.argument;
                se.getClass();
                try {
                    task.run();
                    break;
                } finally {
                    se.scheduleNext();
                }
            }
            case 1: {
                ((ViewFinder) this.target).applyTypeface((Typeface) this.argument);
                break;
            }
            case 2: {
                // Completes the transition for the given operation, then logs it at verbose level
                // (2) only when FragmentManager logging allows that level.
                i_2 transitionInfo = (j_2) this.target;
                z1_2 operation = (z1_2) this.argument;
                Intrinsics.checkNotNullParameter(transitionInfo, "$transitionInfo");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                transitionInfo.a();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                break;
            }
            case 4: {
                String violationMsg = (String) this.target;
                PolicyViolation violation = (PolicyViolation) this.argument;
                PolicyConfig policy = StrictPolicies.defaultPolicy;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Penalty-death policy: the violation is logged with its stack trace and then
                // thrown, ending the thread that runs this runnable unless a caller catches it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + violationMsg, violation);
                throw violation;
            }
            case 5: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context appContext = (Context) this.argument;
                profileInstallerInitializer.getClass();
                // Builds a main-looper handler, using AsyncHandlers on API 28 and later and a
                // plain Handler before that.
                Handler handler2 = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the ProfileTask runs 5000 to 5999 ms later; a
                // draw of 420 gives a 5420 ms delay.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler2.postDelayed(new ProfileTask(0, appContext), (long) (5000 + nextInt));
                break;
            }
            case 6: {
                PriorityExecutor delegateExecutor = (PriorityExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                Intrinsics.checkNotNullParameter(delegateExecutor, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                try {
                    // Applies the executor's priority to the thread now running. Any failure is
                    // ignored, so the wrapped runnable still runs at the thread's existing
                    // priority.
                    android.os.Process.setThreadPriority(delegateExecutor.priority);
                } catch (Throwable th) {
                }
                runnable.run();
                break;
            }
            case 7: {
                InstanceManager manager = (InstanceManager) this.target;
                MultiHolder multiHolder = (MultiHolder) this.argument;
                int i = InstanceManager.initToken;
                manager.getClass();
                ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END);
                // Blocks until no destroy is in progress, waiting on that same object for a
                // notify. An interrupt is swallowed and the loop re-checks the flag, so the wait
                // ends only when the flag clears.
                synchronized (manager.hasStartedDestroying) {
                    while (manager.hasStartedDestroying) {
                        try {
                            manager.hasStartedDestroying.wait();
                        } catch (InterruptedException e) {
                        }
                    }
                }
                // Set before the context build; the failure path below resets it to false.
                manager.hasStartedCreatingContext = true;
                ReactContext reactContext;
                try {
                    // Raises this thread to priority -4, more urgent than the default 0, for the
                    // JS VM setup and context creation.
                    android.os.Process.setThreadPriority(-4);
                    ReactMarker.logMarker(ReactMarkerConstants.VM_INIT);
                    // multiHolder carries the executor factory as primary and the bundle loader as
                    // secondary. A fresh executor is created from the factory for this context.
                    JavaScriptExecutorFactory javaScriptExecutorFactory = (JavaScriptExecutorFactory) multiHolder.primary;
                    reactContext = manager.createContext(javaScriptExecutorFactory.create(), (JSBundleLoader) multiHolder.secondary);
                } catch (Exception e3) {
                    // On failure, both creation markers are reset and the error goes to the
                    // manager's exception handler. No setup is queued.
                    manager.hasStartedCreatingContext = false;
                    manager.creatorThread = null;
                    ((DevSupportHandler) manager.exceptionHandler).handleException(e3);
                    break;
                }
                try {
                    manager.creatorThread = null;
                    ReactMarker.logMarker(ReactMarkerConstants.PRE_SETUP_REACT_CONTEXT_START);
                    // After creation, setupContext (kind 8) is queued on the native modules thread
                    // and uiSetup is posted to the UI thread. Errors while queueing also go to the
                    // exception handler.
                    androidx.activity.d_2 uiSetup = new androidx.activity.d_2(manager, 16);
                    DispatchRunnable distatchRunnable = new DispatchRunnable(8, manager, reactContext);
                    reactContext.runOnNativeModulesQueueThread(distatchRunnable);
                    UiThreadUtil.runOnUiThread(uiSetup);
                } catch (Exception e2) {
                    ((DevSupportHandler) manager.exceptionHandler).handleException(e2);
                }
                break;
            }
            case 8: {
                InstanceManager manager = (InstanceManager) this.target;
                ReactApplicationContext reactApplicationContext = (ReactApplicationContext) this.argument;
                int i2 = InstanceManager.initToken;
                manager.getClass();
                try {
                    // Runs on the native modules queue thread; any exception is routed to the
                    // exception handler instead of escaping the thread.
                    manager.setupContext(reactApplicationContext);
                    break;
                } catch (Exception e4) {
                    ((DevSupportHandler) manager.exceptionHandler).handleException(e4);
                    break;
                }
            }
            case 9: {
                SurfaceHost ViewAttachedToWindow = (SurfaceHost) this.target;
                View rootView = (View) this.argument;
                // A stopped host skips the attach entirely, leaving its pending mount items
                // queued.
                if (!ViewAttachedToWindow.stopped) {
                    // An id already equal to surfaceId only triggers a soft exception, and the
                    // attach goes on. Any other id besides -1 (View.NO_ID) is an error and throws.
                    if (rootView.getId() == ViewAttachedToWindow.surfaceId) {
                        ReactSoftExceptionLogger.logSoftException("h", new g_2(o_2.k(new StringBuilder("Race condition in addRootView detected. Trying to set an id of ["), ViewAttachedToWindow.surfaceId, "] on the RootView, but that id has already been set. ")));
                    } else if (rootView.getId() != -1) {
                        ro.b_2.P("h", "Trying to add RootTag to RootView that already has a tag: existing tag: [%d] new tag: [%d]", rootView.getId(), ViewAttachedToWindow.surfaceId);
                        throw new g_2("Trying to add a root view with an explicit id already set. React Native uses the id field to track react tags and will overwrite this field. If that is fine, explicitly overwrite the id field to View.NO_ID before calling addRootView.");
                    }
                    rootView.setId(ViewAttachedToWindow.surfaceId);
                    if (rootView instanceof b0_2) {
                        ((b0_2) rootView).setRootViewTag(ViewAttachedToWindow.surfaceId);
                    }
                    // Once attached, every mount item queued while the root view was missing is
                    // run against the mounting manager in arrival order.
                    ViewAttachedToWindow.rootViewAttached = true;
                    MountListener fabricUIManager = ViewAttachedToWindow.mountListener;
                    ConcurrentLinkedQueue viewRoot = ViewAttachedToWindow.pendingMountItems;
                    ItemDispatcher dispatcher = FabricUIManager.h((FabricUIManager) ((FabricBinding) fabricUIManager).uiManager);
                    dispatcher.getClass();
                    while (!viewRoot.isEmpty()) {
                        MountItem item = (MountItem) viewRoot.poll();
                        try {
                            // A non-retryable exception escapes the loop and leaves the remaining
                            // items in the queue.
                            item.b(dispatcher.mountingManager);
                        } catch (RetryableMountingLayerException ex) {
                            if (item instanceof b_2) {
                                // Retry a failed item once.
                                b_2 commandItem = (b_2) item;
                                // The counter starts at 0: the first failure bumps it to 1 and
                                // adds the item to retryItems. A second failure finds 1, and the
                                // item is dropped without a report.
                                int i3 = commandItem.a;
                                if (i3 == 0) {
                                    int i4 = i3 + 1;
                                    commandItem.a = i4;
                                    dispatcher.retryItems.add(commandItem);
                                }
                            } else {
                                // Other item types are not retried; the failure is reported with
                                // the exception message.
                                ItemDispatcher.reportFailure(item, "dispatchExternalMountItems: mounting failed with " + ex.getMessage());
                            }
                        }
                    }
                }
                break;
            }
            case 10: {
                JobService service = (JobInfoSchedulerService) this.target;
                int i5 = JobInfoSchedulerService.a;
                // Tells JobScheduler the job is done and needs no reschedule (false).
                service.jobFinished((JobParameters) this.argument, false);
                break;
            }
            case 11:
                DeviceCacheManager.a((DeviceCacheManager) this.target, (Context) this.argument);
                break;
            case 12:
                AppStartTrace.m((AppStartTrace) this.target, (TraceMetric.Builder) this.argument);
                break;
            case 13:
                NavigationModule.a((NavigationModule) this.target, (ReadableMap) this.argument);
                break;
            case 14:
                NavigationModule.f((NavigationModule) this.target, (Runnable) this.argument);
                break;
            case 15:
                ((ValueListener) this.target).onValue((View) this.argument);
                break;
            case 16: {
                Toolbar toolbar = (Toolbar) this.target;
                ToolbarController controller = (ToolbarController) this.argument;
                Intrinsics.checkNotNullParameter(toolbar, "$toolbar");
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Finds the first ImageButton inside the toolbar, tags it with the screen's back
                // tag and gives it an accessibility delegate. If the toolbar has none, nothing
                // changes.
                ImageButton imageView = (ImageButton) ViewSearch.findFirst(toolbar, ImageButton.class);
                if (imageView != null) {
                    imageView.setTag(controller.screen.options.backTag());
                    ViewCompat.setAccessibilityDelegate(imageView, new ViewAccessibility(2));
                }
                break;
            }
            case 17: {
                Continuation continuation = (Continuation) this.target;
                ImageView view = (ImageView) this.argument;
                Intrinsics.checkNotNullParameter(continuation, "$cont");
                Intrinsics.checkNotNullParameter(view, "$view");
                // Resumes the suspended coroutine with the view as its result.
                continuation.resumeWith(view);
                break;
            }
            case 18:
                SharedTransitionManager.b((SharedTransitionManager) this.target, (ViewParent) this.argument);
                break;
            case 19:
                ReactNativeFirebaseEventEmitter.c((ReactNativeFirebaseEventEmitter) this.target, (NativeEvent) this.argument);
                break;
            case 20:
                ReactNativeFirebaseEventEmitter.b((ReactNativeFirebaseEventEmitter) this.target, (Boolean) this.argument);
                break;
            default:
                // Any kind without its own case, 3 included, ends here, so target must be a
                // ReactNativeFirebaseEventEmitter and argument a ReactContext.
                ReactNativeFirebaseEventEmitter.d((ReactNativeFirebaseEventEmitter) this.target, (ReactContext) this.argument);
                break;
        }
    }
}
