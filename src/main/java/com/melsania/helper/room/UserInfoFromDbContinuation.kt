package com.melsania.helper.room

import com.melsania.helper.model.UserInfo
import kotlin.jvm.internal.Ref
import results.FetchResult

class UserInfoFromDbContinuation(private val userInfoRef: Ref.ObjectRef<UserInfo?>, private val listener: RoomInstance.UserInfoDbListener) {

    /**
     * With a null element the listener is never called, so an empty result gives no callback.
     */
    fun invokeSuspend() {

        if (userInfoRef.element != null)
            listener.onUserInfoLoaded(
                userInfoRef.element!!,
                FetchResult.SUCCESS
            )
    }
}
