/*
 * Lays the activity out edge to edge and turns window insets into margins on the binding's first
 * view, which must be a CoordinatorLayout. onCreate, run as a lifecycle observer, makes this
 * object that view's insets listener and installs an InsetsAnimationCallback on it. Each insets
 * pass stores the insets in fields kept between passes, sets the margins and launches emitInsets
 * or emitState on the lifecycle scope.
 */
package com.yandex.pay.base.presentation.activity.insets

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner


import keyboard.ImeHidden
import keyboard.ImeVisible
import keyboard.KeyboardState
import insets.InsetsAnimationCallback
import insets.emitInsets
import insets.emitState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import app.viewbinding.MultiRootBinding

class ActivityInsetsController(
    activity: Activity,
    val binding: MultiRootBinding,
    scope: LifecycleCoroutineScope
) : DefaultLifecycleObserver, OnApplyWindowInsetsListener {

    val activity: Activity = activity
    val scope: CoroutineScope = scope

    var topInset = 0
    var leftInset = 0
    var rightInset = 0
    var bottomInset = 0
    var imeVisible = false

    val _keyboardFlow = MutableStateFlow<KeyboardState>(ImeHidden)

    val keyboardFlow = _keyboardFlow

    override fun onCreate(owner: LifecycleOwner) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        val rootView = binding.firstView as CoordinatorLayout

        ViewCompat.setOnApplyWindowInsetsListener(rootView, this)
        ViewCompat.setWindowInsetsAnimationCallback(rootView, null)

        ViewCompat.setWindowInsetsAnimationCallback(rootView, InsetsAnimationCallback(this))
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val barInsets = compat.getInsets(WindowInsetsCompat.Type.systemBars())

        topInset = barInsets.top
        leftInset = barInsets.left
        rightInset = barInsets.right

        val bottomLayoutInset = compat.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val localBottomInset = compat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        // The bottom margin is only recomputed when it no longer matches the IME or the system bar inset.
        val bottomInsetDidNotChange = bottomInset == bottomLayoutInset || bottomInset == localBottomInset
        // True when the margin already equals the bar inset while both imeVisible and keyboardFlow
        // say the keyboard is shown, so the IME height is taken below.
        val hasRealKeyboardWithoutAnimation = bottomInset == localBottomInset && imeVisible && keyboardFlow.value is ImeVisible

        if (!bottomInsetDidNotChange)
            bottomInset = maxOf(bottomLayoutInset, localBottomInset)

        // Example: on the first pass bottomInset is 0, the IME inset 0 and the bar inset 48, so 48
        // is used. Later, with bottomInset 48 and an IME inset of 800, it stays 48 unless the
        // keyboard check above holds, and then it becomes 800.
        if (bottomInset == 0 || hasRealKeyboardWithoutAnimation)
            bottomInset = if (bottomLayoutInset != 0) bottomLayoutInset else localBottomInset

        // Fails with ClassCastException if the view's params carry no margins; assigning
        // layoutParams again makes the view lay out with the new margins.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams)
            .also { it.setMargins(leftInset, topInset, rightInset, bottomInset) }

        val imeVisibleByInsets = compat.isVisible(WindowInsetsCompat.Type.ime())

        // The emit runs later on the scope, and the insets are returned as received, unconsumed.
        scope.launch { if (imeVisibleByInsets) emitInsets() else emitState() }
        return compat
    }

    suspend fun hideKeyboard(onHidden: () -> Unit) {
        if (keyboardFlow.value is ImeVisible) {
            val rootView: View = binding.firstView as CoordinatorLayout
            (rootView.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(rootView.windowToken, 0)

            // onHidden waits 200 ms after the hide request; cancelling the coroutine during the
            // pause skips it.
            delay(200L)
        }
        onHidden()
    }
}
