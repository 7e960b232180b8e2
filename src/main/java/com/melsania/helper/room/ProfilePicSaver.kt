package com.melsania.helper.room

import com.google.firebase.crashlytics.FirebaseCrashlytics
import image.ImageStore

/**
 * A null URL or a failed download or save leaves the DAO untouched; exceptions are recorded, not
 * thrown.
 */
suspend fun profilePicSaver(imageUrl : String?, instance : RoomInstance, savedName : String) {
    if(imageUrl == null) return
    try {
        val ctx = instance.getContext()
        val bitmap = ImageStore.downloadBitmap(ctx, imageUrl)?: return
        val localPath =
            ImageStore.saveBitmap(ctx, bitmap, "CURRENT_USER")
        localPath?.let { instance.userInfoDao.updateUserData(it, savedName) }
    } catch (e : Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
