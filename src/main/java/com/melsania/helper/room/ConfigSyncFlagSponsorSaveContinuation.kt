package com.melsania.helper.room

import com.melsania.helper.model.Config
import com.melsania.helper.model.ForceUpdate
import com.melsania.helper.model.SponsorInfo
import com.melsania.helper.model.SyncFlag
import com.melsania.helper.model.UserInfo
import results.FetchResult

/**
 * Reports SUCCESS whatever the values are, so a listener must handle any of them being null.
 */
class ConfigSyncFlagSponsorSaveContinuation(private val listener: RoomInstance.UserInfoAndConfigListener, private val userInfo: UserInfo?, private val config: Config?, private val syncFlag: SyncFlag?, private val sponsorInfo: SponsorInfo?, private val forceUpdate: ForceUpdate?) {

    fun invokeSuspend() {
        listener.onDataFetched(
            userInfo,
            config,
            syncFlag,
            sponsorInfo,
            FetchResult.SUCCESS,
            forceUpdate
        )
    }
}
