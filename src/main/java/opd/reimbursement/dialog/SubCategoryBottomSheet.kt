package opd.reimbursement.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.CleverTapTracker
import app.binding.RecyclerLayoutBinding
import base.BaseBottomSheetDialog
import claims.epoxy.SubCategoryModel
import com.ixbelio.akzo_reimbursement.pojo.Result

class SubCategoryBottomSheet : BaseBottomSheetDialog(), SubCategoryModel.Listener {

    lateinit var adapter: SubCategoryModel
    lateinit var subCategories: List<Result>

    lateinit var binding: RecyclerLayoutBinding
    lateinit var listener: CategoryChooseListener

    interface CategoryChooseListener {
        fun onCategoryChosen(result: Result)
    }

    companion object {
        // simple name of the companion object's class
        val TAG = javaClass.simpleName

        /**
         * putSerializable needs a Serializable value: ArrayList is one, and each Result must be
         * serializable too.
         */
        fun newInstance(subCategories: ArrayList<Result>): SubCategoryBottomSheet {
            val args = Bundle().apply {
                putSerializable("subCategories", subCategories)
            }
            return SubCategoryBottomSheet().apply {
                arguments = args
            }
        }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun isFullScreen(): Boolean = true

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity must implement CategoryChooseListener, or this cast throws
        // ClassCastException.
        listener = activity as CategoryChooseListener

        // Unchecked cast. Missing arguments give null, and casting that to the non-null type
        // throws, so build this only through newInstance.
        subCategories = arguments?.getSerializable("subCategories") as ArrayList<Result>
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class result is discarded, and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = RecyclerLayoutBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        CleverTapTracker.trackScreen("OPD Reimbursement Choose Category Screen", requireActivity())
        // A new adapter is made with each view, so adding the list in onViewCreated never
        // duplicates entries.
        adapter = SubCategoryModel(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        adapter.addSubCategories(subCategories)

        binding.iconImage.setOnClickListener(::onCloseClick)
    }

    /**
     * Forwards the choice only. The sheet stays open unless the listener dismisses it.
     */
    override fun onSubCategorySelected(result: Result) {
        listener.onCategoryChosen(result)
    }
}
