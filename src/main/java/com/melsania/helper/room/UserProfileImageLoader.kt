package com.melsania.helper.room

/**
 * Returns the DAO's user info record; no image download happens here.
 */
suspend fun userProfileImageLoader(instance : RoomInstance) = instance.userInfoDao.getUserInfo()
