package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.feedback.GoodAndBadTags
import app.epoxy.models.RatingTagsModel

class GoodBadTagsModel(private val listener:ReasonListener): EpoxyAdapter()
{
    /**
     * Shows only the tags whose reason_type matches isGood: "good" when true and "bad" when false.
     * Tags with any other reason_type never appear.
     */
    fun setTags(list:List<GoodAndBadTags>,isGood:Boolean)
    {
        // Rebuilds from scratch so that switching between good and bad does not mix the two sets.
        removeAllModels()

        if(isGood)
        {
            list.filter {
                it.reason_type == "good"
            }.forEach { tag->
                addModel(RatingTagsModel().tagName(tag.reason).listener(listener))
            }
        }
        else
        {
            list.filter {
                it.reason_type == "bad"
            }.forEach { tags->
                addModel(RatingTagsModel().tagName(tags.reason).listener(listener))
            }
        }
    }
    interface ReasonListener
    {
        fun onReasonTagged(isGood: Boolean,reason:String)
    }
}
