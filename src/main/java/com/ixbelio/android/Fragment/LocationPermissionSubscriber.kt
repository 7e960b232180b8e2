package com.ixbelio.android.Fragment

import android.util.Log
import com.ixbelio.android.presenter.LocationPresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import rx.Subscriber

class LocationPermissionSubscriber(
    val presenter: LocationPresenter,
    private val fragment: NewDashBoardFragment
) : Subscriber<Boolean>() {

    override fun onNext(t: Boolean) {
        handlePermissionResult(t)
    }

    /**
     * Errors are printed and sent to Crashlytics as a log line, not as a recorded exception.
     */
    override fun onError(t: Throwable) {
        t.printStackTrace()
        FirebaseCrashlytics.getInstance().log(t.message!!)
    }

    override fun onCompleted() {}

    fun handlePermissionResult(granted: Boolean) {
        Log.d(NewDashBoardFragment.logTag, "onNext: take permissions: " + granted)
        // Only a grant starts the location request. A denial is logged and nothing else happens.
        if (granted) {
            presenter.requestLocation(fragment.activity)
        }
    }
}
