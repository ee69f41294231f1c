/*
 * A single function class whose behaviour is picked by the integer kind given to its constructor.
 * invoke casts its argument to the type that kind expects and returns a value for it, or Unit
 * where the kind only has side effects. Kinds cover a nav option setting, view tree lookups,
 * gesture checks, constant empty states, state reducers, and inflate and bind steps for adapter
 * items. The helpers inflate, reduceFlag, reduceState and bindItem each serve a group of kinds,
 * and some of them read kind again to tell the group's members apart. An argument of the wrong
 * type for the kind fails at the cast with a ClassCastException.
 */
package app.navigation4

import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavOptionsBuilder
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterDelegateKViewBinding
import app.gesture.GestureDefaults
import app.gesture.GestureState
import app.payment.delegates.ClickListener
import app.payment.delegates.PaymentItemBinder
import app.viewbinding.ConstraintTextBinding
import app.contact.EditContactUiState
import app.contact.IdleSavingState
import app.flow3.StateContext
import app.contact.LoadingSavingState
import app.contact.copy
import loading.LoadingState
import mapping.MappedItem
import model.contact.ContactInfo
import model.contact.NoFields
import model.contact.State
import model.contact.NoneValue
import preferences.Settings
import preferences.SettingsInput
import settings.EmptySettingsState
import settings.SettingsState
import cards.CardsState
import cards.EmptyCards
import networkstatus.NetworkSnackBarState
import states.StateChecks
import views.ViewReference
import io.lorlavex.acrostretch.R.id as ResourceIds
import io.lorlavex.acrostretch.R.string as ResourceStrings

public class LambdaDispatcher(private val kind: kotlin.Int) : (kotlin.Any?) -> kotlin.Any?
{
    /**
     * Shared by kinds 17, 19, 21, 23 and 25, which all inflate from the parent's context.
     */
    fun inflate(parent: android.view.ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

    /**
     * Kind 15 yields NetworkSnackBarState(true) and kind 16 yields false. The incoming state is
     * only type-checked, so the result never depends on it.
     */
    fun reduceFlag(notificationsDisabled: StateContext): NetworkSnackBarState
    {
        notificationsDisabled.state as NetworkSnackBarState
        return NetworkSnackBarState(kind == 15)
    }

    /**
     * Kind 27 sets savingState to LoadingSavingState and kind 28 sets it to the idle instance. The
     * rest of the EditContactUiState is kept through copy.
     */
    fun reduceState(notificationsDisabled: StateContext): EditContactUiState
    {
        val idleSavingState =
            if (kind == 27) LoadingSavingState else app.contact.IdleSavingState.instance
        return (notificationsDisabled.state as EditContactUiState).copy(savingState = idleSavingState)
    }

    /**
     * Kind 18 sets a click listener on the binding root and passes the container and the Button
     * class to d_2.c1. Kind 20 binds a PaymentItemBinder. Kinds 22, 24 and 26 reach neither branch
     * and do nothing.
     */
    fun bindItem(adapterDelegateViewBinding: AdapterDelegateKViewBinding<*, *>)
    {
        if (kind == 18)
        {
            val binding = adapterDelegateViewBinding.binding as ConstraintTextBinding
            binding.root.setOnClickListener((ClickListener(adapterDelegateViewBinding, 0)))
            val constraintLayout: ConstraintLayout = binding.container
            com.bumptech.glide.d_2.c1(
                constraintLayout,
                Button::class.java
            )
        }
        else
        {
            if (kind == 20)
            {
                adapterDelegateViewBinding.bind(PaymentItemBinder(adapterDelegateViewBinding, 1))
            }
        }
    }

    public override fun invoke(
        p1: kotlin.Any?
    ): kotlin.Any?
    {
        return when (kind)
        {
            0 ->
            {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.launchSingleTop = true
                kotlin.Unit
            }
            1 ->
            {
                val view = p1 as View
                val parentView = view.parent
                // Yields null when the view has no parent or the parent is not a View.
                parentView as? View
            }

            2 ->
            {
                val view = p1 as View
                val tag = view
                    .getTag(R.id.view_tree_saved_state_registry_owner)
                // Yields null when the view has no saved-state owner tag or the tag holds another
                // type.
                tag as? SavedStateRegistryOwner
            }

            3 -> p1 as MappedItem
            4 ->
            {
                val it = p1 as ViewReference
                val target = it.view()
                val child = it.view()
                // Records the child's position in its parent under original_index_in_parent, or -1
                // when the child has no parent. The tag is set on the view returned by the first
                // view() call.
                val targetParent = child.parent
                target
                    .setTag(
                        ResourceIds.original_index_in_parent,
                        if (targetParent == null) -1 else (targetParent as ViewGroup).indexOfChild(
                            child
                        )
                    )
                kotlin.Unit
            }
            5 ->
            {
                val it = (p1 as GestureState)
                !it.consumed
            }
            6 ->
            {
                val it = p1 as GestureState
                val point: PointF = GestureDefaults.defaultPoint
                // Kind 6 is true only when StateChecks.isValid accepts the gesture's state and the
                // gesture is not yet consumed.
                if (!StateChecks.isValid(it.state) || it.consumed) false else true
            }
            // Kinds 7 to 13 type-check their argument and ignore it, returning a fixed default or
            // empty value.
            7, 10 ->
            {
                val it = p1 as SettingsInput
                Settings
            }
            8, 12 ->
            {
                val it = p1 as ContactInfo
                NoneValue.INSTANCE
            }
            9 ->
            {
                val it = p1 as State
                NoFields.INSTANCE
            }
            11 ->
            {
                val it = p1 as CardsState
                EmptyCards.INSTANCE
            }
            13 ->
            {
                val it = p1 as SettingsState
                EmptySettingsState.INSTANCE
            }
            14 ->
            {
                // Kind 14 accepts null, since the cast is to a nullable Void, and simply returns
                // Unit.
                val it = p1 as Void?
                kotlin.Unit
            }
            15, 16 -> reduceFlag(p1 as StateContext)
            // These kinds return a LayoutInflater rather than a view.
            17, 19, 21, 23, 25 -> inflate(p1 as android.view.ViewGroup)
            18, 20, 22, 24, 26 ->
            {
                // Binding kinds return Unit after bindItem has picked its branch by kind.
                bindItem(p1 as AdapterDelegateKViewBinding<*, *>)
                kotlin.Unit
            }
            27, 28 -> reduceState(p1 as StateContext)
            else ->
            {
                // Any kind above 28 passes the current LoadingState to LoadingState.copy together
                // with the add-card loading title and subtitle string ids.
                val loadingState = p1 as StateContext
                var state = loadingState.state as LoadingState
                LoadingState.copy(state,
                    ResourceStrings.ypay_add_card_loading_title,
                    ResourceStrings.ypay_loading_subtitle, null, 4
                )
            }
        }
    }
    /** The instances callers read, by kind: the adapter items' inflaters and binders (A..E in kind order), the edit-contact form's saving reducers, the cleared default card, the emptied billing contacts and the snack bar's side-effect sink. */
    companion object {
        @JvmField val INFLATE_A = LambdaDispatcher(17)
        @JvmField val BIND_A = LambdaDispatcher(18)
        @JvmField val INFLATE_B = LambdaDispatcher(19)
        @JvmField val BIND_B = LambdaDispatcher(20)
        @JvmField val INFLATE_C = LambdaDispatcher(21)
        @JvmField val BIND_C = LambdaDispatcher(22)
        @JvmField val INFLATE_D = LambdaDispatcher(23)
        @JvmField val BIND_D = LambdaDispatcher(24)
        @JvmField val INFLATE_E = LambdaDispatcher(25)
        @JvmField val BIND_E = LambdaDispatcher(26)
        @JvmField val REDUCE_STATE_A = LambdaDispatcher(27)
        @JvmField val REDUCE_STATE_B = LambdaDispatcher(28)
        @JvmField val STATE_IGNORE = LambdaDispatcher(11)
        @JvmField val SCOPE_NOOP = LambdaDispatcher(8)
        @JvmField val INSTANCE = LambdaDispatcher(14)
    }
}
