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
import hi.b_2
import ti.d_2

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
    private lateinit var updateListener: li.a_2

    fun checkForUpdate(){
        val appUpdateManager = hi.c_2.a(activity)

        val appUpdateInfoTask = appUpdateManager.d()

        // The first callback starts the update flow. The second only logs, so a failed check shows
        // nothing to the user.
        appUpdateInfoTask.e {
            startUpdateByType(appUpdateManager, appUpdateInfoTask)
        }
                .c { logFailure(it) }
    }

    // Availability 3: update in progress, 2: update available; update type 1: immediate, 0: flexible
    private fun handleUpdateAvailability(manager: b_2, result: d_2<hi.a_2>){
        // An in-progress update that allows the immediate type is resumed at once. Otherwise an
        // available or in-progress flexible update is offered through a snackbar.
        if (result.g().c() == 3 && result.g().a(1)) {
            startImmediateUpdate(manager, result)
        } else if ((result.g().c() == 2 || result.g().c() == 3)
            && result.g().a(0))
        {
            showUpdateSnackbar("App update available", "Update", false, manager, result)
        }
    }
    private fun startImmediateUpdate(manager: b_2, result: d_2<hi.a_2>)
    {
        // Availability and type are checked again because startUpdateByType can reach this without
        // the earlier check.
        if ((result.g().c() == 2 || result.g().c() == 3)
            && result.g().a(1)) {
            manager.c(result.g(), 1, activity, requestCode)
        }
    }

    private fun startUpdateByType(manager: b_2, result: d_2<hi.a_2>)
    {
        if(updateType == 1)
        {
            startImmediateUpdate(manager,result)
        } else if(updateType == 0) {
            handleUpdateAvailability(manager, result)
        }
    }

    private fun showRestartDialog(manager: b_2) {
        val lActivity = activity
        if (lActivity != null) {
            val alertDialog: AlertDialog = AlertDialog.Builder(lActivity)
                .setTitle(activity.getString(R.string.update_title))
                .g(activity.getString(R.string.update_message))
                .l(activity.getString(R.string.action_restart)) { dialog, which ->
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


    private  fun onRestartClicked(manager: b_2, dialog: DialogInterface?, which: Int){
        // dialog and which are not used.
        manager.b()
    }

    private fun startFlexibleUpdate(manager: b_2, result: d_2<hi.a_2>){
            // The listener is kept in a field so it can be unregistered once the install reaches
            // state 4.
            updateListener = li.a_2 { installState -> onInstallStateChanged(manager, installState) }
            manager.e(updateListener)
            manager.c(result.g(), 0, activity, requestCode)
    }

    private fun onInstallStateChanged(manager: b_2, state: InstallState){
        when (state.c()) {
            // Downloaded
            11 -> showRestartDialog(manager)
            // Installed
            4 -> {
                manager.a(updateListener)
            }
            else -> {}
        }
    }

    private fun showUpdateSnackbar(text: String,
                                   actionText: String,
                                   error: Boolean,
                                   manager: b_2,
                                   result: d_2<hi.a_2>){
        try {
            // The snackbar attaches to the activity's content root. A NullPointerException here is
            // printed and not rethrown.
            val snack: Snackbar = Snackbar.k0(activity.findViewById(android.R.id.content), text, 2000)
                .n0(-0x100)
            snack.m0(actionText) { view ->
                onSnackbarAction(snack, manager, result, view)
            }
            snack.V()
        }
        catch(ex: NullPointerException){
            ex.printStackTrace()
        }


    }

    private fun onSnackbarAction(snack: Snackbar, manager: b_2, result: d_2<hi.a_2>, view: View){
        snack.x()
        startFlexibleUpdate(manager, result)
    }

    private  fun logFailure(e: Exception){
        // Logs only the message. A null message is logged as the text "null".
        Log.d("mytag",e.message.toString())
    }
}
