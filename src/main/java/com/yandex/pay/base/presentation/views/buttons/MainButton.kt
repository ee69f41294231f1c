/*
 * Shows a payment button whose look follows a MainButtonState. The state setter recolors the
 * title, sets the enabled and clickable flags, adds or clears a shimmer foreground, and shows
 * either the container or the icon. It then fills the title and subline and sets elevation and
 * shadow color. Construction first binds four required children, then reads the size and title
 * attributes and assigns the state, so the setter runs against bound views. Elevation set from
 * outside is remembered and restored after DISABLED sets it to zero.
 */
package com.yandex.pay.base.presentation.views.buttons

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import display.ScreenMetrics
import drawables.AnimatedDrawable
import io.lorlavex.acrostretch.R
import mainbutton.ButtonOutlineProvider
import mainbutton.ButtonSize
import mainbutton.ButtonState
import mainbutton.MainButtonState
import mainbutton.copy
import app.viewbinding.ShimmerBinding
import views.ViewFinder

// The merged binding holds the layout's views under shared names.
private val ShimmerBinding.icon get() = imageView as ImageView
private val ShimmerBinding.ypayContainerMainbutton get() = containerView as LinearLayout
private val ShimmerBinding.ypayTitleSubtext get() = titleView as TextView
private val ShimmerBinding.ypayTitleText get() = subtitleView as TextView

public class MainButton public constructor(
  context: Context,
  attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0, 0) {

  private val binding: ShimmerBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.ypay_view_main_button, this)

    // A missing child stops construction with an exception that names its resource.
    fun missingView(id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    val icon = ViewFinder.findChildViewById<ImageView>(R.id.icon, this)
      ?: missingView(R.id.icon)
    val container = ViewFinder.findChildViewById<LinearLayout>(R.id.ypay_container_mainbutton, this)
      ?: missingView(R.id.ypay_container_mainbutton)
    val subtext = ViewFinder.findChildViewById<TextView>(R.id.ypay_title_subtext, this)
      ?: missingView(R.id.ypay_title_subtext)
    val titleText = ViewFinder.findChildViewById<TextView>(R.id.ypay_title_text, this)
      ?: missingView(R.id.ypay_title_text)
    binding = ShimmerBinding(this as View, icon, container, subtext, titleText, 6)
  }

  /**
   * Declared before the second init block, because that block's state assignment reads this field
   * through setElevatedEffectsForState.
   */
  private var elevation = super.getElevation()

  @Volatile
  public var state: MainButtonState = MainButtonState.DEFAULT
    set(value) {
      field = value

      when (value.buttonState) {
        ButtonState.ENABLED -> {
          binding.ypayTitleText.setTextColor(context.getColor(R.color.ypay_text_primary_inverted))
          isEnabled = true
          isClickable = true
          foreground = null
        }
        ButtonState.DISABLED -> {
          binding.ypayTitleText.setTextColor(context.getColor(R.color.ypay_text_quaternary))
          isEnabled = false
          isClickable = false
          foreground = null
        }
        // Keeps isEnabled from the previous state and only turns off clickability. Every LOADING
        // assignment builds and starts a new shimmer, even when the button is already loading.
        ButtonState.LOADING -> {
          binding.ypayTitleText.setTextColor(
            context.getColor(R.color.ypay_text_tertiary_inverted),
          )
          isClickable = false
          val d = AnimatedDrawable.create(R.drawable.ypay_bg_button_shimmer, context)

          foreground = d
          d.start()
        }
      }

      // The container and the icon are never shown together: SMALL shows only the container,
      // FULL only the icon.
      when (value.size) {
        ButtonSize.SMALL -> {
          ViewFinder.show(binding.ypayContainerMainbutton)
          ViewFinder.hide(binding.icon)
        }
        ButtonSize.FULL -> {
          ViewFinder.hide(binding.ypayContainerMainbutton)
          ViewFinder.show(binding.icon)
        }
      }

      binding.ypayTitleText.text = value.titleText

      // Null removes the subtext from layout, while an empty string keeps it visible but blank.
      val sublineText = value.sublineText
      if (sublineText == null) {
        binding.ypayTitleSubtext.visibility = View.GONE
      } else {
        binding.ypayTitleSubtext.text = sublineText
        binding.ypayTitleSubtext.visibility = View.VISIBLE
      }

      setElevatedEffectsForState(value.buttonState)
    }

  init {
    background = ViewFinder.getDrawable(R.drawable.ypay_box_bg_main_button, this)

    // Attribute index 1 is the title, and it falls back to an empty string when absent. The typed
    // array is recycled even if reading throws.
    val titleText: String = context.obtainStyledAttributes(
      attributeSet,
      R.styleable.MainButton,
      0,
      0
    ).run {
      try {
        getString(1)
      } finally {
        recycle()
      }
    } ?: ""
    val buttonSizeIndex = context.obtainStyledAttributes(
      attributeSet,
      R.styleable.MainButton,
      0,
      0
    ).run {
      try {
        getInt(0, 0)
      } finally {
        recycle()
      }
    }
    // Picks the enum by ordinal, so 0 is the first declared ButtonSize. A negative or too-large
    // index stops construction with an error.
    val size: ButtonSize = ButtonSize.values().getOrNull(buttonSizeIndex)
      ?: error("Unsupported size: $buttonSizeIndex")
    // Goes through the setter, so every rule above is applied once with the XML size and title and
    // with DEFAULT values for everything else.
    state = state.copy(
      size = size,
      titleText = titleText
    )
    clipToOutline = true
    outlineProvider = ButtonOutlineProvider(this)
  }

  /**
   * Remembers the requested elevation so ENABLED and LOADING can restore it after DISABLED sets it
   * to 0. The rest of the class calls super.setElevation so this value is not overwritten.
   */
  override fun setElevation(elevation: Float) {
    super.setElevation(elevation)
    this.elevation = elevation
  }

  /**
   * ENABLED and LOADING restore the remembered elevation with the primary shadow color. DISABLED
   * computes 0 * density, which is 0f on any screen (for example 0 * 3.0 = 0f).
   */
  private fun setElevatedEffectsForState(state: ButtonState) {
    when (state) {
      ButtonState.ENABLED -> {
        setElevationAndShadow(
          elevation = elevation,
          colorRes = R.color.ypay_button_primary_normal
        )
      }
      ButtonState.DISABLED -> {
        setElevationAndShadow(
          elevation = 0 * ScreenMetrics.displayMetrics.density,
          colorRes = R.color.ypay_button_disabled
        )
      }
      ButtonState.LOADING -> {
        setElevationAndShadow(
          elevation = elevation,
          colorRes = R.color.ypay_button_primary_normal
        )
      }
    }
  }

  /**
   * Shadow colors are only set on API 28 and above. Below that, elevation is forced to 0f, so no
   * elevation shadow is drawn. Both paths call super.setElevation, which leaves the remembered
   * value untouched.
   */
  public fun setElevationAndShadow(elevation: Float, @ColorRes colorRes: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      super.setElevation(elevation)
      outlineAmbientShadowColor = context.getColor(colorRes)
      outlineSpotShadowColor = context.getColor(colorRes)
    } else {
      super.setElevation(0f)
    }
  }

  /**
   * An unchanged state returns early, so a running shimmer keeps going. Otherwise only buttonState
   * is replaced, and the setter reapplies everything.
   */
  internal fun setButtonState(buttonState: ButtonState) {
    if (state.buttonState == buttonState) return
    this.state = state.copy(buttonState = buttonState)
  }
}
