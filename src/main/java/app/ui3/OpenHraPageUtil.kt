package app.ui3

import android.content.Context
import android.content.Intent
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.WebViewActivity
import com.ixbelio.android.model.ResponseNewDashBoard
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpenHraPageUtil {
    companion object {

        /**
         * Any exception thrown inside the launched blocks, such as from a null field on a card, is
         * sent to Crashlytics instead of crashing the app.
         */
        private val exceptionHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }

        /**
         * Starts WebViewActivity for every "hraStatus" card in any "track-health" section, matched
         * case-insensitively, then clears hraDeepLink. With no match, nothing opens and the flag
         * stays set.
         */
        fun openHRALink(
            context: Context,
            responseNewDashBoard: ResponseNewDashBoard
        ) {

            // A new scope is made on each call and not kept, so the launched work cannot be
            // cancelled from outside.
            val job = CoroutineScope(Dispatchers.IO)
            job.launch(exceptionHandler) {

                for (element in responseNewDashBoard.home) {
                    if (element.category.equals("track-health", ignoreCase = true)) {
                        // A null or empty card list skips the section.
                        if (element.cards != null) {
                            if (element.cards.size > 0) {
                                for (item in element.cards) {
                                    if (item.cardType.equals("hraStatus", ignoreCase = true)) {
                                        val webViewActivityIntent =
                                            Intent(context, WebViewActivity::class.java)
                                        webViewActivityIntent.putExtra(
                                            "WEB_VIEW", item.cardDirective.action.redirectTo
                                        )
                                        // HIDE_SHARE is passed as the String "true", not a
                                        // Boolean, so the receiver must read it as a String.
                                        webViewActivityIntent.putExtra("HIDE_SHARE", "true")
                                        // This passes the colour resource id, not a resolved
                                        // colour value.
                                        webViewActivityIntent.putExtra("NAV_COLOR", R.color.primary)

                                        context.startActivity(webViewActivityIntent)

                                        // The flag is cleared only after startActivity returns. If
                                        // that call throws, the flag stays set.
                                        Visit.getInstance().userPrefs.setHraDeepLinkFlag(false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Unlike openHRALink, find opens only the first "lab-ahc-card" in each "subscription"
         * section. It then clears labsAhcDeepLink.
         */
        fun openAHCLink(
            context: Context,
            responseNewDashBoard: ResponseNewDashBoard
        ) {

            val job = CoroutineScope(Dispatchers.IO)
            job.launch(exceptionHandler) {

                for (element in responseNewDashBoard.home) {
                    if (element.category.equals("subscription", ignoreCase = true)) {
                        if (element.cards != null) {
                            if (element.cards.size > 0) {
                                val ahcObj = element.cards.find { it.cardKey.equals("lab-ahc-card", ignoreCase = true) }

                                ahcObj?.let { item ->
                                    val webViewActivityIntent =
                                        Intent(context, WebViewActivity::class.java)

                                    webViewActivityIntent.putExtra(
                                        "WEB_VIEW", item.cardDirective.action.redirectTo
                                    )
                                    webViewActivityIntent.putExtra("HIDE_SHARE", "true")
                                    // Unlike HIDE_SHARE, "full" is a real Boolean extra.
                                    webViewActivityIntent.putExtra("full", true)
                                    webViewActivityIntent.putExtra("NAV_COLOR", R.color.primary)
                                    webViewActivityIntent.putExtra("cardKey", item.cardKey)

                                    context.startActivity(webViewActivityIntent)

                                    Visit.getInstance().userPrefs.setLabsAhcDeepLinkFlag(false)
                                }
                            }
                        }
                    }
                }
            }
        }


    }
}
