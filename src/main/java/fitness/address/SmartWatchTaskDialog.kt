package fitness.address

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.activity.MoodJournalActivity
import com.ixbelio.android.activity.OnlineDoctorListActivity
import com.ixbelio.android.activity.StatsActivity
import com.ixbelio.android.activity.WaterLogDetails
import com.ixbelio.android.activity.WebViewActivity
import com.ixbelio.android.model.fitnessProgram.TrackerFitnessRequest
import com.ixbelio.android.model.fitnessProgram.allChallenges.DateLogs
import com.ixbelio.android.model.fitnessProgram.allChallenges.Task
import com.ixbelio.android.model.fitnessProgram.allChallenges.TaskData
import com.ixbelio.android.dorlevik.activity.FitnessActivity
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity
import com.ixbelio.android.dorlevik.fragment.SessionDetailsActivity
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
import com.google.gson.JsonObject
import com.melsania.helper.utils.ScreenUtils
import app.adapter.TaskListController
import app.databinding2.MultiTaskFitnessDialogBinding
import analytics.CleverTapTracker
import org.json.JSONObject

/**
 * Dialog listing the tasks of a smartwatch challenge. Task rows built by TaskListController call
 * back into this class through ChallengeActionListener, and each tap opens the screen for that
 * task type.
 */
class SmartWatchTaskDialog : DialogFragment(), ChallengeActionListener {

    lateinit var adapter: TaskListController
    lateinit var binding: MultiTaskFitnessDialogBinding
    private var tasks: ArrayList<Task>? = null
    private var cardTitle: String? = null
    private var cardDesc: String? = null
    private var taskLogo: String? = null
    private var taskData: TaskData? = null
    private var taskType: String? = null
    /**
     * -1 means no album. Routing only treats values above 0 as an album, so 0 and negatives open
     * the general listing instead.
     */
    private var albumId: Int = -1


    companion object Factory {
        /**
         * All values travel in the arguments bundle so they survive fragment recreation. The keys
         * must match the ones read back in onViewCreated.
         */
        fun newInstance(
            tasks: ArrayList<Task>? = null,
            cardTextTitle: String,
            cardDesc: String,
            taskLogo: String,
            taskData: TaskData? = null,
            taskType: String,
            albumId: Int

        ): DialogFragment {
            val dialog = SmartWatchTaskDialog()
            val args = Bundle()
            args.putParcelableArrayList("tasks", tasks)
            args.putString("cardTitle", cardTextTitle)
            args.putString("cardDesc", cardDesc)
            args.putString("taskLogo", taskLogo)
            args.putParcelable("taskData", taskData)
            args.putString("taskType", taskType)
            args.putInt("albumId", albumId)

            dialog.arguments = args
            return dialog
        }
    }
    /**
     * Shared with the host activity, so the tracker calls go through the activity's ViewModel
     * instance.
     */
    private val viewModel: BuySmartWatchFitnessViewModel by activityViewModels()

    override fun onDateLogSelected(dateLogs: DateLogs, taskType: String) {
        // Only an incomplete log for today does anything. Past, future or completed days are
        // neither tracked nor opened.
        if (!dateLogs.completed && dateLogs.isToday) {
            // The event is logged before routing, so an unmatched task type is still tracked even
            // though nothing opens.
            logTaskEvent(taskType, dateLogs.date)
            when (taskType) {
                "meal" -> {
                    val intent = Intent(requireContext(), StatsActivity::class.java)
                    intent.putExtra("selectedOption", "nutrition")
                    startActivity(intent)
                }

                "steps" -> {
                    val intent = Intent(requireContext(), StatsActivity::class.java)
                    intent.putExtra("selectedOption", "steps")
                    startActivity(intent)
                }

                "podcast" -> {
                    // This uses the dialog-wide albumId from the arguments, not a per-task value
                    // as in onTaskSelected.
                    if (albumId > 0) {
                        val intent =
                            Intent(requireContext(), SessionDetailsActivity::class.java)
                        intent.putExtra("albumType", "podcast-album")
                        intent.putExtra("albumId", albumId)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(requireContext(), FitnessActivity::class.java)
                        intent.putExtra("podcast", true)
                        startActivity(intent)
                    }
                }

                "video-album" -> {
                    if (albumId > 0) {
                        val intent =
                            Intent(requireContext(), SessionDetailsActivity::class.java)
                        intent.putExtra("albumType", "video-album")
                        intent.putExtra("albumId", albumId)
                        startActivity(intent)
                    } else {
                        startActivity(NewFitnessActivity.createIntent(requireContext(), false))
                    }
                }

                "water" -> startActivity(Intent(requireContext(), WaterLogDetails::class.java))

                "mood-log" -> startActivity(
                    MoodJournalActivity.createIntent(
                        requireContext(),
                        false
                    )
                )

                else -> {}
            }
        }
    }

    /**
     * The cast throws unless itemList uses a LinearLayoutManager. The selected day is placed 50 px
     * below the top edge instead of flush with it.
     */
    override fun onChallengeDayChanged(index: Int) {
        (binding.itemList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            index, 50
        )
    }

    override fun onTaskSelected(task: Task) {
        // Completed tasks are ignored entirely, with no tracking and no navigation.
        if (!task.isCompleted) {
            logTaskEvent(task.taskType)
            when (task.taskType) {
                "calorie-burn" -> {
                    val intent = Intent(requireContext(), StatsActivity::class.java)
                    intent.putExtra("selectedOption", "calories")
                    startActivity(intent)
                }

                "steps" -> {
                    val intent = Intent(requireContext(), StatsActivity::class.java)
                    intent.putExtra("selectedOption", "steps")
                    startActivity(intent)
                }

                "meal" -> {
                    val intent = Intent(requireContext(), StatsActivity::class.java)
                    intent.putExtra("selectedOption", "nutrition")
                    startActivity(intent)
                }

                "podcast" -> {
                    if (task.albumId > 0) {
                        val intent =
                            Intent(requireContext(), SessionDetailsActivity::class.java)
                        intent.putExtra("albumType", "podcast-album")
                        intent.putExtra("albumId", task.albumId)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(requireContext(), FitnessActivity::class.java)
                        intent.putExtra("podcast", true)
                        startActivity(intent)
                    }
                }

                "crossword" -> {
                    // Without a redirect URL the tap is still tracked, but no screen opens.
                    if (!task.redirectUrl.isNullOrEmpty()) {
                        val intent = Intent(requireContext(), WebViewActivity::class.java)
                        intent.putExtra("WEB_VIEW", task.redirectUrl)
                        intent.putExtra("HIDE_SHARE", "true")
                        intent.putExtra("NAV_COLOR", R.color.primary)
                        intent.putExtra("full", true)
                        startActivity(intent)
                    }
                }

                "hra" -> {
                    if (!task.redirectUrl.isNullOrEmpty()) {
                        val intent = Intent(requireContext(), WebViewActivity::class.java)
                        intent.putExtra("WEB_VIEW", task.redirectUrl)
                        intent.putExtra("HIDE_SHARE", "true")
                        intent.putExtra("NAV_COLOR", R.color.primary)
                        intent.putExtra("full", true)
                        startActivity(intent)
                    }
                }

                "health-goals" -> startActivity(
                    NewFitnessActivity.createIntent(
                        requireContext(),
                        true
                    )
                )

                "video-album" -> {
                    if (task.albumId > 0) {
                        val intent =
                            Intent(requireContext(), SessionDetailsActivity::class.java)
                        intent.putExtra("albumType", "video-album")
                        intent.putExtra("albumId", task.albumId)
                        startActivity(intent)
                    } else {
                        startActivity(NewFitnessActivity.createIntent(requireContext(), false))
                    }
                }

                "consultation" -> {
                    val intent =
                        Intent(requireContext(), OnlineDoctorListActivity::class.java)
                    // OnlineDoctorListActivity receives the vertical id as a string under "hv",
                    // not as an Int.
                    intent.putExtra("hv", task.verticalId.toString())
                    startActivity(intent)
                }

                "water" -> startActivity(Intent(requireContext(), WaterLogDetails::class.java))

                "mood-log" -> startActivity(
                    MoodJournalActivity.createIntent(
                        requireContext(),
                        false
                    )
                )

                else -> {}
            }
        }
    }

    /**
     * There is no completion or date check here. Podcast always opens the general podcast list,
     * ignoring albumId, and every other type falls back to the steps stats screen.
     */
    override fun onChallengeTagged(taskType: String, date: String?) {
        logTaskEvent(taskType, date)
        when (taskType) {
            "podcast" -> {
                val intent = Intent(requireContext(), FitnessActivity::class.java)
                intent.putExtra("podcast", true)
                startActivity(intent)
            }

            else -> {
                val intent = Intent(requireContext(), StatsActivity::class.java)
                intent.putExtra("selectedOption", "steps")
                startActivity(intent)
            }
        }
    }

    /**
     * The same click is sent to CleverTap and to the backend tracker under different event names.
     * The date is added to both only when it is non-null.
     */
    fun logTaskEvent(taskType: String, date: String? = null) {
        val data = JSONObject()
        data.put("task_type", taskType)
        if (date != null) data.put("date", date)
        CleverTapTracker.pushEventWithData("Smartwatch Challenge Task Modal CTA Click", data)
        viewModel.trackerActivity(
            TrackerFitnessRequest("swc_task_modal_cta_click",
                JsonObject().apply {
                    addProperty("task_type", taskType)
                    if (date != null) addProperty("date", date)
                })
        )
    }
    private fun dismissDialog(view: View) {
        dialog?.dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MultiTaskFitnessDialogBinding.inflate(inflater, container, false)
        // A transparent window background lets the layout's own background shape show.
        // requestFeature has to run before the window content is set, which is why it happens
        // while the view is being created.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            val size: Int = ScreenUtils.getScreenWidth(it)
            // The width is 90% of the screen, for example 1080 px gives 972 px. The height wraps
            // the content. This runs in onStart, once the dialog window exists.
            dialog?.window?.setLayout((size * .9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve the tasks from arguments
        tasks = arguments?.getParcelableArrayList("tasks")
        cardTitle = arguments?.getString("cardTitle")
        cardDesc = arguments?.getString("cardDesc")
        taskLogo = arguments?.getString("taskLogo")
        taskData = arguments?.getParcelable("taskData")
        taskType = arguments?.getString("taskType")
        // The -1 default covers both a missing key and null arguments.
        albumId = arguments?.getInt("albumId", -1) ?: -1


        binding.apply {
            footerText.text = cardTitle
            titleText.text = cardDesc
            Glide.with(this@SmartWatchTaskDialog).load(taskLogo).into(binding.firstIcon)
            binding.secondIcon.setOnClickListener {
                dismissDialog(it)
            }
        }

        adapter = TaskListController(this@SmartWatchTaskDialog)
        binding.itemList.adapter = adapter
        // tasks and taskData may be null here. They are passed on unchanged for the controller to
        // handle.
        adapter.addTasks(tasks, taskData, taskType)
    }
}
