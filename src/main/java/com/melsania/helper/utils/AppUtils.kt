package com.melsania.helper.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** App facts that the doctor searches send along. */
object AppUtils {
    /** The installed app's version code, as the search URLs carry it. */
    @JvmStatic
    fun getClientInfo(context: Context): Int =
        PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        ).toInt()
}
