/*
 * Shows a round avatar image that starts with the placeholder drawable; assigning stateView stores
 * the new state and puts the placeholder back, themed with the view's context.
 */
package com.yandex.pay.core.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import avatar.AvatarState

import androidx.core.content.res.ResourcesCompat as DrawableLoader

import io.lorlavex.acrostretch.R

import views.ViewFinder

internal class AvatarView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    private val placeholderRes = R.drawable.ypay_ic_avatar_placeholder
    @Volatile
    var stateView: AvatarState = AvatarState.DEFAULT
        set(value) {
            field = value
            setImageDrawable(
                DrawableLoader.getDrawable(
                    resources,
                    placeholderRes,
                    context.theme
                )
            )
        }

    /**
     * clipToOutline clips the image to the view's outline, which by default follows the background
     * drawable set on the next line.
     */
    init {
        clipToOutline = true
        background = ViewFinder.getDrawable(R.drawable.ypay_bg_avatar_round, context)
        setImageDrawable(ViewFinder.getDrawable(R.drawable.ypay_ic_avatar_placeholder, context))
    }
}
