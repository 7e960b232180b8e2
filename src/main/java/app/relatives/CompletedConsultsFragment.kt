package app.relatives

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.dashboard.OnlineConsultController2
import app.databinding2.MyConsultsCompletedBinding
import com.ixbelio.android.model.OnlineConsultCard
import com.ixbelio.android.model.ResponseOnlineConsult
import com.ixbelio.android.viewmodels.MyConsultViewModel
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.showToast

/**
 * Kept in the companion so the scroll position outlives this fragment instance and is shared by
 * every instance in the process.
 */
class CompletedConsultsFragment : Fragment() {
    companion object {
        private var savedLayoutState: Parcelable? = null
    }

    /**
     * Activity-scoped, so this list reads the same consultation state as other fragments hosted by
     * the same activity.
     */
    private val viewModel by activityViewModels<MyConsultViewModel>()
    private val adapter = OnlineConsultController2()

    lateinit var binding: MyConsultsCompletedBinding

    private fun setUpObserver() {
        lifecycleScope.launchWhenStarted {
            viewModel.myConsultationState.collect {
                when (it) {

                    is NetworkResult.Value -> {
                        it.data?.let { data -> showConsults(data) }
                    }

                    is NetworkResult.Empty -> {

                    }

                    is NetworkResult.Detailed -> {
                        // Toast only while attached; requireActivity() throws once the fragment is
                        // detached.
                        if(activity!=null){
                            requireActivity().showToast(it.message)
                        }
                    }
                }
            }
        }
    }

    fun showConsults(responseOnlineConsult: ResponseOnlineConsult) {

        // Cleared before rebinding so cached item views from the previous data set are not reused.
        binding.consultsList.recycledViewPool.clear()

        val list = mutableListOf<OnlineConsultCard>()
        for (i in 0 until responseOnlineConsult.consultations.size) {

            //add only ended consults to the list
            if (responseOnlineConsult.consultations[i].type == "ended") {
                list.add(responseOnlineConsult.consultations[i])
            }
        }
        // No ended consults, including an empty response, shows the empty card instead of the
        // list.
        if (list.size == 0) {
            binding.includedCard.animationContainer.visibility = View.VISIBLE
            binding.consultsList.visibility = View.GONE
        } else {
            binding.includedCard.animationContainer.visibility = View.GONE
            binding.consultsList.visibility = View.VISIBLE
            adapter.setConsultCards(list)
        }

        // Restored after every emission so a refresh keeps the position saved in onPause.
        val layoutManager = binding.consultsList.layoutManager
        layoutManager?.onRestoreInstanceState(savedLayoutState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = MyConsultsCompletedBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Saved here so the position survives the view being destroyed and recreated.
     */
    override fun onPause() {
        super.onPause()
        val layoutManager = binding.consultsList.layoutManager
        savedLayoutState = layoutManager?.onSaveInstanceState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.consultsList.visibility = View.VISIBLE
        binding.includedCard.animationContainer.visibility = View.GONE

        binding.consultsList.adapter = adapter
        setUpObserver()

    }


}
