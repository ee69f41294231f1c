/*
 * Builds the ApplicationState at construction and reads its reactInstanceManager once the base
 * onCreate has run.
 */
package com.lorlavex

import app.base.ApplicationState

import com.reactnativenavigation.b_2

class MainApplication : b_2() {
    val reactNativeHost: ApplicationState = ApplicationState(this)
    override fun onCreate() {
        super.onCreate()
        reactNativeHost.reactInstanceManager
    }
}
