/*
 * Shows a button with a title and a price whose enabled, clickable, shimmer and shadow look is
 * driven by a ButtonState. The title is read from the MainButton styleable at construction, and
 * the state starts as DISABLED. The second init block writes the title into the view and applies
 * that state once the bound views and the remembered elevation exist. setStateIfChanged is the
 * guarded way to change state, while applyState always reapplies.
 */
package com.yandex.pay.base.presentation.views.buttons

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import display.ScreenMetrics
import drawables.AnimatedDrawable
import io.lorlavex.acrostretch.R
import mainbutton.ButtonOutlineProvider
import mainbutton.ButtonState
import app.viewbinding.MultiRootBinding
import views.ViewFinder

public class MainButtonWithPrice public constructor(
  context: Context,
  attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0, 0) {

  private val binding: MultiRootBinding

  init {
    // Attaches the layout to this view. A missing price or title child stops construction with an
    // exception that names its resource.
    LayoutInflater.from(context).inflate(R.layout.ypay_view_main_button_with_price, this)

    fun missingView(id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    val priceView = ViewFinder.findChildViewById<TextView>(R.id.price, this)
      ?: missingView(R.id.price)
    val titleView = ViewFinder.findChildViewById<TextView>(R.id.title, this)
      ?: missingView(R.id.title)
    binding = MultiRootBinding(this, priceView, titleView, 4)
  }

  private var elevation: Float = super.getElevation()

  /**
   * Attribute index 1 goes straight into the backing field without running the setter, which is
   * why init copies it into the view. Null becomes an empty string.
   */
  public var title: String = context.obtainStyledAttributes(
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
    set(value) {
      if (field == value) return
      field = value
      (binding.thirdView as TextView).text = value
    }

  /**
   * Its public setter only writes the field and does not change the view; only applyState does
   * that.
   */
  public var state: ButtonState = ButtonState.DISABLED

  init {
    background = ViewFinder.getDrawable(R.drawable.ypay_bg_main_button, this)
    (binding.thirdView as TextView).text = title
    applyState(state)
    clipToOutline = true
    outlineProvider = ButtonOutlineProvider(this)
  }

  override fun setElevation(elevation: Float) {
    super.setElevation(elevation)
    this.elevation = elevation
  }

  /**
   * ENABLED and LOADING keep the remembered elevation with the brand shadow color. DISABLED gets 0
   * * density, which is 0f, with the secondary text color as its shadow.
   */
  private fun setElevatedEffectsForState(state: ButtonState) {
    when (state) {
      ButtonState.ENABLED -> {
        setElevationAndShadow(
          elevation = elevation,
          colorRes = R.color.ypay_static_brand
        )
      }
      ButtonState.DISABLED -> {
        setElevationAndShadow(
          elevation = 0 * ScreenMetrics.displayMetrics.density,
          colorRes = R.color.ypay_text_secondary
        )
      }
      ButtonState.LOADING -> {
        setElevationAndShadow(
          elevation = elevation,
          colorRes = R.color.ypay_static_brand
        )
      }
    }
  }

  /**
   * Shadow colors are only set on API 28 and above, and below that elevation is forced to 0f.
   * Using super.setElevation leaves the remembered value alone.
   */
  fun setElevationAndShadow(elevation: Float, @ColorRes colorRes: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      super.setElevation(elevation)
      outlineAmbientShadowColor = context.getColor(colorRes)
      outlineSpotShadowColor = context.getColor(colorRes)
    } else {
      super.setElevation(0f)
    }
  }

  fun setStateIfChanged(state: ButtonState) {
    // Skips the call when the state is unchanged, so LOADING does not rebuild and restart the
    // shimmer.
    if (this.state == state) return
    applyState(state)
    this.state = state
  }

  /**
   * Has no guard, so every LOADING call creates and starts a new shimmer drawable. LOADING also
   * keeps the previous isEnabled value and only turns off clickability.
   */
  fun applyState(state: ButtonState) {
    when (state) {
      ButtonState.ENABLED -> {
        isEnabled = true
        isClickable = true
        foreground = null
      }
      ButtonState.DISABLED -> {
        isEnabled = false
        isClickable = false
        foreground = null
      }
      ButtonState.LOADING -> {
        isClickable = false
        val d = AnimatedDrawable.create(R.drawable.ypay_bg_button_shimmer, context)

        foreground = d
        d.start()
      }
    }

    setElevatedEffectsForState(state)

    this.state = state
  }
}
