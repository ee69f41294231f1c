/*
 * Provides a contact input field with a floating hint, a clear button and an error line, laid out
 * by one of two constraint sets chosen by whether the text is empty. Construction reads the input
 * type and hint from XML attributes, wires clicks to focus the field and open the keyboard, and
 * forwards every text change to fieldHandler. render is the single path that pushes an
 * EditTextState into the views. It writes the text only when it differs, stores the state, picks
 * the constraint set and hint style, toggles the clear button and error line, and starts a short
 * transition. Focus changes re-render the stored state so the clear button follows focus.
 */
package com.yandex.pay.base.presentation.views.contact

import accessibility.AccessibilityDelegates
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import androidx.core.widget.addTextChangedListener
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import constraints.ConstraintSetHolder
import app.editor.ContactInputType
import app.editor.EditTextErrorState
import app.editor.EditTextState
import app.editor.ErrorState
import app.editor.NoErrorState
import io.lorlavex.acrostretch.R
import io.lorlavex.acrostretch.R.id as ResourceIds
import mask.InputMask
import masking.parseMask
import views.ViewFinder as ViewUtils
import viewbinding.ContactEditTextBinding
import watcher.MaskWatcher

class ContactEditText(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0, 0) {

    // Inflates the layout and binds its views, failing on the first missing one.
    @JvmField
    val binding: ContactEditTextBinding = run {
        // Inflated without attaching and then added by hand, so the inflated view itself is the
        // ConstraintLayout that the binding holds and that render applies constraint sets to.
        val view = LayoutInflater.from(context).inflate(R.layout.ypay_view_contact_field_input_empty, this, false)
        addView(view)
        val layout = view as ConstraintLayout
        var missingId = ResourceIds.horizontal_guideline
        val guideline = ViewUtils.findChildViewById(ResourceIds.horizontal_guideline, view) as Space?
        if (guideline != null) {
            missingId = ResourceIds.ypay_clear_indicator
            val clearIndicator = ViewUtils.findChildViewById(ResourceIds.ypay_clear_indicator, view) as ImageView?
            if (clearIndicator != null) {
                missingId = ResourceIds.ypay_edit_text_background
                val background = ViewUtils.findChildViewById<View>(ResourceIds.ypay_edit_text_background, view)
                if (background != null) {
                    missingId = ResourceIds.ypay_input_error
                    val inputError = ViewUtils.findChildViewById(ResourceIds.ypay_input_error, view) as TextView?
                    if (inputError != null) {
                        missingId = ResourceIds.ypay_input_hint
                        val inputHint = ViewUtils.findChildViewById(ResourceIds.ypay_input_hint, view) as TextView?
                        if (inputHint != null) {
                            missingId = ResourceIds.ypay_input_text
                            val inputText = ViewUtils.findChildViewById(ResourceIds.ypay_input_text, view) as EditText?
                            if (inputText != null) {
                                // The same layout is passed as both the binding's root and its
                                // ConstraintLayout field; render applies the constraint sets to
                                // that root.
                                return@run ContactEditTextBinding(
                                    layout,
                                    layout,
                                    guideline,
                                    clearIndicator,
                                    background,
                                    inputError,
                                    inputHint,
                                    inputText,
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Both constraint sets are loaded from layout resources once, so render only swaps constraints
     * on the existing views instead of inflating again.
     */
    private val emptyConstraints = ConstraintSetHolder().apply {
        load(R.layout.ypay_view_contact_field_input_empty, context)
    }
    private val notEmptyConstraints = ConstraintSetHolder().apply {
        load(R.layout.ypay_view_contact_field_input_not_empty, context)
    }

    /**
     * Holds the last state given to render, which the focus listener re-renders; it starts as
     * empty text with no error.
     */
    private var state: EditTextState = EditTextState("", NoErrorState.INSTANCE)

    /**
     * True while the text field has focus; render shows the clear button only when this is true
     * and the text is non-empty.
     */
    var clearEnabled: Boolean = false

    /**
     * Handler for the field's text changes.
     */
    var fieldHandler: ((String) -> Unit)? = null

    init {
        setupInputType(attrs)
        setupHint(attrs)
        binding.root.setOnClickListener { showKeyboard() }
        // Setting empty text fires the text watcher added below, so fieldHandler receives an empty
        // string.
        binding.ypayClearIndicator.setOnClickListener { binding.ypayInputText.setText("") }
        binding.ypayInputHint.setOnClickListener { showKeyboard() }
        com.bumptech.glide.d_2.d1(binding.ypayInputHint, AccessibilityDelegates.ButtonEnabledUncheckedDelegate)
        binding.ypayInputText.setOnFocusChangeListener { _, hasFocus: Boolean ->
            clearEnabled = hasFocus
            render(state)
        }
        binding.ypayInputText.clearAnimation()
        // Next is the default keyboard action; setDoneAction can switch it to Done later.
        binding.ypayInputText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_NEXT
        binding.ypayInputText.addTextChangedListener(
            afterTextChanged = { fieldHandler?.invoke(it.toString()) }
        )
    }

    private fun setupErrorState(errorState: EditTextErrorState) {
        when (errorState) {
            is ErrorState -> {
                ViewUtils.show(binding.ypayInputError)
                binding.ypayInputHint.setTextColor(context.getColor(R.color.ypay_text_negative))
                binding.ypayInputError.text = errorState.description
            }

            is NoErrorState -> {
                ViewUtils.hide(binding.ypayInputError)
                binding.ypayInputHint.setTextColor(context.getColor(R.color.ypay_text_secondary))
                binding.ypayInputError.text = ""
            }
        }
    }

    private fun setupInputType(
        attrs: AttributeSet?
    ) {
        // Index 1 of the ContactEditText styleable selects the input type; when the attribute is
        // absent, DEFAULT_VALUE 0 is read instead.
        val typeIndex = context.obtainStyledAttributes(attrs, R.styleable.ContactEditText, 0, 0).use { typedArray ->
            typedArray.getInt(1, DEFAULT_VALUE)
        }
        // The number is used as a position in the enum's values, and a position past the last
        // value falls back to TEXT instead of throwing.
        val type = ContactInputType
            .values()
            .getOrNull(typeIndex) ?: ContactInputType.TEXT

        when (type) {
            ContactInputType.TEXT -> binding.ypayInputText.inputType =
                InputType.TYPE_CLASS_TEXT

            ContactInputType.PHONE -> {
                val format = "+_ ___ ___ __ __"
                binding.ypayInputText.inputType = InputType.TYPE_CLASS_PHONE

                val mask = InputMask(format.parseMask(), false)
                // Autocomplete is set just before the check below, so that branch always sets
                // showEmptySlots to false.
                mask.autocomplete = true
                val slots = mask.slots
                // The empty-slot flag follows autocomplete only while the head slot holds no value.
                if (slots.isEmpty() || !slots.head.hasValue()) {
                    mask.showEmptySlots = !mask.autocomplete
                }
                // Only PHONE installs a mask watcher; TEXT and EMAIL keep a plain input type with
                // no formatting.
                MaskWatcher(mask).install(binding.ypayInputText)
            }

            ContactInputType.EMAIL -> binding.ypayInputText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

    /**
     * Popup soft keyboard.
     */
    fun showKeyboard() {
        binding.ypayInputText.run {
            requestFocus()
            // Puts the cursor after the existing text, so typing continues at the end.
            binding.ypayInputText.setSelection(text.length)
        }
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(binding.ypayInputText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun render(state: EditTextState) {
        val inputValue = binding.ypayInputText.text.toString()
        // Skipping an equal value keeps text just typed by the user from being set again, which
        // would re-fire the watcher and fieldHandler.
        if (state.text != inputValue) {
            binding.ypayInputText.setText(state.text)
        }
        this.state = state

        val isNotEmpty = state.text.isNotEmpty()

        val inputHint = binding.ypayInputHint
        if (isNotEmpty) {
            notEmptyConstraints.applyTo(binding.root)
            inputHint.setTextAppearance(R.style.YPayTextAppearance_Text_S_Secondary)
        } else {
            emptyConstraints.applyTo(binding.root)
            inputHint.setTextAppearance(R.style.YPayTextAppearance_Text_M_Secondary)
        }

        // Both conditions are needed. For example, non-empty text in an unfocused field leaves the
        // clear button hidden, and it appears once focus arrives and render runs again.
        val clearIndicatorVisible = state.text.isNotEmpty()
        val clearIndicator = binding.ypayClearIndicator
        if (clearIndicatorVisible && clearEnabled) {
            ViewUtils.show(clearIndicator)
        } else {
            ViewUtils.hide(clearIndicator)
        }

        setupErrorState(state.errorState)

        val transition = AutoTransition().apply {
            duration = 150L
        }
        // Starts a 150 ms AutoTransition on the root; it runs after the view changes above have
        // already been made.
        TransitionManager.beginDelayedTransition(binding.root, transition)
    }

    /**
     * Creates hint from resources.
     * It is [TextView].text placeholder.
     */
    private fun setupHint(attrs: AttributeSet?) {
        val hint: String? = context.obtainStyledAttributes(attrs, R.styleable.ContactEditText, 0, 0).use { typedArray ->
            typedArray.getString(0)
        }
        // A missing hint attribute yields null, which becomes an empty hint and an empty content
        // description.
        binding.ypayInputHint.text = hint ?: ""
        // The content description repeats the hint text for accessibility services.
        binding.ypayInputHint.contentDescription = hint ?: ""
    }

    /**
     * Set the done action for current keyboard.
     * @param value true - done, false - next
     */
    fun setDoneAction(value: Boolean) {
        binding.ypayInputText.imeOptions = if (value) {
            EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
        } else {
            EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_NEXT
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
