package app.feedback2

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dashboard.TabsPagerAdapter
import app.databinding2.SelectFilterBottomSheetBinding
import com.ixbelio.android.R
import com.ixbelio.android.viewmodels.SelectFilterViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.melsania.helper.utils.ScreenUtils
import com.melsania.helper.utils.DotImageSpan.DotPosition as TextDotPosition
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectFilterBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: SelectFilterBottomSheetBinding
    private val viewModel: SelectFilterViewModel by activityViewModels()
    lateinit var pagerAdapter: TabsPagerAdapter

    val selectedColor = Color.parseColor("#714FFF")
    val unselectedColor = Color.parseColor("#585969")

    private var dotSize = 0

    lateinit var mediumTypeface: Typeface
    lateinit var boldTypeface: Typeface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so the loaded filter state is shared beyond
        // this sheet and reloaded each time the fragment is created.
        viewModel.syncLanguages()
    }

    fun setupTabs() {
        val inflater = LayoutInflater.from(binding.tabLayout.context)

        val languageTabView = inflater.inflate(R.layout.custom_tab_layout, binding.tabLayout, false)
        val languageTitle = languageTabView.findViewById<TextView>(R.id.titleTextView)
        // The text is spannable so that addDot can place a span over the "[dot]" marker. A
        // transparent dot keeps the title width the same as when the orange dot is shown.
        languageTitle.setText("Language[dot]", TextView.BufferType.SPANNABLE)
        ScreenUtils.addDot(
            languageTitle,
            "[dot]",
            R.drawable.ic_transparent_dot,
            dotSize,
            dotSize,
            TextDotPosition.TOP
        )
        // Only the first tab gets the selected style here, because it starts selected; the others
        // keep the layout's default look.
        languageTitle.typeface = boldTypeface
        languageTitle.setTextColor(selectedColor)

        val genderTabView = inflater.inflate(R.layout.custom_tab_layout, binding.tabLayout, false)
        val genderTitle = genderTabView.findViewById<TextView>(R.id.titleTextView)
        genderTitle.setText("Gender[dot]", TextView.BufferType.SPANNABLE)
        ScreenUtils.addDot(
            genderTitle,
            "[dot]",
            R.drawable.ic_transparent_dot,
            dotSize,
            dotSize,
            TextDotPosition.TOP
        )


        val availabilityTabView = inflater.inflate(R.layout.custom_tab_layout, binding.tabLayout, false)
        val availabilityTitle = availabilityTabView.findViewById<TextView>(R.id.titleTextView)
        availabilityTitle.setText("Availability[dot]", TextView.BufferType.SPANNABLE)
        ScreenUtils.addDot(
            availabilityTitle,
            "[dot]",
            R.drawable.ic_transparent_dot,
            dotSize,
            dotSize,
            TextDotPosition.TOP
        )

        // Tabs must already exist in the layout; a missing position returns null and that tab
        // keeps its default view.
        binding.tabLayout.getTabAt(0)?.customView = languageTabView
        binding.tabLayout.getTabAt(1)?.customView = genderTabView
        binding.tabLayout.getTabAt(2)?.customView = availabilityTabView
    }

    private fun configureBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)

            // Set full height behavior
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenHeight = displayMetrics.heightPixels

            // The peek height is the full screen height, so even the collapsed state covers the
            // screen and dragging down cannot leave a partly open sheet.
            behavior.peekHeight = screenHeight // Covers the full screen
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }
    }

    override fun getTheme(): Int = R.style.FeedbackBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists by onCreateView, so the listener is attached before the sheet
        // is first shown and can size it on show.
        dialog?.setOnShowListener { di ->
            configureBottomSheet(di)
        }
        // Back press and outside touches do not close the sheet; only the close icon, apply and
        // reset dismiss it.
        dialog?.setCancelable(false)
        binding = SelectFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before setupTabs and before the collectors start, because every dot is
        // drawn with this size; for example, 5dp at density 3 gives 15px.
        dotSize = ScreenUtils.dpToPx(5f, requireContext())

        pagerAdapter = TabsPagerAdapter(childFragmentManager)

        // Both fonts must be loaded before setupTabs; a font that fails to load throws here.
        mediumTypeface = ResourcesCompat.getFont(requireContext(), R.font.inter_medium)!!
        boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)!!

        // Adds click listener to closing icon
        binding.iconView.setOnClickListener {
            dialog?.dismiss()
        }

        // The first page is added to the back stack, but tab switches below replace it without
        // adding to the stack.
        val consultFragment = LanguageFragment()
        var transaction = childFragmentManager.beginTransaction()
        transaction.replace(binding.containerLayout.id, consultFragment)
        transaction.addToBackStack("CONSULT TAB")
        transaction.commit()

        // Positions 0, 1 and 2 here must match the tab positions in the listener and in the dot
        // collectors below.
        setupTabs()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.d("mytag", "tabSelected: ${tab.position}")

                when (tab.position) {
                    0 -> {
                        val consultFragment = LanguageFragment()
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.replace(binding.containerLayout.id, consultFragment)
                        transaction.commit()
                    }

                    1 -> {
                        val followUpFragment = GenderFragment()
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.replace(binding.containerLayout.id, followUpFragment)
                        transaction.commit()
                    }

                    2 -> {
                        val followUpFragment = AvailabilityFragment()
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.replace(binding.containerLayout.id, followUpFragment)
                        transaction.commit()
                    }
                }

                // The title is looked up inside the tab's view, which holds the custom view set in
                // setupTabs.
                val titleTextView = tab.view.findViewById<TextView>(R.id.titleTextView)
                titleTextView.typeface = boldTypeface
                titleTextView.setTextColor(selectedColor)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val titleTextView = tab.view.findViewById<TextView>(R.id.titleTextView)
                titleTextView.typeface = mediumTypeface
                titleTextView.setTextColor(unselectedColor)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // This layout is the apply control, and topBar below is the reset control.
        binding.bodyLayout.setOnClickListener {
            viewModel.updateActivityState()
            dialog?.dismiss()
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.isResetVisible.collectLatest {
                    if (it) {
                        binding.bodyLayout.visibility = View.VISIBLE
                    } else if (!it) {
                        binding.bodyLayout.visibility = View.GONE
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectedLanguagesState.collectLatest {
                    if (it.isNotEmpty()) {
                        showOrangeDot("Language", 0)
                    } else {
                        showTransparentDot("Language", 0)
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.genderFilterState.collectLatest {
                    // Any chosen gender shows the orange dot. Values not listed leave the dot as
                    // it is.
                    when (it) {
                        SelectFilterViewModel.GenderFilter.NONE -> {
                            showTransparentDot("Gender", 1)
                        }

                        SelectFilterViewModel.GenderFilter.MALE -> {
                            showOrangeDot("Gender", 1)
                        }

                        SelectFilterViewModel.GenderFilter.FEMALE -> {
                            showOrangeDot("Gender", 1)
                        }

                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.availabilityFilterState.collectLatest {
                    when (it) {
                        SelectFilterViewModel.AvailabilityFilter.NONE -> {
                            showTransparentDot("Availability", 2)
                        }

                        SelectFilterViewModel.AvailabilityFilter.NOW -> {
                            showOrangeDot("Availability", 2)
                        }

                        SelectFilterViewModel.AvailabilityFilter.LATER -> {
                            showOrangeDot("Availability", 2)
                        }

                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.isResetEnabled.collectLatest {
                    if (it) {
                        binding.topBar.isEnabled = true
                    } else if (!it) {
                        binding.topBar.isEnabled = false
                    }
                }
            }
        }

        binding.topBar.setOnClickListener {
            viewModel.reset()
            dialog?.dismiss()
        }
    }

    /**
     * Rebuilds the tab title from text, so text must equal the tab's label. A position with no tab
     * throws.
     */
    fun showOrangeDot(text: String,position: Int) {
        val tab = binding.tabLayout.getTabAt(position)!!
        val textView = tab.view.findViewById<TextView>(R.id.titleTextView)
        textView.setText("$text[dot]", TextView.BufferType.SPANNABLE)
        ScreenUtils.addDot(
            textView,
            "[dot]",
            R.drawable.ic_orange_dot,
            dotSize,
            dotSize,
            TextDotPosition.TOP
          )
    }

    fun showTransparentDot(text: String, position: Int) {
        val tab = binding.tabLayout.getTabAt(position)!!
        val textView = tab.view.findViewById<TextView>(R.id.titleTextView)
        textView.setText("$text[dot]", TextView.BufferType.SPANNABLE)
        ScreenUtils.addDot(
            textView,
            "[dot]",
            R.drawable.ic_transparent_dot,
            dotSize,
            dotSize,
            TextDotPosition.TOP
        )
    }
}
