package com.melsania.helper.room

import com.melsania.helper.model.ConnectedToInfo
import com.melsania.helper.model.UserInfo
import kotlin.jvm.internal.Ref
import results.FetchResult

/**
 * Runs a database lookup's result to the listener, reporting SUCCESS even when the looked-up user
 * info is null.
 */
class UserInfoConnectionFromDbContinuation(private val listener: RoomInstance.UserInfoCallback, private val userInfoRef: Ref.ObjectRef<UserInfo?>, private val connectedToInfo: ConnectedToInfo?) {

    fun invokeSuspend() {
        listener.onUserInfoLoaded(
            userInfoRef.element, connectedToInfo,
            FetchResult.SUCCESS
        )
    }
}
