/*
 * Acts as one zero-argument function object whose behavior is picked by caseIndex, with captured
 * cast to whatever type the chosen case expects. invoke is the entry point: most cases compute
 * their value inline, while some hand off to computeHashCode, createScope, annotationArguments or
 * invokeAction, and each of these switches on the same caseIndex again. Every case casts captured
 * without a check, so a caseIndex paired with the wrong object type fails with ClassCastException
 * when invoked. The longest case decodes an SVG source into a bitmap-backed drawable, sizing it
 * from the view box or document size and the requested size and scale.
 */
package app.dispatch2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import androidx.appcompat.widget.w_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import builtins.BuiltinNames
import builtins.CapabilityKeys
import app.cashback.CashbackViewModel
import com.aurelhubert.ahbottomnavigation.AHTextView
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.facebook.imagepipeline.nativecode.b_2
import com.yandex.pay.base.presentation.activity.snackbar.NetworkSnackBarController
import com.yandex.pay.base.presentation.features.cashbackinfo.CashbackFragment
import com.yandex.pay.base.presentation.features.usersettings.UserSettingsFragment
import com.yandex.pay.feature.splitview.SplitView
import com.yandex.pay.token.presentation.features.paymentflow.PaymentFragment
import com.yandex.pay.token.presentation.features.paymentflow.onebuttonpayment.TokenOneButtonPaymentFragment
import connection.ConnectionMonitor
import connection.MonitorJob
import constants.ArrayValue
import constants.EnumValue
import coroutines.ScopeProvider
import css.RuleSet
import decode.DecodeOptions
import delegates.StartDelegate
import descriptors.ModuleHolder
import descriptors.ScopeFactory
import deserialization.Components
import helper.DatabaseOpener
import io.lorlavex.acrostretch.R
import items.IdentifiedItem
import java.util.Arrays
import java.util.EnumSet
import java.util.Objects
import java.util.Stack
import javaargs.ArrayArgument
import javaargs.EnumArgument
import jvmbuiltins.BuiltinsSettings
import jvmbuiltins.JvmBuiltinsHolder
import kinds.ClassResolution
import kinds.RetentionKind
import kinds.TargetKind
import kotlin.jvm.internal.Lambda
import lists.ListUtils
import matching.RuleMatchContext
import names.ClassId
import names.Name
import navigation.Navigator
import nullability.ReportLevel
import nullability.ReportLevelSettings
import onebutton.OneButtonViewModel
import onebutton.StartPaymentJob
import packages.PackageFragment
import packages.PackageScope
import provision.ProvidedValue
import provision.ValueProvider
import providers.PackageScopeHolder
import reflect.ClassReference
import reflect.DescriptorConverter
import reflect.Property0
import reflect.Property0Getter
import reflect.Property1
import reflect.Property1Getter
import reflect.Property2
import reflect.Property2Getter
import reflect.TypeImpl
import reflect.TypeParameterImpl
import reflectargs.ReflectArrayArgument
import reflectargs.ReflectEnumArgument
import scale.ScaleOrdinals
import scopes.Scope
import settings.SettingsCallbacks
import app.settings.SettingsViewModel
import settingsui.SettingsAdapter
import size.SizeChecks
import storage.Database
import svg.AspectRatio
import svg.Box
import svg.LengthParser
import svg.RendererState
import svg.Rule
import svg.RuleSource
import svg.Style
import svg.SvgDocument
import svg.SvgRenderer
import svg.ViewElement
import targets.AnnotationParamNames
import targets.AnnotationTargetMaps
import targets.RetentionDescriptor
import targets.TargetArrayTypes
import targets.TargetDescriptor
import tasks.PendingTask
import theme.ContextHolder
import triggers.DelayedTrigger
import types.Type
import util.Helpers
import webview.WebViewScreen
import binary.BinaryClass

/**
 * A no-argument function whose body is chosen by [caseIndex]; [captured] is the object that body works on.
 */
class SwitchingLambda(@JvmField val captured: Any?, @JvmField val caseIndex: Int) : Lambda<Any?>(0), () -> Any? {

  /**
   * Serves cases 22 and 24 of invoke: case 22 reads the package scope capability from a module
   * holder, while any other index invokes the factory's stored function with its stored argument
   * and casts the result to Scope.
   */
  fun createScope(): Scope {
    return when (caseIndex) {
      22 -> ((captured as ModuleHolder).capability(CapabilityKeys.packageScope) as PackageScopeHolder).scope
      else -> {
        val factory = captured as ScopeFactory
        factory.factory.invoke(factory.argument) as Scope
      }
    }
  }

  /**
   * Builds the argument map for a retention annotation (case 27) or a target annotation (any other
   * index, reached through case 28); an unknown enum name or an unexpected argument shape gives
   * the empty map, never null.
   */
  fun annotationArguments(): Map<*, *> {
    val empty: Map<*, *> = emptyMap<Any?, Any?>()
    var map: Map<*, *>? = null
    when (caseIndex) {
      27 -> {
        val argument = (captured as RetentionDescriptor).argument
        val enumArgument = if (argument is EnumArgument) argument else null
        val retention = if (enumArgument != null) {
          // The enum constant's name is looked up in retentionByName; an unknown name yields null,
          // which leads to the empty map.
          AnnotationTargetMaps.retentionByName[Name.of((enumArgument as ReflectEnumArgument).value.name).asString()] as RetentionKind?
        } else {
          null
        }
        val enumValue = if (retention != null) {
          EnumValue(ClassId.topLevel(BuiltinNames.retentionEnum), Name.of(retention.name))
        } else {
          null
        }
        if (enumValue != null) {
          map = mapOf(AnnotationParamNames.retentionValue to enumValue)
        }
        return map ?: empty
      }

      else -> {
        val argument = (captured as TargetDescriptor).argument
        // The labelled run lets an argument that is neither an array nor an enum leave with null,
        // so map stays unset.
        val arrayValue: ArrayValue? = run targets@{
          // A single enum argument becomes a one-element list, so both shapes share the mapping
          // below.
          val arguments: List<*> = when (argument) {
            is ArrayArgument -> (argument as ReflectArrayArgument).elements()
            is EnumArgument -> listOf(argument)
            else -> return@targets null
          }
          // Non-enum elements are dropped, and each enum name expands to a set of target kinds,
          // with unknown names adding nothing; two names mapping to sets of sizes 2 and 1 give
          // three entries, and duplicates are kept because flatMap builds a list.
          val targets = arguments.filterIsInstance<EnumArgument>().flatMap { enumArgument ->
            (AnnotationTargetMaps.targetsByName[Name.of((enumArgument as ReflectEnumArgument).value.name).asString()] as EnumSet<*>?)
              ?: emptySet<Any?>()
          }
          // An empty target list still produces an ArrayValue, so the map is non-empty whenever
          // the argument was an array or an enum.
          ArrayValue(
            targets.map { target ->
              EnumValue(ClassId.topLevel(BuiltinNames.targetEnum), Name.of((target as TargetKind).name))
            },
            TargetArrayTypes.computeType
          )
        }
        if (arrayValue != null) {
          map = mapOf(AnnotationParamNames.targetValue to arrayValue)
        }
        return map ?: empty
      }
    }
  }

  /**
   * Case 3 returns the item's stored id; otherwise captured must be a map with String keys, and
   * the per-entry terms are added, so iteration order does not change the result and overflow
   * simply wraps in Int arithmetic.
   */
  fun computeHashCode(): Int? {
    when (caseIndex) {
      3 -> return (captured as IdentifiedItem).id
      else -> {
        // Annotation-style hash: sum of (127 * name hash) xor value hash, arrays hashed by content
        var result = 0
        @Suppress("UNCHECKED_CAST")
        for ((key, value) in captured as Map<String, Any>) {
          // Arrays go through Arrays.hashCode so that equal contents hash equally rather than by
          // identity. Infix xor binds looser than *, so the key hash is multiplied first: key hash
          // 1 and value hash 2 give 127 xor 2 = 125.
          result += (when (value) {
            is BooleanArray -> Arrays.hashCode(value)
            is CharArray -> Arrays.hashCode(value)
            is ByteArray -> Arrays.hashCode(value)
            is ShortArray -> Arrays.hashCode(value)
            is IntArray -> Arrays.hashCode(value)
            is FloatArray -> Arrays.hashCode(value)
            is LongArray -> Arrays.hashCode(value)
            is DoubleArray -> Arrays.hashCode(value)
            is Array<*> -> Arrays.hashCode(value)
            else -> value.hashCode()
          }) xor key.hashCode() * 127
        }
        return result
      }
    }
  }

  /**
   * Indices above 28 reach the else branch, which builds the part scopes of a package.
   */
  override fun invoke(): Any? = when (caseIndex) {
    0 -> {
      // Case 0 parses the whole SVG source, derives a target pixel size, renders the document onto
      // a new bitmap and wraps that bitmap in a drawable.
      val decoder = captured as SvgDecoder
      // use closes the buffered source once parsing ends, including when parsing throws.
      val document = decoder.source.bufferedSource().use {
        SvgDocument.parse(it.b0())
      }
      val root = document.root ?: throw IllegalArgumentException("SVG document is empty")
      val viewBox = root.viewBox
      val viewPort = if (viewBox == null) {
        null
      } else {
        // The view box is kept as origin plus size, so the rect adds the origin to the extents:
        // minX 10 and width 100 give left 10 and right 110.
        RectF(viewBox.minX, viewBox.minY, viewBox.width + viewBox.minX, viewBox.height + viewBox.minY)
      }
      val svgWidth: Float
      val svgHeight: Float
      // With useViewBox set and a view box present, the intrinsic size comes from the view box;
      // otherwise it comes from the document's own size.
      if (decoder.useViewBox && viewPort != null) {
        svgWidth = viewPort.width()
        svgHeight = viewPort.height()
      } else {
        if (document.root == null) throw IllegalArgumentException("SVG document is empty")
        svgWidth = document.documentSize().width
        if (document.root == null) throw IllegalArgumentException("SVG document is empty")
        svgHeight = document.documentSize().height
      }
      val options = decoder.options
      val scale = options.scale
      val size = options.size
      // A request for the original size falls back to 512 for any non-positive intrinsic
      // dimension; any other size is converted per dimension through d_2.r1 together with the
      // scale.
      val (dstWidth, dstHeight) = if (SizeChecks.isOriginal(size)) {
        val height = if (svgHeight > 0f) svgHeight else 512f
        val width = if (svgWidth > 0f) svgWidth else 512f
        Pair<Float, Float>(width, height)
      } else {
        Pair<Float, Float>(d_2.r1(size.width, scale), d_2.r1(size.height, scale))
      }
      val width: Int
      val height: Int
      // A single multiplier keeps the aspect ratio: ordinal 0 takes the larger ratio and ordinal 1
      // the smaller. A 100x50 SVG aimed at 200x200 has ratios 2 and 4, so ordinal 0 gives 400x200
      // and ordinal 1 gives 200x100.
      if (svgWidth > 0f && svgHeight > 0f) {
        val widthScale = dstWidth / svgWidth
        val heightScale = dstHeight / svgHeight
        val multiplier = when (ScaleOrdinals.ordinal(options.scale)) {
          0 -> Math.max(widthScale, heightScale)
          1 -> Math.min(widthScale, heightScale)
          else -> throw NoWhenBranchMatchedException()
        }
        width = (multiplier * svgWidth).toInt()
        height = (multiplier * svgHeight).toInt()
      } else {
        width = Helpers.roundToInt(dstWidth)
        height = Helpers.roundToInt(dstHeight)
      }
      // A document with no view box is given one that matches its intrinsic size, so that the 100%
      // width and height set next stretch the drawing over the bitmap through that view box.
      if (viewPort == null && svgWidth > 0f && svgHeight > 0f) {
        val svgRoot = document.root ?: throw IllegalArgumentException("SVG document is empty")
        svgRoot.viewBox = Box(0f, 0f, svgWidth, svgHeight)
      }
      (document.root ?: throw IllegalArgumentException("SVG document is empty")).width = LengthParser.parseLength("100%")
      (document.root ?: throw IllegalArgumentException("SVG document is empty")).height = LengthParser.parseLength("100%")
      // A missing config, or a hardware config on API 26 and later, is replaced with ARGB_8888,
      // since a hardware bitmap cannot be drawn into through a Canvas.
      val config = options.config
      val bitmap = Bitmap.createBitmap(
        width,
        height,
        if (config == null || (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE)) Bitmap.Config.ARGB_8888 else config
      )
      // Throws NullPointerException when the request parameters lack the "coil#css" entry.
      Objects.requireNonNull(options.parameters.entryMap["coil#css"])
      val canvas = Canvas(bitmap)
      val renderOptions = w_2(3)
      // When renderOptions.f holds no box, it defaults to the whole canvas; this box later seeds
      // the viewport passed to render.
      if ((renderOptions.f as Box?) == null) {
        renderOptions.f = Box(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
      }
      val renderer = SvgRenderer(canvas)
      renderer.document = document
      val svgRoot = document.root
      run render@{
        if (svgRoot == null) {
          Log.w("SVGAndroidRenderer", String.format("Nothing to render. Document is empty."))
          return@render
        }
        // The view box and aspect ratio come from the view element whose id is in renderOptions.e,
        // and rendering stops with a warning when that element is missing or has no view box;
        // without an id they come from renderOptions.d and renderOptions.b, falling back to the
        // root's own values.
        val viewBoxToUse: Box?
        val aspectRatio: AspectRatio?
        val viewId = renderOptions.e as String?
        if (viewId != null) {
          val element = document.elementById(viewId)
          if (element == null || element !is ViewElement) {
            Log.w("SVGAndroidRenderer", String.format("View element with id \"%s\" not found.", renderOptions.e as String?))
            return@render
          }
          viewBoxToUse = element.viewBox
          if (viewBoxToUse == null) {
            Log.w(
              "SVGAndroidRenderer",
              String.format("View element with id \"%s\" is missing a viewBox attribute.", renderOptions.e as String?)
            )
            return@render
          }
          aspectRatio = element.preserveAspectRatio
        } else {
          val optionsViewBox = renderOptions.d as Box?
          viewBoxToUse = if (optionsViewBox == null) svgRoot.viewBox else optionsViewBox
          var ratio = renderOptions.b as AspectRatio?
          if (ratio == null) {
            ratio = svgRoot.preserveAspectRatio
          }
          aspectRatio = ratio
        }
        // Rules from renderOptions.a are merged into the document's rules only when non-empty; the
        // same check is repeated after rendering to decide whether to remove them again.
        val css = renderOptions.a as RuleSet?
        val hasCss = if (css != null) (css.rules?.size ?: 0) > 0 else false
        val documentRules = document.cssRules
        if (hasCss) {
          documentRules.addAll(renderOptions.a as RuleSet?)
        }
        // When renderOptions.c is set, the element with that id becomes the target of the rule
        // match context used by the renderer.
        if ((renderOptions.c as String?) != null) {
          val matchContext = RuleMatchContext(24, 0)
          renderer.ruleMatchContext = matchContext
          matchContext.targetElement = document.elementById(renderOptions.c as String?)
        }
        // The renderer state is reset before prepare and render: a fresh state with default style,
        // a copy of it pushed as the base of the state stack, and empty matrix and parent stacks.
        renderer.state = RendererState()
        renderer.stateStack = Stack()
        renderer.updateStyle(renderer.state, Style.defaults())
        val state = renderer.state
        state.viewPort = null
        state.spacePreserve = false
        renderer.stateStack.push(RendererState(state))
        renderer.matrixStack = Stack()
        renderer.parentStack = Stack()
        val spacePreserve = svgRoot.spacePreserve
        if (spacePreserve != null) {
          renderer.state.spacePreserve = spacePreserve
        }
        renderer.prepare()
        // The viewport starts as a copy of the options box, and the root's width and height are
        // each resolved against the matching dimension of that box.
        val viewPortBox = Box(renderOptions.f as Box?)
        val rootWidth = svgRoot.width
        if (rootWidth != null) {
          viewPortBox.width = rootWidth.resolve(renderer, viewPortBox.width)
        }
        val rootHeight = svgRoot.height
        if (rootHeight != null) {
          viewPortBox.height = rootHeight.resolve(renderer, viewPortBox.height)
        }
        renderer.render(svgRoot, viewPortBox, viewBoxToUse, aspectRatio)
        renderer.finish()
        // Rules added from the render options are taken out of the document again
        val cssAfter = renderOptions.a as RuleSet?
        var cssApplied = false
        if (cssAfter != null) {
          if ((cssAfter.rules?.size ?: 0) > 0) {
            cssApplied = true
          }
        }
        // Only rules tagged with the render-options source are removed, so rules from any other
        // source stay in the document.
        if (cssApplied) {
          val source = RuleSource.RenderOptions
          val rules = documentRules.rules
          if (rules != null) {
            val iterator = rules.iterator()
            while (iterator.hasNext()) {
              if ((iterator.next() as Rule).source == source) {
                iterator.remove()
              }
            }
          }
        }
      }
      // The drawable wraps the rendered bitmap using the request context's resources and is
      // returned inside DecodeResult together with true.
      val resources = options.context.resources
      val drawable = BitmapDrawable(resources, bitmap)
      DecodeResult(drawable, true)
    }

    // Case 1 creates an opener over the captured database, passing the constant 2.
    1 -> DatabaseOpener(captured as Database, 2)

    2 -> {
      // Case 2 takes the typeface of a newly created AHTextView and falls back to Typeface.DEFAULT
      // when it has none.
      val context = (captured as ContextHolder).context as Context
      val typeface = AHTextView(context).typeface
      typeface ?: Typeface.DEFAULT
    }

    3 -> computeHashCode()

    // Cases 4, 8, 9, 11, 12 and 13 run their side effects through invokeAction and return Unit.
    4 -> {
      invokeAction()
      Unit
    }

    // Case 5 calls the provider's factory on every invoke and wraps the result.
    5 -> ProvidedValue((captured as ValueProvider).factory.invoke())

    6 -> {
      val monitor = captured as ConnectionMonitor
      // Case 6 launches a MonitorJob for the monitor in the scope its provider supplies and
      // returns what Helpers.launch returns.
      Helpers.launch((monitor.scopeProvider as ScopeProvider).scope(), null, 0, MonitorJob(monitor, null), 3)
    }

    7 -> {
      val controller = captured as NetworkSnackBarController
      val activity = controller.a
      // Case 7 shows the network error message with the no-signal icon on the controller's
      // coordinator layout; -2 is passed through to e_2.u as given.
      val root = controller.b.b as CoordinatorLayout
      val message = controller.a.getString(R.string.ypay_payment_error_network)
      e_2.u(activity, root, message, -2, R.drawable.ypay_ic_no_signal)
    }

    8 -> {
      invokeAction()
      Unit
    }

    9 -> {
      invokeAction()
      Unit
    }

    10 -> {
      // Case 10 builds a settings adapter whose callbacks wrap the fragment's settings view model.
      val callbacks = SettingsCallbacks((captured as UserSettingsFragment).d.value as SettingsViewModel)
      SettingsAdapter(callbacks)
    }

    11 -> {
      invokeAction()
      Unit
    }

    12 -> {
      invokeAction()
      Unit
    }

    13 -> {
      invokeAction()
      Unit
    }

    // Cases 14 and 15 return an iterator: over an array for 14 and over an Iterable for any other
    // index.
    14 -> {
      val iterator: Iterator<*> = when (caseIndex) {
        14 -> (captured as Array<*>).iterator()
        else -> (captured as Iterable<*>).iterator()
      }
      iterator
    }

    15 -> {
      val iterator: Iterator<*> = when (caseIndex) {
        14 -> (captured as Array<*>).iterator()
        else -> (captured as Iterable<*>).iterator()
      }
      iterator
    }

    // Cases 16 to 19 wrap reflection objects: 16 converts a class descriptor, and 17 to 19 create
    // getters for the matching Property0, Property1 or Property2.
    16 -> DescriptorConverter.convert((captured as ClassReference).descriptor())
    17 -> Property0Getter(captured as Property0)
    18 -> Property1Getter(captured as Property1)
    19 -> Property2Getter(captured as Property2)

    20 -> {
      // Case 20 wraps each upper bound of the type parameter in a TypeImpl, keeping their order.
      val upperBounds = (captured as TypeParameterImpl).descriptor.upperBounds
      upperBounds.map { TypeImpl(it as Type, null) }
    }

    21 -> computeHashCode()
    22 -> createScope()

    23 -> {
      val holder = captured as JvmBuiltinsHolder
      // Case 23 runs the initializer and then clears it, so a second invoke on the same holder
      // throws AssertionError.
      val initializer = holder.initializer
        ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
      val settings = initializer.invoke() as BuiltinsSettings
      holder.initializer = null
      settings
    }

    24 -> createScope()

    25 -> {
      // Case 25 resolves the captured class id and returns its default type.
      val resolution = captured as ClassResolution
      resolution.resolver.resolve(resolution.classId).defaultType()
    }

    26 -> {
      val settings = captured as ReportLevelSettings
      // Case 26 lists the global level first, then the optional migration level, then one
      // "@name:level" entry per annotation; a global level "warn", no migration level and one
      // entry foo with "ignore" give ["warn", "@foo:ignore"].
      buildList<String> {
        add(settings.globalLevel.description)
        val migrationLevel = settings.migrationLevel
        if (migrationLevel != null) {
          add("under-migration:" + migrationLevel.description)
        }
        for ((key, value) in settings.levelsByAnnotation) {
          add("@" + key + ":" + (value as ReportLevel).description)
        }
      }.toTypedArray()
    }

    27 -> annotationArguments()
    28 -> annotationArguments()

    else -> {
      // Any other index treats captured as a package scope, creates a part scope for each binary
      // class of its fragment, drops nulls, and passes the list through ListUtils.compact before
      // making an array.
      val packageScope = captured as PackageScope
      val binaryClasses =
        (Helpers.getValue(packageScope.packageFragment.binaryClassesValue, PackageFragment.delegatedProperties[0]) as Map<*, *>).values
      val scopes = binaryClasses.mapNotNull { binaryClass ->
        (packageScope.context.components as Components).deserializer.createPartScope(
          packageScope.packageFragment,
          binaryClass as BinaryClass
        )
      }
      @Suppress("UNCHECKED_CAST")
      (ListUtils.compact(scopes) as Collection<Scope>).toTypedArray()
    }
  }

  /**
   * Holds the side effects of cases 4, 8, 9, 11, 12 and 13 of invoke; the else branch serves case
   * 13.
   */
  fun invokeAction() {
    when (caseIndex) {
      4 -> {
        // Case 4 starts the task, marks it inactive and then finishes it, in that order.
        val task = captured as PendingTask
        task.start()
        task.setActive(false)
        task.finish()
      }

      8 -> {
        val delegate = captured as StartDelegate
        // Case 8 calls the trigger's callback with the trigger's value only when the trigger is
        // valid; trigger() is called afresh for each access.
        if ((delegate.trigger() as DelayedTrigger).valid) {
          (delegate.trigger() as DelayedTrigger).callback.invoke((delegate.trigger() as DelayedTrigger).value)
        }
      }

      9 -> {
        // Case 9 opens a web screen through the view model's router, with a URL built from the
        // default language.
        val navigator: Navigator = (captured as CashbackFragment).c.value as CashbackViewModel
        val url = String.format("https://yandex.ru/legal/telnotia_points/?lang=%s", b_2.defaultLanguage())
        b_2.navigateDefault(navigator.router, WebViewScreen::class.java, url, null, 12)
      }

      11 -> {
        // Case 11 calls the split view's optional action only when one is set.
        val onAction = (captured as SplitView).s
        if (onAction != null) {
          onAction.invoke()
        }
      }

      12 -> (captured as PaymentFragment).g().k()

      else -> {
        // Any other index, which in practice means 13, launches StartPaymentJob for the fragment's
        // one-button view model.
        val viewModel = (captured as TokenOneButtonPaymentFragment).g.value as OneButtonViewModel
        Helpers.launch(c_2.C0(viewModel), null, 0, StartPaymentJob(viewModel, null), 3)
      }
    }
  }
}
