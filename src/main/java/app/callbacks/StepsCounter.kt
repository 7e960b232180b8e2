package app.callbacks

import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.ixbelio.android.R

/**
 * The user's Google Fit connection: a Google sign-in (play-services-auth) that grants the fitness
 * read scopes. Screens ask it whether the user is connected, have it sign the user in, and hand it
 * their activity results. The steps themselves come from the device's step counter (StepSyncTask).
 */
class StepsCounter private constructor(private val activity: Activity) {

    /** Signed in with the fitness scopes granted. */
    fun isSignedIn(): Boolean {
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        return account != null && GoogleSignIn.hasPermissions(account, *SCOPES)
    }

    fun isConnected() = isSignedIn()

    /** Connected, on a device that counts steps. */
    fun isAvailable(): Boolean {
        val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        return isSignedIn() && sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
    }

    /** Signs the user in (once) and gives the account id to [onSignedIn]. */
    fun signIn(webClientId: String, onSignedIn: (String?) -> Unit) {
        if (isSignedIn()) {
            onSignedIn(GoogleSignIn.getLastSignedInAccount(activity)!!.id)
            return
        }
        pendingSignIn = onSignedIn
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(webClientId)
            .requestScopes(SCOPES[0], SCOPES[1])
            .build()
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).signInIntent, REQUEST_SIGN_IN)
    }

    /** Connects the signed-in user's steps; [callback] hears once the connection stands. */
    fun connect(userId: String?, callback: StringCallback) {
        signIn(activity.getString(R.string.default_web_client_id)) { accountId -> callback.onMessage(accountId) }
    }

    /** Finishes a sign-in started by [signIn]. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val onSignedIn = pendingSignIn
        if (requestCode != REQUEST_SIGN_IN || onSignedIn == null) return
        pendingSignIn = null
        GoogleSignIn.getSignedInAccountFromIntent(data).addOnSuccessListener { onSignedIn(it.id) }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        onActivityResult(requestCode, resultCode, data)

    /** Finishes a sign-in, then tells [host], which refreshes its screens with the steps. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, host: StringCallback) {
        if (requestCode != REQUEST_SIGN_IN) return
        val onSignedIn = pendingSignIn
        pendingSignIn = { accountId ->
            onSignedIn?.invoke(accountId)
            host.onMessage(accountId)
        }
        onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val REQUEST_SIGN_IN = 1001
        private val SCOPES = arrayOf(
            Scope("https://www.googleapis.com/auth/fitness.activity.read"),
            Scope("https://www.googleapis.com/auth/fitness.location.read")
        )

        /** One sign-in at a time; its result may reach another screen's StepsCounter. */
        private var pendingSignIn: ((String?) -> Unit)? = null

        @JvmStatic
        fun getInstance(activity: Activity?) = StepsCounter(activity!!)

        @JvmStatic
        fun create(activity: Activity?) = StepsCounter(activity!!)
    }
}
