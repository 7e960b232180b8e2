package app.presenter

import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.dorlevik.model.ResponseQuestionDetails
import com.google.gson.JsonObject
import callback.QuestionCallback
import api.endpoints.ApiUrls
import rx.subscriptions.CompositeSubscription

/**
 * Drives the onboarding questions. Every call posts to the same tikOnboardingUrl, and the JSON
 * fields tell the requests apart: questionId names the question being answered and
 * nextQuestionOrder names the question to return.
 */
class OnboardingQuestionPresenter {

    object FetchFirstErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
        }
    }

    class FetchFirstSuccessHandler(private val onboardingQuestionInterface: QuestionCallback) :
        (ResponseQuestionDetails) -> Unit {
        override fun invoke(details: ResponseQuestionDetails) {
            // A message equal to "serverError" in any letter case is dropped, and the callback is
            // not called. Any other message shows questionDetails.
            if (!details.message.equals("serverError", ignoreCase = true)) {
                onboardingQuestionInterface.showQuestion(details.questionDetails)
            }
        }
    }

    class SubmitNextSuccessHandler(private val onboardingQuestionInterface: QuestionCallback) :
        (ResponseQuestionDetails) -> Unit {
        override fun invoke(details: ResponseQuestionDetails) {
            if (!details.message.equals("serverError", ignoreCase = true)) {
                onboardingQuestionInterface.showQuestion(details.questionDetails)
            }
        }
    }

    object SubmitAnswerErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {

        }
    }

    object SubmitAnswerSuccessHandler : (ResponseQuestionDetails) -> Unit {
        override fun invoke(details: ResponseQuestionDetails) {
            // A server error is not acted upon here.
            if (details.message.equals("serverError", ignoreCase = true)) {

            }
        }
    }

    object SubmitNextErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {

        }
    }

    object WeightErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {

        }
    }

    object WeightSuccessHandler : (ResponseQuestionDetails) -> Unit {
        override fun invoke(details: ResponseQuestionDetails) {
            // A server error is not acted upon here.
            if (details.message.equals("serverError", ignoreCase = true)) {

            }
        }
    }

    fun fetchFirstQuestion(onboardingQuestionInterface: QuestionCallback) {
        val compositeDisposable = CompositeSubscription()
        val json = JsonObject()
        // The opening request carries no answerId or questionId, only the order of the first
        // question.
        json.addProperty("nextQuestionOrder", 1)

        val observable = OkHttpRequests.postRequest(ApiUrls.tikOnboardingUrl, json, ResponseQuestionDetails::class.java)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnCompleted(::onFetchComplete)
            .doOnError(FetchFirstErrorHandler)
            .subscribe(FetchFirstSuccessHandler(onboardingQuestionInterface), ::handleFetchError)
        compositeDisposable.add(observable)
    }

    private fun onFetchComplete() = Unit

    private fun handleFetchError(error: Throwable) = Unit

    /**
     * Answers question 2 and asks for question 3. The reply reaches no callback.
     */
    fun submitAnswer(answerId: Int) {
        val compositeDisposable = CompositeSubscription()
        val json = JsonObject()
        json.addProperty("nextQuestionOrder", 3)
        json.addProperty("answerId", answerId)
        json.addProperty("questionId", 2)

        val observable = OkHttpRequests.postRequest(ApiUrls.tikOnboardingUrl, json, ResponseQuestionDetails::class.java)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnCompleted(::onSubmitComplete)
            .doOnError(SubmitAnswerErrorHandler)
            .subscribe(SubmitAnswerSuccessHandler, ::handleSubmitError)
        compositeDisposable.add(observable)
    }

    private fun onSubmitComplete() = Unit

    private fun handleSubmitError(error: Throwable) = Unit

    /**
     * Sends the weight as the given string, unparsed, under question 3. It asks for no next
     * question.
     */
    fun submitWeight(weight: String) {
        val compositeDisposable = CompositeSubscription()
        val json = JsonObject()
        json.addProperty("weight", weight)
        json.addProperty("questionId", 3)

        val observable = OkHttpRequests.postRequest(ApiUrls.tikOnboardingUrl, json, ResponseQuestionDetails::class.java)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnCompleted(::onWeightComplete)
            .doOnError(WeightErrorHandler)
            .subscribe(WeightSuccessHandler, ::handleWeightError)
        compositeDisposable.add(observable)
    }

    private fun onWeightComplete() = Unit

    private fun handleWeightError(error: Throwable) = Unit

    /**
     * Answers question 1 and asks for question 2. This and fetchFirstQuestion are the only calls
     * that hand a result to the callback.
     */
    fun submitNextQuestion(onboardingQuestionInterface: QuestionCallback, answerId: Int) {
        val compositeDisposable = CompositeSubscription()
        val json = JsonObject()
        json.addProperty("nextQuestionOrder", 2)
        json.addProperty("answerId", answerId)
        json.addProperty("questionId", 1)

        // json1 refers to the same object as json, not a copy.
        val json1 = json
        val observable = OkHttpRequests.postRequest(ApiUrls.tikOnboardingUrl, json1, ResponseQuestionDetails::class.java)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnCompleted(::onNextQuestionComplete)
            .doOnError(SubmitNextErrorHandler)
            .subscribe(SubmitNextSuccessHandler(onboardingQuestionInterface), ::handleNextQuestionError)
        compositeDisposable.add(observable)
    }

    private fun onNextQuestionComplete() = Unit

    private fun handleNextQuestionError(ex: Throwable) = Unit
}
