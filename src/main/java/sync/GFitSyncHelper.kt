package sync

import android.app.Activity
import android.content.Context

import com.melsania.helper.model.SyncFlag

/**
 * The daily fitness sync of a connected user: the steps since the server's last Google Fit sync
 * (the login info's sync flag) go to the data sync.
 */
class GFitSyncHelper(private val context: Context, activity: Activity) {

    fun startSync(syncFlag: SyncFlag?) = sync(syncFlag)

    fun sync(dataSource: SyncFlag?) {
        StepSyncTask(context, dataSource?.googleFitLastSync ?: 0L).execute()
    }
}
