/*
 * Holds three untyped slots (primary, secondary, tertiary) whose contents are set by the
 * constructor and recorded in kind, so one class serves several separate jobs: image request
 * options and decoding, a React shadow-node hierarchy that queues native view operations,
 * view-model lookup, a doubly linked list, constraint widget measuring, disk file writing,
 * keyframe values and small builders. Each method casts the slots to the types its job expects, so
 * it needs a holder built by the matching constructor; a slot of another type fails the cast. The
 * hierarchy methods form one group: addNodeToNode, addNativeChild and addGrandchildren insert,
 * removeNodeFromParent removes, and applyLayoutBase with applyLayoutRecursive positions nodes. All
 * of them append operations to the queue in primary, while a second holder in secondary turns tags
 * into nodes.
 */
package app.dispatch

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.View

import androidx.lifecycle.e1_2
import androidx.lifecycle.f1_2

import coil.target.GenericViewTarget

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.n_2
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableMapKeySetIterator
import com.facebook.react.bridge.ReadableType
import com.facebook.react.uimanager.d0_2
import com.facebook.react.uimanager.d1_2
import com.facebook.react.uimanager.e0_2
import com.facebook.react.uimanager.events.o_2
import com.facebook.react.uimanager.f0_2
import com.facebook.react.uimanager.k2_2
import com.facebook.react.uimanager.q1_2
import com.facebook.react.uimanager.t1_2
import com.facebook.react.uimanager.u1_2

import kotlin.jvm.internal.j_2

import animations.ShapeAnimation
import arrays.ArrayUtils
import bitmaps.BitmapResource
import bitmaps.BufferedImageStream
import common.LimitedHardwareBitmapService
import common.ViewModelKeys
import contexts.TransportContext
import diskstorage.FileDiskStorage
import engine.Resource
import errors.IncompleteFileException
import extras.CreationExtras
import extras.EmptyCreationExtras
import extras.MutableCreationExtras
import fileops.ParentMissingException
import fileops.RenameException
import fonts.ImmutableResult
import fonts.ResolveResult
import frames.FrameInfo
import gif.GifDrawable
import holders.Holder
import imageutil.BitmapFlags
import imageutil.ConnectivityState
import imageutil.FixedHardwareBitmapService
import imageutil.HardwareBitmapService
import imageutil.RequestUtils
import imageutil.SupportedConfigs
import inputcontent.InputContentInfoImpl
import linked.LinkedNode
import loader.ImageLoaderImpl
import loading.HeaderParser
import loading.LoadOptions
import masks.Mask
import measuring.Measure
import measuring.Measurer
import pools.ArrayPool
import pools.BitmapPool
import priorities.Priority
import provision.InstanceProvider
import reactsupport.InstanceManager
import reactsupport.ThreadAsserter
import registry.EntryRegistry
import request.ImageRequest
import request.RequestOptions
import resources.FileResource
import roles.Role
import runtime.ValueState
import schedulerconfig.ConfigValue
import scratch.ScratchPad
import size.Size
import size.UndefinedDimension
import solver.SolverRow
import solver.SolverVariable
import streams.CountingOutputStream
import transcode.ResourceTranscoder
import uploader.ContextProvider
import uploader.EventStore
import uploader.SchedulerConfig
import uploader.WorkScheduler
import values.FrameValue
import widgets.Widget
import widgets.WidgetContainer

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * The interface methods read the same three slots as everything else: getContentUri reads primary,
 * getDescription reads secondary, getLinkUri reads tertiary, transcode reads all three, and
 * provide treats each slot as a provider.
 */
open class MultiHolder : InputContentInfoImpl, Holder, ResourceTranscoder<Drawable, ByteArray>, Role, InstanceProvider {
    /**
     * Set by every constructor and read by decodeBitmap, getImageType and toString to choose a
     * branch; the other methods never check it.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Meaning depends on kind, for example the operations queue for kind 22, the node SparseArray
     * for kind 23 and the FrameInfo for kind 13.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Meaning depends on kind, for example the Measure for kind 6, the connectivity state for kind
     * 11 and the list head for the linked-list methods.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Meaning depends on kind, for example the laid-out tag set for kind 22, the ThreadAsserter
     * for kind 23 and the list tail for the linked-list methods.
     */
    @JvmField
    var tertiary: Any? = null

    companion object {
        @JvmField
        var sharedInstance: MultiHolder? = null

        @JvmStatic
        fun allowHardwareConfig(i_: ImageRequest, config: Bitmap.Config?): Boolean {
            if (!j_2.A(config)) {
                return true
            }

            // A request that opts out of hardware blocks it for every target type.
            if (!i_.allowHardware) {
                return false
            }

            val c1 = i_.target
            // Targets that are not GenericViewTarget have no view to inspect, so they fall through
            // to true.
            if (c1 is GenericViewTarget<*>) {
                val view: View = c1.view
                return !view.isAttachedToWindow || view.isHardwareAccelerated
            }

            return true
        }

        @JvmStatic
        fun isLayoutOnlyAndCollapsable(props: f0_2?): Boolean {
            var layoutOnly = true
            if (props == null) {
                return true
            }
            val hasCollapsable = props.b("collapsable")
            val map: ReadableMap = props.a
            // An explicit false makes the node non-collapsable. A null value or a missing key does
            // not.
            if (hasCollapsable && (if (map.isNull("collapsable")) false else !map.getBoolean("collapsable"))) {
                return false
            }
            val iterator: ReadableMapKeySetIterator = map.keySetIterator()
            while (iterator.hasNextKey()) {
                val key = iterator.nextKey()
                // Keys in k2_2.c skip the per-key check and leave layoutOnly as it was.
                if (!k2_2.c.contains(key)) {
                    if ("pointerEvents" == key) {
                        val value = map.getString(key)
                        layoutOnly = "auto" == value || "box-none" == value
                    } else {
                        // Color keys pass only as the number 0. Width keys pass when null or 0.0,
                        // opacity when null or 1.0, and overflow when null or "visible". Any key
                        // not listed gives false.
                        layoutOnly = when (key) {
                            "borderRightColor" ->
                                map.getType("borderRightColor") == ReadableType.Number && map.getInt("borderRightColor") == 0
                            "borderRightWidth" ->
                                map.isNull("borderRightWidth") || map.getDouble("borderRightWidth") == 0.0
                            "borderTopColor" ->
                                map.getType("borderTopColor") == ReadableType.Number && map.getInt("borderTopColor") == 0
                            "borderTopWidth" ->
                                map.isNull("borderTopWidth") || map.getDouble("borderTopWidth") == 0.0
                            "borderBottomColor" ->
                                map.getType("borderBottomColor") == ReadableType.Number && map.getInt("borderBottomColor") == 0
                            "borderBottomWidth" ->
                                map.isNull("borderBottomWidth") || map.getDouble("borderBottomWidth") == 0.0
                            "opacity" ->
                                map.isNull("opacity") || map.getDouble("opacity") == 1.0
                            "borderLeftColor" ->
                                map.getType("borderLeftColor") == ReadableType.Number && map.getInt("borderLeftColor") == 0
                            "borderLeftWidth" ->
                                map.isNull("borderLeftWidth") || map.getDouble("borderLeftWidth") == 0.0
                            "borderBlockStartColor" ->
                                map.getType("borderBlockStartColor") == ReadableType.Number && map.getInt("borderBlockStartColor") == 0
                            "overflow" ->
                                map.isNull("overflow") || "visible" == map.getString("overflow")
                            "borderBlockColor" ->
                                map.getType("borderBlockColor") == ReadableType.Number && map.getInt("borderBlockColor") == 0
                            "borderWidth" ->
                                map.isNull("borderWidth") || map.getDouble("borderWidth") == 0.0
                            "borderBlockEndColor" ->
                                map.getType("borderBlockEndColor") == ReadableType.Number && map.getInt("borderBlockEndColor") == 0
                            "borderRadius" -> {
                                // Traced through the condition below: any backgroundColor whose
                                // type is not Null makes this false. Otherwise a non-null,
                                // non-zero borderWidth does. Example: borderRadius with
                                // backgroundColor null and borderWidth 0.0 passes.
                                var result = true
                                if (map.hasKey("backgroundColor")) {
                                    val type = map.getType("backgroundColor")
                                    if (type == ReadableType.Number && map.getInt("backgroundColor") != 0 || type != ReadableType.Null) {
                                        result = false
                                    }
                                }
                                if (result && map.hasKey("borderWidth") && !map.isNull("borderWidth")
                                    && map.getDouble("borderWidth") != 0.0
                                ) {
                                    result = false
                                }
                                result
                            }
                            else -> false
                        }
                    }
                }
                // Stops at the first failing key, so later keys are never read.
                if (!layoutOnly) {
                    return false
                }
                // Restores true so that the next key, if it is in k2_2.c, is not judged by this
                // key's result.
                layoutOnly = true
            }
            return true
        }
    }

    /**
     * Allocates the slot state that the matching methods cast to. Kind 23 gets the tag-to-node
     * SparseArray, root flags and thread asserter read by getNode, isRootNode and removeRootNode.
     * Kind 13 gets the FrameInfo filled by getValueInternal. Any kind not listed gets a list, a
     * ScratchPad and a 64-float buffer.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
                this.primary = FrameInfo()
                this.tertiary = null
            }
            19 -> this.primary = SparseArray<Any?>()
            23 -> {
                this.primary = SparseArray<Any?>()
                this.secondary = SparseBooleanArray()
                this.tertiary = ThreadAsserter(28, null)
            }
            29 -> this.primary = EntryRegistry()
            // These kinds start without any state
            25, 26 -> {}
            else -> {
                this.primary = ArrayList<Any?>()
                this.secondary = ScratchPad()
                this.tertiary = FloatArray(64)
            }
        }
    }

    /**
     * Stores only kind. variant is not kept, and all three slots stay null.
     */
    constructor(kind: Int, variant: Int) {
        this.kind = kind
    }

    /**
     * Kind 5 keeps first in tertiary and second in secondary, which reverses the parameter order.
     */
    constructor(first: SolverRow, second: SolverRow) {
        this.kind = 5
        this.tertiary = first
        this.secondary = second
    }

    /**
     * Kind 1 state; getLastKnownLocation reads the LocationManager from secondary.
     */
    constructor(context: Context, locationManager: LocationManager) {
        this.kind = 1
        this.tertiary = TwilightState()
        this.primary = context
        this.secondary = locationManager
    }

    /**
     * Kind 9 stores the intent's data, action and type as primary, secondary and tertiary, which
     * toString prints as uri, action and mimetype.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 9, 0)

    /**
     * Kind 15 state, read by the non-14 branches of decodeBitmap and getImageType: the pool in
     * primary, header parsers in secondary, and the n_2 built from the descriptor in tertiary.
     */
    constructor(descriptor: ParcelFileDescriptor, list: List<*>?, arrayPool: ArrayPool?) {
        this.kind = 15
        com.bumptech.glide.e_2.n(arrayPool)
        this.primary = arrayPool
        com.bumptech.glide.e_2.n(list)
        this.secondary = list
        this.tertiary = n_2(descriptor)
    }

    /**
     * Delegates with variant 0, which the next constructor ignores, so the creation extras end up
     * empty.
     */
    constructor(store: e1_2, factory: androidx.lifecycle.b1_2) : this(store, factory, 0)

    constructor(store: e1_2, factory: androidx.lifecycle.b1_2, variant: Int) :
        this(store, factory, EmptyCreationExtras.instance)

    /**
     * Kind 8 state for get: the store whose map a holds view models, the factory that creates
     * missing ones, and the base extras that each creation copies.
     */
    constructor(store: e1_2, factory: androidx.lifecycle.b1_2, defaultCreationExtras: CreationExtras) {
        this.kind = 8
        this.primary = store
        this.secondary = factory
        this.tertiary = defaultCreationExtras
    }

    /**
     * The owner's default creation extras are used only when the owner is a k_2; otherwise empty
     * extras are used.
     */
    constructor(owner: f1_2, factory: androidx.lifecycle.b1_2) : this(
        owner.viewModelStore,
        factory,
        if (owner is androidx.lifecycle.k_2) owner.defaultViewModelCreationExtras else EmptyCreationExtras.instance
    )

    /**
     * Kind 14 state for the stream branches of decodeBitmap and getImageType: n_2 wrapping the
     * stream in primary, the pool in secondary, and header parsers in tertiary.
     */
    constructor(arrayPool: ArrayPool?, inputStream: InputStream, list: List<*>?) {
        this.kind = 14
        com.bumptech.glide.e_2.n(arrayPool)
        this.secondary = arrayPool
        com.bumptech.glide.e_2.n(list)
        this.tertiary = list
        this.primary = n_2(inputStream, arrayPool)
    }

    /**
     * Kind 6 state: updateHierarchy fills the list in primary, measureWidget reuses the single
     * Measure in secondary, and measureContainer lays out the container in tertiary.
     */
    constructor(container: WidgetContainer) {
        this.kind = 6
        this.primary = ArrayList<Any?>()
        this.secondary = Measure()
        this.tertiary = container
    }

    /**
     * Kind 22 state: the operations queue receives every view operation, registry resolves tags
     * through getNode, and the tag set records which nodes applyLayoutBase has already positioned.
     */
    constructor(operationsQueue: t1_2, registry: MultiHolder) {
        this.kind = 22
        this.tertiary = SparseBooleanArray()
        this.primary = operationsQueue
        this.secondary = registry
    }

    /**
     * eventSource is not stored; the holder gets kind 28 with null slots.
     */
    constructor(eventSource: o_2) : this(28, 0)

    /**
     * Kind 13 with a fixed value: the base getValue returns tertiary, whatever frame data it is
     * given.
     */
    constructor(value: FrameValue?) {
        this.kind = 13
        this.primary = FrameInfo()
        this.tertiary = value
    }

    /**
     * source is not stored; the holder gets kind 18 with null slots.
     */
    constructor(source: Any?) : this(18, 0)

    /**
     * The first argument goes to tertiary, not primary. Its parameter order differs from the
     * five-argument constructor below.
     */
    constructor(tertiaryValue: Any?, primaryValue: Any?, secondaryValue: Any?, kind: Int) {
        this.kind = kind
        this.tertiary = tertiaryValue
        this.primary = primaryValue
        this.secondary = secondaryValue
    }

    /**
     * Stores the slots in parameter order. variant only tells this overload apart from the
     * four-argument one.
     */
    constructor(primaryValue: Any?, secondaryValue: Any?, tertiaryValue: Any?, kind: Int, variant: Int) {
        this.kind = kind
        this.primary = primaryValue
        this.secondary = secondaryValue
        this.tertiary = tertiaryValue
    }

    /**
     * Kind 12 builds two lists that line up with masks by index: entry i of primary animates mask
     * i's path, and entry i of secondary animates its opacity. Both lists are sized to masks.size
     * up front.
     */
    constructor(masks: List<*>) {
        this.kind = 12
        this.tertiary = masks
        this.primary = ArrayList<Any?>(masks.size)
        this.secondary = ArrayList<Any?>(masks.size)

        for (i in masks.indices) {
            val animations = primary as MutableList<Any?>
            val shape = (masks[i] as Mask).path
            animations.add(ShapeAnimation(shape.keyframes as List<*>))
            val opacity = (masks[i] as Mask).opacity
            (secondary as MutableList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * Kind 11 picks the hardware bitmap service that createRequestOptions consults. Example: SDK
     * 28 with hardware not blocked gets FixedHardwareBitmapService(true), SDK 27 gets the limited
     * service, and SDK 25 or any blocked device gets FixedHardwareBitmapService(false).
     */
    constructor(imageLoader: ImageLoaderImpl, connectivity: ConnectivityState) {
        this.kind = 11
        this.primary = imageLoader
        this.secondary = connectivity

        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 26) {
            if (!BitmapFlags.hardwareBlocked) {
                // API 26 and 27 need the limited hardware bitmap service
                this.tertiary = if (sdk != 26 && sdk != 27) {
                    FixedHardwareBitmapService(true)
                } else {
                    LimitedHardwareBitmapService()
                }
                // The early return keeps the fallback below from overwriting the chosen service.
                return
            }
        } else {
            val blocked = BitmapFlags.hardwareBlocked
        }

        this.tertiary = FixedHardwareBitmapService(false)
    }

    /**
     * Kind 4 caches the resolved value in tertiary. resolveResult must be an ImmutableResult or
     * the cast throws.
     */
    constructor(resolveResult: ResolveResult, parent: MultiHolder) {
        this.kind = 4
        this.primary = resolveResult
        this.secondary = parent
        this.tertiary = (resolveResult as ImmutableResult).value
    }

    /**
     * Kind 21 keeps the manager in tertiary and the executor factory and bundle loader in primary
     * and secondary.
     */
    constructor(manager: InstanceManager, executorFactory: JavaScriptExecutorFactory?, bundleLoader: JSBundleLoader?) {
        this.kind = 21
        this.tertiary = manager
        com.bumptech.glide.d_2.Q(executorFactory)
        this.primary = executorFactory
        com.bumptech.glide.d_2.Q(bundleLoader)
        this.secondary = bundleLoader
    }

    /**
     * Kind 20 starts with an empty HashMap in tertiary.
     */
    constructor(manager: InstanceManager, context: ReactApplicationContext) {
        this.kind = 20
        this.tertiary = HashMap<Any?, Any?>()
        this.primary = context
        this.secondary = manager
    }

    // The head of the list is kept in secondary, the tail in tertiary
    fun addToHead(node: LinkedNode) {
        // A node that is already the head is left alone. Unlinking it first would only put it back
        // in the same place.
        if (secondary as LinkedNode? === node) {
            return
        }
        // Detaching first means the node cannot appear twice, and it keeps tail and neighbour
        // links correct when the node was already somewhere in the list.
        unlink(node)
        val head = secondary as LinkedNode?
        if (head == null) {
            // In an empty list the node becomes both head and tail.
            secondary = node
            tertiary = node
            return
        }
        node.next = head
        head.previous = node
        secondary = node
    }

    /**
     * Turns an ImageRequest and a resolved size into RequestOptions, changing four values. The
     * config falls back to ARGB_8888 when transformations exist and the requested config is not in
     * SupportedConfigs.values, or when j_2.A holds but hardware is refused. A missing network is
     * answered with cache policy 4. An undefined dimension forces scale 2. allowRgb565 also needs
     * no transformations and a config other than ALPHA_8.
     */
    fun createRequestOptions(i_: ImageRequest, f_: Size): RequestOptions {
        val config =
            if ((i_.transformations.isEmpty() || ArrayUtils.contains(SupportedConfigs.values, i_.bitmapConfig))
                && (!j_2.A(i_.bitmapConfig)
                    || allowHardwareConfig(i_, i_.bitmapConfig) && (tertiary as HardwareBitmapService).allowHardware(f_))
            ) {
                i_.bitmapConfig
            } else {
                Bitmap.Config.ARGB_8888
            }

        val networkCachePolicy =
            if ((secondary as ConnectivityState).isOnline) {
                i_.networkCachePolicy
            } else {
                4
            }

        val undefined = UndefinedDimension.instance
        // Example: width 100 and height UndefinedDimension give scale 2, whatever the request
        // asked for.
        val scale =
            if (f_.width != undefined && f_.height != undefined) {
                i_.scale
            } else {
                2
            }

        val allowRgb565 =
            i_.allowRgb565 && i_.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8

        return RequestOptions(
            i_.context,
            config,
            i_.colorSpace,
            f_,
            scale,
            RequestUtils.allowInexactSize(i_),
            allowRgb565,
            i_.premultipliedAlpha,
            i_.diskCacheKey,
            i_.headers,
            i_.tags,
            i_.parameters,
            i_.memoryCachePolicy,
            i_.diskCachePolicy,
            networkCachePolicy
        )
    }

    @Synchronized
    fun unlink(node: LinkedNode) {
        val previous = node.previous
        val next = node.next
        if (previous != null) {
            previous.next = next
        }
        if (next != null) {
            next.previous = previous
        }
        // Cleared pointers let addToHead relink the node without stale neighbours.
        node.previous = null
        node.next = null
        if (node === secondary as LinkedNode?) {
            secondary = next
        }
        if (node === tertiary as LinkedNode?) {
            tertiary = previous
        }
    }

    /**
     * Detaches a node from its parent in the l link, first doing the same for its children from
     * last to first whenever o() is not 1. Each detach queues a d1_2 naming the parent tag and
     * removed index, plus the node's tag as a deletion only when shouldDelete is true.
     */
    fun removeNodeFromParent(node: d0_2, shouldDelete: Boolean) {
        val impl = node as e0_2
        if (impl.o() != 1) {
            var index = impl.l()
            while (--index >= 0) {
                removeNodeFromParent(impl.k(index), shouldDelete)
            }
        }
        val nativeParent = impl.l
        if (nativeParent != null) {
            com.bumptech.glide.d_2.Q(nativeParent.m)
            val indices = IntArray(1)
            // The index is found before removal because the queued operation must name the
            // position the view held.
            indices[0] = nativeParent.m.indexOf(impl)
            val index = indices[0]
            com.bumptech.glide.d_2.Q(nativeParent.m)
            (nativeParent.m.removeAt(index) as e0_2).l = null
            val queue = primary as t1_2
            val parentTag = nativeParent.a
            val tagsToDelete = if (shouldDelete) intArrayOf(impl.a) else null
            queue.h.add(d1_2(queue, parentTag, indices, null, tagsToDelete, 1))
        }
    }

    /**
     * Checks the thread, ignores tag -1, and throws if the tag was never registered as a root.
     * Otherwise it drops the tag from both the node array and the root flags, so getNode and
     * isRootNode stop finding it.
     */
    fun removeRootNode(tag: Int) {
        (tertiary as ThreadAsserter).assertNow()
        if (tag == -1) {
            return
        }
        if (!(secondary as SparseBooleanArray).get(tag)) {
            throw com.facebook.react.uimanager.g_2(
                o_2.g("View with tag ", tag, " is not registered as a root view")
            )
        }
        (primary as SparseArray<*>).remove(tag)
        (secondary as SparseBooleanArray).delete(tag)
    }

    /**
     * Builder setter read by buildTransportContext; null is rejected here rather than at build
     * time.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * Builder setter for the priority that buildTransportContext requires.
     */
    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = priority
    }

    /**
     * Applies the size with both minimums set to 0, then restores the saved minimums, turning any
     * negative value into 0. Example: a saved minWidth of -5 comes back as 0. The pass and
     * layout() then go to the container held in tertiary, which need not be the one passed in.
     */
    fun measureContainer(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight
        val root = tertiary as WidgetContainer
        root.pass = pass
        root.layout()
    }

    /**
     * Turns a layout-only node into one with its own native view. It detaches the node from its
     * parent in the g list, removes its native links without deleting views, and queues creation
     * of the view with the given props. It then reinserts the node at the same index and attaches
     * it and its children to the native tree. Last, it lays out the node and its children.
     */
    fun transitionLayoutOnlyViewToNativeView(node: d0_2, props: f0_2) {
        val impl = node as e0_2
        val parent = impl.h
        var i = 0
        // A node without a parent only has its flag changed with F(false); no views are queued.
        if (parent == null) {
            impl.F(false)
            return
        }
        val children = parent.g
        val index = children?.indexOf(node as e0_2) ?: -1
        parent.y(index)
        removeNodeFromParent(node, false)
        impl.F(false)
        val queue = primary as t1_2
        val themedContext = impl.d
        com.bumptech.glide.d_2.Q(themedContext)
        val tag = impl.a
        val viewClassName = impl.b
        com.bumptech.glide.d_2.Q(viewClassName)
        queue.b(themedContext, tag, viewClassName, props)
        // The node must be back in the parent at index before addNodeToNode, which reads the child
        // at that index to compute the native position.
        parent.f(node, index)
        addNodeToNode(parent, node, index)
        var childIndex = 0
        while (childIndex < impl.l()) {
            addNodeToNode(node, impl.k(childIndex), childIndex)
            childIndex++
        }
        impl.r()
        (tertiary as SparseBooleanArray).size()
        // The laid-out tag set must be empty here. That holds between calls because this method
        // clears it after its own layout pass.
        com.bumptech.glide.d_2.O((tertiary as SparseBooleanArray).size() == 0)
        applyLayoutBase(node)
        while (i < impl.l()) {
            applyLayoutBase(impl.k(i))
            i++
        }
        (tertiary as SparseBooleanArray).clear()
    }

    /**
     * Rebuilds the list in primary with the container's children whose horizontal or vertical
     * behavior equals 3, then marks the dependency graph for rebuilding.
     */
    fun updateHierarchy(container: WidgetContainer) {
        (primary as ArrayList<Any?>).clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children[i] as Widget
            val behaviors = widget.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                (primary as ArrayList<Any?>).add(widget)
            }
        }
        container.dependencyGraph.needBuildGraph = true
    }

    /**
     * Streams the callback's output into the File in secondary, counting bytes, and closes the
     * file even when the callback throws. If the file's length on disk differs from the count,
     * IncompleteFileException carries both values. Example: 100 bytes counted against a length of
     * 90 throws with 100 and 90.
     */
    @Throws(IOException::class)
    fun writeData(callback: androidx.fragment.app.f_2) {
        val stream = try {
            // FileOutputStream truncates any existing file, so the length check compares against
            // this write only.
            FileOutputStream(secondary as File)
        } catch (e: FileNotFoundException) {
            val logger = (tertiary as FileDiskStorage).errorLogger
            val version = FileDiskStorage.VERSION
            logger.javaClass
            throw e
        }
        val count = try {
            val counting = CountingOutputStream(stream)
            callback.b(counting)
            counting.flush()
            counting.count
        } finally {
            stream.close()
        }
        if ((secondary as File).length() != count) {
            throw IncompleteFileException(count, (secondary as File).length())
        }
    }

    /**
     * Returns primary as a Uri; for kind 9 that is the intent's data.
     */
    override fun getContentUri(): Uri? {
        return primary as Uri?
    }

    /**
     * No permission handling is done here.
     */
    override fun requestPermission() {}

    override fun getLinkUri(): Uri? {
        return tertiary as Uri?
    }

    /**
     * No wrapped platform object is exposed, so callers always get null.
     */
    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * Inserts each child of child directly under nativeParent, starting at index. A grandchild
     * whose o() is 3 is expanded in turn. After each grandchild the index advances by how much
     * nativeParent's m list grew. Example: starting at 2, a grandchild that expands into three
     * native views moves the next insert to 5.
     */
    fun addGrandchildren(nativeParent: d0_2, child: d0_2, index: Int) {
        var nextIndex = index
        val childImpl = child as e0_2
        com.bumptech.glide.d_2.O(childImpl.o() != 1)
        var i = 0
        while (i < childImpl.l()) {
            val grandchild = childImpl.k(i)
            com.bumptech.glide.d_2.O(grandchild.l == null)
            val parentImpl = nativeParent as e0_2
            val before = parentImpl.m?.size ?: 0
            if (grandchild.o() == 3) {
                addGrandchildren(parentImpl, grandchild, nextIndex)
            } else {
                addNativeChild(parentImpl, grandchild, nextIndex)
            }
            nextIndex += (parentImpl.m?.size ?: 0) - before
            i++
        }
    }

    /**
     * Inserts child into parent's m list at index, links it back through l, and queues a d1_2
     * adding the child's tag at that index. The m list is created on first use with capacity 4.
     */
    fun addNativeChild(parent: d0_2, child: d0_2, index: Int) {
        val parentImpl = parent as e0_2
        val childImpl = child as e0_2
        com.bumptech.glide.d_2.O(parentImpl.o() == 1)
        com.bumptech.glide.d_2.O(childImpl.o() != 3)
        if (parentImpl.m == null) {
            parentImpl.m = ArrayList(4)
        }
        parentImpl.m.add(index, childImpl)
        childImpl.l = parentImpl
        val queue = primary as t1_2
        val parentTag = parentImpl.a
        val viewsToAdd = arrayOf(u1_2(childImpl.a, index))
        queue.h.add(d1_2(queue, parentTag, null, viewsToAdd, null, 1))
        // The child's own children go into the same parent, right after the child.
        if (childImpl.o() != 1) {
            addGrandchildren(parent, child, index + 1)
        }
    }

    /**
     * Finds where child belongs among native views and inserts it. The starting offset comes from
     * p() of the child already at index in parent, so the child must already be in that list. When
     * the walk up finds no ancestor with o() equal to 1, the method returns without adding
     * anything.
     */
    fun addNodeToNode(parent: d0_2, child: d0_2, index: Int) {
        var target = parent
        val parentImpl = parent as e0_2
        var nativeIndex = parentImpl.p(parentImpl.k(index))
        if (parentImpl.o() != 1) {
            // Walk up to the nearest native ancestor, accumulating the offset
            var found: TaggedPair?
            while (true) {
                val current = target as e0_2
                if (current.o() == 1) {
                    found = TaggedPair(current, nativeIndex, 11)
                    break
                }
                val grandparent = current.h
                if (grandparent == null) {
                    found = null
                    break
                }
                // Each level adds the current node's position in its parent, plus one more when
                // current.o() is 2.
                nativeIndex = nativeIndex + (if (current.o() == 2) 1 else 0) + grandparent.p(current)
                target = grandparent
            }
            if (found == null) {
                return
            }
            val nativeParent = found.item as d0_2
            nativeIndex = found.index
            target = nativeParent
        }
        val childImpl = child as e0_2
        // Children whose o() is 3 are expanded into their own children instead of being inserted
        // themselves.
        if (childImpl.o() != 3) {
            addNativeChild(target, childImpl, nativeIndex)
        } else {
            addGrandchildren(target, childImpl, nativeIndex)
        }
    }

    /**
     * Returns secondary cast to ClipDescription.
     */
    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    /**
     * Marks the tag in the tertiary set, then positions the node once per pass. Its offset is
     * summed from rounded m()/n() of ancestors up to the first whose o() is 1, skipping those
     * whose b() is true. Example: a node at (5, 5) under one such ancestor with m() 10.4 and n()
     * 20.6 starts at (15, 26).
     */
    fun applyLayoutBase(node: d0_2) {
        val impl = node as e0_2
        val tag = impl.a
        if ((tertiary as SparseBooleanArray).get(tag)) {
            return
        }
        (tertiary as SparseBooleanArray).put(tag, true)
        var parent = impl.h
        var x = impl.n
        var y = impl.o
        while (parent != null && parent.o() != 1) {
            if (!parent.b()) {
                x = Math.round(parent.m()) + x
                y = Math.round(parent.n()) + y
            }
            parent = parent.h
        }
        applyLayoutRecursive(node, x, y)
    }

    fun applyLayoutRecursive(node: d0_2, x: Int, y: Int) {
        val impl = node as e0_2
        // A node that has a native parent gets a single queued q1_2 and no further descent. The
        // parent tag comes from i when set, otherwise from l.
        if (impl.o() != 3) {
            val nativeParent = impl.l
            if (nativeParent != null) {
                val tag = impl.a
                val queue = primary as t1_2
                val layoutParent = impl.i
                val parentTag = (layoutParent ?: nativeParent).a
                val width = impl.p
                val height = impl.q
                queue.h.add(q1_2(queue, parentTag, tag, x, y, width, height))
                return
            }
        }
        // Other nodes pass their offset down. Each child is marked before recursing, so no child
        // is positioned twice in one pass.
        var i = 0
        while (i < impl.l()) {
            val child = impl.k(i)
            val childTag = child.a
            if (!(tertiary as SparseBooleanArray).get(childTag)) {
                (tertiary as SparseBooleanArray).put(childTag, true)
                applyLayoutRecursive(child, child.n + x, child.o + y)
            }
            i++
        }
    }

    /**
     * Collects every missing required field before failing. Example: neither setter called gives
     * "Missing required properties: backendName priority". The byte array in secondary is
     * optional.
     */
    fun buildTransportContext(): TransportContext {
        var missing = if (primary as String? == null) " backendName" else ""
        if (tertiary as Priority? == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportContext(primary as String?, secondary as ByteArray?, tertiary as Priority?)
    }

    /**
     * Bitmap drawables are wrapped using the pool in primary and encoded by the transcoder in
     * secondary. GIF drawables go to the transcoder in tertiary. Any other drawable gives null.
     */
    override fun transcode(resource: Resource<Drawable>, options: LoadOptions): Resource<ByteArray>? {
        val drawable = resource.get()
        if (drawable is BitmapDrawable) {
            return (secondary as ResourceTranscoder<Bitmap, ByteArray>).transcode(
                BitmapResource.obtain(drawable.bitmap, primary as BitmapPool?),
                options
            )
        }
        if (drawable is GifDrawable) {
            return (tertiary as ResourceTranscoder<GifDrawable, ByteArray>).transcode(
                resource as Resource<GifDrawable>,
                options
            )
        }
        return null
    }

    /**
     * Same pattern as buildTransportContext. Example: only delta set gives "Missing required
     * properties: maxAllowedDelay flags".
     */
    fun buildConfigValue(): ConfigValue {
        var missing = if (primary as Long? == null) " delta" else ""
        if (secondary as Long? == null) {
            missing = missing + " maxAllowedDelay"
        }
        if (tertiary as Set<*>? == null) {
            missing = o_2.i(missing, " flags")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return ConfigValue(primary as Long?, secondary as Long?, tertiary as Set<*>?)
    }

    @Throws(RenameException::class)
    fun commit(): FileResource {
        (tertiary as FileDiskStorage).clock.javaClass
        val now = System.currentTimeMillis()
        val file = (tertiary as FileDiskStorage).getContentFile(primary as String?)
        try {
            utils.Helpers.rename(secondary as File?, file)
        } catch (e: RenameException) {
            val cause = e.cause
            if (cause != null && cause !is ParentMissingException) {
                val notFound = cause is FileNotFoundException
            }
            val logger = (tertiary as FileDiskStorage).errorLogger
            val version = FileDiskStorage.VERSION
            logger.javaClass
            throw e
        }
        // The modified time is set only when the target exists after the rename.
        if (file.exists()) {
            file.setLastModified(now)
        }
        return FileResource(file)
    }

    /**
     * Kind 14 rewinds its buffered stream to the mark before decoding, so bytes already read, for
     * example by getImageType, are decoded too. Other kinds decode from the descriptor of the n_2
     * in tertiary.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        when (kind) {
            14 -> {
                val stream = (primary as n_2).b as BufferedImageStream
                stream.reset()
                return BitmapFactory.decodeStream(stream, null, options)
            }
            else -> return BitmapFactory.decodeFileDescriptor(
                (tertiary as n_2).c().fileDescriptor, null, options
            )
        }
    }

    /**
     * Builds the default key from the canonical name. Local and anonymous classes have none, so
     * they are rejected.
     */
    fun get(modelClass: Class<*>): androidx.lifecycle.y0_2 {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
    }

    /**
     * Returns the stored view model for key when it is an instance of modelClass. If the factory
     * is also a d1_2, that stored instance is first passed to it. Otherwise a new model is created
     * with a copy of the base extras plus the key, and stored. A model of another class under the
     * same key is replaced and gets onCleared.
     */
    fun get(modelClass: Class<*>, key: String): androidx.lifecycle.y0_2 {
        val store = primary as e1_2
        val existing = store.a[key] as androidx.lifecycle.y0_2?
        if (modelClass.isInstance(existing)) {
            val requery = secondary as? androidx.lifecycle.d1_2
            if (requery != null) {
                requery.a(existing!!)
            }
            return existing as androidx.lifecycle.y0_2
        }
        val extras: CreationExtras = MutableCreationExtras(tertiary as CreationExtras?)
        extras.map[ViewModelKeys.viewModelKey] = key
        val typedClass = modelClass as Class<androidx.lifecycle.y0_2>
        val viewModel: androidx.lifecycle.y0_2 = try {
            (secondary as androidx.lifecycle.b1_2).create(typedClass, extras)
        } catch (e: AbstractMethodError) {
            (secondary as androidx.lifecycle.b1_2).create(typedClass)
        }
        val previous = (primary as e1_2).a.put(key, viewModel) as androidx.lifecycle.y0_2?
        previous?.onCleared()
        return viewModel
    }

    /**
     * Kind 14 rewinds the shared stream and hands the parsers to the helper. Other kinds give each
     * parser, in order, a fresh stream over the file descriptor. The first result that is not
     * UNKNOWN wins, and UNKNOWN comes back when no parser knows the data or the list is empty.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (kind) {
            14 -> {
                val parsers = tertiary as List<*>?
                val stream = (primary as n_2).b as BufferedImageStream
                stream.reset()
                return utils.Helpers.getImageType(secondary as ArrayPool?, stream, parsers)
            }
            else -> {
                val parsers = secondary as List<*>
                val rewinder = tertiary as n_2
                val arrayPool = primary as ArrayPool?
                val size = parsers.size
                var i = 0
                while (true) {
                    if (i >= size) {
                        return ImageType.UNKNOWN
                    }
                    val parser = parsers[i] as HeaderParser
                    var stream: BufferedImageStream? = null
                    val type = try {
                        stream = BufferedImageStream(FileInputStream(rewinder.c().fileDescriptor), arrayPool)
                        parser.getType(stream)
                    } catch (e: Throwable) {
                        // On failure the stream is closed with close errors ignored, c() is called
                        // on the rewinder, and the original error propagates.
                        if (stream != null) {
                            try {
                                stream.close()
                            } catch (ignored: IOException) {
                            }
                        }
                        rewinder.c()
                        throw e
                    }
                    try {
                        stream!!.close()
                    } catch (ignored: IOException) {
                    }
                    // c() is called after every attempt, as on the failure path, before the next
                    // parser opens its stream.
                    rewinder.c()
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                    i++
                }
            }
        }
    }

    /**
     * Gives null when the provider is disabled or when any exception is thrown; exceptions are
     * logged at debug level.
     */
    fun getLastKnownLocation(provider: String): Location? {
        try {
            if ((secondary as LocationManager).isProviderEnabled(provider)) {
                return (secondary as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * Checks the thread before reading, and returns null for an unknown tag.
     */
    fun getNode(tag: Int): d0_2? {
        (tertiary as ThreadAsserter).assertNow()
        return (primary as SparseArray<*>).get(tag) as d0_2?
    }

    /**
     * The base version ignores frameInfo and returns the fixed value in tertiary; overrides can
     * read the frame data instead.
     */
    open fun getValue(frameInfo: FrameInfo?): Any? {
        return tertiary
    }

    fun getValueInternal(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        // The single FrameInfo in primary is overwritten on every call, so an override must read
        // it during getValue and not keep it for later.
        val frameInfo = primary as FrameInfo
        frameInfo.startFrame = startFrame
        frameInfo.endFrame = endFrame
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.linearKeyframeProgress = linearProgress
        frameInfo.interpolatedKeyframeProgress = interpolatedProgress
        frameInfo.overallProgress = overallProgress
        return getValue(frameInfo)
    }

    /**
     * Kind 5 prints nine strengths and the variable in primary. Kind 9 prints only the fields that
     * are set. Example: action "X" alone gives "NavDeepLinkRequest{ action=X }". Other kinds use
     * the default string.
     */
    override fun toString(): String {
        when (kind) {
            5 -> {
                val variable = primary as SolverVariable?
                var s = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        s = o_2.m(s).append((primary as SolverVariable).strengths[i]).append(" ").toString()
                    }
                }
                return o_2.o(s, "] ").append(primary as SolverVariable?).toString()
            }
            9 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                if (primary as Uri? != null) {
                    builder.append(" uri=")
                    builder.append((primary as Uri?).toString())
                }
                if (secondary as String? != null) {
                    builder.append(" action=")
                    builder.append(secondary as String?)
                }
                if (tertiary as String? != null) {
                    builder.append(" mimetype=")
                    builder.append(tertiary as String?)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Does all removals before any additions, so the insert indices in viewsToAdd refer to the
     * child list after removal. A removed tag is deleted only if it also appears in tagsToDelete,
     * found by linear search. The nodes come from the registry in secondary, and a tag it does not
     * hold throws on the !!.
     */
    fun manageChildren(node: d0_2, tagsToRemove: IntArray, viewsToAdd: Array<u1_2>, tagsToDelete: IntArray) {
        var i = 0
        for (removeIndex in tagsToRemove.indices) {
            val tag = tagsToRemove[removeIndex]
            var shouldDelete = false
            for (deleteIndex in tagsToDelete.indices) {
                if (tagsToDelete[deleteIndex] == tag) {
                    shouldDelete = true
                    break
                }
            }
            removeNodeFromParent((secondary as MultiHolder).getNode(tag)!!, shouldDelete)
        }
        while (i < viewsToAdd.size) {
            val viewToAdd = viewsToAdd[i]
            addNodeToNode(node, (secondary as MultiHolder).getNode(viewToAdd.a)!!, viewToAdd.b)
            i++
        }
    }

    /**
     * Checks the thread, then reads the root flag; unknown tags give false.
     */
    fun isRootNode(tag: Int): Boolean {
        (tertiary as ThreadAsserter).assertNow()
        return (secondary as SparseBooleanArray).get(tag)
    }

    // Valid unless the state holds this holder's value and no valid parent is chained
    fun isValid(): Boolean {
        // Follows the secondary chain upward. Example: a holder whose state holds its own value is
        // valid only if its parent is valid, and a chain ending in a parent whose state holds a
        // different value is valid.
        if ((primary as ValueState<*>).value === tertiary) {
            val parent = secondary as MultiHolder?
            if (parent == null || !parent.isValid()) {
                return false
            }
        }
        return true
    }

    /**
     * Loads the widget's behaviors and size into the shared Measure in secondary and runs the
     * measurer. It writes back the measured size and baseline, then resets the strategy to 0. When
     * a dimension's behavior is 3, the dimension ratio is positive and the resolved default is 4,
     * that behavior is sent to the measurer as 1. The result says whether the solver must run
     * again.
     */
    fun measureWidget(strategy: Int, widget: Widget, measurer: Measurer): Boolean {
        val measure = secondary as Measure
        val behaviors = widget.dimensionBehaviors
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        (secondary as Measure).verticalDimension = widget.getHeight()
        val current = secondary as Measure
        current.measuredNeedsSolverPass = false
        current.measureStrategy = strategy
        val horizontalMatch = current.horizontalBehavior == 3
        val verticalMatch = current.verticalBehavior == 3
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.resolvedMatchConstraintDefault
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            current.horizontalBehavior = 1
        }
        if (verticalUseRatio && matchDefaults[1] == 4) {
            current.verticalBehavior = 1
        }
        measurer.measure(widget, current)
        widget.setWidth((secondary as Measure).measuredWidth)
        widget.setHeight((secondary as Measure).measuredHeight)
        val result = secondary as Measure
        widget.hasBaseline = result.measuredHasBaseline
        widget.baselineDistance = result.measuredBaseline
        // The final hasBaseline follows baselineDistance > 0, replacing the measured flag just
        // copied.
        widget.hasBaseline = widget.baselineDistance > 0
        result.measureStrategy = 0
        return result.measuredNeedsSolverPass
    }

    /**
     * Builds a WorkScheduler from the three providers, in the order store, config, then context.
     * The null-context check comes after the first two provide() calls have run.
     */
    override fun provide(): Any {
        val store = (primary as InstanceProvider).provide()
        val config = (secondary as InstanceProvider).provide() as SchedulerConfig
        val context: Context? = (tertiary as ContextProvider).source.context
        if (context == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return WorkScheduler(store as EventStore, config, context)
    }
}
