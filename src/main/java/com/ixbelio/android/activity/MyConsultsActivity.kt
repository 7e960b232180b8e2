package com.ixbelio.android.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import api.endpoints.ApiUrls
import app.databinding2.MyConsultsBinding
import analytics2.ActivityHelper
import network.RetrofitClientFactory
import app.relatives.ConsultTabsAdapter
import app.relatives.RelativeListener
import app.prefs.SessionManagerImpl
import com.ixbelio.android.Dialogs.ConsultationSelectorDialogFragment
import com.ixbelio.android.R
import com.ixbelio.android.model.Relative
import com.ixbelio.android.presenter.RelativePresenter
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.MyConsultViewModel
import com.melsania.helper.utils.ScreenUtils.showToast

class MyConsultsActivity : AppCompatActivity(), RelativeListener {

    internal val tag = "MyConsultsActivity"
    private val tabTitles = arrayOf("Completed", "Cancelled")


    companion object {}

    lateinit var binding: MyConsultsBinding
    lateinit var myConsultsViewModel: MyConsultViewModel

    lateinit var adapter: ConsultTabsAdapter

    private val presenter = RelativePresenter()

    private var relatives: List<Relative>? = null
    /**
     * Starts as "all" so the first fetch covers every member. onRelativeSelected replaces it with
     * "self" or a relative's id.
     */
    private var selectedRelativeId = "all"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MyConsultsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ActivityHelper.setUp(this)

        val apiService = createApiService(this)
        val consultViewModelFactory = MyConsultViewModelFactory(apiService)
        myConsultsViewModel = ViewModelProvider(this, consultViewModelFactory)
            .get(MyConsultViewModel::class.java)

        adapter = ConsultTabsAdapter(supportFragmentManager)

        binding.smartTabLayout.setCustomTabView { container, position, pagerAdapter ->
            createTabView(container, position, pagerAdapter)
        }

        binding.emptyState.subtitleText.text ="All"

        binding.emptyState.titleText.text = "My Orders"

        binding.emptyState.contentLayout.setOnClickListener { view ->
            showRelativeSelector(view)
        }

        presenter.fetchRelatives(this)

        binding.emptyState.icon.setOnClickListener { view ->

            closeScreen(view)

        }

        // The fetch starts before the collector below subscribes; results are read from
        // myConsultationState.
        myConsultsViewModel.getConsults(selectedRelativeId)

        setupViewPager()

        lifecycleScope.launchWhenCreated {
            myConsultsViewModel.myConsultationState.collect(ConsultStateCollector(this@MyConsultsActivity))
        }
    }

    /**
     * Position 0 is Completed, 1 is Cancelled, and any other falls back to Completed. The inflated
     * layout root must be a TextView or the cast throws.
     */
    private fun createTabView(container: ViewGroup, position: Int, pagerAdapter: PagerAdapter?): View {
        val tabLayout = layoutInflater.inflate(R.layout.custom_fitness_tab, container, false)
        val tabTextView = tabLayout as TextView
        when(position){
             0->{
                 tabTextView.setText("Completed")
             }
            1->{
                tabTextView.setText("Cancelled")
            }

            else->{
                tabTextView.setText("Completed")
            }
        }

        return tabTextView
    }

    private fun showRelativeSelector(view: View) {


        val selectOccasionDialog =
            ConsultationSelectorDialogFragment.newInstance()
        selectOccasionDialog.setRelationsAndSource(
            null,
            MyConsultsActivity::class.java.simpleName
        )
        selectOccasionDialog.setRelativesAndDoctor(relatives, null)
        selectOccasionDialog.show(supportFragmentManager, "TAG_SELECT_MEMBER")

    }


    private fun closeScreen(view: View) {
        finish()
    }



    private fun setupViewPager() {
        binding.viewPager.setAdapter(adapter)
        // Runs after the adapter is set. The lookups at 0 and 1 below assume both tabs exist and
        // are the TextViews from createTabView; otherwise a cast or !! throws.
        binding.smartTabLayout.setViewPager(findViewById<ViewPager>(R.id.viewPager))

        // semiBold holds inter_medium and medium holds inter_semibold. The selected tab gets
        // medium, the other gets semiBold.
        val semiBold : Typeface?= ResourcesCompat.getFont(this, R.font.inter_medium )
        val medium: Typeface ?= ResourcesCompat.getFont(this, R.font.inter_semibold)

        // Selected Completed is green, selected Cancelled is orange, and the unselected tab is
        // gray.
        val activeCardTextColor = Color.parseColor("#68A915")
        val upcomingCardTextColor = Color.parseColor("#FF754C")
        val unselectedColor = Color.parseColor("#585969")

        // Styled for position 0, since the pager opens on its first page.
        val completedTabTextView = binding.smartTabLayout.getTabAt(0) as TextView?
        completedTabTextView!!.setTypeface(medium)
        var completedTextColor = binding.smartTabLayout.getTabAt(0) as TextView?
        completedTextColor!!.setTextColor(activeCardTextColor)

        val cancelledTabTextView: TextView? = binding.smartTabLayout.getTabAt(1) as TextView?
        cancelledTabTextView!!.setTypeface(semiBold)
        var cancelledTextColor = binding.smartTabLayout.getTabAt(1) as TextView?
        cancelledTextColor!!.setTextColor(unselectedColor)

        // Restyles both tabs on each selection; positions other than 0 and 1 change nothing.
        binding.smartTabLayout.setOnPageChangeListener(object:
            ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                when(position){
                    0->{
                        val completedTabTextView = binding.smartTabLayout.getTabAt(0) as TextView?
                        completedTabTextView!!.setTypeface(medium)
                        var completedTextColor = binding.smartTabLayout.getTabAt(0) as TextView?
                        completedTextColor!!.setTextColor(activeCardTextColor)

                        val cancelledTabTextView: TextView? = binding.smartTabLayout.getTabAt(1) as TextView?
                        cancelledTabTextView!!.setTypeface(semiBold)
                        var cancelledTextColor = binding.smartTabLayout.getTabAt(1) as TextView?
                        cancelledTextColor!!.setTextColor(unselectedColor)
                    }
                    1->{
                        val completedTabTextView = binding.smartTabLayout.getTabAt(0) as TextView?
                        completedTabTextView!!.setTypeface(semiBold)
                        var completedTextColor = binding.smartTabLayout.getTabAt(0) as TextView?
                        completedTextColor!!.setTextColor(unselectedColor)

                        val cancelledTabTextView: TextView? = binding.smartTabLayout.getTabAt(1) as TextView?
                        cancelledTabTextView!!.setTypeface(medium)
                        var cancelledTextColor = binding.smartTabLayout.getTabAt(1) as TextView?
                        cancelledTextColor!!.setTextColor(upcomingCardTextColor)
                    }
                }
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * authToken must be set, or the !! throws and the screen fails in onCreate.
     */
    fun createApiService(context: Context): ApiService {
        val sessionManager = SessionManagerImpl.getInstance(context)
        val userToken = sessionManager.authToken
        val baseUrl = "${ApiUrls.apiRoot}/"
        val retrofit = RetrofitClientFactory.createRetrofit(baseUrl, context, userToken!!, true)
        return retrofit.create(ApiService::class.java)
    }

    /**
     * Id 0 means the user: the id sent is "self" and the label reads "Self" instead of the
     * relation. Every pick refetches.
     */
    fun onRelativeSelected(relative: Relative) {
        binding.emptyState.subtitleText.text = relative.relation

        relative.id.let {
            if (it == 0) {
                selectedRelativeId = "self"
                binding.emptyState.subtitleText.text = "Self"

            } else {
                selectedRelativeId = it.toString()
            }
        }

       myConsultsViewModel.getConsults(selectedRelativeId)
    }



    override fun onError(message: String?) {
        showToast(
            this@MyConsultsActivity,
            message
        )
    }

    /**
     * Copies the list into a new ArrayList. Until this runs, relatives is null and the selector
     * dialog receives null.
     */
    override fun onRelativesLoaded(relativeList: List<Relative>) {
        relatives = ArrayList()
        (relatives as ArrayList<Relative>).addAll(relativeList)
    }

}
