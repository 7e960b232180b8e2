package app.relatives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.dashboard.OnlineConsultController2
import app.databinding2.MyConsultsCancelledBinding
import com.ixbelio.android.model.OnlineConsultCard
import com.ixbelio.android.model.ResponseOnlineConsult
import com.ixbelio.android.viewmodels.MyConsultViewModel

class CancelledConsultsFragment : Fragment() {

    lateinit var binding: MyConsultsCancelledBinding
    /**
     * Created with the fragment, so it outlives view recreation. onViewCreated attaches it to each
     * new list view.
     */
    private val adapter = OnlineConsultController2()

    /**
     * Scoped to the activity, so this fragment observes the same consultation state as the
     * activity and the other tabs.
     */
    private val viewModel: MyConsultViewModel by activityViewModels()

    /**
     * Runs in lifecycleScope, so collection ends when the fragment is destroyed. Each state is
     * handled by ConsultsStateCollector.
     */
    private fun observeConsultationState() {
        lifecycleScope.launchWhenCreated {
            viewModel.myConsultationState.collect(ConsultsStateCollector(this@CancelledConsultsFragment))
        }
    }

    fun showCancelledConsults(responseOnlineConsult: ResponseOnlineConsult) {
        val cardList = ArrayList<OnlineConsultCard>()

        // Filter for cancelled consultations
        for (i in 0 until responseOnlineConsult.consultations.size) {
            // Case-sensitive match on "cancelled". Every other type is dropped.
            if (responseOnlineConsult.consultations[i].type == "cancelled") {
                cardList.add(responseOnlineConsult.consultations[i])
            }
        }

        // With no cancelled consultations the empty layout replaces the list, and the adapter
        // keeps the cards it already had.
        if (cardList.size == 0) {
            binding.header.animationContainer.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
        } else {
            binding.header.animationContainer.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE

            adapter.setConsultCards(cardList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = MyConsultsCancelledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list stays visible until the first state decides between the list and the empty
        // layout.
        binding.listView.visibility = View.VISIBLE
        binding.header.animationContainer.visibility = View.GONE

        binding.listView.adapter = adapter

        observeConsultationState()
    }
}
