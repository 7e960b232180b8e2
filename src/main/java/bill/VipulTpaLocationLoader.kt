package bill

import api.endpoints.ApiUrls
import app.billing.callbacks.VipulTpaHospitalInterface
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.vipultpa.model.ResponseVipulTpaCity
import com.ixbelio.android.vipultpa.model.ResponseVipulTpaState
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class VipulTpaLocationLoader {

    fun fetchVipulTpaCities(
        vipulTpaHospitalInterface: VipulTpaHospitalInterface,
        stateCode: Int
    ) {
        val compositeDisposable = CompositeSubscription()

        // The state code is appended as a query parameter, e.g. stateCode 27 gives tpaCitiesUrl +
        // "?stateCode=27", so tpaCitiesUrl must not already carry a query string.
        compositeDisposable.add(
                OkHttpRequests.getRequest(
                        ApiUrls.tpaCitiesUrl + "?stateCode=" + stateCode,
                        ResponseVipulTpaCity::class.java
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate {}
                        .doOnError { it.printStackTrace() }
                        .subscribe({
                            // Cities reach the listener only when message is "success"; request
                            // failures are printed and never passed on.
                            if (it.message == "success")
                                vipulTpaHospitalInterface.onCitiesLoaded(it)
                        }, { it.printStackTrace() })
        )
    }

    fun fetchVipulTpaStates(
        vipulTpaHospitalInterface: VipulTpaHospitalInterface
    ) {
        val compositeDisposable = CompositeSubscription()
        compositeDisposable.add(
                OkHttpRequests.getRequest(
                        ApiUrls.tpaStatesUrl,
                        ResponseVipulTpaState::class.java
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate {}
                        .doOnError {}
                        .subscribe({
                            // Same "success" check as for cities, but failures here are dropped
                            // without being printed.
                            if (it.message == "success")
                                vipulTpaHospitalInterface.onStatesLoaded(it)
                        }, {})
        )
    }
}
