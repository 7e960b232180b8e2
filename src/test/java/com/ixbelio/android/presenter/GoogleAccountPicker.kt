package com.ixbelio.android.presenter

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.SignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import org.robolectric.Shadows.shadowOf

/**
 * Google's account picker, a screen of the device's Play services, which the host (Robolectric) lacks. GoogleSignIn's
 * sign-in screen asks it for an account (action GOOGLE_SIGN_IN); it lists the device's Google accounts and answers with
 * the one the user taps, granted the scopes the app asked for, as Play services does once the user agrees.
 * FreshVisit registers it for every run.
 */
class GoogleAccountPicker : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scopes = intent.getParcelableExtra<SignInConfiguration>("config")!!.zba().scopeArray
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            AccountManager.get(context).getAccountsByType("com.google").forEach { account ->
                addView(TextView(context).apply {
                    text = account.name
                    setOnClickListener { pick(account, GoogleSignInAccount.fromAccountAndScopes(account, scopes[0], *scopes.drop(1).toTypedArray())) }
                })
            }
        })
    }

    private fun pick(account: Account, signedIn: GoogleSignInAccount) {
        val picked = SignInAccount::class.java.getDeclaredConstructor(String::class.java, GoogleSignInAccount::class.java, String::class.java)
            .apply { isAccessible = true }.newInstance(account.name, signedIn, account.name)
        setResult(RESULT_OK, Intent().putExtra("signInAccount", picked))
        finish()
    }

    companion object {
        /** Puts the picker on the device, in Play services' package, for the sign-in's intent. */
        fun register(app: Application) {
            val picker = ComponentName("com.google.android.gms", GoogleAccountPicker::class.java.name)
            shadowOf(app.packageManager).addActivityIfNotPresent(picker)
            shadowOf(app.packageManager).addIntentFilterForActivity(picker, IntentFilter("com.google.android.gms.auth.GOOGLE_SIGN_IN").apply { addCategory(Intent.CATEGORY_DEFAULT) })
            // Google sign-in then asks Play services (mode 4) rather than saying it has none: its own check reads Google's
            // signature on the Play services package, which no package on the host carries
            GoogleSignInClient::class.java.getDeclaredField("zba").run { isAccessible = true; setInt(null, 4) }
        }
    }
}

/**
 * The user lets Google sign in for the screen [caller], which asked for it: the device has the Google account [email],
 * which the user picks in the device's picker.
 */
fun connectGoogle(caller: Activity, email: String) {
    shadowOf(AccountManager.get(caller)).addAccount(Account(email, "com.google"))
    awaitAsked(caller, com.google.android.gms.auth.api.signin.internal.SignInHubActivity::class.java)
    pickIn<com.google.android.gms.auth.api.signin.internal.SignInHubActivity>(caller) { hub ->
        awaitAsked(hub, GoogleAccountPicker::class.java)
        pickIn<GoogleAccountPicker>(hub) { tap(it, email) }
    }
}
