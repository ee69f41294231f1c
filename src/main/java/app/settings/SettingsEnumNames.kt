/*
 * Translates small 1-based integer codes for several unrelated constant sets into their names, and
 * translates some names back. Most name lookups return the text "null" for 0 or any unknown code,
 * while others throw NullPointerException instead. The valueOf-style functions reject a null name
 * with NullPointerException and an unknown name with IllegalArgumentException. A few helpers build
 * strings, encoders or reflective property references.
 */
package app.settings

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty0

object SettingsEnumNames {

    @JvmStatic
    fun layoutStateName(value: Int): String = when (value) {
        1 -> "Measuring"
        2 -> "LookaheadMeasuring"
        3 -> "LayingOut"
        4 -> "LookaheadLayingOut"
        5 -> "Idle"
        else -> "null"
    }

    @JvmStatic
    fun tristateName(value: Int): String = when (value) {
        1 -> "YES"
        2 -> "NO"
        3 -> "UNSET"
        else -> "null"
    }

    @JvmStatic
    fun sendStatusName(value: Int): String = when (value) {
        1 -> "OK"
        2 -> "TRANSIENT_ERROR"
        3 -> "FATAL_ERROR"
        4 -> "INVALID_PAYLOAD"
        else -> "null"
    }

    @JvmStatic
    fun supertypeModeName(value: Int): String = when (value) {
        1 -> "SUPERTYPE"
        2 -> "COMMON"
        else -> "null"
    }

    @JvmStatic
    fun cashbackLimitStateName(value: Int): String = when (value) {
        1 -> "PLUS_POINTS"
        2 -> "ALMOST_LIMIT"
        3 -> "LIMIT_REACHED"
        4 -> "NO_LIMIT"
        else -> "null"
    }

    @JvmStatic
    fun datePickerDisplayValueOf(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        if (name == "SPINNER") {
            return 1
        }
        if (name != "DEFAULT") {
            throw IllegalArgumentException(
                "No enum constant com.reactcommunity.rndatetimepicker.RNDatePickerDisplay." + name,
            )
        }
        return 2
    }

    @JvmStatic
    fun timePickerDisplayValueOf(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        if (name == "SPINNER") {
            return 1
        }
        if (name != "DEFAULT") {
            throw IllegalArgumentException(
                "No enum constant com.reactcommunity.rndatetimepicker.RNTimePickerDisplay." + name,
            )
        }
        return 2
    }

    @JvmStatic
    fun countryCodeValueOf(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        if (name == "RU") {
            return 1
        }
        if (name != "US") {
            throw IllegalArgumentException("No enum constant com.yandex.pay.base.api.CountryCode." + name)
        }
        return 2
    }

    @JvmStatic
    fun orderItemTypeValueOf(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        if (name == "Pickup") {
            return 1
        }
        if (name == "Shipping") {
            return 2
        }
        if (name == "Discount") {
            return 3
        }
        if (name != "Promocode") {
            throw IllegalArgumentException("No enum constant com.yandex.pay.base.api.token.OrderItemType." + name)
        }
        return 4
    }

    @JvmStatic
    fun paymentMethodTypeValueOf(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        if (name != "Card") {
            throw IllegalArgumentException("No enum constant com.yandex.pay.base.api.token.PaymentMethodType." + name)
        }
        return 1
    }

    @JvmStatic
    fun layoutAnimationTypeToString(type: Int): String {
        if (type == 0) {
            throw NullPointerException()
        }
        return when (type - 1) {
            0 -> "create"
            1 -> "update"
            2 -> "delete"
            else -> throw IllegalArgumentException(
                "Unsupported LayoutAnimationType: " + layoutAnimationTypeName(type),
            )
        }
    }

    @JvmStatic
    fun writeModeBeginChar(mode: Int): Char = when (mode) {
        1 -> '{'
        2 -> '['
        3 -> '{'
        4 -> '['
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun errorScopeKindDebugMessage(kind: Int): String = when (kind) {
        1 -> "No member resolution should be done on captured type, it used only during constraint system resolution"
        2 -> "Scope for integer literal type (%s)"
        3 -> "Error scope for erased receiver type"
        4 -> "Scope for abbreviation %s"
        5 -> "Scope for stub type %s"
        6 -> "A scope for common supertype which is not a normal classifier"
        7 -> "Scope for error type %s"
        8 -> "Scope for unsupported type %s"
        9 -> "Error scope for class %s with arguments: %s"
        10 -> "Error resolution candidate for call %s"
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun writeModeEndChar(mode: Int): Char = when (mode) {
        1 -> '}'
        2 -> ']'
        3 -> '}'
        4 -> ']'
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun isTrailingEntry(value: Int): Boolean = when (value) {
        1 -> false
        2 -> false
        3 -> false
        4 -> true
        5 -> true
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun requireKnownValue(value: Int): Int = when (value) {
        1 -> 1
        2 -> 2
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun deviceTypeName(type: Int): String = when (type) {
        1 -> "Handset"
        2 -> "Tablet"
        3 -> "Tv"
        4 -> "unknown"
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun fieldDescriptorWithTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
    }

    @JvmStatic
    fun resolveBinder(
        resolver: Encoder,
        type: SerialDescriptor,
        expressionMessage: String,
        parameter: SerialDescriptor,
        parameterName: String,
    ): CompositeEncoder {
        // The result comes only from beginStructure on type; the other arguments do not affect it.
        return resolver.beginStructure(type)
    }

    @JvmStatic
    fun concat(prefix: String, value: Int): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun appendInts(prefix: String, first: Int, separator: String, second: Int): String {
        return StringBuilder(prefix).append(first).append(separator).append(second).toString()
    }

    @JvmStatic
    fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, suffix: Char): String {
        builder.append(flag)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KProperty0<*> {
        // Builds a Kotlin reflection property reference for the member described by owner, name
        // and signature.
        return Reflection.property0(PropertyReference0Impl(owner, name, signature, flags))
    }

    @JvmStatic
    fun throwClassCast(node: Any) {
        throw ClassCastException()
    }

    @JvmStatic
    fun countryCodeName(code: Int): String = when (code) {
        1 -> "RU"
        2 -> "US"
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun orderItemTypeName(type: Int): String = when (type) {
        1 -> "Pickup"
        2 -> "Shipping"
        3 -> "Discount"
        4 -> "Promocode"
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun paymentMethodTypeName(type: Int): String {
        if (type != 1) {
            throw NullPointerException()
        }
        return "Card"
    }

    @JvmStatic
    fun buttonTypeName(type: Int): String = when (type) {
        1 -> "PRIMARY"
        2 -> "SECONDARY"
        3 -> "POSITIVE"
        4 -> "NEGATIVE"
        else -> "null"
    }

    @JvmStatic
    fun typeFlexibilityName(value: Int): String = when (value) {
        1 -> "INFLEXIBLE"
        2 -> "FLEXIBLE_UPPER_BOUND"
        3 -> "FLEXIBLE_LOWER_BOUND"
        else -> "null"
    }

    @JvmStatic
    fun mergePathsModeName(mode: Int): String = when (mode) {
        1 -> "MERGE"
        2 -> "ADD"
        3 -> "SUBTRACT"
        4 -> "INTERSECT"
        5 -> "EXCLUDE_INTERSECTIONS"
        else -> "null"
    }

    @JvmStatic
    fun layerTypeName(type: Int): String = when (type) {
        1 -> "PRE_COMP"
        2 -> "SOLID"
        3 -> "IMAGE"
        4 -> "NULL"
        5 -> "SHAPE"
        6 -> "TEXT"
        7 -> "UNKNOWN"
        else -> "null"
    }

    @JvmStatic
    fun paymentMethodTypeToString(type: Int): String = when (type) {
        1 -> "Card"
        else -> "null"
    }

    @JvmStatic
    fun interactionModeName(mode: Int): String = when (mode) {
        1 -> "USER_INPUT"
        2 -> "LOCK_USER_ACTIONS"
        else -> "null"
    }

    @JvmStatic
    fun animatedPropertyName(property: Int): String = when (property) {
        1 -> "OPACITY"
        2 -> "SCALE_X"
        3 -> "SCALE_Y"
        4 -> "SCALE_XY"
        else -> "null"
    }

    @JvmStatic
    fun layoutAnimationTypeName(type: Int): String = when (type) {
        1 -> "CREATE"
        2 -> "UPDATE"
        3 -> "DELETE"
        else -> "null"
    }

    @JvmStatic
    fun screenStateName(state: Int): String = when (state) {
        1 -> "CONTENT"
        2 -> "LOADING"
        else -> "null"
    }
}
