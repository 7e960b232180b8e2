package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.activity.ReasonDismissListener
import com.ixbelio.android.pojo.Counselor
import com.ixbelio.android.pojo.EachDayMood
import app.epoxy.models.MoodHistoryTalkToCounselorModel
import app.epoxy.models.MoodJournalModel
import app.epoxy.models.MoodJournalNotesEpoxyModel
import app.epoxy.models.TalkToCounsellorPhoneModel

class MoodController(private val listener: ReasonDismissListener) : EpoxyAdapter() {

    fun buildModels(
        moods: List<EachDayMood>,
        list: List<String>?,
        list1: List<Counselor>?,
        list2: List<Long>?
    ) {
        // Section order: counselors, journal notes, phone numbers, then daily moods.
        removeAllModels()

        list1?.forEach {
            addModel(
                MoodHistoryTalkToCounselorModel()
                    .counselor(it)
                    .listener(listener)
            )
        }

        // A null list skips the notes row; an empty non-null list still adds it.
        if (list != null) {
            addModel(MoodJournalNotesEpoxyModel().setNotes(list))
        }

        // A null list adds no phone rows; only the final number gets the last flag.
        list2?.forEachIndexed { index, phone ->
            addModel(
                TalkToCounsellorPhoneModel()
                    .setPhoneNumber2(phone)
                    .setLast((index == list2.size - 1))
            )
        }

        moods.forEachIndexed { index, eachDayMood ->
            addModel(
                MoodJournalModel()
                    .setTitleText(eachDayMood.mood_name)
                    .setTimeStamp(eachDayMood.created_at)
                    .setDescription3(eachDayMood.mood_notes)
                    .setImage(eachDayMood.mood_illustration)
                    .setLastItem((index == moods.size - 1))
            )
        }
    }
}
