/*
 * Gathers static helpers in a companion object for several layers of an Android app: React Native
 * touch and event dispatch, one-time native library loading, tracing on old and new API levels,
 * color and geometry math, text span conversion, XML attribute reads, parent activity lookup,
 * Jetpack Compose runtime helpers, pointer drag gestures and index checks. Touch events go from
 * sendTouchEvent through createPointerMaps and createArray into an RCTEventEmitter. Drag input
 * goes from awaitTouchSlop into performFlingUnused and then drag, which loops on pointer events
 * until release or cancel. Shared state is the companion fields: two library-loaded flags and the
 * pool hook handed to every FactoryPool, plus the reflected Trace methods cached in
 * TraceReflection. The getNamed* readers are gated by hasAttribute, both parent-intent builders
 * rely on getParentActivityName, and the Compose helpers cast to ComposerImpl and close every
 * group they open before returning.
 */
package com.facebook.imagepipeline.nativecode

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.ColorFilter
import android.graphics.Insets
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Button
import android.widget.EdgeEffect
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.ui.platform.d1_2
import androidx.core.view.ViewCompat
import androidx.datastore.preferences.protobuf.i_2
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import animation.AxisDeltas
import animation.DecaySpec
import autofill.AutofillIdWrapper
import autofillapi.ViewAutofillApi
import bridge.NativeHelpers
import callbacks.FragmentCallback
import channels.EventChannel
import colorlist.ColorStateListInflater
import colors.ComplexColor
import com.bumptech.glide.d_2
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.c0_2
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.uimanager.events.o_2
import com.facebook.soloader.SoLoader
import io.lorlavex.acrostretch.R
import common.Treatment
import diagnostics.Diagnostics
import drag.CanDragCheck
import drag.StartImmediatelyCheck
import drawables.CallbackAwareDrawable
import drawables.DrawableListener
import drawopts.DrawableProperties
import androidx.core.widget.EdgeEffectCompat as EdgeEffectApi21
import androidx.core.widget.EdgeEffectCompat as EdgeEffectApi31
import enums.EnumOrdinals
import factories.Factory
import factories.FactoryPool
import fling.FlingCalculator
import font.FontFamilyResolver
import font.FontWeight
import functions.BiCallback
import geometry.Offset
import gestures.Axis
import gestures.DeltaEvent
import gestures.DragDeltaCallback
import gestures.DragUtils
import gestures.FlingBehavior
import gestures.Orientation
import gestures.SlopCallback
import gestures.StartEvent
import gestures.awaitFirstDown
import graphics.ColorValue
import groups.GroupKeys
import holders.Shared
import lambdas.ComposableLambda
import language.Language
import localespans.LocaleSpans
import modes.Mode
import nav.NavApi
import androidx.navigation.NavOptions
import app.navigation3.Navigator
import payments.CardInfo
import pointer.PointerChange
import pointer.PointerId
import pointer.PointerPass
import pointer.PointerScope
import pools.SynchronizedPool
import usecase.core.FlowUseCase
import runtime.Composer
import runtime.ComposerImpl
import runtime.CompositionLocalMap
import runtime.DerivedSnapshotState
import runtime.DerivedStateObserver
import runtime.MutableState
import runtime.MutationPolicy
import strings.ToStringHelper as NamedKey
import runtime.ProvidedValue
import runtime.ProvidersLambda
import runtime.RecomposeScope
import runtime.RecomposeScopeImpl
import runtime.SnapshotMutableState
import runtime.SnapshotObservers
import runtime.StructuralEqualityPolicy
import androidx.savedstate.SavedStateRegistryOwner
import screen.EdgeInsets
import screen.Frame
import screen.TraceReflection
import sentinels.Sentinels
import shape.CutCorner
import shape.Edge
import shape.RoundedCorner
import shape.ShapeDrawable
import sheets.BottomSheetContainerHolder
import sizes.Capacity
import sources.EmptySource
import sources.Source
import streams.Stream
import style.ColorStyle
import style.ForegroundStyle
import style.UnspecifiedForeground
import support.SmallPool
import text.AnnotatedString
import text.Range
import text.Ranges
import text.SpanStyle
import text.TtsAnnotation
import text.UrlAnnotation
import text.VerbatimTtsAnnotation
import textbounds.PaintApi29
import tracing.TraceApi29
import tracking.VelocityTracking
import transitions.SlideTransition
import kotlin.Pair as ChangeAndOffset
import units.Density
import urls.UrlSpanCache
import variants.Variant
import vector.MutableVector
import velocity.VelocityTracker
import composables.RestartLambda
import numbers.Numeric
import java.io.IOException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

abstract class b_2 {

    abstract fun perform()

    companion object {
        // Set only inside the synchronized ensureImageTranscoderLoaded, after the native load
        // returns, so a load that throws leaves it false and the next call tries again.
        @JvmField
        var imageTranscoderLoaded: Boolean = false

        // Volatile so that a true written after loadFabricLibrary finishes is seen by the
        // early-return check on other threads; it is set only after SoLoader returns normally.
        @Volatile
        @JvmField
        var fabricLibraryLoaded: Boolean = false

        @JvmField
        var shared: Shared? = null

        @JvmField
        val defaultMode = Mode(0)

        @JvmField
        val defaultCapacity = Capacity(8)

        // Handed to every FactoryPool built by createFactoryPool, so all such pools share this one
        // instance.
        @JvmField
        val defaultPoolHook = i_2(15)

        @JvmField
        val defaultVariant = Variant(1)

        /** Builds one map per pointer of the touch event, in density-independent units. */
        @JvmStatic
        fun createPointerMaps(event: com.facebook.react.uimanager.events.n_2): Array<WritableMap?> {
            d_2.Q(event.h)
            val motionEvent = event.h
            val maps = arrayOfNulls<WritableMap>(motionEvent.pointerCount)
            // deltaX and deltaY are computed once and subtracted from every pointer, so
            // locationX/Y keep the pointers' spacing while pageX/pageY stay raw; all four values
            // are divided by the same density, giving density-independent units.
            val deltaX = motionEvent.x - event.k
            val deltaY = motionEvent.y - event.l
            // Slot i of the result matches pointer index i of the motion event, which
            // sendTouchEvent relies on when it lists changed indices by position.
            for (index in 0 until motionEvent.pointerCount) {
                val map = Arguments.createMap()
                map.putDouble("pageX", (motionEvent.getX(index) / d_2.c.density).toDouble())
                map.putDouble("pageY", (motionEvent.getY(index) / d_2.c.density).toDouble())
                val locationX = motionEvent.getX(index) - deltaX
                val locationY = motionEvent.getY(index) - deltaY
                map.putDouble("locationX", (locationX / d_2.c.density).toDouble())
                map.putDouble("locationY", (locationY / d_2.c.density).toDouble())
                map.putInt("targetSurface", event.b)
                map.putInt("target", event.c)
                map.putDouble("timestamp", event.d.toDouble())
                // identifier carries the pointer id, which stays the same for a finger across
                // events, unlike the index used for the array slot.
                map.putDouble("identifier", motionEvent.getPointerId(index).toDouble())
                maps[index] = map
            }
            return maps
        }

        @JvmStatic
        fun RecomposeScope?.equalExceptMarginOrOffset(other: RecomposeScopeImpl): Boolean {
            // Gives true when the receiver is null, or is a RecomposeScopeImpl that is no longer
            // valid (no composition, no anchor, or an anchor at Int.MIN_VALUE), is other itself,
            // or shares other's anchor; any other RecomposeScope type, or a valid impl with a
            // different anchor, gives false.
            if (this != null) {
                if (this is RecomposeScopeImpl) {
                    val anchor = this.anchor
                    val valid = this.composition != null && anchor != null && anchor.location != Int.MIN_VALUE
                    if (!valid || this == other || this.anchor == other.anchor) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun getOrCreateCache(): MutableVector {
            // When observersLocal yields no vector, a zero-length one is built, passed to the
            // local and returned; otherwise the existing vector is returned as is.
            val local = SnapshotObservers.observersLocal
            var observers = local.p() as MutableVector?
            if (observers == null) {
                observers = MutableVector(arrayOfNulls<DerivedStateObserver>(0))
                local.G(observers)
            }
            return observers
        }

        @JvmStatic
        fun dismissDialog(activity: FragmentActivity?, tag: String?, promise: Promise) {
            if (activity == null) {
                promise.reject("E_NO_ACTIVITY", "Tried to close a $tag dialog while not attached to an Activity")
                return
            }
            try {
                // The promise resolves with whether a fragment with this tag existed, so a missing
                // dialog gives false rather than an error; a fragment under the tag that is not a
                // DialogFragment makes the cast throw, and the catch turns that into a rejection.
                val fragment = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
                val found = fragment != null
                if (found) {
                    fragment!!.dismiss()
                }
                promise.resolve(found)
            } catch (e: Exception) {
                promise.reject(e)
            }
        }

        @JvmStatic
        fun sendTouchEvent(emitter: RCTEventEmitter, event: com.facebook.react.uimanager.events.n_2) {
            val touchType = event.i
            Numeric.requireTouchType(touchType)
            val maps = createPointerMaps(event)
            var index = 0
            // copy is false, so the maps from createPointerMaps are pushed as built; any null slot
            // would be skipped by createArray.
            val touches = createArray(false, *maps)
            d_2.Q(event.h)
            val motionEvent = event.h
            val changedIndices = Arguments.createArray()
            // Types 3 and 4 mark every pointer index as changed, types 1 and 2 mark only the
            // action index, and any other type throws before anything is sent. A three-pointer
            // event of type 3 gives changedIndices [0, 1, 2]; the same event of type 1 with action
            // index 2 gives [2].
            if (touchType != 3 && touchType != 4) {
                if (touchType != 1 && touchType != 2) {
                    throw RuntimeException("Unknown touch type: " + o_2.s(touchType))
                }
                changedIndices.pushInt(motionEvent.actionIndex)
            } else {
                while (index < motionEvent.pointerCount) {
                    changedIndices.pushInt(index)
                    index++
                }
            }
            emitter.receiveTouches(o_2.e(touchType), touches, changedIndices)
        }

        @JvmStatic
        fun dispatchEvent(context: ReactApplicationContext, event: com.facebook.react.uimanager.events.Event<*>) {
            try {
                // A missing UIManagerModule makes the !! throw NullPointerException, which is
                // rethrown as an Exception with a message naming the cause, so callers see why no
                // event was sent.
                val nativeModule: NativeModule? = context.getNativeModule(UIManagerModule::class.java)
                (nativeModule!! as UIManagerModule).eventDispatcher.dispatchEvent(event)
            } catch (e: NullPointerException) {
                throw Exception(
                    "Couldn't get an instance of UIManagerModule. Gesture Handler is unable to send an event.",
                    e
                )
            }
        }

        @JvmStatic
        fun setTag(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }

        @JvmStatic
        fun endAsyncSection(cookie: Int, methodName: String?) {
            // From API 29 the public Trace call is used directly; older releases reach the hidden
            // Trace.asyncTraceEnd(long, String, int) by reflection.
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29.endAsyncSection(cookie, methodName)
            } else {
                try {
                    // The Method is looked up once and cached in TraceReflection, so later calls
                    // skip the lookup; any failure in lookup or invoke goes to logFailure and is
                    // never thrown to the caller.
                    if (TraceReflection.asyncTraceEnd == null) {
                        TraceReflection.asyncTraceEnd = Trace::class.java.getMethod(
                            "asyncTraceEnd",
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType
                        )
                    }
                    // Arguments go in the hidden method's order: tag, then name, then cookie,
                    // which reverses this method's own cookie/name order.
                    TraceReflection.asyncTraceEnd!!.invoke(null, TraceReflection.traceTag, methodName, cookie)
                } catch (e: Exception) {
                    TraceReflection.logFailure("asyncTraceEnd", e)
                }
            }
        }

        @JvmStatic
        fun setSavedStateRegistryOwner(view: View, owner: SavedStateRegistryOwner?) {
            // Passing null for owner sets the tag to null, clearing any owner stored there before.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        @Synchronized
        fun ensureImageTranscoderLoaded() {
            // @Synchronized on the companion makes the check and the load one step, so concurrent
            // first calls load the library once.
            if (!imageTranscoderLoaded) {
                NativeHelpers.loadLibrary("native-imagetranscoder")
                imageTranscoderLoaded = true
            }
        }

        @JvmStatic
        fun setSlideTransitions(fragment: Fragment) {
            // Enter uses the slide-to-left animator pair and return uses the slide-to-right pair,
            // each with its own FragmentCallback bound to the same fragment.
            fragment.sharedElementEnterTransition = SlideTransition(
                io.lorlavex.acrostretch.R.animator.ypay_slide_in_to_left,
                io.lorlavex.acrostretch.R.animator.ypay_slide_out_to_left,
                FragmentCallback(fragment, 15)
            )
            fragment.sharedElementReturnTransition = SlideTransition(
                io.lorlavex.acrostretch.R.animator.ypay_slide_in_to_right,
                io.lorlavex.acrostretch.R.animator.ypay_slide_out_to_right,
                FragmentCallback(fragment, 16)
            )
        }

        // True when both are the same reference, including both null, or when a is non-null and
        // equals b; a null a with a non-null b gives false without calling equals.
        @JvmStatic
        fun areEqualOrNull(a: Any?, b: Any?): Boolean =
            a === b || (a != null && a == b)

        @JvmStatic
        fun setDialogButton(bundle: Bundle?, dialog: AlertDialog, whichButton: Int, listener: DialogInterface.OnClickListener?) {
            // A null bundle, or one without a "label" string, leaves that button untouched.
            if (bundle?.getString("label") != null) {
                dialog.setButton(whichButton, bundle.getString("label"), listener)
            }
        }

        /**
         * Calculates new color by interpolating [colorStart] to [colorStop]
         * by [fraction] amount.
         *
         * @param fraction float in range [0,1]
         * @param colorStart start color
         * @param colorStop end color
         * @return result color
         */
        @JvmStatic
        fun interpolateColorLinear(fraction: Float, colorStart: Int, colorStop: Int): Int {
            // Equal colors return at once, skipping the gamma round trip and the rounding it would
            // add.
            if (colorStart == colorStop) {
                return colorStart
            }
            // Each channel is unpacked from ARGB and scaled to 0..1; alpha stays as is while red,
            // green and blue pass through srgbToLinear, so the blend happens in linear light.
            val startA = (colorStart shr 24 and 0xff) / 255.0f
            var startR = (colorStart shr 16 and 0xff) / 255.0f
            var startG = (colorStart shr 8 and 0xff) / 255.0f
            var startB = (colorStart and 0xff) / 255.0f

            // convert from sRGB to linear
            startR = srgbToLinear(startR)
            startG = srgbToLinear(startG)
            startB = srgbToLinear(startB)

            val endA = (colorStop shr 24 and 0xff) / 255.0f
            var endR = (colorStop shr 16 and 0xff) / 255.0f
            var endG = (colorStop shr 8 and 0xff) / 255.0f
            var endB = (colorStop and 0xff) / 255.0f

            // convert from sRGB to linear
            endR = srgbToLinear(endR)
            endG = srgbToLinear(endG)
            endB = srgbToLinear(endB)

            // compute the interpolated color in linear space
            var a = Numeric.blend(endA, startA, fraction, startA)
            var r = Numeric.blend(endR, startR, fraction, startR)
            var g = Numeric.blend(endG, startG, fraction, startG)
            var b = Numeric.blend(endB, startB, fraction, startB)

            // convert back to sRGB in the [0..255] range
            a *= 255.0f
            r = linearToSrgb(r) * 255.0f
            g = linearToSrgb(g) * 255.0f
            b = linearToSrgb(b) * 255.0f

            // Each 0..255 channel is rounded before shifting into place; alpha fills the top byte,
            // so any alpha above 127 gives a negative Int, which is the normal ARGB form.
            return Math.round(a) shl 24 or (Math.round(r) shl 16) or (Math.round(g) shl 8) or Math.round(
                b
            )
        }

        @JvmStatic
        fun setDialogButtons(bundle: Bundle, dialog: AlertDialog, listener: DialogInterface.OnClickListener?) {
            // Without a "dialogButtons" bundle no button is configured at all.
            val dialogButtons = bundle.getBundle("dialogButtons") ?: return

            // Only the neutral button receives the caller's listener.
            setDialogButton(dialogButtons.getBundle("neutral"), dialog, AlertDialog.BUTTON_NEUTRAL, listener)
            val positive = dialogButtons.getBundle("positive")
            // Positive and negative buttons are handled by the dialog itself.
            val dialogListener = dialog as DialogInterface.OnClickListener
            setDialogButton(positive, dialog, AlertDialog.BUTTON_POSITIVE, dialogListener)
            setDialogButton(dialogButtons.getBundle("negative"), dialog, AlertDialog.BUTTON_NEGATIVE, dialogListener)
        }

        @JvmStatic
        fun invokeWithUnit(it: FlowUseCase<Unit, *>): Stream =
            it(Unit)

        /**
         * Set drawable callback
         */
        @JvmStatic
        fun setDrawableCallback(
            drawable: Drawable?,
            callback: Drawable.Callback?,
            drawableCallback: DrawableListener?,
        ) {
            // A null drawable is ignored; the listener is set only on a CallbackAwareDrawable,
            // while any other drawable gets just the platform callback.
            if (drawable != null) {
                drawable.callback = callback
                if (drawable is CallbackAwareDrawable) {
                    drawable.setListener(drawableCallback)
                }
            }
        }

        /** Grows a capacity by half plus one, or to the next power of two that fits [minCapacity]. */
        @JvmStatic
        fun calculateNewCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A minCapacity below zero is treated as a request beyond Int.MAX_VALUE and fails with
            // AssertionError.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Example: old 10 and min 12 give 10 + 5 + 1 = 16, which is enough; old 4 and min 100
            // give 7, too small, so highestOneBit(99) = 64 shifted left once gives 128.
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // If the sum wraps past Int.MAX_VALUE it turns negative and is clamped to
            // Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        /** Sets the drawable options for [drawable]. If [options] is null, nothing is set. */
        @JvmStatic
        fun applyDrawableOptions(drawable: Drawable?, options: DrawableProperties?) {
            if (drawable == null || options == null) {
                return
            }
            // -1 marks alpha, dither and filterBitmap as unset, leaving the drawable's own value;
            // for dither and filterBitmap, 0 means false and any other value means true.
            if (options.alpha != -1) {
                drawable.alpha = options.alpha
            }
            // The color filter has its own set flag, so an explicitly set null filter still clears
            // the drawable's filter.
            if (options.isColorFilterSet) {
                drawable.colorFilter = options.colorFilter as ColorFilter?
            }
            if (options.dither != -1) {
                drawable.setDither(options.dither != 0)
            }
            if (options.filterBitmap != -1) {
                drawable.isFilterBitmap = options.filterBitmap != 0
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readExifData(path: String): WritableNativeMap {
            val map = WritableNativeMap()
            // Every tag in these lists is written to the map, with a null string when the image
            // lacks it, so callers always see the same keys.
            val tags = ArrayList(
                Arrays.asList(
                    "FNumber", "DateTime", "ExposureTime", "Flash",
                    "FocalLength", "GPSAltitude", "GPSAltitudeRef", "GPSDateStamp", "GPSLatitude", "GPSLatitudeRef",
                    "GPSLongitude", "GPSLongitudeRef", "GPSProcessingMethod", "GPSTimeStamp", "ImageLength", "ImageWidth",
                    "ISOSpeedRatings", "Make", "Model", "Orientation", "WhiteBalance"
                )
            )
            tags.addAll(
                ArrayList(
                    Arrays.asList(
                        "DateTimeDigitized", "SubSecTime", "SubSecTimeDigitized",
                        "SubSecTimeOriginal"
                    )
                )
            )
            // ExifInterface reads the file here; an IOException from it reaches the caller, unlike
            // the parsing errors caught below.
            val exif = ExifInterface(path)
            try {
                val latitude = exif.getAttribute("GPSLatitude")
                val latitudeRef = exif.getAttribute("GPSLatitudeRef")
                val longitude = exif.getAttribute("GPSLongitude")
                val longitudeRef = exif.getAttribute("GPSLongitudeRef")
                var longitudeValue: Float? = null
                var latitudeValue: Float?
                if (latitude != null && latitudeRef != null && longitude != null && longitudeRef != null) {
                    // Reached only when all four GPS tags exist. Latitude is negative unless its
                    // ref is exactly "N", and longitude is negative unless its ref is exactly "E";
                    // "37/1,46/1,3000/100" with ref "S" gives -37.775.
                    val isNorth = latitudeRef == "N"
                    latitudeValue = convertDmsToDecimal(latitude)
                    if (!isNorth) {
                        latitudeValue = 0.0f - latitudeValue!!
                    }
                    longitudeValue = if (longitudeRef == "E") convertDmsToDecimal(longitude)
                    else 0.0f - convertDmsToDecimal(longitude)!!
                } else {
                    latitudeValue = null
                }
                if (latitudeValue != null && longitudeValue != null) {
                    map.putDouble("Latitude", latitudeValue.toDouble())
                    map.putDouble("Longitude", longitudeValue.toDouble())
                }
            } catch (e: Exception) {
                // A malformed coordinate string only drops Latitude and Longitude; the plain tag
                // strings below are still written.
                e.printStackTrace()
            }
            for (tag in tags) {
                map.putString(tag, exif.getAttribute(tag))
            }
            return map
        }

        /** Updates the drawable's parent elevation from the summed elevation of the view's ancestors. */
        @JvmStatic
        fun updateParentOffset(v: View, node: ShapeDrawable) {
            // Nothing happens unless the drawable state has an overlay that is enabled.
            val overlay = node.drawableState.overlay
            if (overlay != null && overlay.enabled) {
                var parent = v.parent
                var elevation = 0.0f
                // Walks every View ancestor up to the root, summing their elevations; the first
                // parent that is not a View, such as the view root, ends the loop.
                while (parent is View) {
                    elevation += ViewCompat.getElevation(parent)
                    parent = parent.parent
                }
                val state = node.drawableState
                // updateElevation runs only when the sum changed, so repeated calls on an
                // unchanged tree do nothing further.
                if (state.parentElevation != elevation) {
                    state.parentElevation = elevation
                    node.updateElevation()
                }
            }
        }

        @JvmStatic
        fun rememberDensityScope(composer: Composer): FlingBehavior {
            // Follows the compiled Compose remember pattern: each startReplaceableGroup is closed
            // by one end(false), and the group keys must stay fixed across compositions so
            // remembered values line up with their slots.
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(1107739818)
            composerImpl.startReplaceableGroup(904445851)
            val density = composerImpl.consume(d1_2.e) as Density
            val densityValue: Any = density.density
            composerImpl.startReplaceableGroup(1157296644)
            val densityChanged = composerImpl.changed(densityValue)
            var rememberedDecay = composerImpl.rememberedValue()
            val empty = Sentinels.empty
            // The decay spec is rebuilt when changed() reports a density different from the last
            // composition, or on first composition when the slot still holds the Sentinels.empty
            // marker.
            if (densityChanged || rememberedDecay === empty) {
                val calculator = FlingCalculator(density)
                rememberedDecay = DecaySpec(calculator)
                composerImpl.updateRememberedValue(rememberedDecay)
            }
            composerImpl.end(false)
            val decaySpec = rememberedDecay as DecaySpec
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(1157296644)
            // The fling behavior is keyed on the decay spec, so a new spec from above leads to a
            // new behavior; otherwise the remembered one is returned.
            val decayChanged = composerImpl.changed(decaySpec)
            var rememberedBehavior = composerImpl.rememberedValue()
            if (decayChanged || rememberedBehavior === empty) {
                rememberedBehavior = FlingBehavior(decaySpec)
                composerImpl.updateRememberedValue(rememberedBehavior)
            }
            composerImpl.end(false)
            val behavior = rememberedBehavior as FlingBehavior
            composerImpl.end(false)
            return behavior
        }

        @JvmStatic
        fun setButtonTextColor(
            button: Button?,
            key: String?,
            bundle: Bundle,
            always: Boolean,
            defaultColor: Int
        ) {
            // A textColor of 0, or no entry at all, counts as unset. With always true the button
            // then falls back to defaultColor; with always false it keeps its current color.
            if (button != null) {
                val dialogButtonBundle = bundle.getBundle("dialogButtons")
                val colorNumber = dialogButtonBundle?.getBundle(key)?.getDouble("textColor", 0.0)?.toInt()?.let {
                    if (it == 0) null else it
                }
                if (always || colorNumber != null) {
                    button.setTextColor(colorNumber ?: defaultColor)
                }
            }
        }

        @JvmStatic
        fun getActivity(context: Context): Activity {
            val activity: Activity
            // Unwraps ContextWrapper layers through baseContext recursively until an Activity
            // appears; a chain ending in a Context that is neither throws IllegalStateException.
            if (context is Activity) {
                activity = context
            } else {
                if (context !is ContextWrapper) {
                    throw IllegalStateException("Can't take Activity from Context")
                }
                activity = getActivity(context.baseContext)
            }
            return activity
        }

        @JvmStatic
        fun loadFabricLibrary() {
            // The ReactMarker start/end pair and the Trace section bracket only the SoLoader call,
            // so they time the library load alone.
            if (fabricLibraryLoaded) return

            Trace.beginSection("FabricSoLoader.staticInit::load:fabricjni")

            ReactMarker.logMarker(ReactMarkerConstants.LOAD_REACT_NATIVE_SO_FILE_START)
            SoLoader.loadLibrary("fabricjni")
            ReactMarker.logMarker(ReactMarkerConstants.LOAD_REACT_NATIVE_SO_FILE_END)

            Trace.endSection()

            fabricLibraryLoaded = true
        }

        @JvmStatic
        fun createAutofillId(targetView: View): AutofillIdWrapper? {
            // Below API 26 there is no autofill id, so callers get null.
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    AutofillIdWrapper(ViewAutofillApi.getAutofillId(targetView))
                }

                else -> null
            }
        }

        @JvmStatic
        fun createFactoryPool(size: Int, factory: Factory): FactoryPool {
            val pool = SynchronizedPool(size)
            val hook = defaultPoolHook
            return FactoryPool(pool, factory, hook)
        }

        @JvmStatic
        fun findBottomSheetContainerHolder(fragment: Fragment): BottomSheetContainerHolder {
            // The fragment itself is checked first, then each parentFragment in turn; running out
            // of parents throws IllegalStateException.
            var current: Fragment? = fragment
            while (current !is BottomSheetContainerHolder) {
                if (current == null) {
                    throw IllegalStateException("Fragment is not a child of BottomSheetContainerHolder")
                }
                current = current.parentFragment
            }
            return current as BottomSheetContainerHolder
        }

        /** Converts the annotated text into a spannable string with style, TTS and URL spans. */
        @JvmStatic
        fun toAccessibilitySpannableString(
            text: AnnotatedString,
            density: Density,
            fontFamilyResolver: FontFamilyResolver,
            urlSpanCache: UrlSpanCache
        ): SpannableString {
            // Every span below uses flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
            // a span's edges does not join it.
            val string = SpannableString(text.text)
            val spanStyles = text.spanStyles
            if (spanStyles != null) {
                val size = spanStyles.size
                for (index in 0 until size) {
                    val range = spanStyles[index] as Range
                    val style = range.item as SpanStyle
                    val start = range.start
                    val end = range.end
                    val color = style.color
                    val fontSize = style.fontSize
                    val foreground: ForegroundStyle
                    if (ColorValue.valueEquals(color, style.color)) {
                        foreground = style.textForegroundStyle
                    } else if (color != ColorValue.unspecified) {
                        foreground = ColorStyle(color)
                    } else {
                        foreground = UnspecifiedForeground.instance
                    }
                    d_2.g1(string, foreground.color, start, end)
                    d_2.h1(string, fontSize, density, start, end)
                    var fontWeight = style.fontWeight
                    val fontStyle = style.fontStyle
                    // A StyleSpan is added when either weight or style is set; a missing weight is
                    // taken as FontWeight.normal and a missing style as 0.
                    if (fontWeight != null || fontStyle != null) {
                        if (fontWeight == null) {
                            fontWeight = FontWeight.normal
                        }
                        val styleValue = fontStyle?.value ?: 0
                        string.setSpan(StyleSpan(c0_2.h(fontWeight, styleValue)), start, end, 33)
                    }
                    val decoration = style.textDecoration
                    if (decoration != null) {
                        // Decoration bits are tested with (bit or mask) == mask: bit 1 adds an
                        // underline and bit 2 a strikethrough, so mask 3 adds both.
                        val mask = decoration.mask
                        if ((1 or mask) == mask) {
                            string.setSpan(UnderlineSpan(), start, end, 33)
                        }
                        if ((2 or mask) == mask) {
                            string.setSpan(StrikethroughSpan(), start, end, 33)
                        }
                    }
                    val transform = style.textGeometricTransform
                    if (transform != null) {
                        string.setSpan(ScaleXSpan(transform.scaleX), start, end, 33)
                    }
                    val localeList = style.localeList
                    if (localeList != null) {
                        d_2.l1(string, LocaleSpans.instance.toSpanValue(localeList), start, end)
                    }
                    d_2.e1(string, style.background, start, end)
                }
            }
            // The annotation list is filtered twice, first for TTS items and then for URL items,
            // keeping only ranges that intersect the whole text from 0 to length.
            val length = text.length
            var urlAnnotations: List<*> = emptyList<Any>()
            val annotations = text.annotations
            val ttsAnnotations: List<*>
            if (annotations != null) {
                val filtered = ArrayList<Any?>(annotations.size)
                ttsAnnotations = filtered
                val size = annotations.size
                for (index in 0 until size) {
                    val item = annotations[index]
                    val range = item as Range
                    if (range.item is TtsAnnotation && Ranges.intersect(0, length, range.start, range.end)) {
                        filtered.add(item)
                    }
                }
            } else {
                // With no annotations, both lists stay the same empty list and no TTS or URL span
                // is added.
                ttsAnnotations = urlAnnotations
            }
            val ttsCount = ttsAnnotations.size
            for (index in 0 until ttsCount) {
                val range = ttsAnnotations[index] as Range
                val annotation = range.item as TtsAnnotation
                // Only verbatim TTS annotations are handled; any other TtsAnnotation throws
                // NoWhenBranchMatchedException.
                if (annotation !is VerbatimTtsAnnotation) {
                    throw NoWhenBranchMatchedException()
                }
                val span = TtsSpan.VerbatimBuilder(annotation.verbatim).build()
                string.setSpan(span, range.start, range.end, 33)
            }
            val urlLength = text.length
            if (annotations != null) {
                val filtered = ArrayList<Any?>(annotations.size)
                urlAnnotations = filtered
                val size = annotations.size
                for (index in 0 until size) {
                    val item = annotations[index]
                    val range = item as Range
                    if (range.item is UrlAnnotation && Ranges.intersect(0, urlLength, range.start, range.end)) {
                        filtered.add(item)
                    }
                }
            }
            val urlCount = urlAnnotations.size
            for (index in 0 until urlCount) {
                val range = urlAnnotations[index] as Range
                val annotation = range.item as UrlAnnotation
                // URLSpan objects are cached per UrlAnnotation in urlSpanCache, so converting the
                // same annotation again reuses one span instance.
                val spans = urlSpanCache.spansByAnnotation
                var span = spans.get(annotation)
                if (span == null) {
                    span = URLSpan(annotation.url)
                    spans.put(annotation, span)
                }
                string.setSpan(span as URLSpan, range.start, range.end, 33)
            }
            return string
        }

        /**
         * Measures the bounds of the given character sequence between [start] and [end].
         *
         * @param paint the base paint
         * @param text the text to measure
         * @param start start measuring at this index
         * @param end stop measuring after this index
         * @return result bounds
         */
        @JvmStatic
        fun measureTextBounds(
            paint: TextPaint,
            text: CharSequence,
            start: Int,
            end: Int
        ): Rect {
            // The whole range is measured in one call when the text is not Spanned or no
            // MetricAffectingSpan boundary falls in start..end; nextSpanTransition from start - 1
            // returning end means there is no such boundary.
            var measureEnd = 0
            var measureStart = start
            return if (text is Spanned && text.nextSpanTransition(
                    start - 1,
                    end, MetricAffectingSpan::class.java
                ) != end
            ) {
                val bounds = Rect()
                val textBounds = Rect()
                val workPaint = TextPaint()
                // Each pass measures one run between span transitions, using a paint reset from
                // the base paint and then updated by the spans covering that run.
                while (measureStart < end) {
                    measureEnd = text.nextSpanTransition(
                        measureStart,
                        end, MetricAffectingSpan::class.java
                    )
                    val spans = text.getSpans(
                        measureStart,
                        measureEnd, MetricAffectingSpan::class.java
                    )
                    workPaint.set(paint)
                    for (span in spans) {
                        // Zero-length spans are skipped so an empty span sitting at a boundary
                        // cannot alter the paint.
                        if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                            span.updateMeasureState(workPaint)
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        PaintApi29.getTextBounds(workPaint, text, measureStart, measureEnd, textBounds)
                    } else {
                        workPaint.getTextBounds(text.toString(), measureStart, measureEnd, textBounds)
                    }
                    // Run widths add up in right while left stays 0; top and bottom take the
                    // extremes across runs and, since bounds starts at 0, always include the
                    // baseline. Runs 30 and 20 wide with tops -12 and -15 give right 50 and top
                    // -15.
                    bounds.right += textBounds.width()
                    bounds.top = min(bounds.top.toDouble(), textBounds.top.toDouble()).toInt()
                    bounds.bottom =
                        max(bounds.bottom.toDouble(), textBounds.bottom.toDouble()).toInt()
                    measureStart = measureEnd
                }
                bounds
            } else {
                val bounds = Rect()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PaintApi29.getTextBounds(paint, text, start, end, bounds)
                } else {
                    paint.getTextBounds(text.toString(), start, end, bounds)
                }
                bounds
            }
        }

        @JvmStatic
        fun Any.describeClass(): NamedKey =
            NamedKey(javaClass.simpleName, 0)

        @JvmStatic
        fun defaultLanguage(): Language {
            // The ordinal picks the branch: 0 follows the device locale, giving English for "en"
            // and Russian otherwise; 1 gives Russian; 2 gives English; any other value throws.
            val ordinal = EnumOrdinals.ordinal(1)
            var language = Language.EN
            val russian = Language.RU
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    return language
                }
            } else if (Locale.getDefault().language == "en") {
                return language
            }
            language = russian
            return language
        }

        @JvmStatic
        fun setTraceCounter(value: Int, counterName: String?) {
            // Same split as endAsyncSection, with the reflected Method cached in
            // TraceReflection.traceCounter and failures logged rather than thrown.
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29.setCounter(value, counterName)
            } else {
                try {
                    if (TraceReflection.traceCounter == null) {
                        TraceReflection.traceCounter = Trace::class.java.getMethod(
                            "traceCounter",
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType
                        )
                    }
                    TraceReflection.traceCounter!!.invoke(null, TraceReflection.traceTag, counterName, value)
                } catch (e: Exception) {
                    TraceReflection.logFailure("traceCounter", e)
                }
            }
        }

        /** Returns the four corners of the rectangle as x/y pairs, clockwise from top-left. */
        @JvmStatic
        fun RectF.rectToPoints(): FloatArray {
            // RectF(0, 0, 4, 2) gives [0, 0, 4, 0, 4, 2, 0, 2].
            val points = FloatArray(8)
            val left = left
            points[0] = left
            val top = top
            points[1] = top
            val right = right
            points[2] = right
            points[3] = top
            points[4] = right
            val bottom = bottom
            points[5] = bottom
            points[6] = left
            points[7] = bottom
            return points
        }

        /** Returns the bounding rectangle of x/y pairs rounded to one decimal. */
        @JvmStatic
        fun FloatArray.pointsToRect(): RectF {
            // Starts inverted at plus and minus infinity so the first point sets all four edges;
            // an array with no pairs keeps the infinities, which sort() then swaps to left -inf
            // and right +inf.
            val rect = RectF(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
            )
            // i walks the odd indices, so each step reads the pair (i - 1, i); a trailing unpaired
            // element is ignored.
            for (i in 1 until this.size step 2) {
                // Each coordinate is rounded to one decimal before use: 1.26 becomes
                // Math.round(12.6) / 10 = 1.3.
                var x = Math.round(this[i - 1] * 10.0f) / 10.0f
                var y = Math.round(this[i] * 10.0f) / 10.0f
                var left = rect.left
                if (x < left) {
                    left = x
                }
                rect.left = left
                var top = rect.top
                if (y < top) {
                    top = y
                }
                rect.top = top
                val right = rect.right
                if (!(x > right)) {
                    x = right
                }
                rect.right = x
                val bottom = rect.bottom
                if (!(y > bottom)) {
                    y = bottom
                }
                rect.bottom = y
            }
            rect.sort()
            return rect
        }

        // Before API 31 no stretch distance can be read from an edge effect, so 0 is reported.
        @JvmStatic
        fun getEdgeDistance(edgeEffect: EdgeEffect): Float =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                EdgeEffectApi31.getDistance(edgeEffect)
            else 0f

        @JvmStatic
        fun buildUserAgent(sdkName: String): String {
            // Builds "sdkName/version (Model; Android release)"; the manufacturer is prefixed
            // unless the model already starts with it, compared case-sensitively.
            val builder = StringBuilder().append(sdkName).append("/5.3.0.45003240 (")
            var model = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            if (!model.startsWith(manufacturer, false)) {
                model = "$manufacturer $model"
            }
            val locale = Locale.US
            if (model.length > 0) {
                val first = model[0]
                // Only a lowercase first letter is changed: toTitleCase is used when it differs
                // from toUpperCase, otherwise the first character is uppercased in Locale.US.
                // Manufacturer "acme" with model "x1" gives "Acme x1".
                if (Character.isLowerCase(first)) {
                    val titleBuilder = StringBuilder()
                    val titleCase = Character.toTitleCase(first)
                    if (titleCase != Character.toUpperCase(first)) {
                        titleBuilder.append(titleCase)
                    } else {
                        titleBuilder.append(model.substring(0, 1).uppercase(locale))
                    }
                    model = titleBuilder.append(model.substring(1)).toString()
                }
            }
            return builder.append(model).append("; Android ").append(Build.VERSION.RELEASE).append(')').toString()
        }

        @JvmStatic
        fun getFrameInRoot(rootView: ViewGroup, view: View): Frame? {
            // A view with no parent is detached, so it has no frame in the root.
            if (view.parent == null) {
                return null
            }
            val rect = Rect()
            view.getDrawingRect(rect)
            // offsetDescendantRectToMyCoords throws IllegalArgumentException when view is not a
            // descendant of rootView; that case also returns null.
            try {
                rootView.offsetDescendantRectToMyCoords(view, rect)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return null
            }
            // The origin comes from the converted drawing rect, while the size is the view's own
            // width and height.
            return Frame(rect.left, rect.top, view.width, view.height)
        }

        @JvmStatic
        fun getNamedColorStateList(array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList? {
            // Presence is checked by the android:tint attribute name, while the value is always
            // read from index 1 of the typed array.
            val hasTint = hasAttribute(parser, "tint")
            var list: ColorStateList? = null
            if (hasTint) {
                val value = TypedValue()
                array.getValue(1, value)
                val type = value.type
                // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute that did not resolve; it
                // cannot become a color list, so it throws.
                if (type == 2) {
                    throw UnsupportedOperationException("Failed to resolve attribute at index 1: $value")
                }
                // Types 28 to 31 are TypedValue's color int range, so a literal color becomes a
                // single-color list without any inflation.
                if (type >= 28 && type <= 31) {
                    return ColorStateList.valueOf(value.data)
                }
                val resources = array.resources
                val resourceId = array.getResourceId(1, 0)
                // Any other value is taken as a color resource id and inflated; an inflation
                // failure is logged and gives null.
                try {
                    list = ColorStateListInflater.inflate(resources, resources.getXml(resourceId), theme)
                } catch (e: Exception) {
                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                }
                return list
            }
            return null
        }

        @JvmStatic
        fun getNamedComplexColor(
            array: TypedArray,
            parser: XmlPullParser,
            theme: Resources.Theme?,
            attrName: String,
            index: Int
        ): ComplexColor {
            // Same lookup order as getNamedColorStateList but at the given index; a missing
            // attribute or a failed inflation gives the zero-color ComplexColor built at the end,
            // never null.
            if (hasAttribute(parser, attrName)) {
                val value = TypedValue()
                array.getValue(index, value)
                val type = value.type
                if (type >= 28 && type <= 31) {
                    val data = value.data
                    return ComplexColor(null, null, data, 3)
                }
                val resources = array.resources
                val resourceId = array.getResourceId(index, 0)
                var color: ComplexColor?
                try {
                    color = ComplexColor.inflate(resources, resourceId, theme)
                } catch (e: Exception) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                    color = null
                }
                if (color != null) {
                    return color
                }
            }
            return ComplexColor(null, null, 0, 3)
        }

        @JvmStatic
        fun getNamedFloat(array: TypedArray, parser: XmlPullParser, attrName: String, index: Int, defaultValue: Float): Float {
            // The name gate means a value the TypedArray holds from a style or theme is ignored
            // unless the XML tag itself names the attribute.
            if (!hasAttribute(parser, attrName)) {
                return defaultValue
            }
            return array.getFloat(index, defaultValue)
        }

        @JvmStatic
        fun getNamedInt(array: TypedArray, parser: XmlPullParser, attrName: String, index: Int, defaultValue: Int): Int {
            // Same gating as getNamedFloat: defaultValue unless the tag names the attribute.
            if (!hasAttribute(parser, attrName)) {
                return defaultValue
            }
            return array.getInt(index, defaultValue)
        }

        @JvmStatic
        fun getParentActivityIntent(activity: Activity): Intent? {
            // NavApi is asked first; the manifest is read only when it gives null.
            val intent = NavApi.getParentActivityIntent(activity)
            if (intent != null) {
                return intent
            }
            val parentName: String?
            try {
                // The activity's own component must exist; NameNotFoundException here becomes
                // IllegalArgumentException.
                parentName = getParentActivityName(activity, activity.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            }
            if (parentName == null) {
                return null
            }
            val name = ComponentName(activity, parentName)
            return try {
                // A parent that declares no parent of its own gets a main-activity intent,
                // otherwise a plain component intent; a parent name the manifest lacks is logged
                // and yields null.
                if (getParentActivityName(activity, name) == null) Intent.makeMainActivity(name)
                else Intent().setComponent(name)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
                null
            }
        }

        @JvmStatic
        fun provideCompositionLocals(
            values: Array<ProvidedValue>,
            content: BiCallback,
            composer: Composer,
            changed: Int,
        ) {
            // Mirrors the compiled CompositionLocalProvider: the new provider map is built from
            // values over the enclosing scope, content runs with it, and the previous invalid flag
            // and provider cache are restored afterwards.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1390796515)
            val parentScope = composerImpl.currentCompositionLocalScope()
            composerImpl.startGroup(201, GroupKeys.provider)
            composerImpl.startGroup(203, GroupKeys.providerValues)
            val providersLambda = ProvidersLambda(1, values, parentScope)
            val currentProviders = providersLambda.invoke(composerImpl, 1) as CompositionLocalMap
            composerImpl.end(false)
            val providers: CompositionLocalMap
            val invalid: Boolean
            // While inserting there is nothing old to compare with, so the new map is written and
            // the writer is marked as holding a provider.
            if (composerImpl.inserting) {
                providers = composerImpl.updateProviderMapGroup(parentScope, currentProviders)
                composerImpl.writerHasProvider = true
                invalid = false
            } else {
                val reader = composerImpl.reader
                // On recomposition, slot 0 of the current group holds the previous full scope and
                // slot 1 the previous provided values.
                val oldScope = reader.groupSlot(reader.currentGroup, 0) as CompositionLocalMap
                val valuesReader = composerImpl.reader
                val oldValues = valuesReader.groupSlot(valuesReader.currentGroup, 1) as CompositionLocalMap
                // When skipping is allowed and the provided values are unchanged, the group is
                // skipped, nodeIndex is advanced by what skipGroup returns, and the old scope is
                // reused.
                if (composerImpl.skipping && oldValues == currentProviders) {
                    val nodeIndex = composerImpl.nodeIndex
                    composerImpl.nodeIndex = composerImpl.reader.skipGroup() + nodeIndex
                    invalid = false
                    providers = oldScope
                } else {
                    providers = composerImpl.updateProviderMapGroup(parentScope, currentProviders)
                    // invalid is true only when the rebuilt scope differs from the old one.
                    invalid = providers != oldScope
                }
            }
            // An invalid scope during recomposition is stored in providerUpdates under the current
            // group index.
            if (invalid && !composerImpl.inserting) {
                val updates = composerImpl.providerUpdates
                val group = composerImpl.reader.currentGroup
                @Suppress("UNCHECKED_CAST")
                (updates.values as SparseArray<Any?>).put(group, providers)
            }
            // The outer providersInvalid is pushed on providersInvalidStack and popped after
            // content, so a nested provider's flag does not carry over once it returns.
            val wasInvalid = if (composerImpl.providersInvalid) 1 else 0
            val stack = composerImpl.providersInvalidStack
            stack.push(wasInvalid)
            composerImpl.providersInvalid = invalid
            composerImpl.providerCache = providers
            composerImpl.startWithData(GroupKeys.compositionLocalMap, 202, 0, providers)
            content.invoke(composerImpl, changed shr 3 and 0xe)
            composerImpl.end(false)
            composerImpl.end(false)
            composerImpl.providersInvalid = stack.pop() != 0
            composerImpl.providerCache = null
            // A non-null restart scope gets a RestartLambda holding the same values, content and
            // changed arguments.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambda(values, content, changed, 2)
            }
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentIntent(context: Context, name: ComponentName): Intent? {
            // Unlike getParentActivityIntent, the parent ComponentName takes the package of name
            // rather than of the context, and NameNotFoundException is thrown to the caller.
            val parentName = getParentActivityName(context, name) ?: return null
            val parent = ComponentName(name.packageName, parentName)
            return if (getParentActivityName(context, parent) == null) Intent.makeMainActivity(parent)
            else Intent().setComponent(parent)
        }

        /** Converts a color from the sRGB color space to the linear color space. */
        @JvmStatic
        fun srgbToLinear(color: Float): Float =
            if (color <= 0.04045f) color / 12.92f else ((color + 0.055f) / 1.055f).pow(2.4f)

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, name: ComponentName): String? {
            // The platform parentActivityName attribute wins; otherwise the
            // "android.support.PARENT_ACTIVITY" meta-data entry is read, and null is returned when
            // neither exists.
            val activityInfo = context.packageManager
                .getActivityInfo(name, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
            val parentActivityName = activityInfo.parentActivityName
            if (parentActivityName != null) {
                return parentActivityName
            }
            val metaData = activityInfo.metaData ?: return null
            val string = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            // A name starting with '.' is relative to the app package: package a.b with ".Home"
            // gives "a.b.Home"; other names are used as written.
            return if (string[0] == '.') context.packageName + string else string
        }

        /** Converts a color from the linear color space to the sRGB color space. */
        @JvmStatic
        fun linearToSrgb(color: Float): Float =
            if (color <= 0.0031308f) color * 12.92f
            else (color.toDouble().pow(0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()

        /** Returns how far the view overlaps the system bars and display cutout, or null if unknown. */
        @JvmStatic
        fun getSafeAreaInsets(view: View): EdgeInsets? {
            // A view with zero height gets no insets, so null is returned before any window insets
            // are read.
            if (view.height == 0) {
                return null
            }
            val rootView = view.rootView
            val windowInsets: EdgeInsets?
            if (Build.VERSION.SDK_INT >= 30) {
                // API 30 and later ask for status bars, display cutout and navigation bars
                // combined into one set of insets.
                val rootWindowInsets = rootView.rootWindowInsets
                if (rootWindowInsets != null) {
                    val insets: Insets? = rootWindowInsets.getInsets(
                        WindowInsets.Type.statusBars() or WindowInsets.Type.displayCutout()
                            or WindowInsets.Type.navigationBars()
                    )
                    windowInsets = if (insets != null) {
                        EdgeInsets(
                            insets.top.toFloat(),
                            insets.right.toFloat(),
                            insets.bottom.toFloat(),
                            insets.left.toFloat()
                        )
                    } else {
                        null
                    }
                } else {
                    windowInsets = null
                }
            } else {
                // Older releases use the system window insets, with the bottom taken as the
                // smaller of the system and stable bottom insets.
                val rootWindowInsets = rootView.rootWindowInsets
                windowInsets = if (rootWindowInsets != null) {
                    EdgeInsets(
                        rootWindowInsets.systemWindowInsetTop.toFloat(),
                        rootWindowInsets.systemWindowInsetRight.toFloat(),
                        Math.min(rootWindowInsets.systemWindowInsetBottom, rootWindowInsets.stableInsetBottom).toFloat(),
                        rootWindowInsets.systemWindowInsetLeft.toFloat()
                    )
                } else {
                    null
                }
            }
            if (windowInsets == null) {
                return null
            }
            val rootWidth = rootView.width.toFloat()
            val rootHeight = rootView.height.toFloat()
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            // Window insets are in root coordinates, so each side is reduced by how far the view
            // sits from that root edge and floored at 0. A top inset of 63 with the view's visible
            // top at 20 gives 43; a view whose right edge stops 10 short of the root adds min(-10,
            // 0) to the right inset.
            val top = Math.max(windowInsets.top - rect.top, 0.0f)
            val right = Math.max(Math.min(view.width + rect.left - rootWidth, 0.0f) + windowInsets.right, 0.0f)
            val bottom = Math.max(Math.min(view.height + rect.top - rootHeight, 0.0f) + windowInsets.bottom, 0.0f)
            val left = Math.max(windowInsets.left - rect.left, 0.0f)
            return EdgeInsets(top, right, bottom, left)
        }

        /** Packs two floats into one long, x in the high bits. */
        @JvmStatic
        fun offsetOf(x: Float, y: Float): Long =
            (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun getTimeZone(bundle: Bundle?): TimeZone {
            // An explicit offset wins over a name: 330 minutes becomes 330 * 60 * 1000 =
            // 19,800,000 ms in a zone with id "GMT".
            if (bundle != null && bundle.containsKey("timeZoneOffsetInMinutes")) {
                return SimpleTimeZone(bundle.getLong("timeZoneOffsetInMinutes").toInt() * 60 * 1000, "GMT")
            }
            if (bundle != null && bundle.containsKey("timeZoneName")) {
                val name = bundle.getString("timeZoneName")
                if ("GMT" == name) {
                    return TimeZone.getTimeZone("GMT")
                }
                // TimeZone.getTimeZone returns GMT for an unknown id, so a result whose id is
                // "GMT" means the name was not recognized; that case logs a warning and falls
                // through to the default zone.
                if ("GMT" != TimeZone.getTimeZone(name).id) {
                    return TimeZone.getTimeZone(name)
                }
                Diagnostics.warn(
                    "ReactNative",
                    StringBuilder("'").append(name)
                        .append("' does not exist in TimeZone.getAvailableIDs(). Falling back to TimeZone.getDefault()=")
                        .append(TimeZone.getDefault().id).toString()
                )
            }
            // Also reached when the bundle is null or has neither key.
            return TimeZone.getDefault()
        }

        /** Packs two floats into one long, x in the high bits. */
        @JvmStatic
        fun packFloatPairCompat(x: Float, y: Float): Long =
            (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun createArray(copy: Boolean, vararg maps: WritableMap?): WritableArray {
            // Null maps are skipped, so the array can be shorter than maps; with copy true each
            // map is copied before it is pushed.
            val array = Arguments.createArray()
            for (item in maps) {
                var map = item
                if (map != null) {
                    if (copy) {
                        map = map.copy()
                    }
                    array.pushMap(map)
                }
            }
            return array
        }

        /**
         * Waits for a down event and then for the pointer to move past the touch slop.
         * Returns the change and the drag offset, or null when the gesture is cancelled.
         */
        @JvmStatic
        suspend fun awaitTouchSlop(
            scope: PointerScope,
            canDrag: CanDragCheck,
            startImmediately: StartImmediatelyCheck,
            velocityTracker: VelocityTracker,
            orientation: Orientation,
        ): Serializable? {
            // The first down is awaited in the Initial pass without requiring it to be unconsumed;
            // canDrag can reject it, ending with null before anything is tracked.
            val initialDown = scope.awaitFirstDown(false, PointerPass.Initial)
            if (!(canDrag.invoke(initialDown) as Boolean)) {
                return null
            }
            // startImmediately skips the slop check: the down is consumed, recorded for velocity
            // and returned with a zero offset.
            if (startImmediately.invoke() as Boolean) {
                initialDown.consume()
                VelocityTracking.addPointerChange(velocityTracker, initialDown)
                return ChangeAndOffset(initialDown, Offset(Offset.zero))
            }
            // Otherwise the down is awaited again in the default pass and recorded for velocity
            // before slop tracking starts.
            val down = scope.awaitFirstDown(requireUnconsumed = false)
            VelocityTracking.addPointerChange(velocityTracker, down)
            val dragOffset = kotlin.jvm.internal.Ref.LongRef()
            dragOffset.element = Offset.zero
            val onSlop: BiCallback = SlopCallback(0, velocityTracker, dragOffset)
            val axis: Axis = if (orientation == Orientation.Vertical) DragUtils.vertical else DragUtils.horizontal
            // A pointer already lifted in the current event cancels the gesture with null.
            if (DragUtils.isPointerUp(scope.node.currentEvent, down.id)) {
                return null
            }
            val viewConfiguration = com.bumptech.glide.c_2.N0(scope.node).s
            val isMouse = down.type == 2
            val mainAxisOnly = true
            // Mouse input multiplies the touch slop by DragUtils.mouseSlopFactor.
            var slop = viewConfiguration.b()
            if (isMouse) {
                slop *= DragUtils.mouseSlopFactor
            }
            val pointer = kotlin.jvm.internal.Ref.LongRef()
            pointer.element = down.id
            var totalMain = 0.0f
            var totalCross = 0.0f
            while (true) {
                val event = scope.awaitPointerEvent()
                val changes = event.changes
                var dragEvent: PointerChange? = null
                // Finds the tracked pointer by id among this event's changes; the tracked id can
                // move to another pointer when an earlier one lifts.
                for (index in 0 until changes.size) {
                    val candidate = changes[index] as PointerChange
                    if (PointerId.matches(candidate.id, pointer.element)) {
                        dragEvent = candidate
                        break
                    }
                }
                if (dragEvent == null || dragEvent.isConsumed) {
                    return null
                }
                // When the tracked pointer lifts, tracking moves to the first still-pressed
                // pointer; with none left the gesture is cancelled.
                if (NativeHelpers.isReleased(dragEvent)) {
                    var pressed: PointerChange? = null
                    for (index in 0 until changes.size) {
                        val candidate = changes[index] as PointerChange
                        if (candidate.pressed) {
                            pressed = candidate
                            break
                        }
                    }
                    if (pressed == null) {
                        return null
                    }
                    pointer.element = pressed.id
                } else {
                    val position = dragEvent.position
                    // axis.type 0 reads x as the main axis and y as the cross axis; any other type
                    // swaps them.
                    val mainPosition = when (axis.type) {
                        0 -> Offset.x(position)
                        else -> Offset.y(position)
                    }
                    val previous = dragEvent.previousPosition
                    val previousMain = when (axis.type) {
                        0 -> Offset.x(previous)
                        else -> Offset.y(previous)
                    }
                    val mainDelta = mainPosition - previousMain
                    val crossPosition = when (axis.type) {
                        0 -> Offset.y(position)
                        else -> Offset.x(position)
                    }
                    val previousCross = when (axis.type) {
                        0 -> Offset.y(previous)
                        else -> Offset.x(previous)
                    }
                    totalMain = mainDelta + totalMain
                    totalCross += crossPosition - previousCross
                    val distance: Float
                    // mainAxisOnly is fixed at true, so only |totalMain| is compared with slop and
                    // cross motion alone never starts a drag.
                    if (mainAxisOnly) {
                        distance = Math.abs(totalMain)
                    } else {
                        val offset = axis.toOffset(totalMain, totalCross)
                        val x = Offset.x(offset)
                        val xSquared = Offset.x(offset) * x
                        val y = Offset.y(offset)
                        distance = Math.sqrt((Offset.y(offset) * y + xSquared).toDouble()).toFloat()
                    }
                    // Below slop the Final pass is awaited, so a change consumed by another
                    // handler in the meantime cancels this gesture.
                    if (distance < slop) {
                        scope.awaitPointerEvent(PointerPass.Final)
                        if (dragEvent.isConsumed) {
                            return null
                        }
                    } else {
                        val postSlopOffset: Long
                        if (mainAxisOnly) {
                            // The reported offset is only the part past slop: slop 8 with
                            // totalMain 11 gives 3, and with -11 gives -3, with cross motion
                            // passed through unchanged.
                            postSlopOffset = axis.toOffset(totalMain - Math.signum(totalMain) * slop, totalCross)
                        } else {
                            val offset = axis.toOffset(totalMain, totalCross)
                            postSlopOffset = Offset.minus(
                                offset,
                                Offset.times(offsetOf(Offset.x(offset) / distance, Offset.y(offset) / distance), slop)
                            )
                        }
                        // onSlop may consume the change; only then is the drag accepted, returning
                        // the change with the offset held in dragOffset, the reference
                        // SlopCallback was given. If it stays unconsumed, both totals reset and
                        // slop must be crossed again.
                        onSlop.invoke(dragEvent, Offset(postSlopOffset))
                        if (dragEvent.isConsumed) {
                            return ChangeAndOffset(dragEvent, Offset(dragOffset.element))
                        }
                        totalCross = 0.0f
                        totalMain = 0.0f
                    }
                }
            }
        }

        // Only attributes in the android namespace count; the same name without that namespace,
        // such as an app attribute, is treated as absent.
        @JvmStatic
        fun hasAttribute(parser: XmlPullParser, attrName: String?): Boolean =
            parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null

        /** Reports the drag start and the initial slop delta, then follows the drag. */
        @JvmStatic
        suspend fun performFlingUnused(
            scope: PointerScope,
            change: PointerChange,
            overSlop: Long,
            velocityTracker: VelocityTracker,
            channel: EventChannel,
            reverse: Boolean,
            orientation: Orientation,
        ): Boolean {
            // The start position is the change position minus overSlop, each overSlop component
            // multiplied by the sign of the position's matching coordinate; StartEvent and then
            // DeltaEvent are sent before drag follows the pointer.
            val signX = Math.signum(Offset.x(change.position))
            val position = change.position
            val signY = Math.signum(Offset.y(position))
            val startPosition = Offset.minus(position, offsetOf(Offset.x(overSlop) * signX, Offset.y(overSlop) * signY))
            channel.trySend(StartEvent(startPosition))
            // With reverse set the initial delta is negated, and the same flag is passed on to
            // DragDeltaCallback.
            channel.trySend(DeltaEvent(if (reverse) Offset.times(overSlop, -1.0f) else overSlop))
            return drag(scope, orientation, change.id, DragDeltaCallback(0, velocityTracker, channel, reverse))
        }

        @JvmStatic
        fun matchesAt(offset: Int, data: ByteArray, prefix: ByteArray): Boolean {
            // Fails when the prefix would run past the data: size 10, prefix 4 and offset 7 give
            // 11 > 10, so false. An empty prefix matches at any offset up to data.size.
            if (prefix.size + offset > data.size) {
                return false
            }
            for (index in prefix.indices) {
                if (data[offset + index] != prefix[index]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun asciiBytes(value: String): ByteArray {
            try {
                return value.toByteArray(charset("ASCII"))
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("ASCII not found!", e)
            }
        }

        @JvmStatic
        fun typeIndex(type: Int): Int {
            // Maps each single-bit flag from 1 to 256 to its bit position 0 to 8, so 16 gives 4;
            // combined flags such as 3, and any value outside that set, throw.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        @JvmStatic
        fun assertExplicitMeasureSpec(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
            val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
            // Mode 0 is MeasureSpec.UNSPECIFIED; either dimension unspecified throws, while
            // EXACTLY and AT_MOST both pass.
            if (widthMode == 0 || heightMode == 0) {
                throw IllegalStateException("A catalyst view must have an explicit width and height given to it. This should normally happen as part of the standard catalyst UI framework.")
            }
        }

        @JvmStatic
        fun isCardAllowed(card: CardInfo, allowedCardNetworks: List<Any?>, allowedAuthMethods: List<Any?>): Boolean {
            // An empty allowed list places no restriction on that field; otherwise the card's
            // network must be listed, and at least one of its auth methods must appear in
            // allowedAuthMethods.
            if (!allowedCardNetworks.isEmpty() && !allowedCardNetworks.contains(card.network)) {
                return false
            }
            @Suppress("UNCHECKED_CAST")
            return allowedAuthMethods.isEmpty()
                || !(allowedAuthMethods as Iterable<Any?>).intersect(card.authMethods as Iterable<Any?>).isEmpty()
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            // Builds the message only, for callers that throw it. A negative index is reported
            // first; only otherwise does a negative size become an argument error.
            if (index < 0) {
                return Treatment.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString())
            }
            return Treatment.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        /** Scales the alpha channel of [color] by [alpha] / 255. */
        @JvmStatic
        fun multiplyAlpha(color: Int, alpha: Int): Int {
            // alpha + (alpha shr 7) maps 0..255 onto 0..256, so shr 8 acts as a division by 256:
            // color alpha 255 with alpha 128 gives 255 * 129 shr 8 = 128. ushr keeps the top byte
            // unsigned, and both ends return early, 255 keeping color and 0 clearing its alpha
            // byte.
            if (alpha == 255) {
                return color
            }
            if (alpha == 0) {
                return color and 0xffffff
            }
            return (color and 0xffffff) or ((((color ushr 24) * (alpha + (alpha shr 7))) shr 8) shl 24)
        }

        @JvmStatic
        fun beginAsyncSection(cookie: Int, methodName: String?) {
            // Counterpart of endAsyncSection, taking the same cookie and name; older releases
            // reflect Trace.asyncTraceBegin, cached in TraceReflection, and failures are only
            // logged.
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29.beginAsyncSection(cookie, methodName)
            } else {
                try {
                    if (TraceReflection.asyncTraceBegin == null) {
                        TraceReflection.asyncTraceBegin = Trace::class.java.getMethod(
                            "asyncTraceBegin",
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType
                        )
                    }
                    TraceReflection.asyncTraceBegin!!.invoke(null, TraceReflection.traceTag, methodName, cookie)
                } catch (e: Exception) {
                    TraceReflection.logFailure("asyncTraceBegin", e)
                }
            }
        }

        /** Scales the alpha channel of [color] by [alpha] / 255. */
        @JvmStatic
        fun modulateAlpha(color: Int, alpha: Int): Int {
            // Same arithmetic as multiplyAlpha: alpha 64 on an opaque color gives 255 * 64 shr 8 =
            // 63.
            if (alpha == 255) {
                return color
            }
            if (alpha == 0) {
                return color and 0xffffff
            }
            return (color and 0xffffff) or ((((color ushr 24) * (alpha + (alpha shr 7))) shr 8) shl 24)
        }

        /** Shifts [value] into the three-bit slot selected by [slot]. */
        @JvmStatic
        fun shiftForSlot(value: Int, slot: Int): Int =
            value shl (slot % 10 * 3 + 1)

        @JvmStatic
        fun createMutableState(value: Any?, policy: MutationPolicy): SnapshotMutableState =
            SnapshotMutableState(value, policy)

        @JvmStatic
        inline fun createSmallPool(): SmallPool = SmallPool(4)

        // Structural equality means writing a value equal to the current one is not treated as a
        // change.
        @JvmStatic
        fun mutableStateOf(value: Any?): SnapshotMutableState =
            createMutableState(value, StructuralEqualityPolicy.instance)

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // The valid range is 0 <= index < size. Index 5 with size 5 fails with "index (5) must
            // be less than size (5)"; a negative index is reported first, and a negative size
            // becomes an argument error instead.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    val text = StringBuilder(26).append("negative size: ").append(size).toString()
                    throw IllegalArgumentException(text)
                }
                message = Treatment.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Treatment.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /** Navigates with the bits of [mask] selecting which arguments fall back to defaults. */
        @JvmStatic
        fun navigateDefault(navigator: Navigator, screen: Class<*>, tag: String?, arguments: Map<*, *>?, mask: Int) {
            // Mask bit 2 drops the tag and bit 8 replaces arguments with an empty map, so mask 10
            // applies both; the third argument is always null.
            navigator.navigateWithArgs(
                screen,
                if ((mask and 2) != 0) null else tag,
                null,
                if ((mask and 8) != 0) emptyMap<Any, Any>() else arguments
            )
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size, unlike an element index, so index 5 with size 5 passes.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        /** Navigates with the bits of [mask] selecting which arguments fall back to defaults. */
        @JvmStatic
        fun navigateToDefault(navigator: Navigator, destinationId: Int, arguments: Bundle?, mask: Int) {
            // Mask bit 2 drops the arguments bundle; the last argument is always null.
            navigator.navigateLocal(destinationId, if ((mask and 2) != 0) null else arguments, null)
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Picks the most specific message: a bad start first, then an end outside 0..size, and
            // only then end before start. Start 3, end 2 and size 5 give "end index (2) must not
            // be less than start index (3)".
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            Treatment.lenientFormat(
                                "end index (%s) must not be less than start index (%s)",
                                Integer.valueOf(end),
                                Integer.valueOf(start)
                            )
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        /** Starts [screen] with the bits of [mask] selecting which arguments fall back to defaults. */
        @JvmStatic
        fun startDefault(navigator: Navigator, screen: Class<*>, options: NavOptions?, mask: Int) {
            // Mask bit 4 drops the options; the second argument is always null.
            navigator.navigateTo(screen, null, if ((mask and 4) != 0) null else options)
        }

        @JvmStatic
        fun checkState(expression: Boolean, message: String?) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun obtainAttributes(resources: Resources, theme: Resources.Theme?, set: AttributeSet?, attrs: IntArray): TypedArray {
            // Without a theme, attributes come from resources alone, so theme references in set
            // stay unresolved; with one, no default style attribute or style resource is applied.
            if (theme == null) {
                return resources.obtainAttributes(set, attrs)
            }
            return theme.obtainStyledAttributes(set, attrs, 0, 0)
        }

        @JvmStatic
        fun clampToByte(x: Double): Int {
            // Rounds, then clamps to 0..255: 255.6 gives 255, -3.2 gives 0 and 12.5 gives 13.
            return Math.max(0, Math.min(255, Math.round(x).toInt()))
        }

        @JvmStatic
        fun hashMapOfFour(
            key1: Any?, value1: Any?, key2: Any?, value2: Any?,
            key3: Any?, value3: Any?, key4: Any?, value4: Any?
        ): HashMap<Any?, Any?> {
            // A later pair overwrites an earlier one with the same key, so duplicate keys leave
            // fewer than four entries.
            val map = HashMap<Any?, Any?>()
            map.put(key1, value1)
            map.put(key2, value2)
            map.put(key3, value3)
            map.put(key4, value4)
            return map
        }

        @JvmStatic
        fun rememberComposableLambda(
            composer: Composer,
            key: Int,
            block: kotlin.jvm.internal.Lambda<*>
        ): ComposableLambda {
            val composerImpl = composer as ComposerImpl
            // The lambda object is created once for this group and reused on recomposition, while
            // update(block) runs on every call so it holds the latest block.
            composerImpl.startReplaceableGroup(key)
            val remembered = composerImpl.rememberedValue()
            val lambda: ComposableLambda
            if (remembered === Sentinels.empty) {
                lambda = ComposableLambda(key, true)
                composerImpl.updateRememberedValue(lambda)
            } else {
                lambda = remembered as ComposableLambda
            }
            lambda.update(block)
            composerImpl.end(false)
            return lambda
        }

        @JvmStatic
        fun hashMapOfThree(
            key1: String?, value1: Serializable?, key2: String?, value2: Serializable?,
            key3: String?, value3: Serializable?
        ): HashMap<Any?, Any?> {
            val map = HashMap<Any?, Any?>()
            map.put(key1, value1)
            map.put(key2, value2)
            map.put(key3, value3)
            return map
        }

        @JvmStatic
        fun createComposableLambda(
            key: Int,
            block: kotlin.jvm.internal.Lambda<*>,
            applyContext: Boolean
        ): ComposableLambda {
            // Unlike rememberComposableLambda, this builds a new instance on each call and passes
            // applyContext through.
            val composableLambdaImpl = ComposableLambda(key, applyContext)
            composableLambdaImpl.update(block)
            return composableLambdaImpl
        }

        @JvmStatic
        fun hashMapOfOne(key: String?, value: Any?): HashMap<Any?, Any?> {
            val map = HashMap<Any?, Any?>()
            map.put(key, value)
            return map
        }

        @JvmStatic
        fun derivedStateOf(function: Function0<*>): DerivedSnapshotState {
            // Structural equality decides whether a recomputed result counts as changed.
            val policy = StructuralEqualityPolicy.instance
            return DerivedSnapshotState(policy, function)
        }

        @JvmStatic
        fun hashMapOfTwo(key1: String?, value1: Any?, key2: String?, value2: Any?): HashMap<Any?, Any?> {
            val map = HashMap<Any?, Any?>()
            map.put(key1, value1)
            map.put(key2, value2)
            return map
        }

        /** Converts an EXIF "d/d,m/m,s/s" rational triple to decimal degrees. */
        @JvmStatic
        fun convertDmsToDecimal(value: String): Float? {
            // Degrees, minutes and seconds are each a numerator/denominator pair:
            // "37/1,46/1,3000/100" gives 37 + 46/60 + 30/3600 = 37.775. Fewer than three parts, a
            // missing slash or a non-number throws, which readExifData catches.
            val parts = value.split(",", limit = 3)
            val degrees = parts[0].split("/", limit = 2)
            val degreesNumerator = degrees[0].toDouble()
            val degreesDenominator = degrees[1].toDouble()
            val degreesValue = degreesNumerator / degreesDenominator
            val minutes = parts[1].split("/", limit = 2)
            val minutesNumerator = minutes[0].toDouble()
            val minutesDenominator = minutes[1].toDouble()
            val minutesValue = minutesNumerator / minutesDenominator
            val seconds = parts[2].split("/", limit = 2)
            val secondsNumerator = seconds[0].toDouble()
            val secondsDenominator = seconds[1].toDouble()
            return (secondsNumerator / secondsDenominator / 3600.0 + (minutesValue / 60.0 + degreesValue)).toFloat()
        }

        /**
         * Follows the pointer with [pointerId], reporting each move along [orientation].
         * Returns true when the pointer was released normally.
         */
        @JvmStatic
        suspend fun drag(
            scope: PointerScope,
            orientation: Orientation,
            pointerId: Long,
            onDrag: DragDeltaCallback,
        ): Boolean {
            // axisDelta gives the move along the chosen axis and is used only to skip moves that
            // do not advance on it.
            val axisDelta = if (orientation == Orientation.Vertical) AxisDeltas.vertical else AxisDeltas.horizontal
            // A pointer already up in the current event ends the drag with false.
            if (DragUtils.isPointerUp(scope.node.currentEvent, pointerId)) {
                return false
            }
            var pointer = kotlin.jvm.internal.Ref.LongRef()
            pointer.element = pointerId
            while (true) {
                val event = scope.awaitPointerEvent()
                val changes = event.changes
                var dragEvent: PointerChange? = null
                for (index in 0 until changes.size) {
                    val candidate = changes[index] as PointerChange
                    if (PointerId.matches(candidate.id, pointer.element)) {
                        dragEvent = candidate
                        break
                    }
                }
                if (dragEvent != null) {
                    // When the tracked pointer lifts while another is pressed, tracking moves to
                    // that pointer and the event is otherwise ignored.
                    if (NativeHelpers.isReleased(dragEvent)) {
                        var pressed: PointerChange? = null
                        for (index in 0 until changes.size) {
                            val candidate = changes[index] as PointerChange
                            if (candidate.pressed) {
                                pressed = candidate
                                break
                            }
                        }
                        if (pressed != null) {
                            pointer.element = pressed.id
                            continue
                        }
                    } else if ((axisDelta.invoke(dragEvent) as Number).toFloat() == 0.0f) {
                        continue
                    }
                }
                // A missing or consumed change cancels the drag with false.
                if (dragEvent == null || dragEvent.isConsumed) {
                    return false
                }
                // Release of the last pressed pointer reports that final change to onDrag and
                // returns true.
                if (NativeHelpers.isReleased(dragEvent)) {
                    onDrag.invoke(dragEvent)
                    return true
                }
                onDrag.invoke(dragEvent)
                val id = dragEvent.id
                // The pointer reference is rebuilt from the change's own id, so tracking stays on
                // the same pointer.
                pointer = kotlin.jvm.internal.Ref.LongRef()
                pointer.element = id
            }
        }

        @JvmStatic
        fun copyDrawableProperties(to: Drawable?, from: Drawable?) {
            // Nothing happens when either drawable is null or both are the same object; setVisible
            // gets restart false, so visibility changes do not restart animations.
            if (from != null && to != null && to != from) {
                to.bounds = from.bounds
                to.changingConfigurations = from.changingConfigurations
                to.setLevel(from.level)
                to.setVisible(from.isVisible, false)
                to.setState(from.state)
            }
        }

        // From API 31 the edge effect reports how much of the pull it consumed; older releases
        // apply onPull and report the whole pullDistance as consumed.
        @JvmStatic
        fun pullEdgeEffect(edgeEffect: EdgeEffect, pullDistance: Float, displacement: Float): Float =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                EdgeEffectApi31.onPullDistance(edgeEffect, pullDistance, displacement)
            else {
                EdgeEffectApi21.onPull(edgeEffect, pullDistance, displacement)
                pullDistance
            }

        @JvmStatic
        fun createCornerTreatment(type: Int): Treatment {
            // Type 1 gives a cut corner; 0 and every other value give a rounded corner.
            if (type != 0) {
                if (type != 1) {
                    return RoundedCorner()
                }
                return CutCorner()
            }
            return RoundedCorner()
        }

        /** Reads a source from [key], which holds either a string or an object with a "uri" entry. */
        @JvmStatic
        fun readSource(json: JSONObject, key: String): Source {
            // A missing key gives EmptySource. A string value is read directly under key; any
            // other value is treated as a nested object and read from its "uri" entry, and a
            // JSONException is printed and also gives EmptySource.
            if (!json.has(key)) {
                return EmptySource()
            }
            var target: JSONObject? = json
            var name = key
            try {
                if (json.get(key) !is String) {
                    target = json.optJSONObject(key)
                    name = "uri"
                }
                return Treatment.sourceFrom(target, name)
            } catch (e: JSONException) {
                e.printStackTrace()
                return EmptySource()
            }
        }

        @JvmStatic
        fun createEdge(): Edge = Edge(0)

        /** Plays the animators together, with an empty animator spanning the longest one. */
        @JvmStatic
        fun playTogetherWithPadding(set: AnimatorSet, list: ArrayList<Animator>) {
            // The padding animator lasts until the latest-ending animator finishes, start delays
            // included: 300 ms after a 100 ms delay and 350 ms with none give 400. It is inserted
            // at index 0 of the caller's list, which is changed in place.
            val size = list.size
            var totalDuration = 0L
            for (index in 0 until size) {
                val animator = list[index]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            val padding: Animator = ValueAnimator.ofInt(0, 0)
            padding.setDuration(totalDuration)
            list.add(0, padding)
            set.playTogether(list)
        }

        @JvmStatic
        fun createDateBundle(map: ReadableMap): Bundle {
            val bundle = Bundle()
            // Absent or null keys are left out of the bundle; value arrives as a double and is
            // truncated to a long, so 1.5e12 becomes 1500000000000.
            if (map.hasKey("value") && !map.isNull("value")) {
                bundle.putLong("value", map.getDouble("value").toLong())
            }
            if (map.hasKey("timeZoneName") && !map.isNull("timeZoneName")) {
                bundle.putString("timeZoneName", map.getString("timeZoneName"))
            }
            return bundle
        }

        @JvmStatic
        fun rememberUpdatedState(value: Any?, composer: Composer): MutableState {
            val composerImpl = composer as ComposerImpl
            // The state object is created once and kept in the slot table, while its value is
            // overwritten on every composition, so readers see the latest value through the same
            // state.
            composerImpl.startReplaceableGroup(-1058319986)
            composerImpl.startReplaceableGroup(-492369756)
            var remembered = composerImpl.rememberedValue()
            if (remembered === Sentinels.empty) {
                remembered = mutableStateOf(value)
                composerImpl.updateRememberedValue(remembered)
            }
            composerImpl.end(false)
            val state = remembered as MutableState
            state.value = value
            composerImpl.end(false)
            return state
        }
    }
}
