/*
 * Ties network-connectivity callbacks to a lifecycle and routes store state into a collector bound
 * to this controller. The onCreate callback starts collecting the store with a
 * NetworkStateCollector. The onStart callback registers the callback held by the store's
 * connection observer, and onStop unregisters that same object, so the callback is live only while
 * the owner is started. lazyScreen builds a ScreenModel from the binding and activity on first
 * access, without synchronization.
 */
package com.yandex.pay.base.presentation.activity.snackbar

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatch2.ScreenModel
import networkstatus.NetworkSnackBarStore
import networkstatus.NetworkStateCollector
import app.viewbinding.MultiRootBinding
import app.image2.PipelineUtils
import auth.AuthChecker

class NetworkSnackBarController(
    activity: Activity,
    val multiRootBinding: MultiRootBinding,
    val store: NetworkSnackBarStore,
) : DefaultLifecycleObserver {

    val activity: Activity = activity

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first access must not race across threads.
     */
    val lazyScreen = lazy(LazyThreadSafetyMode.NONE) {
        ScreenModel(multiRootBinding, activity)
    }

    override fun onStart(owner: LifecycleOwner) {
        // The observer must be an AuthChecker, or this cast throws ClassCastException. The request
        // and callback passed here are the ones onStop later unregisters.
        val observer = store.networkConnectionObserver as AuthChecker
        observer.connectivityManager.registerNetworkCallback(observer.networkRequest, observer.networkCallback)
    }

    override fun onStop(owner: LifecycleOwner) {
        val observer = store.networkConnectionObserver as AuthChecker
        observer.connectivityManager.unregisterNetworkCallback(observer.networkCallback)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The store has no side effects to handle.
        PipelineUtils.collectWithLifecycle(store, owner, NetworkStateCollector(this)) {}
    }
}
