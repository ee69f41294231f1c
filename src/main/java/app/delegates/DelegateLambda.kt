/*
 * Packs thirty single-argument functions into one Function1 implementation, and the constructor's
 * kind picks the branch that invoke runs. The companion object holds one shared instance for each
 * kind from 0 to 29, and callers pass these instances wherever a lambda is expected. invoke casts
 * its argument to the type the chosen branch needs, so passing the wrong type throws
 * ClassCastException. Several kinds share a private helper that switches on kind again, so a
 * kind's behaviour is split between invoke and that helper.
 */
package app.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import app.flow2.ScreenState
import app.flow3.StateContext
import app.payment.delegates.ClickListener
import app.payment.delegates.PaymentItemBinder
import app.payment.ui.AlmostLimit
import app.payment.ui.PlusPoints
import app.viewbinding.BnplLoginErrorBinding
import io.lorlavex.acrostretch.R
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import loading.LoadingState
import nr.m1_2
import nr.r0_2
import nr.v1_2
import nr.y_2
import tr.v_2
import ts.l_2
import u2.p_2
import y4.g_2

/**
 * Several single-argument lambdas in one class; [kind] selects which one runs.
 */
class DelegateLambda(val kind: Int) : Function1<Any, Any> {
    /**
     * The only state an instance holds is kind, so these singletons can be shared. Any kind
     * outside 0 to 28 falls into the descriptor branch.
     */
    companion object {
        val LOADING_REDUCER = DelegateLambda(0)
        val INFLATER = DelegateLambda(1)
        val REDUCER_ADD_CARD = DelegateLambda(2)
        val ADAPTER_BINDING = DelegateLambda(3)
        val ADAPTER_CLICK = DelegateLambda(4)
        val BUTTON_ENABLED_CHECKED = DelegateLambda(5)
        val BUTTON_ENABLED_UNCHECKED = DelegateLambda(6)
        val IMAGE_LOADER = DelegateLambda(7)
        val JSON_LENIENT = DelegateLambda(8)
        val INFLATE_ITEM = DelegateLambda(9)
        val INFLATE_HEADER = DelegateLambda(10)
        val INFLATE_FOOTER = DelegateLambda(11)
        val INFLATE_DIVIDER = DelegateLambda(12)
        val INFLATE_EMPTY = DelegateLambda(13)
        val REDUCER_STEP_14 = DelegateLambda(14)
        val REDUCER_STEP_15 = DelegateLambda(15)
        val INDEX_SEQ_16 = DelegateLambda(16)
        val INDEX_SEQ_17 = DelegateLambda(17)
        val REDUCER_STEP_18 = DelegateLambda(18)
        val REDUCER_STEP_19 = DelegateLambda(19)
        val INFLATE_ROW = DelegateLambda(20)
        val ADAPTER_BINDING_21 = DelegateLambda(21)
        val TYPE_RESOLVER_22 = DelegateLambda(22)
        val CACHE_FACTORY_23 = DelegateLambda(23)
        val TYPE_RESOLVER_24 = DelegateLambda(24)
        val CLASS_WRAPPER_25 = DelegateLambda(25)
        val CLASS_WRAPPER_26 = DelegateLambda(26)
        val RETURN_TYPE_27 = DelegateLambda(27)
        val CLASS_NAME_28 = DelegateLambda(28)
        val DESCRIPTOR_TO_STRING = DelegateLambda(29)
    }

    override fun invoke(p1: Any): Any = when (kind) {
        // Keeps every other field of the loading state and swaps in only the add-card title and
        // subtitle resources. The state must be a LoadingState, or the cast fails.
        0 -> (p1 as StateContext).let { ctx ->
            (ctx.state as LoadingState).copy(
                titleId = R.string.ypay_add_card_loading_title,
                subTitleId = R.string.ypay_loading_subtitle
            )
        }
        // Kinds 1, 9 to 12 and 20 return the inflater for the parent's context and use the parent
        // for nothing else.
        1 -> inflate(p1 as ViewGroup)
        2 -> loadImageWith(p1 as g_2)
        3 -> configureAccessibility(p1 as p_2)
        4 -> configureAccessibility(p1 as p_2)
        5 -> configureAccessibility(p1 as p_2)
        6 -> configureAccessibility(p1 as p_2)
        7 -> loadImageWith(p1 as g_2)
        // Changes the argument in place and returns Unit, not the argument.
        8 -> (p1 as hu.g_2).let { it.c = true }
        9 -> inflate(p1 as ViewGroup)
        10 -> inflate(p1 as ViewGroup)
        11 -> inflate(p1 as ViewGroup)
        12 -> inflate(p1 as ViewGroup)
        13 -> bindAdapterDelegate(p1 as id.a_2<*, *>)
        14 -> reduceBottomBar(p1 as StateContext)
        15 -> reduceBottomBar(p1 as StateContext)
        // A number of any type is truncated to Int, so 3.9 becomes 3 before it is wrapped.
        16 -> AlmostLimit((p1 as Number).toInt())
        17 -> PlusPoints((p1 as Number).toInt())
        18 -> reduceBottomBar(p1 as StateContext)
        19 -> reduceBottomBar(p1 as StateContext)
        20 -> inflate(p1 as ViewGroup)
        21 -> bindAdapterDelegate(p1 as id.a_2<*, *>)
        22 -> resolveType(p1 as Class<*>)
        // Builds a new map on every call, so callers never share one.
        23 -> ConcurrentHashMap<Any, Any>()
        24 -> resolveType(p1 as Class<*>)
        25 -> y_2(p1 as Class<*>)
        26 -> r0_2(p1 as Class<*>)
        27 -> zr.d_2.b((p1 as Method).returnType)
        28 -> (p1 as Class<*>).let { zr.d_2.b(it) }
        // Debug text of the descriptor followed by its JVM signature.
        else -> (p1 as v_2).let { descriptor -> l_2.e.x(descriptor) + " | " + v1_2.c(descriptor).a() }
    }

    private fun loadImageWith(request: g_2) {
        // Every other kind leaves the image request unchanged.
        when (kind) {
            2 -> throw IllegalStateException(request.let { R.drawable.ypay_ic_unknown_bank }.toString())
        }
    }

    /**
     * Replaces only the bottom bar inside the screen state. Kind 14 sets button state 2, kind 15
     * sets 4 and kind 18 resets progress to 0. The else branch, reached by kind 19, sets 3.
     */
    private fun reduceBottomBar(context: StateContext): ScreenState {
        return (context.state as ScreenState).let {
            when (kind) {
                14 -> it.copy(bottomBarState = it.bottomBarState.copy(buttonState = 2))
                15 -> it.copy(bottomBarState = it.bottomBarState.copy(buttonState = 4))
                18 -> it.copy(bottomBarState = it.bottomBarState.copy(progress = 0))
                else -> it.copy(bottomBarState = it.bottomBarState.copy(buttonState = 3))
            }
        }
    }

    private fun inflate(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

    /**
     * Kinds 22 and 24 differ only in the third argument: false for 22 and true for 24.
     */
    private fun resolveType(target: Class<*>): m1_2 {
        return when (kind) {
            22 -> vc.c_2.h(nr.b_2.a(target), emptyList(), false, emptyList())
            else -> vc.c_2.h(nr.b_2.a(target), emptyList(), true, emptyList())
        }
    }

    /**
     * Kind 13 passes a PaymentItemBinder with code 11 to r. Kind 21 passes code 12 and also sets a
     * click listener on smallText, which needs u to be a BnplLoginErrorBinding.
     */
    private fun bindAdapterDelegate(adapterDelegate: id.a_2<*, *>) {
        when (kind) {
            13 -> adapterDelegate.r(PaymentItemBinder(adapterDelegate, 11))
            else -> {
                adapterDelegate.r(PaymentItemBinder(adapterDelegate, 12))
                (adapterDelegate.u as BnplLoginErrorBinding).smallText.setOnClickListener(ClickListener(adapterDelegate, 3))
            }
        }
    }

    /**
     * Kinds 3 to 5 all pass the Button class name to o and differ only in their booleans: kind 3
     * gives y false and t true, kind 4 gives both false, and kind 5 gives both true. Kind 6 takes
     * the else branch.
     */
    private fun configureAccessibility(info: p_2) {
        when (kind) {
            3 -> {
                info.o(android.widget.Button::class.java.name)
                info.y(false)
                info.t(true)
            }
            4 -> {
                info.o(android.widget.Button::class.java.name)
                info.y(false)
                info.t(false)
            }
            5 -> {
                info.o(android.widget.Button::class.java.name)
                info.y(true)
                info.t(true)
            }
            else -> {
                info.k(u2.j_2.g)
                info.p(false)
            }
        }
    }
}
