/*
 * Handles safe-area changes for a SafeAreaProvider by sending an InsetsChangeEvent with the new
 * insets and frame through the React event dispatcher for the provider's view id.
 */
package safearea

import com.facebook.react.bridge.ReactContext
import com.th3rdwave.safeareacontext.EdgeInsets
import com.th3rdwave.safeareacontext.Rect
import com.th3rdwave.safeareacontext.SafeAreaProvider
import coroutines.CoroutineBuilders

public object InsetsChangeHandler: (SafeAreaProvider, EdgeInsets, Rect) -> Unit {

    override fun invoke(
        provider: SafeAreaProvider,
        insets: EdgeInsets,
        frame: Rect,
    ) {
        // Throws if the provider's context is not a ReactContext.
        val context = provider.context as ReactContext
        val reactViewId = provider.id
        val dispatcher = CoroutineBuilders.getEventDispatcherForReactTag(context, reactViewId)
        
        // With no dispatcher for the id, the change is dropped.
        dispatcher?.dispatchEvent(
            InsetsChangeEvent(reactViewId, insets, frame)
        )
    }
}
