package hj

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.lorlavex.acrostretch.R

/**
 * Asks whether to remove the contact being edited. Accepting sets the fragment result
 * "remove_accepting_key" on the manager that shows it (the edit screen's child fragment manager);
 * cancelling only closes the dialog.
 */
class RemoveContactDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ypay_edit_billing_contact_dialog_remove_title)
            .setPositiveButton(R.string.ypay_edit_billing_contact_dialog_remove_accept) { _, _ ->
                parentFragmentManager.setFragmentResult("remove_accepting_key", Bundle())
            }
            .setNegativeButton(R.string.ypay_edit_billing_contact_dialog_remove_cancel, null)
            .create()
}
