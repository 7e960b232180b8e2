package com.melsania.helper.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class PermissionUtil(private val activity: Activity) {
  /**
   * Identifies this request when results arrive in onRequestPermissionsResult.
   */
  val requestCode = 9999

  private fun checkCameraPermission(): Int =
    ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)

  private fun checkStoragePermission(): Int {
    return when {
      // API 29 and below checks WRITE_EXTERNAL_STORAGE, API 30–32 checks READ_EXTERNAL_STORAGE,
      // and API 33+ uses READ_MEDIA_IMAGES.
      Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> {
        ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
      }

      Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
      }

      else -> {
        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
      }
    }
  }

  fun hasCameraPermission(): Boolean {
    return checkCameraPermission() == PackageManager.PERMISSION_GRANTED
  }

  fun hasStoragePermission(): Boolean {
    return checkStoragePermission() == PackageManager.PERMISSION_GRANTED
  }

  /**
   * Uses the same API tiers as checkStoragePermission, always adding CAMERA. Both must change
   * together or the check and the request drift apart.
   */
  fun requestPermissions() {
    when {
      Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> {
        activity.requestPermissions(
          arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
          ),
          requestCode,
        )
      }

      Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
        activity.requestPermissions(
          arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
          ),
          requestCode,
        )
      }

      else -> {
        activity.requestPermissions(
          arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
          ),
          requestCode,
        )
      }
    }
  }
}
