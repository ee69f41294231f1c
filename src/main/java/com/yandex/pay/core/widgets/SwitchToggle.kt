/*
 * Styles a SwitchCompat with custom thumb and track drawables, zero padding, no background and a
 * fixed minimum width, then tints track and thumb by checked and enabled state. Each o_2 entry
 * carries a color resource in b and two state attributes in c and d, and buildColorStateList turns
 * a list of them into one ColorStateList.
 */
package com.yandex.pay.core.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat
import androidx.datastore.preferences.protobuf.o_2

import io.lorlavex.acrostretch.R

import views.ViewFinder

internal class SwitchToggle(
    context: Context,
    attrs: AttributeSet?,
) : SwitchCompat(context, attrs) {

    init {
        setThumbResource(R.drawable.ypay_bg_switch_thumb)
        setTrackResource(R.drawable.ypay_bg_switch_track)
        setEnforceSwitchWidth(false)
        thumbTextPadding = 0
        switchPadding = 0
        background = null
        switchMinWidth = resources.getDimensionPixelSize(R.dimen.ypay_switch_toggle_width)

        // A minus sign on a state attribute means that state must be absent, so the four entries
        // cover each checked/enabled combination exactly once and their order cannot change the
        // match; for example, checked but disabled matches only the second entry and gets
        // ypay_control_active_dark_disabled.
        trackTintList = buildColorStateList(
            o_2(
                this,
                R.color.ypay_control_active_dark,
                android.R.attr.state_checked,
                android.R.attr.state_enabled
            ),
            o_2(
                this,
                R.color.ypay_control_active_dark_disabled,
                android.R.attr.state_checked,
                -android.R.attr.state_enabled
            ),
            o_2(
                this,
                R.color.ypay_control_default,
                -android.R.attr.state_checked,
                android.R.attr.state_enabled
            ),
            o_2(
                this,
                R.color.ypay_control_default_disabled,
                -android.R.attr.state_checked,
                -android.R.attr.state_enabled
            ),
        )
        // The thumb color depends only on enabled state: ypay_control_handle_default when enabled
        // and ypay_control_handle_disabled when disabled, whether checked or not.
        thumbTintList = buildColorStateList(
            o_2(
                this,
                R.color.ypay_control_handle_default,
                android.R.attr.state_checked,
                android.R.attr.state_enabled
            ),
            o_2(
                this,
                R.color.ypay_control_handle_disabled,
                android.R.attr.state_checked,
                -android.R.attr.state_enabled
            ),
            o_2(
                this,
                R.color.ypay_control_handle_default,
                -android.R.attr.state_checked,
                android.R.attr.state_enabled
            ),
            o_2(
                this,
                R.color.ypay_control_handle_disabled,
                -android.R.attr.state_checked,
                -android.R.attr.state_enabled
            ),
        )
    }

    /**
     * Builds the parallel arrays that ColorStateList expects: row i holds the two state attributes
     * of states[i], and color i is its resolved color, so both arrays match states in length.
     */
    private fun buildColorStateList(vararg states: o_2) = ColorStateList(
        Array(states.size) { index -> intArrayOf(states[index].c, states[index].d) },
        IntArray(states.size) { index -> ViewFinder.getColor(states[index].b, this) }
    )
}
