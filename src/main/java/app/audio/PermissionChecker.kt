package app.audio

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

class PermissionChecker(private val activity: Activity) {
    /**
     * Both request paths use this code, so the result handler has to match it.
     */
    val requestCode: Int = 9999

    fun hasBluetoothPermission(): Boolean {
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from API 31, so older
        // versions count as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true
        } else {
            val grantState = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT)
            val grantState1 = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_SCAN)
            // Both permissions must be granted.
            return grantState == PackageManager.PERMISSION_GRANTED && grantState1 == PackageManager.PERMISSION_GRANTED
        }
    }

    fun hasCameraPermission(): Boolean {
        val grantState = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        return grantState == PackageManager.PERMISSION_GRANTED
    }

    fun hasRecordAudioPermission(): Boolean {
        val grantState = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
        return grantState == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("NewApi")
    fun requestPermissions() {
        // On API 31 and above, Bluetooth is asked in the same request as camera and microphone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
                ), requestCode
            )
        } else {
            activity.requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                ), requestCode
            )
        }
    }
}
