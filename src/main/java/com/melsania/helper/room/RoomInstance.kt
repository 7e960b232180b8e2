package com.melsania.helper.room

import android.content.Context
import com.google.gson.JsonObject
import com.melsania.helper.model.Config
import com.melsania.helper.model.ConnectedToInfo
import com.melsania.helper.model.FeedbackInfo
import com.melsania.helper.model.ForceUpdate
import com.melsania.helper.model.HealthGoal
import com.melsania.helper.model.LabsFeedbackInfo
import com.melsania.helper.model.RecentChatMessage
import com.melsania.helper.model.RecentSearchDoc
import com.melsania.helper.model.RecentSearchFood
import com.melsania.helper.model.RecentSearchLab
import com.melsania.helper.model.RecentSearchLocation
import com.melsania.helper.model.SponsorInfo
import com.melsania.helper.model.SyncFlag
import com.melsania.helper.model.UserInfo
import com.melsania.helper.network.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import request.RequestError

/**
 * Wraps the Room DAOs and the account API. Every method returns at once and does its work in a
 * coroutine. Results are delivered on the main thread through the listener interfaces below. The
 * error argument of those callbacks is always passed as null here.
 */
class RoomInstance(private val context: Context) {

    private val TAG = "RoomInstance"

    // Handles failures of the coroutines launched on the IO dispatcher
    private val chatMessageDbDataStore = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }
    /**
     * This scope is only handed to VisitRoomDB.getInstance. Each method instead launches in its
     * own new scope, so no caller lifecycle cancels that work.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Lazy initialisation is synchronized by default, so concurrent first calls still build one
     * database. The first access happens inside an IO coroutine, not on the calling thread.
     */
    private val database: VisitRoomDB by lazy {
        VisitRoomDB.getInstance(getContext(), scope)
    }

    private val userInfoDao: UserInfoDao by lazy {
        database.getUserInfoDao()
    }
    private val configDao: ConfigDao by lazy {
        database.getConfigDao()
    }
    private val healthGoalDao: HealthGoalDao by lazy {
        database.getHealthGoalDao()
    }
    private val syncFlagDao: SyncFlagDao by lazy {
        database.getSyncFlagDao()
    }
    private val sponsorInfoDao: SponsorInfoDao by lazy {
        database.getSponsorDao()
    }

    private val connectionInfoDao: ConnectedToDao by lazy {
        database.getConnectedToDao()
    }

    private val recentSearchDocDao: RecentSearchDocDao by lazy {
        database.getRecentSearchDocDao()
    }

    private val recentSearchLocationDao: RecentSearchLocationDao by lazy {
        database.getRecentSearchLocationDao()
    }

    private val recentSearchLabDao: RecentSearchLabDao by lazy {
        database.getRecentSearchLabDao()
    }

    private val recentSearchFoodDao: RecentSearchFoodDao by lazy {
        database.getRecentSearchFoodDao()
    }

    private val chatMessageDao: RecentChatMessageDao by lazy {
        database.getRecentChatMessageDao()
    }

    private val forceUpdateDao: ForceUpdateDao by lazy {
        database.getForceUpdateDao()
    }


    fun getContext() = context

    fun getUserInfoAndConnectionInfoFromDB(listener: UserInfoAndConnectionListener) {
        // If either read throws, the handler only prints the stack trace and the listener is never
        // called. The same holds for every launch below that uses this handler.
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            val dbUserInfo = userInfoDao.getUserInfo()
            val dbConnectionInfo = connectionInfoDao.getConnectedTo()

            withContext(Dispatchers.Main) {
                listener.onUserInfoAndConnection(dbUserInfo, dbConnectionInfo, null)
            }
        }
    }

    fun getUserInfoFromDB(userInfoDBListener: UserInfoDbListener) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            val userInfo = userInfoDao.getUserInfo()
            withContext(Dispatchers.Main) {
                userInfoDBListener.onUserInfo(userInfo, null)
            }
        }
    }

    /**
     * Exactly one branch runs. Either all five data listeners fire in this order, or only
     * offlineVerificationListener fires. A network exception thrown by getUserInfos reaches
     * neither.
     */
    fun getUserInfosFromNetwork(
        apiService: ApiService,
        userInfoNetworkListener: UserInfoNetworkListener,
        syncFlagListener: SyncFlagListener,
        sponsorInfoListener: SponsorInfoListener,
        feedBackInfoListener: FeedbackInfoListener,
        labsFeedbackInfoListener: LabsFeedbackListener,
        offlineVerificationListener: OfflineVerificationListener,
        offlineVerificationTimeStamp: Int
    ) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            val response = apiService.getUserInfos(offlineVerificationTimeStamp)
            val accountInfo = response.body()
            withContext(Dispatchers.Main) {
                // Success needs both a 2xx status and a non-null body. For example, a 200 with an
                // empty body still goes to the offline branch with code 200.
                if (response.isSuccessful && accountInfo != null) {
                    userInfoNetworkListener.onUserInfo(accountInfo.user, null)
                    syncFlagListener.onSyncFlag(accountInfo.syncFlag, null)
                    sponsorInfoListener.onSponsorInfo(accountInfo.sponsorAppInfo, null)
                    feedBackInfoListener.onFeedbackInfo(accountInfo.feedbackInfo, null)
                    labsFeedbackInfoListener.onLabsFeedback(accountInfo.labFeedbacks, null)
                } else {
                    // Receives the raw HTTP status code, such as 401 or 500.
                    offlineVerificationListener.onOfflineVerification(response.code())
                }
            }
        }
    }

    fun getUserInfoConfigFromNetwork(
        apiService: ApiService,
        offlineVerificationTimeStamp: Int,
        listener: UserInfoAndConfigListener
    ) {
        // There is no status check here. On any non-2xx response body() is null, so the listener
        // gets (null, null) rather than an error.
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            val response = apiService.getUserInfos(offlineVerificationTimeStamp)
            withContext(Dispatchers.Main) {
                listener.onUserInfoAndConfig(
                    response.body()?.user,
                    response.body()?.config
                )
            }
        }
    }

    /**
     * The five reads are separate queries with no transaction. A write landing between them can
     * mix old and new rows. The callback takes syncFlag before sponsorInfo, unlike the read order.
     */
    fun get_userInfo_config_syncFlag_newSponsorInfo_DB(userInfoAndConfigListener: UserInfoAndConfigListener) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            val dbUserInfo = userInfoDao.getUserInfo()
            val dbConfig = configDao.getConfig()
            val sponsorInfo = sponsorInfoDao.getSponsorInfo()
            val syncFlag = syncFlagDao.getSyncFlag()
            val forceUpdateFlag = forceUpdateDao.getForceUpdate()

            withContext(Dispatchers.Main) {
                userInfoAndConfigListener.onUserInfoConfigSyncFlagSponsor(dbUserInfo, dbConfig, syncFlag, sponsorInfo, null, forceUpdateFlag)
            }
        }
    }

    /**
     * A null config is ignored and leaves the stored row intact. The same holds for the other
     * nullable insert methods.
     */
    fun insertConfig(config: Config?) {
        if (config != null) {
            CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
                // Clearing first keeps the table at the single latest row. The clear and the save
                // are two separate calls, so a read in between can see the table empty.
                configDao.clearConfig()
                configDao.saveConfig(config)
            }
        }
    }

    fun insertConnectionInfo(connectedToInfo: ConnectedToInfo?) {
        if (connectedToInfo != null) {
            CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
                connectionInfoDao.clearConnectedTo()
                connectionInfoDao.saveConnectedTo(connectedToInfo)
            }
        }
    }

    /**
     * Only updates an existing chat-message row for this id. Nothing is inserted if none matches.
     */
    fun insertConsultationInfo(id: Int, chatChannel: String) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            chatMessageDao.updateChatChannel(id, chatChannel)
        }
    }

    fun searchDocs(searchTerm: String?, docListener: DocListener) {
        // With a null term the listener is never called, so callers must not wait on it. The other
        // search methods behave the same way.
        if (searchTerm != null) {
            CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
                val recentDocs = recentSearchDocDao.getRecentSearchDocByTerm(searchTerm)

                withContext(Dispatchers.Main) {
                    docListener.onDocs(recentDocs)
                }
            }
        }
    }

    fun searchFoods(searchTerm: String?, foodSearchListener: FoodSearchListener) {
        if (searchTerm != null) {
            CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
                val recentFoods = recentSearchFoodDao.getRecentSearchFoodByTerm(searchTerm)

                withContext(Dispatchers.Main) {
                    foodSearchListener.onFoods(recentFoods)
                }
            }
        }
    }

    fun insertForceUpdateInfo(forceUpdate: ForceUpdate) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            forceUpdateDao.clearForceUpdate()
            forceUpdateDao.saveForceUpdate(forceUpdate)
        }
    }

    fun insertHealthGoal(healthGoal: HealthGoal?) {
        if (healthGoal != null) {
            CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
                healthGoalDao.clearHealthGoals()
                healthGoalDao.insertHealthGoal(healthGoal)
            }
        }
    }

    fun searchLabs(searchTerm: String?, labSearchLabListener: LabSearchListener) {
        if (searchTerm != null) {
            CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
                val recentLabs = recentSearchLabDao.getRecentSearchLabsByTerm(searchTerm)
                withContext(Dispatchers.Main) {
                    labSearchLabListener.onLabs(recentLabs)
                }
            }
        }
    }

    fun insertLastTypedMessage(fromId: Int, message: String) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            // The DAO takes the message before the id, unlike the other chat-message updates.
            chatMessageDao.updateLastTypedMessage(message, fromId)
        }
    }

    fun searchLocations(searchTerm: String?, locationListener: LocationListener2) {
        if (searchTerm != null) {
            CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
                val recentLocations = recentSearchLocationDao.getRecentSearchLocationByTerm(searchTerm)

                withContext(Dispatchers.Main) {
                    locationListener.onLocations(recentLocations)
                }
            }
        }
    }

    fun insertSponsorInfo(sponsorInfo: SponsorInfo?) {
        if (sponsorInfo != null) {
            CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
                sponsorInfoDao.clearSponsorInfo()
                sponsorInfoDao.saveSponsorInfo(sponsorInfo)
            }
        }
    }

    fun insertSyncFlag(syncFlag: SyncFlag?) {
        if (syncFlag != null) {
            CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
                syncFlagDao.clearSyncFlag()
                syncFlagDao.saveSyncFlag(syncFlag)
            }
        }
    }

    fun insertUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
                userInfoDao.clearUserInfo()
                userInfoDao.saveUserInfo(userInfo)
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread. It returns true only when "message" is exactly
     * "success", and the match is case-sensitive. Gson's asString throws if "message" holds JSON
     * null, an object or an array.
     */
    fun isSuccessResponse(jsonObject: JsonObject): Boolean {
        return jsonObject.has("message") && jsonObject["message"].asString == "success"
    }

    fun retrieveChatMessage(id: Int, listener: ChatMessageListener) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            val recentChatMessage = chatMessageDao.getRecentChatMessage(id)

            withContext(Dispatchers.Main) {
                listener.onChatMessage(recentChatMessage)
            }
        }
    }

    fun loadUserDataByUserId(data: String?, userId: String) {
        // This launch runs on Default and has no exception handler. A failing update reaches the
        // thread's uncaught-exception handler instead of being printed.
        CoroutineScope(Dispatchers.Default).launch {
            userInfoDao.updateUserData(data, userId)
        }
    }

    fun updateDoctorImagePath(fromId: Int, imagePath: String) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            chatMessageDao.updateProfileImagePath(fromId, imagePath)
        }
    }

    /**
     * A null userId skips the write. The DAO method called is updateLoginStatus.
     */
    fun updateFitBitStatus(connectionStatus: Boolean, userId: String?) {
        if (userId != null) {
            CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
                userInfoDao.updateLoginStatus(connectionStatus, userId)
            }
        }
    }

    fun checkIfUserInfosIsEmpty(listener: EmptyCheckListener) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            // Both counts are read before switching threads, so the check is one callback.
            val userInfoCount = userInfoDao.count()
            val configCount = configDao.count()
            withContext(Dispatchers.Main) {
                // Reports empty if either table has no rows. For example, 1 user row and 0 config
                // rows gives true.
                listener.onEmptyCheck(userInfoCount == 0 || configCount == 0)
            }
        }
    }

    fun deleteChatMessageHistory(fromId: Int) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            chatMessageDao.deleteRecentChatMessage(fromId)
        }
    }

    /**
     * Clears only the six account tables. Recent searches, chat messages and force-update data are
     * kept.
     */
    fun destroyAllFromDB() {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            userInfoDao.clearUserInfo()
            configDao.clearConfig()
            healthGoalDao.clearHealthGoals()
            syncFlagDao.clearSyncFlag()
            sponsorInfoDao.clearSponsorInfo()
            connectionInfoDao.clearConnectedTo()
        }
    }

    fun getAllRecentFoodsSearches(foodSearchListener: FoodSearchListener) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            val foodsSearch = recentSearchFoodDao.getAllRecentSearchFoods()

            withContext(Dispatchers.Main) {
                foodSearchListener.onFoods(foodsSearch)
            }
        }
    }

    fun getAllRecentLabsSearches(labsListener: LabSearchListener) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            val labsSearch = recentSearchLabDao.getAllRecentSearchLabs()

            withContext(Dispatchers.Main) {
                labsListener.onLabs(labsSearch)
            }
        }
    }

    fun getAllRecentSearchLocation(locationListener: LocationListener2) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            val locationsSearch = recentSearchLocationDao.getAllRecentSearchLocations()

            withContext(Dispatchers.Main) {
                locationListener.onLocations(locationsSearch)
            }
        }
    }

    fun getAllRecentSearchesDoc(docListener: DocListener) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            val docsSearch = recentSearchDocDao.getAllRecentSearchDocs()

            withContext(Dispatchers.Main) {
                docListener.onDocs(docsSearch)
            }
        }
    }

    fun getConfigFromDB(configListener: ConfigListener) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            val config = configDao.getConfig()

            withContext(Dispatchers.Main) {
                configListener.onConfig(config, null)
            }
        }
    }

    fun getConfigAndHealthGoalFromNetwork(
        apiService: ApiService,
        configListener: ConfigListener,
        healthGoalListener: HealthGoalListener
    ) {
        // There is no status check, so on failure both listeners receive null. The config goes to
        // onConfigSaved, not onConfig.
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            val response = apiService.getConfig()
            withContext(Dispatchers.Main) {
                configListener.onConfigSaved(response.body()?.config, null)
                healthGoalListener.onHealthGoal(response.body()?.healthGoal, null)
            }
        }
    }

    fun getConsultationInfo(params: Int, consultationInfoListener: ConsultationInfoListener?) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            // Each async is awaited right away, so the two reads run one after the other, not in
            // parallel.
            val profileFromDB = async {
                userInfoDao.getUserInfo()
            }

            // This is null when there is no stored user.
            val profilePath = profileFromDB.await()?.profile_pic_path
            val chatMessage = async {
                chatMessageDao.getRecentChatMessage(params)
            }

            val recentChatMessage = chatMessage.await()
            val doctorPath = recentChatMessage?.doctorProfileImagePath
            val chatChannel = recentChatMessage?.chatChannel
            withContext(Dispatchers.Main) {
                // The Triple is ordered as user profile picture path, doctor image path, then chat
                // channel. Any of these is null when its row is missing. The callback is skipped
                // entirely if the listener is null.
                consultationInfoListener?.onConsultationInfo(Triple(profilePath, doctorPath, chatChannel))
            }
        }
    }

    /**
     * getConfigFromDB calls onConfig, and getConfigAndHealthGoalFromNetwork calls onConfigSaved.
     */
    interface ConfigListener {
        fun onConfig(config: Config?, error: RequestError?)

        fun onConfigSaved(config: Config?, error: RequestError?)
    }

    interface EmptyCheckListener {
        fun onEmptyCheck(isEmpty: Boolean)
    }

    interface FeedbackInfoListener {
        fun onFeedbackInfo(feedbackInfo: FeedbackInfo?, error: RequestError?)
    }

    interface HealthGoalListener {
        fun onHealthGoal(healthGoal: HealthGoal?, error: RequestError?)
    }

    interface LabsFeedbackListener {
        fun onLabsFeedback(labsFeedbackInfo: List<LabsFeedbackInfo>?, error: RequestError?)
    }

    interface OfflineVerificationListener {
        fun onOfflineVerification(statusCode: Int)
    }

    interface ChatMessageListener {
        fun onChatMessage(recentChatMessage: RecentChatMessage?)
    }

    interface DocListener {
        fun onDocs(docs: List<RecentSearchDoc>?)
    }

    interface FoodSearchListener {
        fun onFoods(foods: List<RecentSearchFood>?)
    }

    interface LabSearchListener {
        fun onLabs(labs: List<RecentSearchLab>?)
    }

    interface LocationListener2 {
        fun onLocations(locations: List<RecentSearchLocation>?)
    }

    interface SponsorInfoListener {
        fun onSponsorInfo(sponsorInfo: SponsorInfo?, error: RequestError?)
    }

    interface SyncFlagListener {
        fun onSyncFlag(syncFlag: SyncFlag?, error: RequestError?)
    }

    interface ConsultationInfoListener {
        fun onConsultationInfo(consultationInfo: Triple<String?, String?, String?>)
    }

    /**
     * The first callback serves the database read and the second serves the network read.
     * Implementers get only one of them per request.
     */
    interface UserInfoAndConfigListener {
        fun onUserInfoConfigSyncFlagSponsor(
            userInfo: UserInfo?,
            config: Config?,
            syncFlag: SyncFlag?,
            sponsorInfo: SponsorInfo?,
            error: RequestError?,
            forceUpdate: ForceUpdate?
        )

        fun onUserInfoAndConfig(userInfo: UserInfo?, config: Config?)
    }

    interface UserInfoAndConnectionListener {
        fun onUserInfoAndConnection(userInfo: UserInfo?, connectedToInfo: ConnectedToInfo?, error: RequestError?)
    }

    interface UserInfoDbListener {
        fun onUserInfo(userInfo: UserInfo?, error: RequestError?)
    }

    interface UserInfoNetworkListener {
        fun onUserInfo(userInfo: UserInfo?, error: RequestError?)
    }
}
