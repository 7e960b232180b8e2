package sync

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixbelio.android.OkHttp.ApiResponse
import com.ixbelio.android.OkHttp.OkHttpRequests

import api.endpoints.ApiUrls
import rx.schedulers.Schedulers
import java.util.Calendar

/**
 * Syncs the steps walked since [startTime] (epoch millis): reads the device's step counter once,
 * takes the steps since the reading of the last sync, and posts them to the data sync
 * ("fitnessData", as the daily sync sends them) for the period that starts at [startTime]; a first sync
 * (no last sync, [startTime] 0) files them under today.
 */
class StepSyncTask(private val context: Context, private val startTime: Long) {

    fun execute() {
        val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        sensors.registerListener(object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                sensors.unregisterListener(this)
                upload(event.values[0].toLong())
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        }, counter, SensorManager.SENSOR_DELAY_NORMAL)
    }

    private fun upload(count: Long) {
        val prefs = context.getSharedPreferences("step_counter", Context.MODE_PRIVATE)
        val last = prefs.getLong("count", -1)
        // The counter starts again at 0 when the device boots.
        val steps = if (last < 0 || count < last) count else count - last
        prefs.edit().putLong("count", count).apply()

        val day = JsonObject()
        day.addProperty("steps", steps)
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        day.addProperty("date", if (startTime > 0) startTime else today.timeInMillis)
        val fitnessData = JsonArray()
        fitnessData.add(day)
        val body = JsonObject()
        body.add("fitnessData", fitnessData)
        OkHttpRequests.postRequest(ApiUrls.dataSyncUrl, body, ApiResponse::class.java)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
    }
}
