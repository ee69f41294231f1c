/*
 * Renders the payment sheet from an MVI screen state and turns one-off side effects into an error
 * message or a sheet dismissal. Each renderState call pushes the user avatar, the summary row, a
 * rebuilt payment method list, the list lock and the bottom button text and state into the views
 * reached through the binding. The list adapter outlives the view: onViewCreated attaches it to
 * the new RecyclerView and onDestroyView detaches it. Subclasses supply the view model, callbacks
 * and coordinator and react to summary updates, dismissal and pay clicks; pay and billing contact
 * results come back through a fragment result listener.
 */
package app.payment.ui

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.addcard.ProceedAction
import app.cards.UserCardInfo
import app.cards.AltaRaContract
import app.cards.UserCardContract
import app.contact.ParcelableMarker
import app.flow2.ScreenState
import app.flow2.TokenCheckoutViewModel
import app.items.AddPaymentMethodList
import app.items.ContentActionsHandlerList
import app.items.DefaultPaymentsItems
import app.items.DefaultAltaRa
import app.items.EmptyPaymentsItem
import app.nfc2.ResultOrBindingFunction
import app.parcel.ParcelableState
import app.store2.MviFragment
import callback.CardInputCallback
import callback.CoordinatorCallback
import androidx.fragment.app.setFragmentResultListener
import app.summary.SummaryItemStateView
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import links.LinkAnnotation
import money.formatAmount
import views.ViewFinder
import io.lorlavex.acrostretch.R
import java.util.Currency
import mainbutton.ButtonState
import mainbutton.MainButtonState
import mainbutton.MainButtonViewState
import altara.AltaRaStateView

public abstract class PaymentFragment2<STATE : ScreenState>
        : MviFragment<STATE, PaymentState>(R.layout.ypay_fragment_payment) {

    /**
     * The delegate is given PaymentBindingFactory, so a layout that lacks any required id fails
     * with NullPointerException when the factory runs.
     */
    internal val binding by d_2.v1(this, PaymentBindingFactory)

    protected abstract val paymentViewModel: TokenCheckoutViewModel

    protected abstract val actions: CardInputCallback

    protected abstract val coordinator: CoordinatorCallback

    // Whether the payment list is currently dimmed and blocked for touches.
    private var isListLocked = false

    /**
     * EmptyPaymentState is matched by type and passes the payment error text and root view to a
     * helper, EmptyStateObject.INSTANCE is matched by equality and closes the sheet, and any other
     * side effect is ignored.
     */
    override fun handleSideEffect(sideEffect: PaymentState) = when (sideEffect) {
        is EmptyPaymentState -> {
            e_2.H1(this, binding.root, getString(R.string.ypay_payment_error))
        }

        EmptyStateObject.INSTANCE -> onSheetDismissed()

        else -> Unit
    }

    override fun renderState(state: STATE) {
        with(state.userState) {
            var avatarDrawable = avatar
            // A null avatar falls back to the placeholder drawable, resolved against the current
            // context theme.
            if (avatarDrawable == null) {
                avatarDrawable = ResourcesCompat.getDrawable(
                    resources, R.drawable.ypay_ic_avatar_placeholder, requireContext().theme
                )
            }

            binding.ypayAvatar.setImageDrawable(avatarDrawable)
            binding.ypayAvatar.clipToOutline = true

            // With an empty name the content description is left as it was, not cleared.
            if (name.isNotEmpty()) {
                val correctName = getString(R.string.ypay_accessibility_user_account_format, name)
                binding.ypayAvatarHandler.contentDescription = correctName
            }
        }

        val bottomBarState = state.bottomBarState
        // Only the PROGRESS button state counts as disabled here; the flag hides the avatar
        // handler and is copied into the summary state.
        val isEnabled = bottomBarState.buttonState != PaymentButtonState.PROGRESS

        ViewFinder.setVisible(binding.ypayAvatarHandler, isEnabled)

        with(state.contentState) {

            when (stateView) {
                StateView.Items -> {
                    with(binding.ypaySummaryView) {
                        this.state = SummaryItemStateView.`copy$default`(summaryState, 0, isEnabled, 0x2F)
                        setOnClickListener { coordinator.toOrderSummary() }
                    }

                    listAdapter.submitList(buildList {
                        // Copying into a local val lets the `is CardSelection` check smart-cast so
                        // cardId can be read.
                        val selectedPaymentMethod = selectedPaymentMethod

                        // The optional entry goes first, and only when present; it is marked
                        // selected when the selection equals PrimaryCardSelection.
                        altaRa?.let { altaRa ->
                            add(DefaultAltaRa(
                                AltaRaContract(
                                    AltaRaStateView(
                                        altaRa,
                                        selectedPaymentMethod == PrimaryCardSelection
                                    )
                                )
                            ))
                        }

                        // All cards go into one list item; with a CardSelection for cardId 7 and
                        // cards 3 and 7, card 7 gets SELECTED and card 3 UNSELECTED.
                        add(DefaultPaymentsItems(ArrayList(cards.map { item ->
                            val selection = if (selectedPaymentMethod is CardSelection &&
                                selectedPaymentMethod.cardId == (item as UserCardInfo).cardId
                            ) {
                                CardSelectionState.SELECTED
                            } else {
                                CardSelectionState.UNSELECTED
                            }
                            UserCardContract(item as UserCardInfo, selection)
                        })))

                        add(AddPaymentMethodList(selectedPaymentMethod == AddCardSelection))
                    })

                    // Called only on the Items path, after the new list has been submitted.
                    onSummaryUpdated()
                }
                // The empty state resets the summary to the EMPTY summary state, disabled with no
                // click handler, and hides the avatar whatever isEnabled was.
                StateView.Empty -> {
                    binding.ypaySummaryView.state = SummaryItemStateView.`copy$default`(
                        binding.ypaySummaryView.state, SummaryItemStateView.EMPTY.summaryState, false, 0x2E
                    )
                    binding.ypaySummaryView.setOnClickListener(null)
                    ViewFinder.setVisible(binding.ypayAvatarHandler, false)
                    listAdapter.submitList(listOf(EmptyPaymentsItem.EMPTY))
                }
            }
        }

        // The list is locked while payment is in progress and when no card is connected; DISABLED
        // and ENABLED leave it usable.
        val lockList = when (bottomBarState.buttonState) {
            PaymentButtonState.DISABLED -> false
            PaymentButtonState.PROGRESS, PaymentButtonState.DISABLED_NO_CARD_CONNECTED -> true
            PaymentButtonState.ENABLED -> false
            else -> throw NoWhenBranchMatchedException()
        }

        // Acting only on a change keeps TouchBlocker from being added twice to the same
        // RecyclerView; a locked list is shown at 40 percent opacity.
        if (isListLocked != lockList) {
            val recycler = binding.ypayRecycler
            recycler.alpha = if (lockList) 0.4f else 1.0f
            if (lockList) {
                recycler.addOnItemTouchListener(TouchBlocker)
            } else {
                recycler.removeOnItemTouchListener(TouchBlocker)
            }
            isListLocked = lockList
        }
        binding.ypayRecycler.isClickable = false

        with(bottomBarState) {
            binding.ypayBottomBar.run {
                // Both pay variants put the formatted order total into the button title; CONTINUE
                // and PROGRESS use fixed strings.
                when (buttonClickText) {
                    ButtonClickText.PAY, ButtonClickText.PAY_WITH_REBIND -> {
                        mainButtonState = MainButtonState.copy(
                            mainButtonState, null, null, getString(
                                R.string.ypay_payment_button_title_with_amount,
                                formatSummaryAmount(state)
                            ), 11
                        )
                    }
                    ButtonClickText.CONTINUE -> {
                        mainButtonState = MainButtonState.copy(
                            mainButtonState, null, null, getString(R.string.ypay_continue), 11
                        )
                    }
                    ButtonClickText.PROGRESS -> {
                        mainButtonState = MainButtonState.copy(
                            mainButtonState, null, null, getString(R.string.ypay_payment_button_title_loading), 11
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }


                // Both split variants show the same agreement text.
                val licenseAgreementText = when (legalTextType) {
                    LegalTextType.CARD -> R.string.ypay_license_agreement_text_card
                    LegalTextType.DEFAULT_SPLIT_FOR_YANDEX_ID -> R.string.ypay_license_agreement_text_default_split
                    LegalTextType.DEFAULT_SPLIT_FOR_THIRD_PARTY_USERS -> R.string.ypay_license_agreement_text_default_split
                    LegalTextType.SBP -> R.string.ypay_license_agreement_text_sbp
                    else -> throw NoWhenBranchMatchedException()
                }

                // ENABLED becomes a clickable button only when hasConnections is true; both
                // disabled states map to DISABLED and PROGRESS maps to LOADING.
                val buttonState = when (buttonState) {
                    PaymentButtonState.DISABLED -> ButtonState.DISABLED
                    PaymentButtonState.PROGRESS -> ButtonState.LOADING
                    PaymentButtonState.DISABLED_NO_CARD_CONNECTED -> ButtonState.DISABLED
                    PaymentButtonState.ENABLED ->
                        if (hasConnections) ButtonState.ENABLED else ButtonState.DISABLED
                    else -> throw NoWhenBranchMatchedException()
                }

                bindState(
                    MainButtonViewState(
                        licenseAgreementText, isPlusViewVisible, buttonState, plusPointsState
                    )
                )
            }
        }

    }

    /**
     * Created on first access and kept for the fragment's lifetime, so the same adapter and its
     * items are reused when the view is recreated.
     */
    private val listAdapter: ContentActionsHandlerList by lazy(LazyThreadSafetyMode.NONE) {
        ContentActionsHandlerList(paymentViewModel)
    }

    /**
     * Detaching the adapter stops it from holding on to the destroyed RecyclerView. Resetting the
     * flag matches the fresh, unlocked RecyclerView of the next view, so the next render applies
     * the lock again if needed.
     */
    override fun onDestroyView() {
        binding.ypayRecycler.adapter = null
        isListLocked = false
        super.onDestroyView()
    }

    abstract fun onSummaryUpdated()

    abstract fun onSheetDismissed()

    abstract fun onPaymentResult()


    abstract fun onPayClicked()


    /**
     * Each time the fragment resumes, accessibility focus moves to the logo and a selection event
     * is sent from it.
     */
    override fun onResume() {
        super.onResume()
        binding.ypayLogo.run {
            performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            d_2.c1(ypayLogo, View::class.java)
            val adapter = listAdapter
            ypayRecycler.adapter = adapter
            ypayRecycler.applyDefaultSettings()
            // A new decoration is added for each created view, so decorations do not pile up on
            // one RecyclerView.
            ypayRecycler.addItemDecoration(SpacingDecoration(this@PaymentFragment2, 0))
            ypayAvatarHandler.setOnClickListener {
                coordinator.relogin()
            }
            // The node is reported as a Button, and its click action is labelled with the relogin
            // text.
            d_2.d1(ypayAvatarHandler) { info ->
                info.className = Button::class.java.name
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    getString(R.string.ypay_accessibility_user_account_relogin)
                ))
            }
            ypayPaymentBackButton.setOnClickListener { coordinator.exitSdk() }
            // Plus points clicks call actions.clear, and annotation clicks forward the clicked
            // link wrapped in LinkAnnotation.
            ypayBottomBar.onPlusPointsViewClick = actions::clear
            ypayBottomBar.onAnnotationClick = { actions.setState(LinkAnnotation(it.link)) }
        }

        // A ProceedAction result starts payment and a ParcelableMarker reloads billing contacts;
        // other ParcelableState values are ignored, and a result of any other type throws
        // ClassCastException.
        val resultListener = ResultOrBindingFunction(3) { result ->
            when (result as ParcelableState) {
                is ProceedAction -> onPayClicked()
                is ParcelableMarker -> paymentViewModel.observeBillingContacts()
            }
        }
        setFragmentResultListener("REQUEST_KEY") { key, bundle -> resultListener(key, bundle) }
    }

    /**
     * The currency code is turned into a java.util.Currency, so a code such as "RUB" resolves and
     * an unknown code makes Currency.getInstance throw IllegalArgumentException before any
     * formatting.
     */
    private fun formatSummaryAmount(state: ScreenState): String {
        val summaryAmount =
            state.contentState.summaryState
        val currency = Currency.getInstance(summaryAmount.currencyCode.toString())

        return formatAmount(
            currency, d_2.i0(requireContext()), summaryAmount.orderSum, withoutZeroPenny = false
        )
    }
}
