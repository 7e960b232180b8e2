package com.ixbelio.android.pojo

import com.ixbelio.android.Visit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback: a note read while still unrated becomes the note the Q feedback screen rates. */
@RunWith(RobolectricTestRunner::class)
class ReadNotesDataTest {
    @Test
    fun anUnratedNoteIsTheOneTheFeedbackScreenSends() {
        val note = JSONObject().put("questions", "q").put("recommendations", "r").put("doctorId", "7")
            .put("isQChat", true).put("timeCreated", "2024-01-02 10:00").put("helpful", -1).put("noteId", "42")
        ReadNotesData.fromJson(note)
        assertEquals(42, Visit.getInstance().userPrefs.qFeedbackNoteId)
    }
}
