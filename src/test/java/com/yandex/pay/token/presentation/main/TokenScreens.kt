package com.yandex.pay.token.presentation.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** What the token activity's screen tests share: waiting on the main looper and walking the views. */
fun idleUntil(done: () -> Boolean) {
    repeat(400) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(25)
    }
}

fun destination(activity: YPayTokenActivity) =
    (activity.supportFragmentManager.findFragmentById(activity.binding.thirdView.id) as NavHostFragment).navController.currentDestination?.id

fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
