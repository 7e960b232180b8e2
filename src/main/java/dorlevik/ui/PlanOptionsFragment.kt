package dorlevik.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding2.MultiSelectFragmentBinding
import app.listener.DataUpdateListener
import app.timeline.OptionAdapter
import com.ixbelio.android.dorlevik.model.PlanResponse
import com.melsania.helper.utils.showToast

/**
 * Lets the user pick one or more options and sends their ids to the listener.
 */
internal class PlanOptionsFragment(private var listener: DataUpdateListener) : Fragment(),
    OptionSelectionListener {

    lateinit var binding: MultiSelectFragmentBinding
    private var planResponse: PlanResponse? = null
    private var progress: Int = 0

    companion object {

        /**
         * i is kept in a field rather than in the arguments, unlike planResponse.
         */
        fun newInstance(planResponse: PlanResponse, listener: DataUpdateListener, i: Int): PlanOptionsFragment {
            val fragment = PlanOptionsFragment(listener)
            fragment.progress = i
            val args = Bundle()
            args.putSerializable("planResponse", planResponse)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Keyed by optionId. It is initialised only when the response carries options, and both
     * readers need that.
     */
    lateinit var optionSelectionMap:HashMap<Int,Boolean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val response = it.getSerializable("planResponse") as PlanResponse
            this.planResponse = response
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MultiSelectFragmentBinding.inflate(inflater, container, false)

        binding.titleText.text = planResponse?.details?.query
        binding.progressBar.progress = this.progress

        planResponse?.details?.options?.let {
            // Every option starts unchecked.
            optionSelectionMap = HashMap()
            it.forEach {
                optionSelectionMap[it.optionId] = false
            }

            val adapter = OptionAdapter(it, this)
            binding.recyclerView.adapter = adapter

            // The divider acts as the submit control and is wired up only when options exist.
            binding.divider.setOnClickListener {
                submitSelection(it)
            }

        }

        return binding.root
    }

    private fun submitSelection(view: View) {

        val queryList = ArrayList<Int>()
        optionSelectionMap.forEach {
            if (it.value){
                queryList.add(it.key)
            }
        }

        // At least one checked option is required, so an empty selection shows a toast and sends
        // nothing.
        if (queryList.isEmpty()){
            getActivity()?.let {
                it.showToast("Select an atleast one option.")
            }
            return
        }

        // The height value is null because this step carries only option ids. A null queryId makes
        // the !! throw.
        this.listener.onDataUpdated(planResponse?.details?.queryId!!, queryList, null)

    }

    override fun onOptionChecked(position: Int,isChecked:Boolean) {
        // The adapter must pass the optionId here, because this value is the map key.
        optionSelectionMap[position] = isChecked
    }

}
