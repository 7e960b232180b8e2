package com.melsania.helper.room

import androidx.test.core.app.ApplicationProvider
import app.ui3.RemoteConfigFetcher
import com.ixbelio.android.presenter.awaitMain
import com.melsania.helper.model.Config
import com.melsania.helper.model.ForceUpdate
import com.melsania.helper.model.RecentSearchDoc
import com.melsania.helper.model.SponsorInfo
import com.melsania.helper.model.SyncFlag
import com.melsania.helper.model.UserInfo
import request.RequestError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local store behind the screens: recent doctor searches and the empty-account check at start. */
@RunWith(RobolectricTestRunner::class)
class RoomInstanceTest {

    @Test
    fun searchedTermsComeBackNewestFirstAndAnEmptyAccountAsksForASync() {
        val room = RoomInstance(ApplicationProvider.getApplicationContext())
        // The database is one per process: start from an empty one whatever tests ran before.
        kotlin.concurrent.thread { VisitRoomDB.getDatabase(ApplicationProvider.getApplicationContext(), kotlinx.coroutines.MainScope()).clearAllTables() }.join()
        var terms: List<String>? = null
        val listener = object : RoomInstance.DocListener {
            override fun onDocs(docs: List<RecentSearchDoc>?) {
                terms = docs!!.map { it.keyWord }
            }
        }
        room.searchDocs("Cardiology", listener)
        awaitMain { terms != null }
        terms = null
        room.searchDocs("Dermatology", listener)
        awaitMain { terms != null }
        assertEquals(listOf("Dermatology", "Cardiology"), terms)

        var empty: Boolean? = null
        room.checkIfUserInfosIsEmpty(object : RoomInstance.EmptyCheckListener {
            override fun onEmptyCheck(isEmpty: Boolean) { empty = isEmpty }
        })
        awaitMain { empty != null }
        assertEquals(true, empty)
    }

    @Test
    fun forceUpdateInfoFromRemoteConfigReachesTheStartScreensRead() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val room = RoomInstance(context)
        RemoteConfigFetcher().fetchForceUpdate(context, room)
        var stored: ForceUpdate? = null
        awaitMain { // asked again until the fetch has stored it
            room.get_userInfo_config_syncFlag_newSponsorInfo_DB(object : RoomInstance.UserInfoAndConfigListener {
                override fun onUserInfoConfigSyncFlagSponsor(userInfo: UserInfo?, config: Config?, syncFlag: SyncFlag?,
                                           sponsorInfo: SponsorInfo?, error: RequestError?, forceUpdate: ForceUpdate?) {
                    stored = forceUpdate ?: return
                }
            })
            stored != null
        }
        assertEquals(RemoteConfigFetcher().getVersionCode(context), stored!!.latest_app_version_code)
        assertEquals(false, stored!!.immediateUpdateRequired)
    }
}
