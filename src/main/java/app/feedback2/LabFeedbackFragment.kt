package app.feedback2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.CleverTapTracker
import app.dashboard.GoodBadTagsModel
import app.databinding2.LabsFeedbackBinding
import com.ixbelio.android.activity.PrescriptionListener
import com.ixbelio.android.model.feedback.GoodAndBadTags
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONObject

/**
 * Collects a star rating, reason tags and a comment, then passes them to the host activity. The
 * activity must implement PrescriptionListener or the cast in onCreateView throws.
 */
class LabFeedbackFragment : Fragment(), GoodBadTagsModel.ReasonListener {

    lateinit var binding: LabsFeedbackBinding
    lateinit var adapter: GoodBadTagsModel
    lateinit var listener: PrescriptionListener

    lateinit var goodAndBadTags: List<GoodAndBadTags>

    private var selectedRating = 0
    private var orderId = -1

    lateinit var event: String

    private var testName: String? = null
    private var date: String? = null

    lateinit var formatter: DateTimeFormatter

    private var selectedReasons = mutableSetOf<String>()
    private var ratingCategory = "good"

    private val TAG = LabFeedbackFragment::class.java.simpleName

    companion object {

        /**
         * event is nullable here, but onCreate throws on a null event.
         */
        fun createInstance(
            goodAndBadTags: List<GoodAndBadTags>,
            orderId: Int,
            labTestName: String?,
            date: String?,
            event: String?
        ): LabFeedbackFragment {
            return LabFeedbackFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "tags", ArrayList(
                            goodAndBadTags
                        )
                    )

                    putInt("orderId", orderId)
                    putString("labTestName", labTestName)
                    putString("date", date)
                    putString("event", event)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        goodAndBadTags =
            requireArguments().getParcelableArrayList<GoodAndBadTags>("tags")!!
        orderId = requireArguments().getInt("orderId")
        testName = requireArguments().getString("labTestName")
        date = requireArguments().getString("date")
        // Throws if "event" was stored as null.
        event = requireArguments().getString("event")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LabsFeedbackBinding.inflate(inflater, container, false)
        listener = activity as PrescriptionListener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = GoodBadTagsModel(this)
        binding.tagsList.adapter = adapter

        // The raw date is shown first and is replaced below only if it parses.
        binding.skipText.text = testName.toString()
        binding.subtitleText.text = date.toString()

        // Convert date
        try {
            // Needs an ISO zoned date-time. A null or differently formatted date throws, the
            // exception is recorded, and the raw text stays.
            val parsedDate = ZonedDateTime.parse(date)
            formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy, hh:mm a")
            val formattedDate = formatter.format(parsedDate)
            binding.subtitleText.text = "Date: $formattedDate"

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // Submit stays disabled until the rating is first changed.
        binding.rightLayout.isEnabled = false

        binding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            Log.d(TAG, "setOnRatingBarChangeListener() called: Rating: $rating")

            binding.rightLayout.isEnabled = true

            // Keeps at least one star, so a drag to zero is pushed back to 1.
            binding.ratingBar.minimumStars = 1F
            if (rating < 1f) {
                binding.ratingBar.setRating(1f)
            }

            // toInt truncates, so 3.5 becomes 3 and counts as "bad".
            val newRating = rating.toInt()

            // Ratings of 4 and 5 are "good", 1 to 3 are "bad". Crossing the boundary swaps the tag
            // list and drops reasons chosen from the other list.
            if (newRating > 3 && ratingCategory == "bad") {
                ratingCategory = "good"
                adapter.setTags(goodAndBadTags, true)
                selectedReasons = mutableSetOf()
            } else if (newRating <= 3 && ratingCategory == "good") {
                ratingCategory = "bad"
                adapter.setTags(goodAndBadTags, false)
                selectedReasons = mutableSetOf()
            }

            selectedRating = newRating
        }

        // Starts with the good tags, matching the initial ratingCategory.
        adapter.setTags(goodAndBadTags, true)

        binding.rightLayout.setOnClickListener {
            Log.d(TAG, "submit button clicked")

            val comment = binding.commentInput.text.toString()

            // Events
            val additionalParams = JSONObject().apply {
                put("categoryName", "labFeedback")
                put("bookingDate", formatter)
                put("testName", testName)
                put("rating", selectedRating)
                // mutableSetOf keeps insertion order, so reasons go out in the order they were
                // picked.
                put("reason", selectedReasons.toList())

                // The optionalReason key is added only for a non-blank comment.
                if (!comment.isBlank())
                    put("optionalReason", comment)
            }
            CleverTapTracker.pushEventWithData(
                eventName = "Labs Feedback Submitted",
                eventData = additionalParams
            )

            listener.onDetailsSubmitted(
                selectedRating,
                selectedReasons.toList(),
                comment,
                orderId,
                event,
                false
            )

            binding.titleText.text = "Submitting..."
            // Disabled so repeated taps don't resubmit while the listener handles the result.
            binding.rightLayout.isEnabled = false
        }

        binding.submitText.setOnClickListener {
            Log.d(TAG, "skip button clicked")

            val comment = binding.commentInput.text.toString()
            // Skip still passes the current rating, reasons and comment, with skipFeedback true.
            // No analytics event is sent here.
            listener.onDetailsSubmitted(
                selectedRating,
                selectedReasons.toList(),
                comment,
                orderId,
                event,
                true
            )
            binding.rightLayout.isEnabled = false
        }

        CleverTapTracker.trackScreen("Labs Feedback Screen", requireActivity())
    }

    /**
     * The set never holds duplicates, so a repeated add or remove changes nothing.
     */
    override fun onReasonTagged(isSelected: Boolean, reason: String) {
        if (!isSelected) {
            selectedReasons.add(reason)
        }

        if (isSelected) {
            selectedReasons.remove(reason)
        }
        Log.d(TAG, selectedReasons.toString())
    }
}
