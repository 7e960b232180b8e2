package app.common.util

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.res.LayoutIds
import app.common.res.ViewIds

class LoadingDialog(private val context: Context) {
    private var alertDialog: AlertDialog? = null
    private var message = ""

    fun dismiss() {
        alertDialog?.dismiss()
    }

    /**
     * Each call builds a new dialog and overwrites the reference, so dismiss() closes only the
     * most recent one.
     */
    fun show(message: String = "Processing") {
        val builder = AlertDialog.Builder(context)
        val v = LayoutInflater.from(context).inflate(LayoutIds.loadingDialog, null)
        val tv = v.findViewById<TextView>(ViewIds.loadingMessage)
        tv.text = message
        builder.setView(v)
        // Back presses and outside taps cannot close it; only dismiss() can.
        builder.setCancelable(false)
        alertDialog = builder.create()
        alertDialog?.show()
    }
}
