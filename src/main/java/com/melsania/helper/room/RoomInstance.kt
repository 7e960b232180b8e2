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
import kotlin.jvm.internal.Ref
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

    private fun io(block: suspend CoroutineScope.() -> Unit) {
        // If a read throws, the handler only prints the stack trace and the listener is never
        // called.
        CoroutineScope(Dispatchers.IO).launch(chatMessageDbDataStore, block = block)
    }

    fun getUserInfoAndConnectionInfoFromDB(listener: UserInfoCallback) = io {
        val dbUserInfo = Ref.ObjectRef<UserInfo?>().apply { element = userInfoDao.getUserInfo() }
        val dbConnectionInfo = connectionInfoDao.getConnectedTo()
        withContext(Dispatchers.Main) {
            UserInfoConnectionFromDbContinuation(listener, dbUserInfo, dbConnectionInfo).invokeSuspend()
        }
    }

    fun getUserInfoFromDB(userInfoDBListener: UserInfoDbListener) = io {
        val userInfo = Ref.ObjectRef<UserInfo?>().apply { element = userInfoDao.getUserInfo() }
        withContext(Dispatchers.Main) {
            UserInfoFromDbContinuation(userInfo, userInfoDBListener).invokeSuspend()
        }
    }

    fun getUserInfo(userInfoDBListener: UserInfoDbListener) = getUserInfoFromDB(userInfoDBListener)

    /**
     * On success every listener whose section parsed is called, in this order; a failed response
     * reaches none of them.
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
    ) = io {
        UserInfosFromNetworkContinuation(
            apiService, offlineVerificationTimeStamp, this@RoomInstance, userInfoNetworkListener, syncFlagListener,
            sponsorInfoListener, feedBackInfoListener, labsFeedbackInfoListener, offlineVerificationListener
        ).invokeSuspend()
    }

    fun getUserInfoConfigFromNetwork(
        apiService: ApiService,
        offlineVerificationTimeStamp: Int,
        listener: UserInfoAndConfigListener
    ) = io {
        UserInfosAndConfigFromNetworkContinuation(apiService, offlineVerificationTimeStamp, this@RoomInstance, listener).invokeSuspend()
    }

    fun syncWithServer(apiService: ApiService, offlineVerificationTimeStamp: Int, listener: UserInfoAndConfigListener) =
        getUserInfoConfigFromNetwork(apiService, offlineVerificationTimeStamp, listener)

    /**
     * The five reads are separate queries with no transaction. A write landing between them can
     * mix old and new rows. The callback takes syncFlag before sponsorInfo, unlike the read order.
     */
    fun get_userInfo_config_syncFlag_newSponsorInfo_DB(userInfoAndConfigListener: UserInfoAndConfigListener) = io {
        val dbUserInfo = userInfoDao.getUserInfo()
        val dbConfig = configDao.getConfig()
        val sponsorInfo = sponsorInfoDao.getSponsorInfo()
        val syncFlag = syncFlagDao.getSyncFlag()
        val forceUpdateFlag = forceUpdateDao.getForceUpdate()

        withContext(Dispatchers.Main) {
            ConfigSyncFlagSponsorSaveContinuation(userInfoAndConfigListener, dbUserInfo, dbConfig, syncFlag, sponsorInfo, forceUpdateFlag).invokeSuspend()
        }
    }

    fun getUserInfoConfigSyncFlagSponsorInfoFromDB(listener: UserInfoAndConfigListener) =
        get_userInfo_config_syncFlag_newSponsorInfo_DB(listener)

    /** Registering the start screen's listener reads the stored account at once. */
    fun setSyncListener(listener: UserInfoAndConfigListener) = get_userInfo_config_syncFlag_newSponsorInfo_DB(listener)

    fun setCheckListener(listener: EmptyCheckListener) = checkIfUserInfosIsEmpty(listener)

    /**
     * A null config is ignored and leaves the stored row intact. The same holds for the other
     * nullable insert methods.
     */
    fun insertConfig(config: Config?) {
        if (config != null) io {
            // Clearing first keeps the table at the single latest row. The clear and the save
            // are two separate calls, so a read in between can see the table empty.
            configDao.clearConfig()
            configDao.saveConfig(config)
        }
    }

    fun saveConfig(config: Config?) = insertConfig(config)

    fun insertConnectionInfo(connectedToInfo: ConnectedToInfo?) {
        if (connectedToInfo != null) io {
            connectionInfoDao.clearConnectedTo()
            connectionInfoDao.saveConnectedTo(connectedToInfo)
        }
    }

    /** Starts the consultation's row (chat channel, no typed message yet). */
    fun insertRecentChat(id: Int, chatChannel: String) = io {
        chatMessageDao.insert(id, chatChannel)
    }

    /** Records a searched term, then hands the latest terms to the listener. */
    fun searchDocs(searchTerm: String?, docListener: DocListener) {
        if (searchTerm != null) io { InsertDocSearchTermJob(searchTerm, this@RoomInstance, docListener)(this) }
    }

    fun insertRecentSearch(searchTerm: String?, docListener: DocListener) = searchDocs(searchTerm, docListener)

    fun searchFoods(searchTerm: String?, foodSearchListener: FoodSearchListener) {
        if (searchTerm != null) io { InsertFoodSearchTermJob(searchTerm, this@RoomInstance, foodSearchListener)(this) }
    }

    fun insertForceUpdateInfo(forceUpdate: ForceUpdate) = io {
        forceUpdateDao.clearForceUpdate()
        forceUpdateDao.saveForceUpdate(forceUpdate)
    }

    fun insertHealthGoal(healthGoal: HealthGoal?) {
        if (healthGoal != null) io {
            healthGoalDao.clearHealthGoals()
            healthGoalDao.insertHealthGoal(healthGoal)
        }
    }

    fun searchLabs(searchTerm: String?, labSearchLabListener: LabSearchListener) {
        if (searchTerm != null) io { InsertLabSearchTermJob(searchTerm, this@RoomInstance, labSearchLabListener)(this) }
    }

    fun updateKeyWord(fromId: Int, message: String) = io {
        // The DAO takes the message before the id, unlike the other chat-message updates.
        chatMessageDao.updateKeyWord(message, fromId)
    }

    fun searchLocations(searchTerm: String?, locationListener: LocationListener2) {
        if (searchTerm != null) io { InsertLocationSearchTermJob(searchTerm, this@RoomInstance, locationListener)(this) }
    }

    fun addRecentSearchLocation(searchTerm: String?, locationListener: LocationListener2) = searchLocations(searchTerm, locationListener)

    fun insertSponsorInfo(sponsorInfo: SponsorInfo?) {
        if (sponsorInfo != null) io {
            sponsorInfoDao.clearSponsorInfo()
            sponsorInfoDao.saveSponsorInfo(sponsorInfo)
        }
    }

    fun insertSyncFlag(syncFlag: SyncFlag?) {
        if (syncFlag != null) io {
            syncFlagDao.clearSyncFlag()
            syncFlagDao.saveSyncFlag(syncFlag)
        }
    }

    fun insertUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) io {
            userInfoDao.clearUserInfo()
            userInfoDao.saveUserInfo(userInfo)
        }
    }

    fun saveUserInfo(userInfo: UserInfo?) = insertUserInfo(userInfo)

    /**
     * Runs synchronously on the caller's thread. It returns true only when "message" is exactly
     * "success", and the match is case-sensitive. Gson's asString throws if "message" holds JSON
     * null, an object or an array.
     */
    fun isSuccessResponse(jsonObject: JsonObject): Boolean {
        return jsonObject.has("message") && jsonObject["message"].asString == "success"
    }

    fun getRecentChatMessage(id: Int, listener: ChatMessageListener) = io {
        val recentChatMessage = recentChatMessageLoader(this@RoomInstance, id)
        withContext(Dispatchers.Main) {
            chatMessageDelivery(listener, recentChatMessage)
        }
    }

    /** Downloads the profile picture at data and keeps its local path in the user's row. */
    fun loadUserDataByUserId(data: String?, userId: String) = io {
        profilePicSaver(data, this@RoomInstance, userId)
    }

    fun updateDoctorImagePath(fromId: Int, imagePath: String) = io {
        chatMessageDao.updateProfileImagePath(fromId, imagePath)
    }

    /**
     * A null userId skips the write.
     */
    fun updateFitBitStatus(connectionStatus: Boolean, userId: String?) {
        if (userId != null) io {
            userInfoDao.updateFitbitUser(connectionStatus, userId)
        }
    }

    fun updateFitbitStatus(connectionStatus: Boolean, userId: String?) = updateFitBitStatus(connectionStatus, userId)

    fun checkIfUserInfosIsEmpty(listener: EmptyCheckListener) = io {
        // Both counts are read before switching threads, so the check is one callback.
        val userInfoCount = Ref.IntRef().apply { element = userInfoDao.count3() }
        val configCount = Ref.IntRef().apply { element = configDao.count2() }
        withContext(Dispatchers.Main) {
            CheckUserInfosNotify(userInfoCount, configCount, listener)(this)
        }
    }

    fun clearKeyWord(fromId: Int) = io {
        chatMessageDao.clearKeyWord(fromId)
    }

    /**
     * Clears only the six account tables. Recent searches, chat messages and force-update data are
     * kept.
     */
    fun destroyAllFromDB() = io {
        userInfoDao.clearUserInfo()
        configDao.clearConfig()
        healthGoalDao.clearHealthGoals()
        syncFlagDao.clearSyncFlag()
        sponsorInfoDao.clearSponsorInfo()
        connectionInfoDao.clearConnectedTo()
    }

    fun clearAll() = destroyAllFromDB()

    fun clearData() = destroyAllFromDB()

    fun getAllRecentFoodsSearches(foodSearchListener: FoodSearchListener) = io {
        val foodsSearch = recentSearchFoodDao.getAllRecentSearchFoods()
        withContext(Dispatchers.Main) {
            GetAllFoodsSearchesNotify(foodSearchListener, foodsSearch)(this)
        }
    }

    fun getAllRecentLabsSearches(labsListener: LabSearchListener) = io {
        val labsSearch = recentSearchLabDao.getAllRecentSearchLabs()
        withContext(Dispatchers.Main) {
            recentLabsSearchesDelivery(labsListener, labsSearch)
        }
    }

    fun getAllRecentSearchLocation(locationListener: LocationListener2) = io {
        val locationsSearch = recentSearchLocationDao.getAllRecentSearchLocations()
        withContext(Dispatchers.Main) {
            recentSearchLocationDelivery(locationListener, locationsSearch)
        }
    }

    fun getRecentSearchLocations(locationListener: LocationListener2) = getAllRecentSearchLocation(locationListener)

    fun getAllRecentSearchesDoc(docListener: DocListener) = io {
        val docsSearch = recentSearchDocDao.getAllRecentSearchDocs()
        withContext(Dispatchers.Main) {
            recentSearchDocDelivery(docListener, docsSearch)
        }
    }

    fun getRecentSearchDocs(docListener: DocListener) = getAllRecentSearchesDoc(docListener)

    fun getConfigFromDB(configListener: ConfigListener) = io {
        val config = configDao.getConfig()
        withContext(Dispatchers.Main) {
            configFromDbDelivery(config, configListener)
        }
    }

    fun getConfigAndHealthGoalFromNetwork(
        apiService: ApiService,
        configListener: ConfigListener,
        healthGoalListener: HealthGoalListener
    ) = io {
        configNetworkFetch(apiService, this@RoomInstance, configListener, healthGoalListener)
    }

    fun getConsultationInfo(params: Int, consultationInfoListener: ConsultationInfoListener?) = io {
        // Each async is awaited right away, so the two reads run one after the other, not in
        // parallel.
        val profileFromDB = async {
            userProfileImageLoader(this@RoomInstance)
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
            consultationInfoDelivery(consultationInfoListener, Triple(profilePath, doctorPath, chatChannel))
        }
    }

    /**
     * getConfigFromDB calls onConfigFetched, and getConfigAndHealthGoalFromNetwork calls
     * onConfigUpdated.
     */
    interface ConfigListener {
        fun onConfigFetched(config: Config?, status: FetchResult)

        fun onConfigUpdated(config: Config?, status: FetchResult)
    }

    /** isEmpty is true when the account tables hold no user or no config. */
    interface EmptyCheckListener {
        fun onSyncCheck(isEmpty: Boolean)
    }

    interface FeedbackInfoListener {
        fun onFeedbackInfoLoaded(feedbackInfo: FeedbackInfo?, status: FetchResult)
    }

    interface HealthGoalListener {
        fun onHealthGoalUpdated(healthGoal: HealthGoal?, status: FetchResult)
    }

    interface LabsFeedbackListener {
        fun onLabsFeedbackLoaded(labsFeedbackInfo: List<LabsFeedbackInfo>?, status: FetchResult)
    }

    /** Receives the request id of a pending offline-consultation verification. */
    interface OfflineVerificationListener {
        fun onCountChanged(requestId: Int)
    }

    interface ChatMessageListener {
        fun onChatMessageSelected(recentChatMessage: RecentChatMessage?)
    }

    interface DocListener {
        fun onRecentSearchDocsLoaded(recentSearchDocs: List<RecentSearchDoc>)
    }

    interface FoodSearchListener {
        fun onRecentSearchesLoaded(foods: List<RecentSearchFood>)
    }

    interface LabSearchListener {
        fun onRecentSearchesLoaded(recentSearchLabs: List<RecentSearchLab>)
    }

    interface LocationListener2 {
        fun onRecentSearchLocationsLoaded(recentSearchLocation: List<RecentSearchLocation>)
    }

    interface SponsorInfoListener {
        fun onSponsorInfoLoaded(sponsorInfo: SponsorInfo?, status: FetchResult)
    }

    interface SyncFlagListener {
        fun onSyncFlagLoaded(syncFlag: SyncFlag?, status: FetchResult)
    }

    interface ConsultationInfoListener {
        fun onConsultationInfo(consultationInfo: Triple<String?, String?, String?>)
    }

    /**
     * The first callback serves the database read and the second serves the network read.
     * Implementers get only one of them per request; screens name them in two ways, both honoured.
     */
    interface UserInfoAndConfigListener {
        fun onDataFetched(
            userInfo: UserInfo?,
            config: Config?,
            syncFlag: SyncFlag?,
            sponsorInfo: SponsorInfo?,
            status: FetchResult,
            forceUpdate: ForceUpdate?
        ) = onStartupDataLoaded(userInfo, config, syncFlag, sponsorInfo, status, forceUpdate)

        fun onStartupDataLoaded(
            userInfo: UserInfo?,
            config: Config?,
            syncFlag: SyncFlag?,
            sponsorInfo: SponsorInfo?,
            status: FetchResult,
            forceUpdate: ForceUpdate?
        ) {}

        fun onUserInfoAndConfigLoaded(userInfo: UserInfo?, config: Config?) = onConfigLoaded(userInfo, config)

        fun onConfigLoaded(userInfo: UserInfo?, config: Config?) {}
    }

    interface UserInfoCallback {
        fun onUserInfoLoaded(userInfo: UserInfo?, connectedToInfo: ConnectedToInfo?, status: FetchResult)
    }

    /** Screens name the one callback in two ways; both are honoured. */
    interface UserInfoDbListener {
        fun onUserInfoLoaded(userInfo: UserInfo?, status: FetchResult) = onUserInfoFetched(userInfo, status)

        fun onUserInfoFetched(userInfo: UserInfo?, status: FetchResult) {}
    }

    interface UserInfoNetworkListener {
        fun onUserInfoLoaded(userInfo: UserInfo?, status: FetchResult)
    }
}
