/*
 * Launches an intent for a result from a Runnable and hands the outcome to each listener held in
 * the helper, the way onActivityResult would.
 */
package tasks

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.react.bridge.ActivityEventListener
import com.horcrux.svg.k_2

/**
 * Starts [intent] for a result from [activity] (run on its UI thread); the result goes to each of
 * [helper]'s listeners with [requestCode].
 */
class StartIntentTask(
    private val helper: k_2,
    private val activity: Activity,
    private val intent: Intent,
    private val requestCode: Int,
) : Runnable {
    override fun run() {
        // lateinit lets the callback unregister the launcher it belongs to once the single result
        // arrives.
        lateinit var launcher: ActivityResultLauncher<Intent>
        // The activity must be a ComponentActivity or the cast fails. This register overload takes
        // no lifecycle owner, so the unregister inside the callback is what releases the
        // registration.
        launcher = (activity as ComponentActivity).activityResultRegistry
            .register("StartIntentTask#$requestCode", ActivityResultContracts.StartActivityForResult()) { result ->
                launcher.unregister()
                @Suppress("UNCHECKED_CAST")
                for (listener in helper.b as List<ActivityEventListener>) {
                    listener.onActivityResult(activity, requestCode, result.resultCode, result.data)
                }
            }
        launcher.launch(intent)
    }
}
