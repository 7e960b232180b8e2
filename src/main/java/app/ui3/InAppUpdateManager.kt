package app.ui3

import android.app.Activity
import android.content.DialogInterface
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ixbelio.android.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener

class InAppUpdateManager(context: Activity) {
    private var activity : Activity = context
    /**
     * The flexible and the immediate flows use the same request code.
     */
    private val requestCode = 100
    /**
     * Never reassigned, so checkForUpdate always takes the flexible path through
     * handleUpdateAvailability.
     */
    private var updateType: Int = 0 // 0: flexible, 1: immediate
    private lateinit var updateListener: InstallStateUpdatedListener

    fun checkForUpdate(){
        val appUpdateManager = AppUpdateManagerFactory.create(activity)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // The first callback starts the update flow. The second only logs, so a failed check shows
        // nothing to the user.
        appUpdateInfoTask.addOnSuccessListener {
            startUpdateByType(appUpdateManager, appUpdateInfoTask)
        }
                .addOnFailureListener { logFailure(it) }
    }

    // Availability 3: update in progress, 2: update available; update type 1: immediate, 0: flexible
    private fun handleUpdateAvailability(manager: AppUpdateManager, result: Task<AppUpdateInfo>){
        // An in-progress update that allows the immediate type is resumed at once. Otherwise an
        // available or in-progress flexible update is offered through a snackbar.
        if (result.result.updateAvailability() == 3 && result.result.isUpdateTypeAllowed(1)) {
            startImmediateUpdate(manager, result)
        } else if ((result.result.updateAvailability() == 2 || result.result.updateAvailability() == 3)
            && result.result.isUpdateTypeAllowed(0))
        {
            showUpdateSnackbar("App update available", "Update", false, manager, result)
        }
    }
    private fun startImmediateUpdate(manager: AppUpdateManager, result: Task<AppUpdateInfo>)
    {
        // Availability and type are checked again because startUpdateByType can reach this without
        // the earlier check.
        if ((result.result.updateAvailability() == 2 || result.result.updateAvailability() == 3)
            && result.result.isUpdateTypeAllowed(1)) {
            manager.startUpdateFlowForResult(result.result, 1, activity, requestCode)
        }
    }

    private fun startUpdateByType(manager: AppUpdateManager, result: Task<AppUpdateInfo>)
    {
        if(updateType == 1)
        {
            startImmediateUpdate(manager,result)
        } else if(updateType == 0) {
            handleUpdateAvailability(manager, result)
        }
    }

    private fun showRestartDialog(manager: AppUpdateManager) {
        val lActivity = activity
        if (lActivity != null) {
            val alertDialog: AlertDialog = AlertDialog.Builder(lActivity)
                .setTitle(activity.getString(R.string.update_title))
                .setMessage(activity.getString(R.string.update_message))
                .setPositiveButton(activity.getString(R.string.action_restart)) { dialog, which ->
                    onRestartClicked(manager, dialog, which)
                }
                .create()
            // The dialog appears only for an AppCompatActivity that is not finishing and only when
            // it is not already showing.
            if (lActivity is AppCompatActivity) {
                if (!lActivity.isFinishing && !alertDialog.isShowing) {
                    alertDialog.show()
                }
            }
        }   }


    private  fun onRestartClicked(manager: AppUpdateManager, dialog: DialogInterface?, which: Int){
        // dialog and which are not used.
        manager.completeUpdate()
    }

    private fun startFlexibleUpdate(manager: AppUpdateManager, result: Task<AppUpdateInfo>){
            // The listener is kept in a field so it can be unregistered once the install reaches
            // state 4.
            updateListener = InstallStateUpdatedListener { installState -> onInstallStateChanged(manager, installState) }
            manager.registerListener(updateListener)
            manager.startUpdateFlowForResult(result.result, 0, activity, requestCode)
    }

    private fun onInstallStateChanged(manager: AppUpdateManager, state: InstallState){
        when (state.installStatus()) {
            // Downloaded
            11 -> showRestartDialog(manager)
            // Installed
            4 -> {
                manager.unregisterListener(updateListener)
            }
            else -> {}
        }
    }

    private fun showUpdateSnackbar(text: String,
                                   actionText: String,
                                   error: Boolean,
                                   manager: AppUpdateManager,
                                   result: Task<AppUpdateInfo>){
        try {
            // The snackbar attaches to the activity's content root. A NullPointerException here is
            // printed and not rethrown.
            val snack: Snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, 2000)
                .setActionTextColor(-0x100)
            snack.setAction(actionText) { view ->
                onSnackbarAction(snack, manager, result, view)
            }
            snack.show()
        }
        catch(ex: NullPointerException){
            ex.printStackTrace()
        }


    }

    private fun onSnackbarAction(snack: Snackbar, manager: AppUpdateManager, result: Task<AppUpdateInfo>, view: View){
        snack.dismiss()
        startFlexibleUpdate(manager, result)
    }

    private  fun logFailure(e: Exception){
        // Logs only the message. A null message is logged as the text "null".
        Log.d("mytag",e.message.toString())
    }
}
