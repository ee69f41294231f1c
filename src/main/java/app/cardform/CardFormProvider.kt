/*
 * Supplies the form's fixed values through one class, whose integer kind picks what invoke
 * returns. The results are Unit for the action kinds, a new sink, recognizer or adapter on each
 * call, dispatcher and PlusState constants, a Class, null, or a SchemaType for kinds 20 and above.
 * The companion holds the shared instances, and invoke reaches the schema getter only through its
 * else branch.
 */
package app.cardform

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as DelegateAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as ItemDelegate
import pay.ui.binding.ViewBindingFactory
import app.delegates.DelegateLambda
import dispatchers.DispatcherType
import itemdelegates.BindingItemDelegate
import ui.filter.InstanceOfMatcher
import plus.PlusState
import recognition.CardRecognizer
import schema.SchemaType
import schemas.CvvSchema
import schemas.ExpirySchema
import schemas.NameSchema
import schemas.NumberSchema
import schemas.PostalSchema
import sinks.MessageSink

/** Shared no-argument lambdas; [kind] selects what [invoke] returns. */
class CardFormProvider(val kind: Int) : () -> Any? {

    /**
     * Kinds 12 to 14 have no companion instance but still return Unit; any kind of 20 or more, or
     * a negative kind, falls through to schema.
     */
    override fun invoke(): Any? = when (kind) {
        0, 1, 2, 3, 4, 5 -> Unit
        6 -> MessageSink()
        7 -> CardRecognizer()
        8 -> PlusState.DEFAULT
        9 -> PlusState(3, 0)
        10, 11, 12, 13, 14 -> Unit
        15 -> DispatcherType.IO
        16 -> DispatcherType.MAIN
        // A new adapter holding a single binding delegate is built on every call.
        17 -> DelegateAdapter(
            arrayOf<ItemDelegate>(
                BindingItemDelegate(
                    ViewBindingFactory.DEFAULT,
                    InstanceOfMatcher(1),
                    DelegateLambda.INITIALIZER,
                    DelegateLambda.LAYOUT_INFLATER
                )
            )
        )
        18 -> Any::class.java
        19 -> null
        else -> schema
    }

    val schema: SchemaType
        get() = when (kind) {
            20 -> NumberSchema.type
            21 -> ExpirySchema.type
            22 -> CvvSchema.type
            23 -> PostalSchema.type
            else -> NameSchema.type
        }

    companion object {
        val invalidCardNumber = CardFormProvider(0)
        val invalidCvv = CardFormProvider(1)
        val focusNextField = CardFormProvider(2)
        val focusCardNumber = CardFormProvider(3)
        val focusCvv = CardFormProvider(4)
        val focusExpiry = CardFormProvider(5)
        val analyticsSink = CardFormProvider(6)
        val cardRecognizer = CardFormProvider(7)
        val cardNetworkIcon = CardFormProvider(8)
        val cardBinLookup = CardFormProvider(9)
        val emptyResult = CardFormProvider(10)
        val unitValue = CardFormProvider(11)
        val ioDispatcher = CardFormProvider(15)
        val mainDispatcher = CardFormProvider(16)
        val cardValidationRules = CardFormProvider(17)
        val objectType = CardFormProvider(18)
        val nullValue = CardFormProvider(19)
        val cardNumberSchema = CardFormProvider(20)
        val expirySchema = CardFormProvider(21)
        val cvvSchema = CardFormProvider(22)
        val postalSchema = CardFormProvider(23)
        val nameSchema = CardFormProvider(24)
    }
}
