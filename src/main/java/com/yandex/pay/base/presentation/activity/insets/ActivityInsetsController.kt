package com.yandex.pay.base.presentation.activity.insets

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.g_2
import androidx.lifecycle.w_2

import com.bumptech.glide.e_2
import com.yandex.pay.token.presentation.main.YPayTokenActivity

import keyboard.ImeVisible
import insets.InsetsAnimationCallback
import insets.InsetsEmitCoroutine
import insets.StateEmitCoroutine

import network.NetworkModule

import ut.y_2
import ut.z_2

import app.viewbinding.MultiRootBinding

class ActivityInsetsController(
    activity: YPayTokenActivity,
    val binding: MultiRootBinding,
    scope: LifecycleCoroutineScopeImpl
) : g_2, OnApplyWindowInsetsListener {

    val activity: Activity = activity
    val scope: y_2 = scope

    /**
     * Last applied margins in pixels; bottomInset carries over between calls so changes can be
     * detected.
     */
    var topInset = 0
    var leftInset = 0
    var rightInset = 0
    var bottomInset = 0
    var imeVisible = false

    val _keyboardFlow = x9.a_2.a(NetworkModule.initialState)

    val keyboardFlow = _keyboardFlow

    override fun c(owner: w_2) {
        e_2.F1(activity.window, false)
        val rootView = binding.firstView as CoordinatorLayout

        ViewCompat.setOnApplyWindowInsetsListener(rootView, this)
        ViewCompat.q(rootView, null)

        ViewCompat.q(rootView, InsetsAnimationCallback(this))
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val barInsets = compat.getInsets(WindowInsetsCompat.Type.systemBars())

        topInset = barInsets.left
        leftInset = barInsets.top
        rightInset = barInsets.right

        val bottomLayoutInset = compat.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val localBottomInset = compat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        // The bottom margin is only recomputed when it no longer matches the IME or the system bar inset.
        val bottomInsetDidNotChange = bottomInset == bottomLayoutInset || bottomInset == localBottomInset
        // Evaluated against the previous bottomInset, before it is updated below.
        val hasRealKeyboardWithoutAnimation = bottomInset == localBottomInset && imeVisible && keyboardFlow.value is ImeVisible

        if (!bottomInsetDidNotChange)
            // Example: IME 800, bars 48 and a previous value of 0 give 800.
            bottomInset = maxOf(bottomLayoutInset, localBottomInset)

        if (bottomInset == 0 || hasRealKeyboardWithoutAnimation)
            // Zero falls back to the IME inset, or to the bar inset when there is no IME. For
            // example, IME 0 with bars 48 gives 48.
            bottomInset = if (bottomLayoutInset != 0) bottomLayoutInset else localBottomInset

        // Throws ClassCastException unless the parent supplies MarginLayoutParams; reassigning
        // layoutParams requests a new layout.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams)
            .also { it.setMargins(topInset, leftInset, rightInset, bottomInset) }

        val imeVisibleByInsets = compat.isVisible(WindowInsetsCompat.Type.ime())

        z_2.W(
            scope,
            null,
            0,
            if (imeVisibleByInsets) InsetsEmitCoroutine(this, null) else StateEmitCoroutine(this, null),
            3
        )
        // The insets are returned unconsumed, so they stay available to the rest of the dispatch.
        return compat
    }

    /**
     * onHidden always runs; when the keyboard state is ImeVisible, it runs only after the hide
     * request.
     */
    suspend fun hideKeyboard(onHidden: () -> Unit) {
        if (keyboardFlow.value is ImeVisible) {
            val rootView: View = binding.firstView as CoordinatorLayout
            (rootView.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(rootView.windowToken, 0)

            go.a_2.F(200L)
        }
        onHidden()
    }
}
