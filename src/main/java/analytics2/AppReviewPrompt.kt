package analytics2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Asks a user who has just rated the app well to review it on the store: opens the app's store
 * page.
 */
object AppReviewPrompt {
    @JvmStatic
    fun requestReview(activity: Activity, context: Context) {
        val page = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
        activity.startActivity(Intent(Intent.ACTION_VIEW, page))
    }
}
