/*
 * Holds static helpers that share no call path. They cover a map lookup that tells a missing key
 * from a null value, a view visibility code, drawing a drawable into a pooled bitmap, gesture
 * focal coordinates from a MotionEvent, attaching collectors to a coroutine-backed Store, a
 * one-time native library load and Store creation. Shared pools and the two sentinel objects live
 * in static fields created when the class loads. The class is abstract, so subclasses supply
 * onBind and onUpdate and inherit addAll.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.soloader.SoLoader;

import pool.BitmapPool;

import bitmap.BitmapLocks;
import bitmap.BitmapResult;
import bitmap.BufferPool;

import objects.ObjectPool;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;

import app.flow3.DefaultStoreConfig;
import app.flow3.RepeatOnLifecycleJob;
import app.flow3.StateCollector;
import app.flow3.StoreConfig;
import app.flow3.StoreContextHolder;
import app.flow3.StoreHolder;
import app.flow3.ValueSender;
import app.flow3.Store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import scopes.FeatureFlags;

import app.motion.DispatchLambda;

import descriptors.KotlinFunctionDescriptor;

import coroutines.CoroutineBuilders;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.ChannelResult;

import nodes.NodePool;

import sentinels.AbsentSentinel;
import sentinels.NullSentinel;

import app.settings.SettingsEnumNames;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class PipelineUtils {

    /** The session graph's factory of the user-card converter. */
    public static final dagger.internal.Factory INSTANCE = converter.SelectedCardMapper::new;

    public static final NodePool defaultNodePool = new NodePool();
    /**
     * Handed to BitmapResult.wrap when the drawable already owned its bitmap rather than drawing
     * into the caller's pool.
     */
    public static final BufferPool bufferPool8 = new BufferPool();
    public static final ObjectPool sharedHolder = new ObjectPool(4);

    public static final Object defaultBufferPool = null;
    public static final Object singletonHolder = null;

    /**
     * These two single instances are what getFromMap returns, so callers can tell the cases apart
     * by comparing against them.
     */
    public static final AbsentSentinel absentValue = new AbsentSentinel();
    public static final NullSentinel nullValue = new NullSentinel();

    // Distinguishes a missing key from a key that maps to null.
    public static Object getFromMap(Object myMap, String key) {
        // A map of any other class fails here with a ClassCastException.
        HashMap map = (HashMap) myMap;
        // containsKey comes first because get alone returns null for both a missing key and a
        // stored null; with {"a"=null}, key "a" gives nullValue and "b" gives absentValue.
        if (map.containsKey(key)) {
            Object value = map.get(key);
            if (value == null) {
                return nullValue;
            } else {
                return value;
            }
        }
        return absentValue;
    }

    /**
     * A null value is stored as given, and getFromMap later reports it as nullValue.
     */
    public static void putInMap(String key, Object myMap, Object value) {
        HashMap map = (HashMap) myMap;
        map.put(key, value);
    }

    /**
     * Returns 2 for visible, 4 for invisible and 3 for gone; a VISIBLE view with alpha 0 counts as
     * invisible and returns 4 before the switch.
     */
    public static int visibilityToState(View view) {
        boolean isInvisible = view.getAlpha() == 0.0f;
        if (isInvisible && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        switch (view.getVisibility()) {
            case View.VISIBLE:
                return 2;
            case View.INVISIBLE:
                return 4;
            case View.GONE:
                return 3;
            default:
                throw new IllegalArgumentException(SettingsEnumNames.concat("Unknown visibility ", view.getVisibility()));
        }
    }

    /**
     * Uses the drawable's current state. A BitmapDrawable gives its own bitmap paired with
     * bufferPool8, and an Animatable gives a null bitmap. Any other drawable is drawn into a
     * bitmap taken from the caller's pool, and that pool goes into the result.
     */
    public static BitmapResult drawableToBitmap(BitmapPool pool, Drawable maybeAnimated, int width, int height) {
        Bitmap bitmap = null;
        boolean shouldClear = false;
        Drawable drawable = maybeAnimated.getCurrent();

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof Animatable) {
            // Do nothing.
        } else {
            // Integer.MIN_VALUE as a requested size means the drawable's own size; when the
            // drawable has none, a warning is logged and the bitmap stays null.
            if (width == Integer.MIN_VALUE && drawable.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + drawable + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width");
                }
            } else if (height == Integer.MIN_VALUE && drawable.getIntrinsicHeight() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + drawable + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height");
                }
            } else {
                // The intrinsic size wins: a drawable 48 wide asked for 100 draws at 48, while one
                // reporting -1 uses the requested 100.
                int width2 = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
                int height2 = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;

                // The shared lock covers taking the bitmap and drawing into it, so other holders
                // of BitmapLocks.bitmapLock wait meanwhile.
                Lock lock = BitmapLocks.bitmapLock;
                lock.lock(); // Synchronize bitmap access
                bitmap = pool.get(width2, height2, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, width2, height2);
                    drawable.draw(canvas);
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
            }

            // Set even when nothing was drawn, so every drawable that reaches this branch reports
            // the caller's pool.
            shouldClear = true;
        }

        final BitmapPool targetPool = shouldClear ? pool : bufferPool8;
        return BitmapResult.wrap(bitmap, targetPool);
    }

    /**
     * Unboxes the value; a non-Boolean throws ClassCastException and null throws
     * NullPointerException.
     */
    public static boolean asBoolean(Object x) {
        return (Boolean) x;
    }

    public static double asDouble(Object x) {
        return (Double) x;
    }

    /**
     * Returns either the mean x of the pointers or the last pointer's x. During ACTION_POINTER_UP
     * the lifting pointer is left out, so pointers at 0, 30 and 60 with the one at 60 lifting
     * average to 15.
     */
    public static float getAverageOrFirstX(MotionEvent event, boolean useAverage) {
        int skippedIndex = -1;

        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // skip the pointer that's going up
            skippedIndex = event.getActionIndex();
        }

        if (useAverage) {
            // Sum up x coordinates across all pointers (skipping the one that's going up if applicable)
            float sum = 0;
            int pointerCount = event.getPointerCount();
            int n = 0;

            for (int i = 0; i < pointerCount; i++) {
                if (i != skippedIndex) {
                    sum += event.getX(i);
                    n++;
                }
            }

            return sum / n;
        } else {
            // Find last pointer (skip the one that's going up if applicable)
            int lastPointerIndex = event.getPointerCount() - 1;

            // With three pointers and index 2 lifting, index 1 is read.
            if (lastPointerIndex == skippedIndex) {
                lastPointerIndex -= 1;
            }

            return event.getX(lastPointerIndex);
        }
    }

    /**
     * Same rules as the x version, applied to y coordinates.
     */
    public static float getAverageOrFirstY(MotionEvent event, boolean useAverage) {
        int skippedIndex = -1;

        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // skip the pointer that's going up
            skippedIndex = event.getActionIndex();
        }

        if (useAverage) {
            // Sum up y coordinates across all pointers (skipping the one that's going up if applicable)
            float sum = 0;
            int pointerCount = event.getPointerCount();
            int n = 0;

            for (int i = 0; i < pointerCount; i++) {
                if (i != skippedIndex) {
                    sum += event.getY(i);
                    n++;
                }
            }

            return sum / n;
        } else {
            // Find last pointer (skip the one that's going up if applicable)
            int lastPointerIndex = event.getPointerCount() - 1;

            if (lastPointerIndex == skippedIndex) {
                lastPointerIndex -= 1;
            }

            return event.getY(lastPointerIndex);
        }
    }

    /**
     * Wraps block in a StateCollector and offers it to the store's intents channel without
     * suspending.
     */
    public static void launchCollect(StoreHolder holder, Function2 block) {
        Intrinsics.checkNotNullParameter(holder, "<this>");

        Store store = holder.getStore();
        StateCollector collector = new StateCollector(block, null);

        // Dereferences the store, so a null store fails here.
        store.getClass();
        // A ValueSender coroutine is launched on the store's scope only when the collector could
        // not be added to intents at once. Otherwise nothing is launched.
        final Object result = store.intents.trySend(collector);
        if (result instanceof ChannelResult.Failed) {
            CoroutineBuilders.launch(((DefaultStoreConfig) store.config).scope, null, 0, new ValueSender(store, null, collector), 3);
        }
    }

    /**
     * Launches a RepeatOnLifecycleJob in the owner's lifecycle scope with STARTED as its minimum
     * state, passing it the factory, the collector and the holder.
     */
    public static void collectWithLifecycle(StoreHolder holder, LifecycleOwner owner, Function1 providersFactory, Function1 collector) {
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(owner, "lifecycleOwner");

        CoroutineBuilders.launch(FeatureFlags.lifecycleScope(owner), null, 0, new RepeatOnLifecycleJob(owner, minActiveState, providersFactory, collector, holder, null), 3);
    }

    /**
     * Calls the context's updater with collector wrapped in a DispatchLambda; a
     * COROUTINE_SUSPENDED result is passed up so the caller suspends too, and any other result
     * becomes Unit.
     */
    public static final Object collectLatestState(StoreContextHolder holder, Function1 collector, Continuation initialValue) {
        Object collect = holder.context.updater.invoke(new DispatchLambda(5, collector), initialValue);

        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    /**
     * Follows the same suspend-or-Unit rule, calling the context's notifier with emitter.
     */
    public static final Object emitState(StoreContextHolder holder, Object emitter, Continuation emit) {
        Object emit2 = holder.context.notifier.invoke(emitter, emit);

        return emit2 == CoroutineSingletons.COROUTINE_SUSPENDED ? emit2 : Unit.INSTANCE;
    }

    /**
     * Volatile, so a flag set on one thread is seen by the others.
     */
    public static volatile boolean mapBufferSoLoaded;

    public static final void loadMapBufferSo() {

        /* Only load the soFile once. */
        if (mapBufferSoLoaded) {
            return;
        }
        // The flag is raised before loading, so a later call returns at once even if this load
        // throws.
        mapBufferSoLoaded = true;

        // The trace section and the two markers bracket only the library load.
        Trace.beginSection("ReadableMapBufferSoLoader.staticInit::load:mapbufferjni");
        ReactMarker.logMarker(ReactMarkerConstants.LOAD_REACT_NATIVE_MAPBUFFER_SO_FILE_START);
        SoLoader.loadLibrary("mapbufferjni");
        ReactMarker.logMarker(ReactMarkerConstants.LOAD_REACT_NATIVE_MAPBUFFER_SO_FILE_END);
        Trace.endSection();
    }

    /**
     * Creates a Store from the initial state, the config and a coroutine scope taken from the
     * ViewModel; a null argument is rejected first.
     */
    public static final Store createStateStore(ViewModel owner, Object value, StoreConfig config) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(value, "initialState");
        Intrinsics.checkNotNullParameter(config, "config");

        kotlinx.coroutines.CoroutineScope scope = com.bumptech.glide.c_2.C0(owner);

        return new Store(value, scope, config);
    }

    public static volatile boolean ready;
    public static Object instance;

    /**
     * Rejects a null member, then lets the descriptor add its entries to collection.
     */
    public void addAll(KotlinFunctionDescriptor member, Collection collection) {
        Intrinsics.checkNotNullParameter(member, "member");

        member.addAllTo(collection);
    }

    public abstract void onBind(KotlinFunctionDescriptor op);

    public abstract void onUpdate(KotlinFunctionDescriptor op, KotlinFunctionDescriptor op3);
}
