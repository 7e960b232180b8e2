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
import results.FetchResult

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
        VisitRoomDB.getDatabase(getContext(), scope)
    }

    internal val userInfoDao: UserInfoDao by lazy {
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
        database.getSponsorInfoDao()
    }

    private val connectionInfoDao: ConnectedToDao by lazy {
        database.getConnectedToDao()
    }

    internal val recentSearchDocDao: RecentSearchDocDao by lazy {
        database.getRecentSearchDocDao()
    }

    internal val recentSearchLocationDao: RecentSearchLocationDao by lazy {
        database.getRecentSearchLocationDao()
    }

    internal val recentSearchLabDao: RecentSearchLabDao by lazy {
        database.getRecentSearchLabDao()
    }

    internal val recentSearchFoodDao: RecentSearchFoodDao by lazy {
        database.getRecentSearchFoodDao()
    }

    internal val chatMessageDao: RecentChatMessageDao by lazy {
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
     * Exactly one branch runs. Either all five data listeners fire in this order (then
     * offlineVerificationListener's onCountChanged with the request id of a clinic visit to verify,
     * if the reply names one), or only onOfflineVerification fires, with the HTTP status. A network
     * exception thrown by getUserInfos reaches neither.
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
                    accountInfo.offlineVerification?.let { offlineVerificationListener.onCountChanged(it.request_id) }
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
            chatMessageDao.updateChatChannel(chatChannel, id)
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
                // One transaction: the main screen's start reads the user meanwhile, and an empty table crashed its tabs
                database.runInTransaction {
                    userInfoDao.clearUserInfo()
                    userInfoDao.saveUserInfo(userInfo)
                }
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
            val userInfoCount = userInfoDao.count3()
            val configCount = configDao.count2()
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

    /** Starts the consultation's row: its chat channel, with no typed message yet. */
    fun insertRecentChat(id: Int, chatChannel: String) {
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore) {
            chatMessageDao.insert(id, chatChannel)
        }
    }

    // The names the screens call, each leading to the method above that does the work.
    fun getUserInfo(listener: UserInfoDbListener) = getUserInfoFromDB(listener)

    fun getUserInfoConfigSyncFlagSponsorInfoFromDB(listener: UserInfoAndConfigListener) =
        get_userInfo_config_syncFlag_newSponsorInfo_DB(listener)

    /** Registering the start screen's listeners reads the stored account at once. */
    fun setSyncListener(listener: UserInfoAndConfigListener) = get_userInfo_config_syncFlag_newSponsorInfo_DB(listener)

    fun setCheckListener(listener: EmptyCheckListener) = checkIfUserInfosIsEmpty(listener)

    fun syncWithServer(apiService: ApiService, offlineVerificationTimeStamp: Int, listener: UserInfoAndConfigListener) =
        getUserInfoConfigFromNetwork(apiService, offlineVerificationTimeStamp, listener)

    fun saveConfig(config: Config?) = insertConfig(config)

    fun saveUserInfo(userInfo: UserInfo?) = insertUserInfo(userInfo)

    fun insertRecentSearch(searchTerm: String?, docListener: DocListener) = searchDocs(searchTerm, docListener)

    fun getRecentSearchDocs(docListener: DocListener) = getAllRecentSearchesDoc(docListener)

    fun addRecentSearchLocation(searchTerm: String?, locationListener: LocationListener2) =
        searchLocations(searchTerm, locationListener)

    fun getRecentSearchLocations(locationListener: LocationListener2) = getAllRecentSearchLocation(locationListener)

    fun getRecentChatMessage(id: Int, listener: ChatMessageListener) = retrieveChatMessage(id, listener)

    fun updateKeyWord(fromId: Int, message: String) = insertLastTypedMessage(fromId, message)

    fun clearKeyWord(fromId: Int) = deleteChatMessageHistory(fromId)

    fun updateFitbitStatus(connectionStatus: Boolean, userId: String?) = updateFitBitStatus(connectionStatus, userId)

    fun clearAll() = destroyAllFromDB()

    fun clearData() = destroyAllFromDB()

    /**
     * getConfigFromDB calls onConfig, and getConfigAndHealthGoalFromNetwork calls onConfigSaved.
     */
    interface ConfigListener {
        fun onConfig(config: Config?, error: RequestError?) = onConfigFetched(config, error ?: FetchResult.SUCCESS)

        fun onConfigSaved(config: Config?, error: RequestError?) = onConfigUpdated(config, error ?: FetchResult.SUCCESS)

        // The names the screens implement.
        fun onConfigFetched(config: Config?, status: FetchResult) {}

        fun onConfigUpdated(config: Config?, status: FetchResult) {}
    }

    interface EmptyCheckListener {
        fun onEmptyCheck(isEmpty: Boolean) = onSyncCheck(isEmpty)

        fun onSyncCheck(isEmpty: Boolean) {}
    }

    interface FeedbackInfoListener {
        fun onFeedbackInfo(feedbackInfo: FeedbackInfo?, error: RequestError?) = onFeedbackInfoLoaded(feedbackInfo, error ?: FetchResult.SUCCESS)

        fun onFeedbackInfoLoaded(feedbackInfo: FeedbackInfo?, status: FetchResult) {}
    }

    interface HealthGoalListener {
        fun onHealthGoal(healthGoal: HealthGoal?, error: RequestError?) = onHealthGoalUpdated(healthGoal, error ?: FetchResult.SUCCESS)

        fun onHealthGoalUpdated(healthGoal: HealthGoal?, status: FetchResult) {}
    }

    interface LabsFeedbackListener {
        fun onLabsFeedback(labsFeedbackInfo: List<LabsFeedbackInfo>?, error: RequestError?) = onLabsFeedbackLoaded(labsFeedbackInfo, error ?: FetchResult.SUCCESS)

        fun onLabsFeedbackLoaded(labsFeedbackInfo: List<LabsFeedbackInfo>?, status: FetchResult) {}
    }

    interface OfflineVerificationListener {
        fun onOfflineVerification(statusCode: Int) = onCountChanged(statusCode)

        fun onCountChanged(statusCode: Int) {}
    }

    interface ChatMessageListener {
        fun onChatMessage(recentChatMessage: RecentChatMessage?) = onChatMessageSelected(recentChatMessage)

        fun onChatMessageSelected(recentChatMessage: RecentChatMessage?) {}
    }

    interface DocListener {
        fun onDocs(docs: List<RecentSearchDoc>?) = onRecentSearchDocsLoaded(docs.orEmpty())

        fun onRecentSearchDocsLoaded(docs: List<RecentSearchDoc>) {}
    }

    interface FoodSearchListener {
        fun onFoods(foods: List<RecentSearchFood>?) = onRecentSearchesLoaded(foods.orEmpty())

        fun onRecentSearchesLoaded(foods: List<RecentSearchFood>) {}
    }

    interface LabSearchListener {
        fun onLabs(labs: List<RecentSearchLab>?) = onRecentSearchesLoaded(labs.orEmpty())

        fun onRecentSearchesLoaded(labs: List<RecentSearchLab>) {}
    }

    interface LocationListener2 {
        fun onLocations(locations: List<RecentSearchLocation>?) = onRecentSearchLocationsLoaded(locations.orEmpty())

        fun onRecentSearchLocationsLoaded(locations: List<RecentSearchLocation>) {}
    }

    interface SponsorInfoListener {
        fun onSponsorInfo(sponsorInfo: SponsorInfo?, error: RequestError?) = onSponsorInfoLoaded(sponsorInfo, error ?: FetchResult.SUCCESS)

        fun onSponsorInfoLoaded(sponsorInfo: SponsorInfo?, status: FetchResult) {}
    }

    interface SyncFlagListener {
        fun onSyncFlag(syncFlag: SyncFlag?, error: RequestError?) = onSyncFlagLoaded(syncFlag, error ?: FetchResult.SUCCESS)

        fun onSyncFlagLoaded(syncFlag: SyncFlag?, status: FetchResult) {}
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
        ) = onDataFetched(userInfo, config, syncFlag, sponsorInfo, error ?: FetchResult.SUCCESS, forceUpdate)

        fun onUserInfoAndConfig(userInfo: UserInfo?, config: Config?) = onUserInfoAndConfigLoaded(userInfo, config)

        // The names the screens implement.
        fun onDataFetched(
            userInfo: UserInfo?, config: Config?, syncFlag: SyncFlag?, sponsorInfo: SponsorInfo?,
            status: FetchResult, forceUpdate: ForceUpdate?
        ) = onStartupDataLoaded(userInfo, config, syncFlag, sponsorInfo, status, forceUpdate)

        fun onStartupDataLoaded(
            userInfo: UserInfo?, config: Config?, syncFlag: SyncFlag?, sponsorInfo: SponsorInfo?,
            status: FetchResult, forceUpdate: ForceUpdate?
        ) {}

        fun onUserInfoAndConfigLoaded(userInfo: UserInfo?, config: Config?) = onConfigLoaded(userInfo, config)

        fun onConfigLoaded(userInfo: UserInfo?, config: Config?) {}
    }

    interface UserInfoAndConnectionListener {
        fun onUserInfoAndConnection(userInfo: UserInfo?, connectedToInfo: ConnectedToInfo?, error: RequestError?) =
            onUserInfoLoaded(userInfo, connectedToInfo, error ?: FetchResult.SUCCESS)

        fun onUserInfoLoaded(userInfo: UserInfo?, connectedToInfo: ConnectedToInfo?, status: FetchResult) {}
    }

    /** The screens' name for UserInfoAndConnectionListener. */
    interface UserInfoCallback : UserInfoAndConnectionListener

    interface UserInfoDbListener {
        fun onUserInfo(userInfo: UserInfo?, error: RequestError?) = onUserInfoLoaded(userInfo, error ?: FetchResult.SUCCESS)

        // The screens implement one of these names.
        fun onUserInfoLoaded(userInfo: UserInfo?, status: FetchResult) = onUserInfoFetched(userInfo, status)

        fun onUserInfoFetched(userInfo: UserInfo?, status: FetchResult) {}
    }

    interface UserInfoNetworkListener {
        fun onUserInfo(userInfo: UserInfo?, error: RequestError?) = onUserInfoLoaded(userInfo, error ?: FetchResult.SUCCESS)

        fun onUserInfoLoaded(userInfo: UserInfo?, status: FetchResult) {}
    }
}
