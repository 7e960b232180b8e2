package app.feedback2

import androidx.appcompat.app.AppCompatActivity
import app.prefs.SessionManager
import backend.BackendServer
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.StartActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import com.melsania.helper.model.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J19.4 account links: Sign Out on the Account tab ends the session and goes back to the start screen. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    @Test
    fun signOutEndsTheSession() {
        val backend = BackendServer.local()
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).setAuthToken(signIn(backend, "9876500071"))
        OkHttpRequests()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = AccountFragment.newInstance(UserInfo().apply { userName = "Meera"; userPhone = "9876500071" })
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.onStringResult("Sign Out")
        awaitMain { host.isFinishing }
        assertEquals(StartActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertTrue(Visit.getInstance().userPrefs.authToken.isNullOrEmpty())
    }
}
