package app.dialogs2

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ixbelio.android.R
import com.ixbelio.android.viewmodels.AvailableFilter
import com.ixbelio.android.viewmodels.ClaimFilter
import com.ixbelio.android.viewmodels.MyClaimViewModel
import app.databinding2.FilterClaimDialogBinding
import kotlinx.coroutines.flow.collect
import base.BaseBottomSheetDialog

/**
 * Bottom sheet for choosing claim filters.
 * Use the [FilterClaimDialog.newInstance] factory method to create an instance.
 */
class FilterClaimDialog : BaseBottomSheetDialog() {

    lateinit var normalTypeFace: Typeface
    lateinit var boldTypeFace: Typeface
    lateinit var binding: FilterClaimDialogBinding

    /**
     * Scoped to the activity, so filter selections outlive this sheet and are shared with the
     * claim list.
     */
    private val viewModel: MyClaimViewModel by activityViewModels()


    private fun onCloseClicked(it: View?) {
        this.dialog?.dismiss()
    }


    /**
     * The sheet closes only when clearAllFilters invokes the callback.
     */
    private fun onClearClicked(view: View?) {
        viewModel.clearAllFilters {
            this.dialog?.dismiss()
        }

    }

    /**
     * Fetches claims using the filters currently selected in the view model, then closes the
     * sheet.
     */
    private fun onApplyClicked(view: View?) {
        viewModel.getAllClaim(viewModel.getSelectedFilterMap())
        this.dialog?.dismiss()
    }

    private fun onFilterValueChanged(
        clickedFilterType: ClaimFilter,
        clickedFilterValue: AvailableFilter,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        viewModel.onFilterValueSelected(clickedFilterType, clickedFilterValue, isChecked)
    }

    private fun onFilterClicked(clickedFilterType: ClaimFilter, it: View) {
        Log.d("mytag", clickedFilterType.toString())
        viewModel.onFilterSelected(clickedFilterType)

    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isDraggable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FilterClaimDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press and outside taps do nothing. Only the close, clear and apply controls dismiss
        // the sheet.
        this.dialog?.setCanceledOnTouchOutside(false)
        this.dialog?.setCancelable(false)
        normalTypeFace = ResourcesCompat.getFont(binding.tagLayout.context, R.font.inter_medium)!!
        boldTypeFace = ResourcesCompat.getFont(binding.tagLayout.context, R.font.inter_bold)!!

        // titleText clears the filters and container applies them.
        binding.iconView.setOnClickListener { onCloseClicked(it) }
        binding.titleText.setOnClickListener { onClearClicked(it) }
        binding.container.setOnClickListener { onApplyClicked(it) }

        val inflater = LayoutInflater.from(binding.tagLayout.context)

        // Collection pauses while the sheet is below STARTED and resumes when it is started again.
        lifecycleScope.launchWhenStarted {

            // Rebuild the filter type list and the values of the selected type on every update
            viewModel.filterStateFlow.collect { allFilters ->
                Log.d("mytag", "allFilters collected: " + allFilters)
                // Every emission rebuilds the whole list, so the old views are removed first to
                // avoid duplicates.
                binding.tagLayout.removeAllViews()

                // Set when a value of any type is checked.
                var anyFilterValueSelected = false

                allFilters.forEach { filterType ->
                    if (filterType.availableFilters.any { it.isSelected }) {
                        anyFilterValueSelected = true
                    }
                    val view = inflater.inflate(
                        R.layout.claim_filter_type_title,
                        binding.tagLayout, false
                    )
                    val filterType1 = view.findViewById<TextView>(R.id.filterTypeTextView)
                    filterType1.text = filterType.title

                    if (filterType.isSelected) {
                        filterType1.setTextColor(Color.parseColor("#000000"))
                        filterType1.setTypeface(boldTypeFace)

                        binding.secondaryTagLayout.removeAllViews()

                        Log.d("mytag", "values.collectLatest triggered")
                        filterType.availableFilters.forEach { filterValue ->
                            val view2 = inflater.inflate(
                                R.layout.claim_filter_type_values,
                                binding.secondaryTagLayout, false
                            )
                            val checkBox = view2.findViewById<CheckBox>(R.id.checkBox)
                            checkBox.text = filterValue.filterValue
                            // The checked state is set before the listener is attached, so
                            // restoring it does not call onFilterValueSelected.
                            checkBox.isChecked = filterValue.isSelected

                            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                                onFilterValueChanged(filterType, filterValue, buttonView, isChecked)
                            }

                            binding.secondaryTagLayout.addView(view2)
                        }
                    } else {
                        filterType1.setTextColor(Color.parseColor("#767787"))
                        filterType1.setTypeface(normalTypeFace)
                    }

                    filterType1.setOnClickListener { onFilterClicked(filterType, it) }
                    binding.tagLayout.addView(view)
                    Log.d("mytag", "anyFilterValueSelected: " + anyFilterValueSelected)
                    // This runs once per type, but the flag only ever goes from false to true.
                    // After the last type it enables Apply only if some value is checked.
                    binding.container.isEnabled = anyFilterValueSelected
                }

            }

        }

    }

    companion object {
        @JvmStatic
        fun newInstance(): FilterClaimDialog {
            val fragment = FilterClaimDialog()
            return fragment
        }
    }
}
