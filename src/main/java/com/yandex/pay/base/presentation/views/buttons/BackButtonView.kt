/*
 * A frame holding one back-arrow ImageView. Click listener, clickable and focusable settings made
 * on the frame are copied onto the image, so a tap on either view reaches the same listener.
 */
package com.yandex.pay.base.presentation.views.buttons

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import io.lorlavex.acrostretch.R

class BackButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    /**
     * The image is ypay_grid_40 square with ypay_grid_8 padding on every side. Its state-list
     * animator runs the resize animation on view state changes such as pressing.
     */
    val imageView = ImageView(context).apply {
        val padding = resources.getDimensionPixelSize(R.dimen.ypay_grid_8)
        val size = resources.getDimensionPixelSize(R.dimen.ypay_grid_40)
        layoutParams = FrameLayout.LayoutParams(size, size)
        setPadding(
            padding,
            padding,
            padding,
            padding
        )
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.ypay_back_button_resize
        )
        isClickable = true
        isFocusable = true
        setBackgroundColor(context.getColor(android.R.color.transparent))
        setImageResource(R.drawable.ypay_ic_back)
        // The back string is the accessibility label for the arrow.
        contentDescription = context.getString(R.string.ypay_back)
    }

    init {
        addView(imageView)
    }

    /**
     * The image is clickable and covers the frame, so it would take the tap; giving it the same
     * listener keeps one handler for both.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        imageView.setOnClickListener(l)
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        imageView.isClickable = clickable
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        imageView.isFocusable = focusable
    }
}
