/*
 * Keeps a Context, a Store and two lists; bindApplication casts the application context to
 * ReactApplication, throwing ClassCastException otherwise, and reads its ReactNativeHost.
 */
package app.zenvolio

import android.content.Context
import android.view.View
import com.facebook.react.ReactApplication

class ApplicationHolder(
    private val context: Context,
) {

    private val dispatchers = Store(2)
    private val pendingEvents = mutableListOf<Any>()
    private val listeners = mutableListOf<Any>()

    fun bindApplication(parent: View) {
        val appContext = context.applicationContext
        val reactNativeHost = (appContext as ReactApplication).reactNativeHost
    }

}
