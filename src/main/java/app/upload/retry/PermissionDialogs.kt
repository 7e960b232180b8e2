package app.upload.retry

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.appcompat.app.AlertDialog

fun Context.showStoragePermissionDialog() {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setTitle("Permission Required")
    // The label follows the platform's name for storage access: "Storage" up to Android 10, "Files
    // and Media" up to 12L, and "Photos and Videos" from 13 onward.
    builder.setMessage("You need both \"Camera\" and \"" + when {
        SDK_INT <= Build.VERSION_CODES.Q -> "Storage"
        SDK_INT < Build.VERSION_CODES.TIRAMISU -> "Files and Media"
        else -> "Photos and Videos"
    } + "\" permission to avail this feature. Please provide them from settings.")

    builder.setPositiveButton(
        "Settings",
        DialogInterface.OnClickListener { dialogInterface, i -> //redirect to app settings for permissions
            val intent = Intent()
            intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
            // A "package" URI with this app's name opens its own details page in system settings,
            // where permissions can be granted.
            val uri = Uri.fromParts("package", applicationContext.packageName, null)
            intent.data = uri
            // Required because the receiver may be a non-activity Context, which cannot start an
            // activity without a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        })
    builder.setCancelable(true)
    val alertDialog: AlertDialog = builder.create()
    alertDialog.show()
}

/**
 * Same settings redirect, but with a fixed list of four permissions whatever the API level.
 */
fun Context.showMultiPermissionDialog() {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setTitle("Permission Required")
    builder.setMessage("You need \"Camera\",\"Files and Media\",\"Microphone\" and \"Location\" permission to avail this feature. Please provide them from settings.")

    builder.setPositiveButton(
        "Settings"
    ) { _, _ -> //redirect to app settings for permissions
        val intent = Intent()
        intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", applicationContext.packageName, null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    builder.setCancelable(true)
    builder.create().show()
}
