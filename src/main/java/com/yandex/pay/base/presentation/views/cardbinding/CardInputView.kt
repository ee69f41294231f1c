/*
 * Wraps the card number, expiry date and CVV inputs plus an NFC icon in one view that can animate
 * between an expanded and a collapsed constraint layout. collapse and expand swap constraint sets
 * on the inflated inner layout and start an automatic transition; a flag makes repeated calls do
 * nothing. The NFC icon shows only when the caller asked for it and the view is expanded, and that
 * request is stored so expand can restore it. The other methods pass card details, input mode, IME
 * handling and locking on to the child inputs.
 */
package com.yandex.pay.base.presentation.views.cardbinding

import addcard.ClickActionListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cardinput2.CardInputDetails
import constraints.ConstraintSetHolder
import io.lorlavex.acrostretch.R
import text.TextMasking
import androidx.transition.AutoTransition as DefaultTransition
import androidx.transition.TransitionManager as TransitionStarter
import viewbinding.ViewCardInputBinding
import views.ViewFinder

public class CardInputView public constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {

  private val binding: ViewCardInputBinding

  init {
    // Inflated without attaching and then added, so the layout's root ConstraintLayout becomes a
    // child of this view. That inner layout is the container whose constraints are swapped later.
    val view = LayoutInflater.from(context).inflate(R.layout.ypay_view_card_input, this, false)
    addView(view)
    val root = view as ConstraintLayout

    fun missingView(id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val cvv = ViewFinder.findChildViewById<CvvInput>(R.id.ypay_card_cvv_input, view)
      ?: missingView(R.id.ypay_card_cvv_input)
    val expirationDate = ViewFinder.findChildViewById<ExpirationDateInput>(R.id.ypay_card_expiration_date_input, view)
      ?: missingView(R.id.ypay_card_expiration_date_input)
    val cardNumber = ViewFinder.findChildViewById<CardNumberInput>(R.id.ypay_card_number_input, view)
      ?: missingView(R.id.ypay_card_number_input)
    val nfcIcon = ViewFinder.findChildViewById<ImageView>(R.id.ypay_nfc_icon, view)
      ?: missingView(R.id.ypay_nfc_icon)
    binding = ViewCardInputBinding(root, root, cvv, expirationDate, cardNumber, nfcIcon, 1)
  }

  /**
   * The expanded set is read from the same layout that was inflated, and the collapsed set from a
   * second layout resource.
   */
  private val expandedConstraints = ConstraintSetHolder().apply {
    load(R.layout.ypay_view_card_input, context)
  }

  private val collapsedConstraints = ConstraintSetHolder().apply {
    load(R.layout.ypay_view_card_input_collapsed_card_number, context)
  }

  /**
   * The platform's long animation time in milliseconds, used for both directions.
   */
  private val animationDuration = resources.getInteger(
    android.R.integer.config_longAnimTime
  ).toLong()

  private var expanded = true

  public val cardNumberInput: CardNumberInput = binding.ypayCardNumberInput

  public val cardExpirationDateInput: ExpirationDateInput = binding.ypayCardExpirationDateInput

  public val cardCvvInput: CvvInput = binding.ypayCardCvvInput

  init {
    // Hidden until setNfcIconState asks for it, which matches iconVisible starting as false.
    binding.ypayNfcIcon.visibility = View.GONE
  }

  public fun focusCardNumberInput() {
    val panInput = cardNumberInput.binding.ypayPanInputText
    panInput.requestFocus()
    // Opens the soft keyboard once the focused field is laid out
    panInput.post {
      val inputMethodManager =
        panInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
      inputMethodManager?.showSoftInput(panInput, 0)
    }
  }

  public fun collapse() {
    if (!expanded) return

    expanded = false

    val constraintContainer = binding.root
    // Collapsing always hides the NFC icon, whatever iconVisible says.
    collapsedConstraints.applyTo(constraintContainer)
    binding.ypayNfcIcon.visibility = View.GONE

    TransitionStarter.beginDelayedTransition(
      constraintContainer,
      DefaultTransition().apply {
        duration = animationDuration
      }
    )
  }

  public fun expand() {
    if (expanded) return

    expanded = true

    val constraintContainer = binding.root
    expandedConstraints.applyTo(constraintContainer)
    // Brings the icon back only if the last setNfcIconState call asked for it.
    binding.ypayNfcIcon.visibility = if (iconVisible) {
      View.VISIBLE
    } else {
      View.GONE
    }

    TransitionStarter.beginDelayedTransition(
      constraintContainer,
      DefaultTransition().apply {
        duration = animationDuration
      }
    )
  }

  public fun setCardDetails(details: CardInputDetails) {
    // Shows a masked form of the card number from details. The cursor then moves after the pan
    // field's current text. The network image becomes the start drawable of both the plain and
    // masked pan fields, with no top, end or bottom drawable.
    cardNumberInput.setTextFieldValueMasked(
      "%s".format(TextMasking.masked(details.cardNumberField.cardNumber))
    )
    cardNumberInput.binding.apply {
      ypayPanInputText.text?.let { ypayPanInputText.setSelection(it.length) }
      ypayPanInputText.setCompoundDrawablesRelativeWithIntrinsicBounds(
        details.networkImageRes,
        0,
        0,
        0
      )
      ypayPanInputTextMasked.setCompoundDrawablesRelativeWithIntrinsicBounds(
        details.networkImageRes,
        0,
        0,
        0
      )
    }
  }

  /**
   * Only switches which pan field is visible; it does not touch the constraint sets or the
   * expanded flag.
   */
  public fun setInputMode(state: InputMode) {
    when (state) {
      InputMode.EXPANDED -> {
        ViewFinder.show(cardNumberInput.binding.ypayPanInputText)
        ViewFinder.hide(cardNumberInput.binding.ypayPanInputTextMasked)
      }

      InputMode.COLLAPSED -> {
        ViewFinder.hide(cardNumberInput.binding.ypayPanInputText)
        ViewFinder.show(cardNumberInput.binding.ypayPanInputTextMasked)
      }
    }
  }

  /**
   * Each field gets its own ClickActionListener, built with the same arguments and calling the
   * same callback.
   */
  public fun setOnImeActionListener(onDoneListener: () -> Unit) {
    cardNumberInput.binding.ypayPanInputText.setOnEditorActionListener(
      ClickActionListener(3, onDoneListener)
    )
    cardExpirationDateInput.binding.ypayExpirationDateInputText
      .setOnEditorActionListener(ClickActionListener(3, onDoneListener))
    cardCvvInput.binding.ypayCvnInputText.setOnEditorActionListener(
      ClickActionListener(3, onDoneListener)
    )
  }

  private var iconVisible = false

  /**
   * Each call replaces the icon's previous click listener.
   */
  public fun setNfcIconState(visible: Boolean, action: () -> Unit) {
    binding.ypayNfcIcon.visibility = if (visible && expanded) {
      View.VISIBLE
    } else {
      View.GONE
    }
    iconVisible = visible
    binding.ypayNfcIcon.setOnClickListener { action.invoke() }
  }

  public fun setLocked(locked: Boolean) {
    cardNumberInput.setLocked(locked)
    cardCvvInput.setLocked(locked)
    cardExpirationDateInput.setLocked(locked)
  }

  private companion object {

    private val defaultCode = 0
  }
}
