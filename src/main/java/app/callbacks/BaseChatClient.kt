package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.ixbelio.google_fit.pojo.HealthDataGraphValues
import com.ixbelio.google_fit.pojo.SleepCard
import rx.Observable
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The user's activity history for the stats, feed, account and dashboard screens: steps, distance
 * (metres), calories (kcal) and sleep, per hour or per day, as HealthDataGraphValues (activity
 * types 1 steps, 2 distance, 3 calories, 4 sleep). Google Fit's history is not to be had, so this
 * is the history kept on the device: each read books the device step counter's steps since the
 * last read to the current hour. Distance and calories are worked out from the steps; the device
 * records no sleep, so each night reads as none.
 */
open class BaseChatClient @JvmOverloads constructor(
    protected val context: Context,
    protected val webClientId: String = "",
    private val listener: ChatListener? = null
) {
    constructor(context: Context, webClientId: String, callback: SignInCallback) :
        this(context, webClientId, object : ChatListener {
            override fun onStart() = callback.onSignInStarted()
            override fun onError(message: String) = callback.onSignInError(message)
            override fun onComplete() = callback.onComplete()
        })

    interface ChatListener {
        fun onStart()
        fun onError(message: String)
        fun onComplete()
    }

    interface SignInCallback {
        fun onSignInStarted()
        fun onSignInError(message: String)
        fun onComplete()
    }

    private val history = context.getSharedPreferences("fit_history", Context.MODE_PRIVATE)

    /** Hands on the result of the Google sign-in (StepsCounter) that connects the fitness data. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != StepsCounter.REQUEST_SIGN_IN) return
        if (resultCode == Activity.RESULT_OK) listener?.onComplete() else listener?.onError("Sign-in cancelled")
    }

    /** Today's steps so far, as a one-element list. */
    fun getDailySteps(): Observable<List<Int>> = counted().map { listOf(steps(startOfToday(), System.currentTimeMillis() + 1)) }

    fun getDailySteps(start: Long, end: Long) = series(STEPS, start, end, HOUR)
    fun getStepsInRange(start: Long, end: Long) = series(STEPS, start, end, DAY)
    fun getDailyDistance(start: Long, end: Long) = series(DISTANCE, start, end, HOUR)
    fun getDistanceInRange(start: Long, end: Long) = series(DISTANCE, start, end, DAY)
    fun getDailyCalories(start: Long, end: Long) = series(CALORIES, start, end, HOUR)
    fun getCaloriesInRange(start: Long, end: Long) = series(CALORIES, start, end, DAY)

    /** One night per day from [start]; the first is also the series' sleep card. */
    fun getSleepForDays(start: Long, days: Int): Observable<HealthDataGraphValues> = Observable.fromCallable {
        val nights = HealthDataGraphValues(SLEEP, MutableList(days) { 0 })
        for (i in 0 until days) nights.sleepCards.add(SleepCard().apply { epochOfDay = start + i * DAY })
        nights.sleepCard = nights.sleepCards.firstOrNull()
        nights
    }

    fun getDailySleep(start: Long) = getSleepForDays(start, 1)

    fun getSleepCard(): Observable<SleepCard> = getDailySleep(startOfToday()).map { it.sleepCard }

    private fun series(type: Int, start: Long, end: Long, slot: Long): Observable<HealthDataGraphValues> = counted().map {
        val values = ArrayList<Int>()
        var from = start
        while (from < end) {
            val steps = steps(from, minOf(from + slot, end))
            values.add(if (type == DISTANCE) (steps * METRES_PER_STEP).toInt() else if (type == CALORIES) (steps * KCAL_PER_STEP).toInt() else steps)
            from += slot
        }
        HealthDataGraphValues(type, values)
    }

    private fun steps(start: Long, end: Long): Int {
        var sum = 0L
        var hour = start - Math.floorMod(start, HOUR)
        while (hour < end) {
            sum += history.getLong("h$hour", 0)
            hour += HOUR
        }
        return sum.toInt()
    }

    /** Reads the step counter once (a device without one has nothing to add) and books the steps. */
    private fun counted(): Observable<Unit> {
        val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return Observable.just(Unit)
        return Observable.create<Unit> { subscriber ->
            sensors.registerListener(object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    sensors.unregisterListener(this)
                    book(event.values[0].toLong(), System.currentTimeMillis())
                    subscriber.onNext(Unit)
                    subscriber.onCompleted()
                }

                override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
            }, counter, SensorManager.SENSOR_DELAY_NORMAL)
        }.timeout(2, TimeUnit.SECONDS, Observable.just(Unit))
    }

    private fun book(count: Long, now: Long) {
        val last = history.getLong("count", -1)
        // The counter starts again at 0 when the device boots.
        val steps = if (last < 0) 0 else if (count < last) count else count - last
        val hour = now - now % HOUR
        history.edit().putLong("count", count).putLong("h$hour", history.getLong("h$hour", 0) + steps).apply()
    }

    companion object {
        private const val STEPS = 1
        private const val DISTANCE = 2
        private const val CALORIES = 3
        private const val SLEEP = 4
        private const val METRES_PER_STEP = 0.762
        private const val KCAL_PER_STEP = 0.04
        private val HOUR = TimeUnit.HOURS.toMillis(1)
        private val DAY = TimeUnit.DAYS.toMillis(1)

        /** The number of days from [start] to [end], a started day counting whole. */
        @JvmStatic
        fun getTimeRange(start: Long, end: Long): Int = ((end - start + DAY - 1) / DAY).toInt()

        private fun startOfToday(): Long = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}
