package com.ixbelio.android.twilio

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbelio.android.model.RoomDetails
import com.ixbelio.android.services.ApiService
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch

class TwilioViewModel(
    val apiService: ApiService
) : ViewModel() {

    /**
     * Starts as Empty. It becomes Value on a "success" response, and Detailed with an error
     * message otherwise or on an exception.
     */
    val roomDetailsState = MutableStateFlow<NetworkResult<RoomDetails>>(NetworkResult.Empty())

    private lateinit var oneSecondTimer: CountDownTimer
    var elapsedMillis = 0L
    var timerActive = false

    val elapsedSeconds = MutableStateFlow(0)

    enum class CallState {
        CALLING,
        REMOTE_PARTICIPANT_CONNECTED,
        REMOTE_PARTICIPANT_DISCONNECTED,
        ENDED
    }

    val callState = MutableLiveData(CallState.CALLING)


    fun fetchRoomDetails(participantId: Int, consultationId: Int) {
        // This scope is not viewModelScope, so the request is not cancelled when the ViewModel is
        // cleared.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = apiService.getVideoCallSessionDetails(participantId, consultationId)
                if (response.message == "success") {
                    if (response.message == "success") {
                        val roomDetails = response.roomDetails
                        roomDetailsState.value =
                            NetworkResult.Value(roomDetails)
                    } else {
                        roomDetailsState.value =
                            NetworkResult.Detailed(response.errorMessage)
                    }
                } else {
                    roomDetailsState.value =
                        NetworkResult.Detailed(response.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val errorMessage = ErrorHandler().toErrorMessage(e)
                roomDetailsState.value = NetworkResult.Detailed(errorMessage)
            }
        }
    }


    /**
     * Examples: 0 s gives "", 65 s gives "01:05", and 3725 s gives "1:02:05".
     */
    fun getElapsedTimeText(): String {
        return when (elapsedSeconds.value) {
            0 -> {
                ""
            }
            else -> {
                val hours = elapsedSeconds.value / 3600
                val minutes = (elapsedSeconds.value % 3600) / 60
                val seconds = elapsedSeconds.value % 60

                if (hours > 0) {
                    String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                } else {
                    String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                }
            }
        }
    }


    /**
     * "Dr. X" gives 'X'. A name without a character after "Dr. " gives its first character. An
     * empty name throws.
     */
    fun getDoctorInitial(doctorName: String): Char {
        val index = doctorName.indexOf("Dr. ")
        val doctorInitial = if (index != -1 && doctorName.length > index +4) {
            doctorName[index + 4] // Character after "Dr. "
        } else {
            doctorName[0]
        }

        return doctorInitial
    }

    /**
     * Can be called before startTimer: the isInitialized check avoids touching the lateinit timer.
     */
    fun stopTimer() {
        if (::oneSecondTimer.isInitialized) {
            oneSecondTimer.cancel()
        }
        timerActive = false
    }

    override fun onCleared() {
        // timerActive is only true after a tick, so the timer is initialized here.
        if (timerActive) {
            oneSecondTimer.cancel()
            Log.d("mytag", "actualWatchDurationInSeconds stopped")
        }
        super.onCleared()
    }


    // Audio Switch

    lateinit var audioSwitch: AudioSwitch

    // Keeps track of the currently selected audio device
    var selectedAudioDevice: AudioDevice? = null

    /**
     * Requires initAudioSwitch first, otherwise the lateinit audioSwitch throws.
     */
    fun selectAudioDevice(audioDevice: AudioDevice) {
        selectedAudioDevice = audioDevice
        audioSwitch.selectDevice(audioDevice)
    }

    var audioDevices: List<AudioDevice> = ArrayList()

    fun initAudioSwitch(audioSwitch: AudioSwitch) {
        this.audioSwitch = audioSwitch
    }

    /**
     * millisUntilFinished is the total run time, with a tick every 1000 ms. elapsedMillis is never
     * reset, so a later start continues the previous count.
     */
    fun startTimer(millisUntilFinished: Long) {
        viewModelScope.launch {
            oneSecondTimer = object : CountDownTimer(millisUntilFinished, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Counts ticks rather than wall time: 5 ticks give 5000 ms, which shows as 5
                    // s.
                    elapsedMillis = elapsedMillis + 1000
                    elapsedSeconds.value = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis).toInt()
                    timerActive = true
                }

                override fun onFinish() {
                    timerActive = false
                }
            }

            if(!timerActive) {
                oneSecondTimer.start()
            }
        }
    }
}
