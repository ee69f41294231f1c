/*
 * Collects small shared helpers behind many interfaces: a float parser that scales values, a
 * throttled check on open file descriptors, a minimum-size filter, a billing contact mapper and a
 * network fetch that supports ETags. The methods keep no instance state. The descriptor check
 * reads and writes the global DescriptorCounter under its lock. The companion holds ready-made
 * instances and fixed size specs.
 */
package app.common

import android.os.SystemClock
import android.text.TextUtils
import app.contact.ContactContract
import app.image.ConfirmSideEffect
import app.image.DescriptorCounter
import model.contact.BillingContact
import cardinput2.ExpiryField
import com.yandex.metrica.network.NetworkClient
import com.yandex.metrica.network.Request
import com.yandex.metrica.network.Response
import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.contract.ContactArgument
import coroutine.ContextKey
import deserialization.FlexibleTypeFactory
import drawscope.DrawTarget
import flow.StateFlowCollector
import input.InputContract
import javasource.SourceElementFactory
import json.JsonInput
import json.JsonInputException
import layout.HeightSpec
import layout.SizeSpec
import layout.WidthSpec
import node.NodeDrawTarget
import parser.JsonNumbers
import parser.ScaledValueParser
import proto.TypeProto
import reflect.loader.JavaElementSource
import reflect.structure.JavaModelElement
import reflect.structure.ReflectedElement
import resolve.ResolveComponent
import size.PixelDimension
import size.TargetSize
import types.KotlinType
import types.SimpleKotlinType
import app.flow6.UiContract
import javax.net.ssl.SSLSocketFactory

class CommonHelpers : CommonContract, ContextKey, ResolveComponent, ConfirmSideEffect, FlexibleTypeFactory, ContactContract, ScaledValueParser, UiContract, InputContract, ExpiryField, StateFlowCollector, SourceElementFactory
 {

   // Casts the receiver to NodeDrawTarget and calls getValue only for its side effect, discarding
   // the result; any other DrawTarget type raises ClassCastException.
   override fun DrawTarget.drawContents() {
       (this as NodeDrawTarget).getValue()
   }

   @Throws(JsonInputException::class)
   override fun parse(value: JsonInput, factor: Float): Any {
       // Reads the JSON value as a float and scales it, so 2.5 with factor 4 gives 10.0; read
       // failures reach the caller through the declared JsonInputException.
       return JsonNumbers.readFloat(value) * factor
   }

   // Re-checks the open file descriptors every 30 decodes or every 30 seconds.
   override fun hasFreeFileDescriptors(): Boolean {
       // Holding the shared lock keeps the counter, the timestamp and the cached result consistent
       // across concurrent callers.
       synchronized(DescriptorCounter.lock) {
           // The value read here is the count before incrementing, so the re-check runs once the
           // counter has already reached 30 since the last reset.
           val count = DescriptorCounter.decodeCount++
           if (count >= 30 || SystemClock.uptimeMillis() > DescriptorCounter.lastCheckMillis + 30000) {
               DescriptorCounter.decodeCount = 0
               DescriptorCounter.lastCheckMillis = SystemClock.uptimeMillis()
               // Counts the entries in the descriptor directory, treating a null listing as empty,
               // and caches whether fewer than 800 are open until the next re-check.
               DescriptorCounter.hasFreeDescriptors = (DescriptorCounter.directory.list() ?: arrayOf()).size < 800
           }
           return DescriptorCounter.hasFreeDescriptors
       }
   }

   // Accepts only sizes above 100 pixels in both directions, and a dimension that is not a
   // PixelDimension counts as unbounded: width 120 px with height 80 px fails, while width 120 px
   // with a non-pixel height passes.
   override fun acceptsSize(info: TargetSize): Boolean {
       val value = info.width
       val value2 = if (value is PixelDimension) {
           value.px
       } else {
           Integer.MAX_VALUE
       }
       if (value2 > 100) {
           var value3 = info.height
           return (if (value3 is PixelDimension) value3.px else Integer.MAX_VALUE) > 100
       }
       return false
   }

   override fun create(proto: TypeProto, flexibleId: String, lowerBound: SimpleKotlinType, upperBound: SimpleKotlinType): KotlinType {
       // Always throws, so flexible type creation must not be routed through this class.
       throw IllegalArgumentException("This method should not be used.")
   }

   fun wrapJavaElement(javaElement: JavaModelElement): JavaElementSource {
       // The cast requires a ReflectedElement; any other JavaModelElement raises
       // ClassCastException.
       return JavaElementSource((javaElement as ReflectedElement))
   }

   override fun cancel() {
       // Cancelling has no effect here.
       return
   }

    companion object {
        /**
         * Shared instances and fixed size specs are exposed as static fields for Java callers;
         * sharedInstance starts null and stays mutable.
         */
        @JvmField
        val instanceM: CommonHelpers = CommonHelpers()
        @JvmField
        val instanceN: CommonHelpers = CommonHelpers()
        @JvmField
        val defaultInstanceB: CommonHelpers = CommonHelpers()
        @JvmField
        val instanceO: CommonHelpers = CommonHelpers()
        @JvmField
        val instanceP: CommonHelpers = CommonHelpers()
        @JvmField
        val defaultInstanceC: CommonHelpers = CommonHelpers()
        @JvmField
        val instanceQ: CommonHelpers = CommonHelpers()
        @JvmField
        val instanceR: CommonHelpers = CommonHelpers()
        @JvmField
        val defaultInstanceD: CommonHelpers = CommonHelpers()
        @JvmField
        val defaultInstanceE: CommonHelpers = CommonHelpers()
        @JvmField
        val defaultInstanceF: CommonHelpers = CommonHelpers()
        @JvmField
        val matchParentSize: SizeSpec = SizeSpec(-1.0f, -1.0f)
        @JvmField
        val zeroSize: SizeSpec = SizeSpec(0.0f, 0.0f)
        @JvmField
        val negativeOneFloat: WidthSpec = WidthSpec(-1.0f)
        @JvmField
        val zeroFloat: WidthSpec = WidthSpec(0.0f)
        @JvmField
        val negativeOneDouble: HeightSpec = HeightSpec(-1.0f)
        @JvmField
        val zeroDouble: HeightSpec = HeightSpec(0.0f)
        @JvmField
        var sharedInstance: CommonHelpers? = null

        @JvmStatic
        fun fetchWithEtag(etag: String?, url: String, socketFactory: SSLSocketFactory?): Response {
            val requestBuilder = Request.Builder(url)
            requestBuilder.b = "GET"
            // TextUtils.isEmpty covers both null and empty strings, so If-None-Match is sent only
            // with a real ETag, which lets the server answer 304 Not Modified for unchanged
            // content.
            if (!TextUtils.isEmpty(etag)) {
                requestBuilder.a("If-None-Match", etag)
            }
            val clientBuilder = NetworkClient.Builder()
            clientBuilder.e = java.lang.Boolean.TRUE
            clientBuilder.c = socketFactory
            clientBuilder.a = com.yandex.metrica.networktasks.impl.a_2.a
            clientBuilder.b = com.yandex.metrica.networktasks.impl.a_2.a
            return clientBuilder.a().a(requestBuilder.b()).b()
        }

        @JvmStatic
        fun toContactArgument(contact: BillingContact): ContactArgument {
            // Null name, email, phone or address become empty strings, while id and ownerId pass
            // through unchanged.
            return ContactArgument(
                contact.id,
                contact.ownerId,
                contact.name ?: "",
                contact.email ?: "",
                contact.phone ?: "",
                contact.address ?: ""
            )
        }
    }
}
