package com.ixbelio.android.presenter

import android.os.Looper
import api.endpoints.ApiUrls
import backend.BackendServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

/** Signs a phone number in on the stand-in backend (OTP texted, then verified); returns the session token. */
fun signIn(backend: BackendServer, phone: String): String {
    post("new-auth/login-phone", """{"phone":"$phone"}""").close()
    val otp = backend.sms(phone).last().take(4)
    return post("new-auth/otp", """{"phone":"$phone","otp":"$otp"}""").use { it.header("Authorization")!! }
}

/** Posts JSON to the stand-in backend, as the signed-in user when a token is given. */
fun post(path: String, json: String, token: String? = null) = OkHttpClient().newCall(Request.Builder()
    .url("${ApiUrls.apiRoot}/$path").post(json.toRequestBody("application/json".toMediaType()))
    .apply { if (token != null) header("Authorization", token) }.build()).execute()

/** Loads a page of the stand-in backend (GET) as the signed-in user, the way the app's web views do. */
fun get(path: String, token: String) = OkHttpClient().newCall(Request.Builder()
    .url("${ApiUrls.apiRoot}/$path").header("Authorization", token).build()).execute()

/** Touches [view] of [activity], which opens a file to view (ACTION_VIEW at its address); returns the file as the stand-in serves it there. */
fun viewedFile(activity: android.app.Activity, view: android.view.View): String = awaitStarted(activity) { touch(view) }.let { viewer ->
    org.junit.Assert.assertEquals(android.content.Intent.ACTION_VIEW, viewer.action)
    OkHttpClient().newCall(Request.Builder().url(viewer.dataString!!).build()).execute().use { it.body!!.string() }
}

/** Runs the main looper, its clock moving with real time, until done() holds (replies arrive on OkHttp's threads), for at most 20 s (a loaded machine is slow); fails if it never holds. */
fun awaitMain(done: () -> Boolean) {
    repeat(2000) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("awaited condition not met")
}

/** Loads the signed-in user's info and config from the backend into the app's Room store (the start's session sync). */
fun syncUserInfo() {
    val visit = com.ixbelio.android.Visit.getInstance()
    var synced = false
    visit.initApiService()
    visit.roomInstance.syncWithServer(visit.apiService, 1, object : com.melsania.helper.room.RoomInstance.UserInfoAndConfigListener {
        override fun onUserInfoAndConfigLoaded(userInfo: com.melsania.helper.model.UserInfo?, config: com.melsania.helper.model.Config?) {
            visit.roomInstance.saveUserInfo(userInfo)
            visit.roomInstance.saveConfig(config)
            synced = true
        }
    })
    awaitMain { synced }
    var stored = false // the saves run on Room's thread: wait until the screens can read the user back
    awaitMain {
        visit.roomInstance.getUserInfoFromDB(object : com.melsania.helper.room.RoomInstance.UserInfoDbListener {
            override fun onUserInfoLoaded(userInfo: com.melsania.helper.model.UserInfo?, status: results.FetchResult) { stored = userInfo != null }
        })
        stored
    }
}

/** Taps row [position] of a list (its view [viewId] when given) the way a finger would, once the list has scrolled to it. */
fun androidx.recyclerview.widget.RecyclerView.clickRow(position: Int, viewId: Int = android.view.View.NO_ID) {
    fun target() = findViewHolderForAdapterPosition(position)?.itemView
        ?.let { row -> if (viewId == android.view.View.NO_ID) row else row.findViewById<android.view.View>(viewId) }
    scrollToPosition(position)
    awaitMain { target()?.let(::drawn) != null }
    touch(target()!!)
}

/** The bottom sheet of type [T] the activity shows, once its pending commit has run. */
inline fun <reified T> androidx.fragment.app.FragmentActivity.sheet(): T =
    supportFragmentManager.run { executePendingTransactions(); fragments.filterIsInstance<T>().single() }

/**
 * The app as Robolectric starts it for each test (robolectric.properties): every test gets a new Application, but the
 * app's static singletons (session prefs, UserPrefs, the Room database, WorkManager) would keep the previous test's session and stored
 * user, bound to its dead context; they are bound afresh, as in a new process.
 */
class FreshVisit : com.ixbelio.android.Visit() {
    override fun onCreate() {
        fun reset(owner: Class<*>, target: Any? = null, field: String = "instance", value: Any? = null) = owner.getDeclaredField(field).run { isAccessible = true; set(target, value) }
        reset(app.prefs.SingletonHolder::class.java, app.prefs.SessionManagerImpl)
        reset(app.prefs.SingletonHolder::class.java, app.prefs.SessionManagerImpl, "creator", { c: android.content.Context -> app.prefs.SessionManagerImpl(c) })
        reset(app.util2.UserPrefs::class.java)
        reset(com.melsania.helper.room.VisitRoomDB::class.java)
        for (field in listOf("sDefaultInstance", "sDelegatedInstance")) reset(androidx.work.impl.WorkManagerImpl::class.java, field = field)
        // Play services' sign-in keeps the account it stored; a new process reads the new app's storage
        reset(com.google.android.gms.auth.api.signin.internal.Storage::class.java, field = "zab")
        reset(Class.forName("com.google.android.gms.auth.api.signin.internal.zbn"), field = "zbd")
        reset(com.google.android.gms.auth.api.signin.internal.SignInHubActivity::class.java, field = "zba", value = false) // no sign-in under way
        // Play services reads the manifest's Play services version once a process (a read between two tests found none)
        reset(Class.forName("com.google.android.gms.common.internal.zzah"), field = "zzb", value = false)
        // A fresh process holds no chat connection: the test before's stops polling the chat server and answering on this looper
        app.chat3.ChatManager.getPubNub()?.forceDestroy()
        // FileProvider keeps the folders it read of the app's files: the test before's
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; get(null) } as HashMap<*, *>).clear()
        BetweenTests.last = this
        super.onCreate()
        // WorkManager, which the manifest's start-up provider initialises on a device (Robolectric starts no providers),
        // running work in this, the app's own process
        org.robolectric.shadows.ShadowApplication.setProcessName(packageName)
        androidx.work.WorkManager.initialize(this, androidx.work.Configuration.Builder().setDefaultProcessName(packageName).build())
        GoogleAccountPicker.register(this) // the device's Play services
    }
}
