package app.upload.retry

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.res.IncludeIds
import app.res.ItemViewIds

/**
 * Keeps only the last dialog built. Each show() replaces the reference, so dismiss() closes only
 * the most recent one.
 */
class ProgressDialogHelper(private val context: Context) {
    private var alertDialog: AlertDialog? = null
    private var message: String = ""

    fun dismiss() {
        alertDialog?.dismiss()
    }

    fun show(message: String = "Processing") {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent because AlertDialog supplies its own container for the view.
        val dialogView = inflater.inflate(IncludeIds.progressDialogLayout, null)

        dialogView
            .findViewById<TextView>(ItemViewIds.messageText)
            .text = message

        dialogView
            .findViewById<ProgressBar>(ItemViewIds.progressBar)
            .indeterminateTintList= ColorStateList.valueOf(Color.parseColor("#714FFF"))

        builder.setView(dialogView)
        // Back cancels the dialog, but a tap outside it does not.
        builder.setCancelable(true)

        alertDialog = builder.create()
        alertDialog!!.setCanceledOnTouchOutside(false)
        alertDialog!!.show()
    }
}
