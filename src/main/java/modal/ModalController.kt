package modal

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import app.ui.model.RenderConfig
import app.zenvolio.ApplicationHolder

/**
 * The modal host's controller: its content layout is shown in a dialog of the current activity,
 * and closing the dialog ends the host ([onDestroy]).
 */
class ModalController(
    val context: Context,
    val activity: Activity?,
    val viewTag: String,
    val reactApplicationHolder: ApplicationHolder,
    val collected: RenderConfig,
    val eventDispatcher: () -> Any?,
    val onDestroy: () -> Unit,
) {
    val layoutHolder = LayoutHolder(context)
    var dialog: Dialog? = null
        private set

    /** Shows the content layout in a dialog; a shown dialog stays as it is. */
    fun show() {
        if (dialog != null) return
        dialog = Dialog(activity ?: context).apply {
            setContentView(layoutHolder.modalContentLayout)
            setOnDismissListener(DialogInterface.OnDismissListener { dismissed() })
            show()
        }
    }

    /** Closes the dialog; the host's onDestroy runs once it is gone. */
    fun dismiss() {
        dialog?.dismiss()
    }

    private fun dismissed() {
        dialog = null
        onDestroy()
    }

    class LayoutHolder(context: Context) {
        val modalContentLayout = ModalContentLayout(context)
    }
}
