package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asked when the member backs out of the loan offer screen: the offer stays open for them until
 * they confirm it, leaving closes the application screen.
 */
class LoanInfoDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun tag(): String = "LoanInfoDialog"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Leave without confirming?")
            .setMessage("Your loan offer stays available until you confirm it.")
            .setPositiveButton("Leave") { _, _ -> activity?.finish() }
            .setNegativeButton("Stay", null)
            .create()
}
