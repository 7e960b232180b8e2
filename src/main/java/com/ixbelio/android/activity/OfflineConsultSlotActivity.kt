package com.ixbelio.android.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding2.ContentTabsBinding
import app.dashboard.DateSlotController
import app.dashboard.OfflineSlotPagerAdapter
import app.upload.retry.setTransparentStatusBar
import api.endpoints.ApiUrls
import com.bumptech.glide.Glide
import com.ixbelio.android.Adapter.offline.OfflineSlot
import com.ixbelio.android.Dialogs.ConsultationSelectorDialogFragment
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.DoctorList
import com.ixbelio.android.model.Illness
import com.ixbelio.android.model.OfflineConsultationHospital
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.SuggestedSpecialist
import com.ixbelio.android.model.Vertical
import com.ixbelio.android.presenter.OfflineConsultSlotViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ScreenUtils
import com.melsania.helper.utils.ViewUtils
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import offline.slots.OfflineSlotSelectionListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Shows dates and Morning/Afternoon/Evening slot tabs for a doctor or a center. The flow is slot
 * first, then a relative if none was given, then checkout.
 */
class OfflineConsultSlotActivity : AppCompatActivity(), DateSlotController.DateSlotListener,
    OfflineSlotSelectionListener {
    lateinit var regularTypeface: Typeface
    lateinit var mediumTypeface: Typeface
    lateinit var boldTypeFace: Typeface

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var doctor: DoctorList? = null
    private var hospital: OfflineConsultationHospital? = null
    private var selectedRelative: Relative? = null
    private var issue: Int = 0
    private var vertical: Vertical? = null
    private var illness: Illness? = null

    private val tag = "mytag"

    lateinit var binding: ContentTabsBinding
    lateinit var viewModel: OfflineConsultSlotViewModel
    lateinit var dateSlotAdapter: DateSlotController
    lateinit var slotsAdapter: OfflineSlotPagerAdapter
    lateinit var relativeList: ArrayList<Relative>

    /**
     * Stored in the view model so the choice survives recreation and is read by the header click
     * and openCheckout.
     */
    override fun onSlotSelected(offlineSlot: OfflineSlot) {
        Log.d(tag, "slot selected: $offlineSlot")
        viewModel.setSelectedSlot(offlineSlot)
        binding.headerLayout.setBackgroundResource(R.drawable.purple_background_12)
    }

    // Shows the scroll button while the last section is still below the visible area;
    // the short delay lets the layout settle before measuring.
    fun checkAndDisplayFAB() {
        // Runs only above API 23; on older devices the arrow keeps whatever the scroll listener
        // last set.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            lifecycleScope.launch {
                delay(300)

                // Compares fourthTextView's on-screen y with the content height minus 218dp. For
                // example, content 2000px at density 3 gives 2000 - 654 = 1346px.
                val location = binding.fourthTextView.locationOnScreen()
                val x = location.x
                val y = location.y

                if (y >
                    ViewUtils.contentView(this@OfflineConsultSlotActivity).height - ScreenUtils.dpToPx(
                        this@OfflineConsultSlotActivity,
                        218
                    )
                ) {
                    binding.backImageView.visibility = View.VISIBLE
                } else {
                    binding.backImageView.visibility = View.GONE
                }
            }
        }
    }

    fun setBottomVisibility(visible: Boolean) {
        if (visible) {
            binding.shadowView.visibility = View.VISIBLE
            binding.closeImageView.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.VISIBLE
        } else {
            binding.shadowView.visibility = View.GONE
            binding.closeImageView.visibility = View.GONE
            binding.headerLayout.visibility = View.GONE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_consult_slot)
        setTransparentStatusBar(this)
        // getActivity() returns the most recently created instance through this static field.
        currentActivity = this
        doctor = intent.getSerializableExtra("doctor") as DoctorList?
        hospital = intent.getParcelableExtra("selectedHospital")
        latitude = intent.getDoubleExtra("lat", 0.0)
        longitude = intent.getDoubleExtra("lng", 0.0)
        selectedRelative = intent.getSerializableExtra("relative") as Relative?
        issue = intent.getIntExtra("issue", issue)
        // The safe cast yields null when the extra is missing or of another type.
        vertical = intent.getSerializableExtra("vertical") as? Vertical
        // This is a hard cast, so the "relatives" extra must be present; createIntent always puts
        // it, and a missing extra throws here.
        relativeList = intent.getSerializableExtra("relatives") as ArrayList<Relative>
        illness = intent.getParcelableExtra("illness")

        // The bottom bar stays hidden until slots load; the Value branch shows it.
        setBottomVisibility(false)

        if (hospital != null) {
            binding.itemBinding.label.text = "Appointment Slot Booking"
            binding.itemBinding.label.text = "Choose Preferred Date"
            Visit.instance.openChat("Featured Center Slot Screen", this)
        } else {
            binding.itemBinding.label.text = doctor?.doctorName
            binding.itemBinding.label.text = "Appointment - ${doctor?.doctorName}"
            Visit.instance.openChat(resources.getString(R.string.slotSlectionScreen), this)
        }

        // getFont returns null when the font resource is missing, so these fonts must be bundled.
        regularTypeface = ResourcesCompat.getFont(this, R.font.inter_regular)!!
        mediumTypeface = ResourcesCompat.getFont(this, R.font.inter_medium)!!
        boldTypeFace = ResourcesCompat.getFont(this, R.font.inter_semibold)!!


        binding.itemBinding.icon.setOnClickListener {
            finish()
        }

        // The factory is needed because the view model takes an API service. ViewModelProvider
        // returns the same instance after recreation, so selectedSlot and selectedDateIndex
        // persist.
        viewModel = ViewModelProvider(
            this,
            OfflineConsultSlotViewModelFactory(createApiService(this))
        )[OfflineConsultSlotViewModel::class.java]

        // Starts with the disabled look; onSlotSelected switches it to the enabled one.
        binding.headerLayout.setBackgroundResource(R.drawable.purple_button_bg_12_disabled)

        binding.backImageView.visibility = View.GONE

        // Does nothing until a slot is chosen. Without a relative, a member must be picked in the
        // dialog first; setRelativeAndProceed continues to checkout once one is set.
        binding.headerLayout.setOnClickListener {
            Log.d(tag, "selectedSlot: ${viewModel.getSelectedSlot()}")
            if (viewModel.getSelectedSlot() != null) {
                if (selectedRelative == null) {

                    val selectMemberFragment = ConsultationSelectorDialogFragment.newInstance()
                    selectMemberFragment.setRelationsAndSource(
                        null,
                        OfflineConsultSlotActivity::class.simpleName
                    )
                    selectMemberFragment.setRelativesAndDoctor(relativeList, null)

                    selectMemberFragment.show(
                        supportFragmentManager, "TAG_SELECT_MEMBER"
                    )
                } else {
                    openCheckout()
                }
            }
        }

        // The arrow shows while the bottom is not reached. For example, scrollY 400 plus height
        // 1200 is less than content 1800, so it stays visible.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val contentHeight: Int = binding.scrollView.getChildAt(0).height

            if ((scrollY + binding.scrollView.height) < contentHeight) {
                binding.backImageView.visibility = View.VISIBLE
            } else {
                binding.backImageView.visibility = View.GONE
            }
        })

        // Scrolls 200dp further down over 500 ms on each tap.
        binding.backImageView.setOnClickListener {
            ObjectAnimator.ofInt(
                binding.scrollView,
                "scrollY", binding.scrollView.scrollY + ScreenUtils.dpToPx(this, 200)
            ).apply {
                duration = 500
            }.start()
        }

        // Collection pauses while the activity is stopped. collectLatest cancels handling of an
        // older state when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.slotsState.collectLatest {

                when (it) {
                    is NetworkResult.Empty -> {
                        binding.progressIndicator.visibility = View.VISIBLE
                        binding.scrollView.visibility = View.GONE
                    }

                    is NetworkResult.Value -> {
                        binding.progressIndicator.visibility = View.GONE
                        binding.scrollView.visibility = View.VISIBLE

                        bindSuggestedSpecialist(viewModel.suggestedSpecialist)

                        dateSlotAdapter =
                            DateSlotController(
                                this@OfflineConsultSlotActivity,
                                boldTypeFace,
                                regularTypeface,
                                viewModel.dateList
                            )

                        binding.recyclerView.adapter = dateSlotAdapter


                        // With no dates, only the title message is shown and the date strip and
                        // slot pager are hidden.
                        if (viewModel.datesWithSlots.isEmpty()) {
                            binding.titleTextView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            binding.secondTextView.visibility = View.GONE
                            binding.thirdTextView.visibility = View.GONE
                            binding.contentFrame.visibility = View.GONE
                        } else {
                            binding.titleTextView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.secondTextView.visibility = View.VISIBLE
                            binding.thirdTextView.visibility = View.VISIBLE
                            binding.contentFrame.visibility = View.VISIBLE
                        }


                        // Restores the selected date from the view model so recreation keeps the
                        // user's choice.
                        dateSlotAdapter.setSelectedIndex(viewModel.selectedDateIndex)

                        slotsAdapter = OfflineSlotPagerAdapter(
                            supportFragmentManager, lifecycle, this@OfflineConsultSlotActivity
                        )

                        binding.viewPager.adapter = slotsAdapter
                        // Swiping is disabled, so pages change only through tab taps.
                        binding.viewPager.isUserInputEnabled = false

                        // The tab listener is added after attach(), when tab 0 is already
                        // selected, so onTabSelected never fires for it; this sets the state that
                        // tab 0 would set.
                        binding.emptyView.visibility = View.INVISIBLE
                        binding.topDivider.visibility = View.VISIBLE

                        TabLayoutMediator(
                            binding.tabLayout, binding.viewPager
                        ) { tab, position ->
                            val customTabView = layoutInflater.inflate(
                                R.layout.offline_appointment_tab_layout, binding.tabLayout, false
                            )
                            val textView: TextView = customTabView.findViewById(R.id.textView)
                            val imageView: ImageView = customTabView.findViewById(R.id.imageView)
                            val parentLayout: LinearLayout =
                                customTabView.findViewById(R.id.parentLayout)

                            // Position 0 is styled as selected because it starts selected; every
                            // position from 2 up gets the Evening label.
                            when (position) {
                                0 -> {
                                    textView.text = "Morning"
                                    imageView.setImageResource(R.drawable.ic_morning)
                                    parentLayout.setBackgroundResource(R.drawable.white_round_bg_8)
                                    textView.typeface = boldTypeFace
                                }

                                1 -> {
                                    textView.text = "Afternoon"
                                    imageView.setImageResource(R.drawable.ic_afternoon_labs)
                                    parentLayout.background = null
                                    textView.typeface = mediumTypeface
                                }

                                else -> {
                                    textView.text = "Evening"
                                    imageView.setImageResource(R.drawable.ic_evening_labs)
                                    parentLayout.background = null
                                    textView.typeface = mediumTypeface
                                }
                            }

                            tab?.customView = customTabView
                        }.attach()

                        binding.tabLayout.addOnTabSelectedListener(object :
                            TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                if (tab != null) {
                                    // emptyView is visible only on the third tab.
                                    when (tab.position) {
                                        0 -> {
                                            binding.emptyView.visibility = View.INVISIBLE
                                            binding.topDivider.visibility = View.VISIBLE
                                        }

                                        1 -> {
                                            binding.emptyView.visibility = View.INVISIBLE
                                            binding.topDivider.visibility = View.INVISIBLE
                                        }

                                        2 -> {
                                            binding.emptyView.visibility = View.VISIBLE
                                            binding.topDivider.visibility = View.INVISIBLE
                                        }
                                    }
                                }

                                val parentLayout: LinearLayout? =
                                    tab?.customView?.findViewById(R.id.parentLayout)
                                parentLayout?.setBackgroundResource(R.drawable.white_round_bg_8)
                                val textView: TextView? = parentLayout?.findViewById(R.id.textView)
                                textView?.typeface = boldTypeFace

                                // Pages differ in height, so the arrow is rechecked after each tab
                                // change.
                                checkAndDisplayFAB()
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                val parentLayout: LinearLayout? =
                                    tab?.customView?.findViewById(R.id.parentLayout)
                                parentLayout?.background = null
                                val textView: TextView? = parentLayout?.findViewById(R.id.textView)
                                textView?.typeface = mediumTypeface
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                                val parentLayout: LinearLayout? =
                                    tab?.customView?.findViewById(R.id.parentLayout)
                                parentLayout?.setBackgroundResource(R.drawable.white_round_bg_8)
                                val textView: TextView? = parentLayout?.findViewById(R.id.textView)
                                textView?.typeface = boldTypeFace
                            }
                        })


                        // Indexes datesWithSlots with the restored selectedDateIndex, so that
                        // index must be within the list.
                        if (viewModel.datesWithSlots.isNotEmpty()) {
                            viewModel.setSlotForSelectedDate(
                                viewModel.datesWithSlots[viewModel.selectedDateIndex].slots
                            )
                        } else {
                            Toast.makeText(
                                this@OfflineConsultSlotActivity,
                                "No Slot Found",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        checkAndDisplayFAB()
                        setBottomVisibility(true)
                    }

                    is NetworkResult.Detailed -> {
                        binding.progressIndicator.visibility = View.GONE
                        binding.scrollView.visibility = View.GONE

                        it.data?.errorMessage?.let { message ->
                            Toast.makeText(
                                this@OfflineConsultSlotActivity, message, Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

            }
        }

        // A null doctor switches to the center flow, passing true for the second argument.
        if (doctor != null) {
            viewModel.getSlots(doctor!!.doctorId, false, ScreenUtils.screenWidth(this))
        } else {
            viewModel.getSlots("null", true, ScreenUtils.screenWidth(this))
        }


    }

    /**
     * The footer is made INVISIBLE, not GONE, so its space stays reserved when there is no
     * suggested doctor id.
     */
    fun bindSuggestedSpecialist(suggestedSpecialist: SuggestedSpecialist?) {
        if (suggestedSpecialist?.doctorId.isNullOrEmpty()) {
            binding.footerLayout.visibility = View.INVISIBLE
        } else {
            binding.footerLayout.visibility = View.VISIBLE
            binding.toolbarBinding.specialistNameText.text = suggestedSpecialist?.specialistName
            binding.toolbarBinding.verticalText.text = suggestedSpecialist?.verticalName

            if (suggestedSpecialist?.availableIn.isNullOrEmpty()) {
                binding.toolbarBinding.availableInText.visibility = View.GONE
            } else {
                binding.toolbarBinding.availableInText.text =
                    "Available in  ${suggestedSpecialist?.availableIn}"
            }

            // When the picture URL is null or empty, the image view keeps its layout image.
            if (!suggestedSpecialist?.profilePicUrl.isNullOrEmpty()) {
                Glide.with(binding.toolbarBinding.profileImage)
                    .load(suggestedSpecialist?.profilePicUrl)
                    .placeholder(R.drawable.doctorplaceholder)
                    .error(R.drawable.doctorplaceholder)
                    .into(binding.toolbarBinding.profileImage)
            }

            binding.toolbarBinding.viewProfileButton.setOnClickListener {
                val properties = JSONObject()
                // A JSONException is caught so the event is still tracked with whatever properties
                // were put.
                try {
                    properties.put("screenName", getString(R.string.slotSlectionScreen))
                    properties.put("category", getString(R.string.gaCategoryOfflineConsult))
                    properties.put("doctorName", doctor!!.doctorName)
                    properties.put("doctorVertical", doctor!!.vertical)
                    properties.put("doctorExperience", doctor!!.experience)
                    properties.put("doctorId", doctor!!.doctorId)

                    properties.put("suggestedDoctorId", suggestedSpecialist?.doctorId)
                    properties.put("suggestedDoctorName", suggestedSpecialist?.specialistName)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                Visit.instance.trackEvent(getString(R.string.gaOpendDoctorProfile), properties)
                val intent = Intent(
                    this, OpdDoctorProfileActivity::class.java
                )
                intent.putExtra("doctorId", suggestedSpecialist?.doctorId)
                startActivity(intent)
            }

            binding.footerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The same position indexes both the date adapter and datesWithSlots.
     */
    override fun onDateSelected(date: LocalDate, position: Int) {
        dateSlotAdapter.selectDate(position)
        viewModel.selectedDateIndex = position
        viewModel.setSlotForSelectedDate(
            viewModel.datesWithSlots[viewModel.selectedDateIndex].slots
        )
    }

    /**
     * Requires selectedSlot to be non-null and selectedDateIndex to point into datesWithSlots. The
     * header click ensures the first before calling.
     */
    fun openCheckout() {
        val properties = JSONObject()
        try {
            properties.put("screenName", "Offline Appointments Slot Selected")
            properties.put("category", getString(R.string.gaCategoryOfflineConsult))
            if (doctor != null) {
                properties.put("doctorName", doctor!!.doctorName)
                properties.put("doctorVertical", doctor!!.vertical)
                properties.put("doctorExperience", doctor!!.experience)
                properties.put("doctorId", doctor!!.doctorId)
            }
            properties.put("label", viewModel.getSelectedSlot()!!.label)
            properties.put("timings", viewModel.getSelectedSlot()!!.time)
            properties.put(
                "dateKey", viewModel.datesWithSlots[viewModel.selectedDateIndex].dateKey
            )
            properties.put(
                "date", viewModel.datesWithSlots[viewModel.selectedDateIndex].date
            )
            if (selectedRelative != null) {
                // Relation and age are sent only for relatives whose id is positive.
                if (selectedRelative!!.id > 0) {
                    properties.put("relativeRelation", selectedRelative!!.relation)
                    properties.put("relativeAge", selectedRelative!!.relativeAge)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Visit.instance.trackEvent(getString(R.string.gaActionSelectSlot), properties)

        // With a doctor, the URL carries the query built below, for example doctorId=12,
        // timingsId=5 and latitude/longitude 12.9/77.6. Without a doctor, centerRequestUrl is used
        // unchanged.
        val url = doctor?.let {
            var doctorUrl = ApiUrls.offlineConsultUrl + "?doctorId=" + it.doctorId + "&timingsId=" +
                    viewModel.getSelectedSlot()!!.timingsId + "&dateKey=" + viewModel.datesWithSlots[viewModel.selectedDateIndex].dateKey + "&latitude=" + latitude + "&longitude=" + longitude

            // The issue is appended only when positive; the default of 0 leaves it out.
            if (issue > 0) {
                doctorUrl += "&issues=$issue"
            }

            // slotKey is sent only for slots flagged useExactSlot.
            if (viewModel.getSelectedSlot()!!.useExactSlot) {
                doctorUrl += "&slotKey=${viewModel.getSelectedSlot()!!.slotKey}"
            }

            doctorUrl += "&v=1800009462"

            if (illness != null) {
                doctorUrl += "&illnessId=${illness!!.id}"
            }

            doctorUrl
        } ?: run {
            ApiUrls.centerRequestUrl
        }

        Log.d(tag, "url: $url")
        startActivity(
            OfflineConsultationCheckoutActivity.createIntent(
                this,
                latitude,
                longitude,
                selectedRelative,
                viewModel.datesWithSlots[viewModel.selectedDateIndex].date + " , " + viewModel.getSelectedSlot()!!.time,
                viewModel.datesWithSlots[viewModel.selectedDateIndex].dateKey,
                viewModel.getSelectedSlot()!!.timingsId,
                url!!,
                doctor,
                hospital,
                vertical,
                illness
            )
        )
    }

    fun setRelativeAndProceed(relative: Relative) {
        selectedRelative = relative
        Visit.instance.openChat("Offline Appointments Patient Selected", this)
        openCheckout()
    }

    companion object {
        private var currentActivity: Activity? = null

        fun getActivity(): Activity? {
            return currentActivity
        }

        /**
         * The extra keys here must match those read in onCreate. relatives must be non-null, since
         * onCreate casts it without a null check.
         */
        fun createIntent(
            context: Context,
            lat: Double,
            lng: Double,
            relative: Relative?,
            issue: Int,
            doctor: DoctorList?,
            hospital: OfflineConsultationHospital?,
            vertical: Vertical?,
            relatives: ArrayList<Relative>,
            illness: Illness?
        ): Intent {
            val intent = Intent(context, OfflineConsultSlotActivity::class.java)
            intent.putExtra("doctor", doctor)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            intent.putExtra("relative", relative)
            intent.putExtra("issue", issue)
            intent.putExtra("selectedHospital", hospital)
            intent.putExtra("vertical", vertical)
            intent.putExtra("relatives", relatives)
            intent.putExtra("illness", illness)
            return intent
        }
    }
}
