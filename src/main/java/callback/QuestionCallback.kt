package callback

import com.ixbelio.android.dorlevik.model.QuestionDetails

/** Receives each fitness-onboarding question as the presenter loads it. */
interface QuestionCallback {
    fun showQuestion(questionDetails: QuestionDetails)
}
