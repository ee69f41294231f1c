/*
 * Packs many list-item and state callbacks into one function type, the constructor id choosing
 * what invoke does with its one argument; the companion exposes shared instances for ids 0 to 29.
 * Inflater ids turn a parent ViewGroup into a LayoutInflater, initializer ids attach a binder to a
 * ViewBindingHolder, ids 3, 20 and 25 only check that a list was passed, ids 27 and 28 wrap a
 * number in a PlusState, and every other id reduces a StateContext to an idle FeedbackScreenState.
 * Initializers take some of their binders from those shared instances.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cardbinding2.FeedbackIdleState
import app.cardbinding2.FeedbackScreenState
import app.flow3.StateContext
import app.payment.delegates.PaymentItemBinder
import id.ViewBindingHolder
import plus.PlusState

class AdapterDelegate(private val id: Int) : (Any?) -> Any? {

    private fun inflater(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)

    /**
     * Ids 1, 6, 8, 10, 12, 14, 16, 18 and 23 each get a new PaymentItemBinder numbered 2 to 10 in
     * that order, so id 6 gives 3. Ids 4 and 21 reuse a shared binder instance. Any other id gets
     * FIXED_ITEM_BINDER, and when called from invoke that id is only 26.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initialize(holder: ViewBindingHolder) {
        when (id) {
            1 -> holder.bind(PaymentItemBinder(holder, 2))
            4 -> holder.bind(PLAIN_ITEM_BINDER as (List<Any>) -> Unit)
            6 -> holder.bind(PaymentItemBinder(holder, 3))
            8 -> holder.bind(PaymentItemBinder(holder, 4))
            10 -> holder.bind(PaymentItemBinder(holder, 5))
            12 -> holder.bind(PaymentItemBinder(holder, 6))
            14 -> holder.bind(PaymentItemBinder(holder, 7))
            16 -> holder.bind(PaymentItemBinder(holder, 8))
            18 -> holder.bind(PaymentItemBinder(holder, 9))
            21 -> holder.bind(STATIC_ITEM_BINDER as (List<Any>) -> Unit)
            23 -> holder.bind(PaymentItemBinder(holder, 10))
            else -> holder.bind(FIXED_ITEM_BINDER as (List<Any>) -> Unit)
        }
    }

    /**
     * Each branch casts its argument without a check, so passing a value of the wrong kind for an
     * id throws ClassCastException.
     */
    override operator fun invoke(value: Any?): Any? =
        when (id) {
            0, 2, 5, 7, 9, 11, 13, 15, 17, 19, 22, 24 -> {
                val parent = value as ViewGroup
                inflater(parent)
            }

            1, 4, 6, 8, 10, 12, 14, 16, 18, 21, 23, 26 -> {
                val binding = value as ViewBindingHolder
                initialize(binding)
                Unit
            }

            // Binders for items that ignore their payloads
            3, 20, 25 -> {
                value as List<*>
                Unit
            }

            // Example: 5 gives PlusState(2, 5) here and PlusState(1, 5) for id 28. toInt
            // truncates, so 5.9 gives 5.
            27 -> PlusState(2, (value as Number).toInt())

            28 -> PlusState(1, (value as Number).toInt())

            else -> {
                val context = value as StateContext
                // This cast throws if the current state is not a FeedbackScreenState. Otherwise
                // the old state is discarded.
                context.state as FeedbackScreenState
                FeedbackScreenState(FeedbackIdleState.INSTANCE)
            }
        }

    companion object {
        @JvmField val ITEM_2_INFLATER = AdapterDelegate(0)
        @JvmField val ITEM_2_INITIALIZER = AdapterDelegate(1)
        @JvmField val PLAIN_ITEM_INFLATER = AdapterDelegate(2)
        @JvmField val PLAIN_ITEM_BINDER = AdapterDelegate(3)
        @JvmField val PLAIN_ITEM_INITIALIZER = AdapterDelegate(4)
        @JvmField val ITEM_3_INFLATER = AdapterDelegate(5)
        @JvmField val ITEM_3_INITIALIZER = AdapterDelegate(6)
        @JvmField val ITEM_4_INFLATER = AdapterDelegate(7)
        @JvmField val ITEM_4_INITIALIZER = AdapterDelegate(8)
        @JvmField val ITEM_5_INFLATER = AdapterDelegate(9)
        @JvmField val ITEM_5_INITIALIZER = AdapterDelegate(10)
        @JvmField val ITEM_6_INFLATER = AdapterDelegate(11)
        @JvmField val ITEM_6_INITIALIZER = AdapterDelegate(12)
        @JvmField val ITEM_7_INFLATER = AdapterDelegate(13)
        @JvmField val ITEM_7_INITIALIZER = AdapterDelegate(14)
        @JvmField val ITEM_8_INFLATER = AdapterDelegate(15)
        @JvmField val ITEM_8_INITIALIZER = AdapterDelegate(16)
        @JvmField val ITEM_9_INFLATER = AdapterDelegate(17)
        @JvmField val ITEM_9_INITIALIZER = AdapterDelegate(18)
        @JvmField val STATIC_ITEM_INFLATER = AdapterDelegate(19)
        @JvmField val STATIC_ITEM_BINDER = AdapterDelegate(20)
        @JvmField val STATIC_ITEM_INITIALIZER = AdapterDelegate(21)
        @JvmField val ITEM_10_INFLATER = AdapterDelegate(22)
        @JvmField val ITEM_10_INITIALIZER = AdapterDelegate(23)
        @JvmField val FIXED_ITEM_INFLATER = AdapterDelegate(24)
        @JvmField val FIXED_ITEM_BINDER = AdapterDelegate(25)
        @JvmField val FIXED_ITEM_INITIALIZER = AdapterDelegate(26)
        @JvmField val INCREMENT_STATE = AdapterDelegate(27)
        @JvmField val DECREMENT_STATE = AdapterDelegate(28)
        @JvmField val IDLE_REDUCER = AdapterDelegate(29)
    }
}
