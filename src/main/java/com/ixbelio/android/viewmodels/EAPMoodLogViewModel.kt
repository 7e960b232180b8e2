package com.ixbelio.android.viewmodels

import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.network.EAP_API_Service
import com.ixbelio.android.pojo.Counselor
import com.ixbelio.android.pojo.EAPMonthMoodLogResponse
import com.ixbelio.android.pojo.EAPMoodForSelectedDateResponse
import com.ixbelio.android.pojo.Mood
import com.ixbelio.android.pojo.ParentMoodResponse
import com.ixbelio.android.pojo.PostMoodResponse
import com.google.gson.JsonObject
import com.melsania.helper.network.NetworkResult
import java.time.YearMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
class EAPMoodLogViewModel(var apiService: EAP_API_Service) : ViewModel() {
    val TAG = "EAPMoodLogViewModel"

    val monthMoodResponse = MutableLiveData<NetworkResult<EAPMonthMoodLogResponse>>()
    val eapMoodForSelectedDate =
        MutableLiveData<NetworkResult<EAPMoodForSelectedDateResponse>>()

    //Live data holder for Mood Log journey
    val eapParentMood = MutableLiveData<NetworkResult<ParentMoodResponse>>()
    val eapPrimaryMood = MutableLiveData<NetworkResult<ParentMoodResponse>>()
    val eapPostMood = MutableLiveData<NetworkResult<PostMoodResponse>>()

    //Mood Log journey
    var parentMoodSelectedByUser: Mood? = null
    var primaryMoodSelectedByUser: Mood? = null
    var notes: String? = null

    //Mood Log history
    var moodHistoryNotes: List<String>? = null
    var moodHistoryCounselors: List<Counselor>? = null
    var counsellorContactNumber: List<Long>? = null

    init {
        // Setting the value on construction gives every observer an Empty state at once. This
        // assumes the ViewModel is created on the main thread.
        monthMoodResponse.value = NetworkResult.Empty()
        eapMoodForSelectedDate.value = NetworkResult.Empty()
        eapParentMood.value = NetworkResult.Empty()
        eapPrimaryMood.value = NetworkResult.Empty()
        eapPostMood.value = NetworkResult.Empty()
    }

    fun getMoodForMonth(month: Int, year: Int, yearMonth: YearMonth) {
        viewModelScope.launch {
            // The history fields are cleared before the request, so a failed call leaves no data
            // from a previously loaded month. postValue keeps only the latest pending value, so
            // observers may miss this Empty if the result is posted quickly.
            monthMoodResponse.postValue(NetworkResult.Empty())

            moodHistoryNotes = null
            moodHistoryCounselors = null
            counsellorContactNumber = null

            // Code in this block runs off the main thread, so LiveData is updated only through
            // postValue.
            withContext(Dispatchers.IO) {
                try {
                    val response = apiService.getMoodForMonth(year = year, month = month)

                    // Any message other than "success" (in any letter case), including null,
                    // counts as a failure, and errorMessage is posted.
                    if (response.message.equals("success", true)) {
                        // The request sends only the year and month numbers. The YearMonth is
                        // stamped onto the response so observers know which month it belongs to.
                        response.yearMonth = yearMonth
                        moodHistoryNotes = response.result.notes
                        moodHistoryCounselors = response.result.counselor
                        counsellorContactNumber = response.result.counsellorNumber
                        monthMoodResponse.postValue(NetworkResult.Value(response))
                    } else {
                        monthMoodResponse.postValue(NetworkResult.Detailed(response.errorMessage))
                    }

                } catch (e: Exception) {
                    // Any exception, including network errors, becomes Detailed with its message,
                    // which can be null.
                    Log.d(TAG, "Error occured:" + e.message)
                    monthMoodResponse.postValue(NetworkResult.Detailed(e.message))
                }
            }
        }
    }

    fun getMoodForSelectedDate(date: String) {
        viewModelScope.launch {
            eapMoodForSelectedDate.postValue(NetworkResult.Empty())

            withContext(Dispatchers.IO) {
                try {
                    val response = apiService.getMoodForSelectedDate(date)

                    if (response.message.equals("success", true)) {
                        eapMoodForSelectedDate.postValue(NetworkResult.Value(response))
                    } else {
                        eapMoodForSelectedDate.postValue(NetworkResult.Detailed(response.errorMessage))
                    }

                } catch (e: Exception) {
                    Log.d(TAG, "Error occured:" + e.message)
                    eapMoodForSelectedDate.postValue(NetworkResult.Detailed(e.message))
                }
            }
        }
    }

    fun getParentMoods() {
        viewModelScope.launch {
            eapParentMood.postValue(NetworkResult.Empty())
            withContext(Dispatchers.IO) {
                try {
                    val response = apiService.getParentMood()
                    if (response.message.equals("success", true)) {
                        eapParentMood.postValue(NetworkResult.Value(response))
                    } else {
                        eapParentMood.postValue(NetworkResult.Detailed(response.errorMessage))
                    }

                } catch (e: Exception) {
                    Log.d(TAG, "Error occured:" + e.message)
                    eapParentMood.postValue(NetworkResult.Detailed(e.message))
                }
            }
        }
    }

    fun getPrimaryMoods(year: Int) {
        viewModelScope.launch {
            eapPrimaryMood.postValue(NetworkResult.Empty())
            withContext(Dispatchers.IO) {
                try {
                    val response = apiService.getPrimaryMood(year)
                    if (response.message.equals("success", true)) {
                        eapPrimaryMood.postValue(NetworkResult.Value(response))
                    } else {
                        eapPrimaryMood.postValue(NetworkResult.Detailed(response.errorMessage))
                    }

                } catch (e: Exception) {
                    Log.d(TAG, "Error occured:" + e.message)
                    eapPrimaryMood.postValue(NetworkResult.Detailed(e.message))
                }
            }
        }
    }

    fun postMoodJournal() {
        viewModelScope.launch {
            eapPostMood.postValue(NetworkResult.Empty())
            withContext(Dispatchers.IO) {
                try {
                    val json = JsonObject()
                    // Both selections must be set before calling. If either is null, the !! throws
                    // inside the try, and the error is posted as Detailed with the exception
                    // message instead of crashing.
                    json.addProperty("parentMoodId", parentMoodSelectedByUser!!.id)
                    json.addProperty("primaryMoodId", primaryMoodSelectedByUser!!.id)

                    // The secondary id comes from the chosen primary mood's middle_mood_id, so no
                    // separate secondary selection is needed.
                    json.addProperty("secondaryMoodId", primaryMoodSelectedByUser!!.middle_mood_id)

                    // Null or whitespace-only notes leave the "notes" key out of the body
                    // entirely.
                    if (!notes.isNullOrBlank()) {
                        json.addProperty("notes", notes)
                    }

                    val response = apiService.postMoodJournal(json)
                    if (response.message.equals("success", true)) {
                        eapPostMood.postValue(NetworkResult.Value(response))
                    } else {
                        eapPostMood.postValue(NetworkResult.Detailed(response.errorMessage))
                    }

                } catch (e: Exception) {
                    Log.d(TAG, "Error occured:" + e.message)
                    eapPostMood.postValue(NetworkResult.Detailed(e.message))
                }
            }
        }
    }

}
