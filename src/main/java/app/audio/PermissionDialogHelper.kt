package app.audio

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog

object PermissionDialogHelper {
    /**
     * Opens this app's system details page. NEW_TASK lets this start from a context that is not an
     * Activity.
     */
    private fun openAppSettings(context: Context, dialog: DialogInterface, which: Int) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * The only action sends the user to app settings, where the permissions can be granted by
     * hand.
     */
    fun showPermissionDialog(context: Context) {
        val builder = AlertDialog.Builder(context)

        with(builder) {
            setTitle("Permission Required")
            setMessage("You need both \"Camera\" and \"Files and Media\" permission to avail this feature. Please provide them from settings.")

            setPositiveButton("Settings") { dialog, which ->
                openAppSettings(context, dialog, which)
            }

            setCancelable(true)
            create().show()
        }
    }
}
