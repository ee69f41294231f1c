/*
 * Ties a ViewBindingDelegate to its owner's lifecycle. On destroy it unregisters itself, so the
 * callback runs only once. It then schedules a DispatchRunnable for the delegate on a Handler
 * bound to the main looper instead of acting inline.
 */
package com.yandex.pay.base.architecture.boilerplates

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import fragment.ViewBindingDelegate
import app.pager.DispatchRunnable

class ViewBindingDelegateLifecycleObserver(val delegate: ViewBindingDelegate<*>) :
    DefaultLifecycleObserver {
    val handler = Handler(Looper.getMainLooper())

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // When the main looper refuses the posted release, the binding is dropped right away.
        if (!handler.post(DispatchRunnable(delegate, 10))) {
            ViewBindingDelegate.checkMainThread()
            delegate.binding = null
        }
    }
}
