package com.ixbelio.android.vipultpa

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.billing.callbacks.VipulTpaHospitalInterface
import app.databinding2.ContentCardsBinding
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import bill.VipulTpaLocationLoader
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.model.Hospital
import com.ixbelio.android.model.ResponseHospital
import com.ixbelio.android.vipultpa.model.ResponseVipulTpaCity
import com.ixbelio.android.vipultpa.model.ResponseVipulTpaState
import java.util.concurrent.TimeUnit
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

/**
 * Three-step picker: footerCard lists states, headerCard lists the cities of the chosen state, and
 * contentCard searches hospitals for that state and city. The picked hospital is handed back to
 * the caller as the activity result.
 */
class ChooseVipulTpaHospital : AppCompatActivity(), VipulTpaHospitalInterface {

    var insureId: Int = 0
        private set
    /**
     * A BehaviorSubject replays the latest search text to a new subscriber.
     */
    private val searchSubject: BehaviorSubject<String>
    private var hospitalSubscriber: Subscriber<ResponseHospital>? = null

    private val locationLoader = VipulTpaLocationLoader()

    lateinit var fontSemiBold: Typeface
    lateinit var binding: ContentCardsBinding
    var selectedStateName = ""
        private set
    var selectedCityName = ""
        private set
    private var selectedStateId: Int = 0


    private fun collapseSection(card: CardView, content: View, arrow: ImageView) {
        val autoTransition = AutoTransition()
        // The transition has to begin before the visibility change, or the change is not animated.
        TransitionManager.beginDelayedTransition(binding.containerLayout, autoTransition)
        content.visibility = View.GONE
        card.foreground = ContextCompat.getDrawable(this, R.drawable.search_item_background_border_unfocused)
        arrow.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_down_24)
    }

    private fun expandSection(card: CardView, content: View, arrow: ImageView) {
        val autoTransition = AutoTransition()
        TransitionManager.beginDelayedTransition(binding.containerLayout, autoTransition)
        content.visibility = View.VISIBLE
        card.foreground = ContextCompat.getDrawable(this, R.drawable.search_item_background_border_focused)
        arrow.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_up_24)
    }

    init {
        searchSubject = BehaviorSubject.create()
    }

    private fun loadHospitals() {
        setupHospitalSubscriber()

        // Search requests fire only after typing pauses for 500 ms. State name, city name and
        // insurer id are read when each request is built, so they reflect the selections at that
        // moment.
        searchSubject.debounce(500, TimeUnit.MILLISECONDS)
            .flatMap { searchText ->
                OkHttpRequests.getRequest(
                    ApiUrls.tpaHospitalsUrl(
                        "stateName=${selectedStateName}&cityName=${selectedCityName}&insurerId=${insureId}",
                        searchText
                    ), ResponseHospital::class.java
                )
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(hospitalSubscriber)
    }

    private fun setupHospitalSubscriber() {
        hospitalSubscriber = object : Subscriber<ResponseHospital>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onNext(responseHospital: ResponseHospital?) {

                // Previous results are cleared before the new list is drawn.
                binding.contentCard.topLayout.removeAllViews()

                val scale = resources.displayMetrics.density
                var width: Int
                var height: Int

                // resizing the container height according to the number of children
                val scrollLayoutParams = binding.contentCard.scrollView.getLayoutParams()
                // More than 4 results cap the list at 200 dp, converted to pixels with rounding.
                // At density 3.0 that is (int) 600.5 = 600 px. Otherwise the list wraps its
                // content.
                if (responseHospital!!.centers.size > 4) {
                    height = (200 * scale + 0.5f).toInt()
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    scrollLayoutParams.width = width
                    scrollLayoutParams.height = height
                } else {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    scrollLayoutParams.width = width
                    scrollLayoutParams.height = height
                }


                // Walking from the end and inserting each row at index 0 leaves the rows in
                // response order.
                for (i in responseHospital.centers.size - 1 downTo 0) {
                    val itemView: View
                    val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    itemView = inflater.inflate(R.layout.view_holder_hospitals_single_item, null)


                    val sourceCenterNameTv = itemView.findViewById<TextView>(R.id.textView7)
                    sourceCenterNameTv.text = responseHospital.centers[i].name
                    // The view id carries the hospital id so the click handler can match it
                    // against the list.
                    sourceCenterNameTv.id = responseHospital.centers[i].id
                    sourceCenterNameTv.setOnClickListener {
                        for (j in responseHospital.centers.size - 1 downTo 0) {
                            if (responseHospital.centers[j].id == sourceCenterNameTv.id) {
                                returnHospital(responseHospital.centers[i])
                            }
                        }
                        binding.contentCard.titleView.text = sourceCenterNameTv.text
                        binding.contentCard.titleView.setTextColor(Color.parseColor("#4E4C54"))
                        val card = binding.contentCard.cardView
                        val expandableView = binding.contentCard.form
                        val dropDown = binding.contentCard.imageView
                        collapseSection(card, expandableView, dropDown)

                    }

                    binding.contentCard.topLayout.addView(
                        itemView, 0, ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )

                }
            }
        }
    }

    /**
     * The caller reads the hospital back from the "hospital" extra with RESULT_OK. The activity
     * closes right after.
     */
    fun returnHospital(hospital: Hospital) {

        val returnIntent = Intent()
        returnIntent.putExtra("hospital", hospital)
        setResult(RESULT_OK, returnIntent)
        finish()


    }

    override fun onStatesLoaded(response: ResponseVipulTpaState?) {

        binding.footerCard.rightColumn.removeAllViews()

        // States are not height-capped, unlike cities and hospitals. The reverse loop with
        // insertion at index 0 keeps response order.
        for (i in response!!.result.size - 1 downTo 0) {
            val itemView: View
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            itemView = inflater.inflate(R.layout.view_holder_hospitals_single_item, null)
            val sourceCenterNameTv = itemView.findViewById<TextView>(R.id.textView7)

            sourceCenterNameTv.text = response.result[i].name
            // The state code is stored as the view id and read back as selectedStateId on click.
            sourceCenterNameTv.id = response.result[i].code


            sourceCenterNameTv.setOnClickListener {

                selectedStateId = sourceCenterNameTv.id
                selectedStateName = sourceCenterNameTv.text.toString()

                binding.footerCard.cardTitle.text = sourceCenterNameTv.text
                binding.footerCard.cardTitle.setTextColor(Color.parseColor("#4E4C54"))

                val card = binding.footerCard.cardView
                val expandableView = binding.footerCard.leftColumn
                val dropDown = binding.footerCard.cardIcon
                collapseSection(card, expandableView, dropDown)

                // Cities for the chosen state arrive in onCitiesLoaded, which replaces the city
                // list.
                locationLoader.fetchVipulTpaCities(this, selectedStateId)
                binding.footerCard.cardTitle.setTypeface(fontSemiBold)

            }

            binding.footerCard.rightColumn.addView(
                itemView,
                0,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set before loading starts because the loader callbacks write into its cards.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_vipul_hospital)


        // Defaults to 0 when the extra is absent. It is sent as insurerId with every search.
        insureId = intent.getIntExtra("insureId", 0)
        locationLoader.fetchVipulTpaStates(this)


        ActivityHelper.setupWindow(this)
        // fontSemiBold is lateinit and the selection click handlers use it, so it is set here
        // before any row can be tapped.
        fontSemiBold = Typeface.createFromAsset(assets, "fonts/inter_semibold.ttf")


        binding.footerCard.cardIcon.setOnClickListener {

            val card = binding.footerCard.cardView
            val expandableView = binding.footerCard.leftColumn
            val dropDown = binding.footerCard.cardIcon

            // Each dropdown arrow toggles its own section based on its current visibility.
            if (binding.footerCard.leftColumn.visibility == View.VISIBLE) {
                collapseSection(card, expandableView, dropDown)
            } else {
                expandSection(card, expandableView, dropDown)
            }
        }

        binding.headerCard.iconImage.setOnClickListener {
            val card = binding.headerCard.cardView
            val expandableView = binding.headerCard.leftLayout
            val dropDown = binding.headerCard.iconImage
            if (binding.headerCard.leftLayout.visibility == View.VISIBLE) {
                collapseSection(card, expandableView, dropDown)
            } else {
                expandSection(card, expandableView, dropDown)
            }
        }

        binding.contentCard.imageView.setOnClickListener {

            val card = binding.contentCard.cardView
            val expandableView = binding.contentCard.form
            val dropDown = binding.contentCard.imageView

            if (binding.contentCard.form.visibility == View.VISIBLE) {
                collapseSection(card, expandableView, dropDown)
            } else {
                expandSection(card, expandableView, dropDown)
            }
        }

        // Subscribes once. No hospitals appear until the first non-empty search text.
        loadHospitals()

        binding.contentCard.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Empty text is never emitted, so clearing the field keeps the last results on
                // screen.
                if (charSequence.isNotEmpty()) {
                    searchSubject.onNext(charSequence.toString())
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    override fun onCitiesLoaded(response: ResponseVipulTpaCity?) {
        binding.headerCard.rightLayout.removeAllViews()

        val scale = resources.displayMetrics.density
        var width: Int
        var height: Int

        // resizing the container height according to the number of children
        val scrollLayoutParams =
            binding.headerCard.scrollView.getLayoutParams()
        // Same rule as hospitals: more than 4 cities cap the list at 200 dp, otherwise it wraps
        // its content.
        if (response!!.result.size > 4) {
            height = (200 * scale + 0.5f).toInt()
            width = ViewGroup.LayoutParams.MATCH_PARENT
            scrollLayoutParams.width = width
            scrollLayoutParams.height = height
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            scrollLayoutParams.width = width
            scrollLayoutParams.height = height
        }


        for (i in response.result.size - 1 downTo 0) {
            val itemView: View
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            itemView = inflater.inflate(R.layout.view_holder_hospitals_single_item, null)
            val sourceCenterNameTv = itemView.findViewById<TextView>(R.id.textView7)
            sourceCenterNameTv.text = response.result[i].name
            sourceCenterNameTv.setOnClickListener {

                binding.headerCard.titleText.text = sourceCenterNameTv.text
                binding.headerCard.titleText.setTextColor(Color.parseColor("#4E4C54"))

                val card = binding.headerCard.cardView
                val expandableView = binding.headerCard.leftLayout
                val dropDown = binding.headerCard.iconImage
                collapseSection(card, expandableView, dropDown)
                // The city name feeds the next hospital search. The hospital section then opens so
                // the user can search straight away.
                this.selectedCityName = sourceCenterNameTv.text.toString()
                binding.headerCard.titleText.setTypeface(fontSemiBold)

                val hospitalCard = binding.contentCard.cardView
                val hospitalExpandableView = binding.contentCard.form
                val hospitalDropDown = binding.contentCard.imageView
                expandSection(hospitalCard, hospitalExpandableView, hospitalDropDown)
            }

            binding.headerCard.rightLayout.addView(
                itemView, 0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

            )

        }
    }
}
