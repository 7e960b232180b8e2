package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asked when the member backs out of the loan application steps: leaving closes the application
 * screen (the steps filled so far stay with the lender), staying keeps the steps open.
 */
class DocumentTypeSheet : DialogFragment() {
    companion object {
        const val tag = "DocumentTypeSheet"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Leave loan application?")
            .setMessage("You can continue your hospitalisation loan application later from the Benefits tab.")
            .setPositiveButton("Leave") { _, _ -> activity?.finish() }
            .setNegativeButton("Stay", null)
            .create()
}
