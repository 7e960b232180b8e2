package com.melsania.helper.room

import com.melsania.helper.model.Config
import com.melsania.helper.model.UserInfo

/**
 * Passes userInfo and config on unchanged, nulls included.
 */
class UserInfosConfigSaveContinuation(
    private val listener: RoomInstance.UserInfoAndConfigListener,
    private val userInfo: UserInfo?,
    private val config: Config?
) {

    fun invokeSuspend() {
        listener.onUserInfoAndConfigLoaded(userInfo, config)
    }
}
