package app.dashboard

import com.ixbelio.android.pojo.Mood

/**
 * Receives the Mood the user picks.
 */
interface MoodListener
{
    fun onMoodSelected(mood: Mood)
}
