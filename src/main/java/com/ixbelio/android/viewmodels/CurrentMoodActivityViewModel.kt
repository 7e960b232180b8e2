package com.ixbelio.android.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import com.ixbelio.android.network.EAP_API_Service
import com.ixbelio.android.pojo.RecommendedContent
import com.ixbelio.android.pojo.WeekWiseMoodReport
import com.github.mikephil.charting.data.RadarEntry
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
class CurrentMoodActivityViewModel(val apiService: EAP_API_Service) : ViewModel() {

    var TAG = CurrentMoodActivityViewModel::class.java.simpleName
    var handler: CoroutineExceptionHandler = MoodExceptionHandler(CoroutineExceptionHandler, this);

    /**
     * Adds 1 to each value unless every value is zero. For example, {a=0, b=2} gives [1, 3] and
     * {a=0, b=0} gives [0, 0]. An empty map gives an empty list.
     */
    private fun getModifiedArray(map: MutableMap<String, Double>): List<Double> {
        val res: MutableList<Double> = mutableListOf()
        var areAllValuesZero = map.values.all { it == 0.0 }
        if (areAllValuesZero) {
            for ((_, value) in map) {
                res.add(value)
            }
        } else {
            for ((_, value) in map) {
                res.add(value + 1)
            }
        }
        return res
    }

    fun getWeekWiseMoodReport(
        week: Int,
        onErrorReceived: (String) -> Unit,
        createGraph: (mood: List<String>, xAxisList: List<String>, mapEntryList: List<RadarEntry>, prevMoodMapEntries: List<RadarEntry>, recommendedContent: List<RecommendedContent>) -> Unit
    ) {
        // Exceptions from the request go to the handler, and then neither callback runs.
        CoroutineScope(Dispatchers.IO).launch(handler) {

            val response: WeekWiseMoodReport = apiService.getWeekWiseMoodReport(week)

            if (response.errorMessage != null) {
                // This is called on the IO thread, not on the main thread.
                onErrorReceived(response.errorMessage)
                return@launch
            }

            val map: Map<String, Double> = response.currentWeekMoodInsights
            val xAxisList: MutableList<String> = ArrayList()
            val dragMap: MutableList<RadarEntry> = ArrayList()
            val prevMoodMapEntries: MutableList<RadarEntry> = ArrayList()
            // Labels and entries are added in the same order, so each label lines up with its
            // entry.
            for ((languageName, languageCount) in map) {
                xAxisList.add(languageName)
                // The current week is always shifted by 1, even when every value is zero.
                dragMap.add(RadarEntry((languageCount + 1).toFloat()))
            }

            val modifiedArray = getModifiedArray(response.previousWeekMoodInsights.toMutableMap())
            for (item in modifiedArray) {
                prevMoodMapEntries.add(RadarEntry((item).toFloat()))
            }

            // Graph building touches views, so it must run on the main thread.
            withContext(Dispatchers.Main) {
                createGraph(
                    response.moodArray,
                    xAxisList,
                    dragMap,
                    prevMoodMapEntries,
                    response.recommendedContent
                )
            }
        }
    }

}
