package com.ixbelio.android.viewmodels

import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.endpoints.ApiUrls
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ResponseDiscount
import com.ixbelio.android.model.ResponsePolicy
import com.ixbelio.android.model.UserData
import com.ixbelio.android.services.ApiService
import com.google.gson.JsonObject
import interceptor.AuthInterceptor
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class OneLastStepActivityNewViewModel : ViewModel() {
    private val policyState = MutableLiveData<ResponsePolicy>()
    private val registerState = MutableLiveData<Int>()
    private val discountState = MutableLiveData<ResponseDiscount>()
    val applyStatus: MutableLiveData<Int> = MutableLiveData()
    val prefillDetails: MutableLiveData<PrefillDetails> = MutableLiveData()

    @Keep
    data class PrefillDetails(val name: String?, val day: String?, val month: String?, val year: String?, val gender: String?)

    fun getDiscount(): LiveData<ResponseDiscount> {
        return discountState
    }

    fun getPolicy(): LiveData<ResponsePolicy> {
        return policyState
    }

    fun getRegisterStatus(): LiveData<Int> {
        return registerState
    }

    fun applyCode(magicCode: String) {
        // 99 marks a request in flight. Callbacks replace it with 1 when the discount is rejected
        // and with -1 on an HTTP error or network failure. A valid discount goes to discountState
        // and leaves applyStatus at 99.
        applyStatus.setValue(99)

        // create json
        val jsonObject = JsonObject()
        jsonObject.addProperty("magicCode", magicCode)
        // Produces a body such as {"magicCode":"ABC"}.
        val body: RequestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        // try discount apicall
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(AuthInterceptor(Visit.instance.applicationContext)).build()
        // A fresh client and Retrofit are built on every call, each negotiating only HTTP/1.1 and
        // carrying AppInterceptor. Retrofit requires the base URL to end in "/", hence the
        // appended slash.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(ApiUrls.apiRoot + "/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        retrofit.create(ApiService::class.java)
            .newApplyCode("application/json", Visit.instance.userPrefs.authToken, body)
            .enqueue(object : Callback<ResponseDiscount?> {
                // On Android, Retrofit delivers callbacks on the main thread, which is why
                // setValue can be used here.
                override fun onResponse(call: Call<ResponseDiscount?>, response: Response<ResponseDiscount?>) {

                    // discount apiCall gave success
                    if (response.isSuccessful) {
                        if (isDiscountValid(response.body())) {
                            discountState.setValue(response.body())
                        } else {
                            applyStatus.setValue(1)
                        }
                    } else {
                        // server error
                        applyStatus.setValue(-1)
                    }
                }

                override fun onFailure(call: Call<ResponseDiscount?>, t: Throwable) {
                    applyStatus.setValue(-1)
                }
            })
    }

    fun isDiscountValid(discount: ResponseDiscount?): Boolean {
        if (discount == null) return false
        // The comparison ignores case. "serverError" also counts as valid, so such a body still
        // reaches discountState.
        return if (discount.message != null && (discount.message.equals("success", ignoreCase = true) || discount.message.equals("serverError", ignoreCase = true))) true else false
    }

    fun fetchPrefillDetails() {
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(AuthInterceptor(Visit.instance.applicationContext)).build()
        val retrofit: Retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(ApiUrls.apiRoot + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val myService: ApiService = retrofit.create(ApiService::class.java)
        myService.getNewUserInfo(
            "application/json",
            Visit.instance.userPrefs
                .authToken, 1800009462
        )
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    try {
                        // A null body throws here and the catch swallows it, so prefillDetails
                        // stays unset.
                        val rawData = response.body()!!.string()
                        val jsonObject = JSONObject(rawData)
                        val userData: UserData = UserData.parseJsonObject(jsonObject)


                        val days: String
                        val months: String
                        val years: String
                        // The date must be ISO yyyy-MM-dd. Any other format throws, and the catch
                        // below handles it.
                        val parsedDob = LocalDate.parse(userData.userInfo.dateOfBirth)

                        // Zero-padded to two digits, e.g. 1995-03-07 gives "07", "03", "1995".
                        days = if (parsedDob.dayOfMonth < 10) "0" + parsedDob.dayOfMonth else parsedDob.dayOfMonth.toString()
                        months = if (parsedDob.monthValue < 10) "0" + parsedDob.monthValue else parsedDob.monthValue.toString()
                        years = parsedDob.year.toString()

                        val pDetails = PrefillDetails(userData.userInfo.userName, days, months, years, userData.userInfo.userGender)

                        prefillDetails.setValue(pDetails)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Failures are only logged and prefillDetails is not updated.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Log.d("ERROR", t.toString())
                }
            })
    }

    fun registerDetails(name: String, dob: String, gender: String) {
        // 0 marks a request in flight. It becomes 1 on an HTTP success, and -1 on an HTTP error or
        // network failure.
        registerState.setValue(0)

        // create json
        val jsonObject = JsonObject()
        jsonObject.addProperty("name", name)
        jsonObject.addProperty("dob", dob)
        jsonObject.addProperty("gender", gender)
        val body: RequestBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        // apicall
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(AuthInterceptor(Visit.instance.applicationContext)).build()
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(ApiUrls.apiRoot + "/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        retrofit.create(ApiService::class.java)
            .newRegisterDetails("application/json", Visit.instance.userPrefs.authToken, body)
            .enqueue(object : Callback<ResponsePolicy?> {
                override fun onResponse(call: Call<ResponsePolicy?>, response: Response<ResponsePolicy?>) {

                    // register apiCall gave success
                    if (response.isSuccessful) {
                        // policy response
                        policyState.setValue(response.body())
                        // policyState is set first so observers reacting to status 1 can read the
                        // policy. That body may still be null.
                        registerState.setValue(1)
                    } else {
                        // server error
                        registerState.setValue(-1)
                    }
                }

                override fun onFailure(call: Call<ResponsePolicy?>, t: Throwable) {
                    registerState.setValue(-1)
                }
            })
    }

    fun isPolicyValid(policy: ResponsePolicy?): Boolean {
        if (policy == null) return false
        // The comparison ignores case, and both "userUpdated" and "serverError" count as valid.
        return if (policy.message != null && (policy.message.equals("userUpdated", ignoreCase = true) || policy.message.equals("serverError", ignoreCase = true))) true else false
    }
}
