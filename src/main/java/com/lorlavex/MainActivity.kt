/*
 * Runs the boot splash setup at most once, before the base onCreate. When h_2.c is no longer -1 it
 * only logs a warning. Otherwise it stores the boot theme in h_2.c, applies the post-splash theme,
 * registers draw and exit-animation listeners and fills h_2.d.
 */
package com.lorlavex

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.emoji2.text.q_2

import com.facebook.react.bridge.UiThreadUtil
import com.reactnativenavigation.a_2

import h2.f_2

import io.lorlavex.acrostretch.R

import pp.c_2
import pp.d_2
import pp.h_2

class MainActivity : a_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        if (h_2.c != -1) Log.w(
            "ReactNative",
            "RNBootSplash: Ignored initialization, module is already initialized."
        )
        else {
            h_2.c = R.style.BootTheme
            val value = TypedValue()
            // resolveAttribute returns false, or resourceId is 0, when the theme holds no such
            // resource reference; the current theme is then kept.
            if (theme.resolveAttribute(R.attr.postBootSplashTheme, value, true) && value.resourceId != 0)
                setTheme(value.resourceId)
            findViewById<View>(android.R.id.content).apply {
                h_2.b = 3
                viewTreeObserver.addOnPreDrawListener(f_2(1, this))
            }
            if (Build.VERSION.SDK_INT >= 31) {
                splashScreen.setOnExitAnimationListener(d_2(this))
            }
            h_2.d = c_2(this, h_2.c, false)
            UiThreadUtil.runOnUiThread(q_2(1))
        }
        super.onCreate(savedInstanceState)
    }
}
