package app.dialogs2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import api.endpoints.ApiUrls
import base.BaseBottomSheetDialog
import app.databinding2.FeedbackBinding2
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl
import com.ixbelio.android.pojo.OnlineConsultationFeedbackResponse
import com.ixbelio.android.presenter.OnlineConsultationFeedbackPresenter
import com.ixbelio.android.services.ApiService
import com.melsania.helper.ratingbar.BaseRatingBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bottom sheet that loads the feedback status for one connection. It shows the rating UI only
 * after a "success" status, then submits the rating and the typed reason.
 */
class OnlineConsultationFeedbackDialog : BaseBottomSheetDialog(),
    OnlineConsultationFeedbackPresenter.FeedbackStatusListener {

    companion object {
        /**
         * The id is stored under "connectionId", and onCreateView reads it with requireArguments,
         * so the dialog must come from here.
         */
        fun newInstance(connectionId: Int): OnlineConsultationFeedbackDialog {
            val dialog = OnlineConsultationFeedbackDialog()
            val args = Bundle()
            args.putInt("connectionId", connectionId)
            dialog.arguments = args
            return dialog
        }
    }

    private val className = OnlineConsultationFeedbackDialog::class.java.simpleName
    lateinit var binding: FeedbackBinding2
    lateinit var presenter: OnlineConsultationFeedbackPresenter
    private var rating = 0
    private var connectionId = -1

    /**
     * Builds a new ApiService on every access. Without an auth token, apiService is never
     * assigned, and returning it throws UninitializedPropertyAccessException.
     */
    val api: ApiService
        get() {
            lateinit var apiService: ApiService
            val authToken = SessionManagerImpl.getInstance(requireContext()).getAuthToken()
            if (authToken != null) {
                apiService = RetrofitClientFactory.getRetrofit(
                    ApiUrls.apiRoot + "/",
                    requireContext(),
                    authToken,
                    true
                ).create(ApiService::class.java)
            }
            return apiService
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FeedbackBinding2.inflate(inflater, container, false)


        connectionId = requireArguments().getInt("connectionId")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created once the view exists, because its callbacks touch binding.
        presenter = OnlineConsultationFeedbackPresenter(api, this)
        presenter.getFeedbackStatus(lifecycleScope, connectionId)
        // contentLayout acts as the submit button. It stays disabled, and the rating stays hidden,
        // until a status arrives and a rating is picked.
        binding.layoutContent.isEnabled = false
        binding.progressbar.visibility = View.VISIBLE
        binding.groupFeedback.visibility = View.INVISIBLE
        binding.tvRating.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            onRatingChanged(ratingBar, rating, fromUser);
        }
        binding.layoutContent.setOnClickListener {
            onSubmitClicked(it)
        }
        binding.backgroundImg.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onRatingChanged(ratingBar: BaseRatingBar, r: Float, fromUser: Boolean) {
        Log.d(className, "setOnRatingBarChangeListener() called: Rating: $r")

        binding.layoutContent.isEnabled = true
        // The rating bar's minimum becomes 1 star. The value is truncated, so 3.5 is stored as 3.
        binding.tvRating.setMinimumStars(1f)
        if (r < 1) {
            binding.tvRating.setRating(1f)
        }

        rating = r.toInt()
    }

    private fun onSubmitClicked(it: View) {
        val reason = binding.descriptionText.text.toString()
        Log.d("mytag", "reason:" + reason)
        presenter.submitFeedback(lifecycleScope, ratingscore = rating, feedback = reason, consultationId = connectionId)
        // Disabled to block repeat submits until a result comes back. onError enables it again.
        binding.layoutContent.isEnabled = false
    }

    private fun onCloseClicked(it: View) {
        dialog?.dismiss()
    }


    override fun onSubmitSuccess() {
        Toast.makeText(requireContext(), "Submitted Successfully", Toast.LENGTH_SHORT).show()
        lifecycleScope.launch {
            // Dismisses 500 ms after the toast. Because the job runs in lifecycleScope, it is
            // cancelled if the fragment is destroyed first.
            delay(500)
            dialog?.dismiss()
        }
    }

    override fun onStatusReceived(response: OnlineConsultationFeedbackResponse) {
        // A non-success status with a null errorMessage leaves the progress bar showing and the
        // dialog open.
        if (response.message.equals("success")) {
            binding.progressbar.visibility = View.GONE
            binding.groupFeedback.visibility = View.VISIBLE
        } else {
            response.errorMessage?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                lifecycleScope.launch {
                    dialog?.dismiss()
                }
            }
        }
    }

    override fun onError(message: String) {
        binding.layoutContent.isEnabled = true
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
