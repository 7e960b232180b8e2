package com.ixbelio.android.Fragment.fitness

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.adapter.WatchAdapter2
import app.databinding2.SelectWatchBinding
import app.ui3.ApiServiceProvider
import analytics.CleverTapTracker
import com.ixbelio.android.R
import com.ixbelio.android.activity.getFitnessWatch.BuySmartWatchViewModelFactory
import com.ixbelio.android.model.fitnessProgram.SelectWatchModel
import com.ixbelio.android.model.fitnessProgram.TrackerFitnessRequest
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
import com.google.gson.JsonObject
import com.melsania.helper.network.NetworkResult
import com.melsania.pharmacy.activity.openLabsWebViewAlt
import fitness.address.WatchSelectionListener
import org.json.JSONObject

class SelectWatchFragment : Fragment(), WatchSelectionListener {

    /**
     * The view model is scoped to the activity, so its device state is shared with other fragments
     * that ask for it the same way. The factory is only used when the view model is first created.
     */
    private val viewModel: BuySmartWatchFitnessViewModel by viewModels(ownerProducer = {
        requireActivity()
    }, extrasProducer = {

        requireActivity().defaultViewModelCreationExtras

    }, factoryProducer = {
        val apiService = ApiServiceProvider.createApiService(requireContext())
        BuySmartWatchViewModelFactory(apiService)
    })

    lateinit var binding: SelectWatchBinding
    lateinit var adapter: WatchAdapter2

    private var devices: ArrayList<SelectWatchModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch starts in onCreate, not onViewCreated, so rebuilding this fragment's view does
        // not start another request.
        this.viewModel.getAllDevices()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectWatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun updateDevices(list: ArrayList<SelectWatchModel>) {
        this.devices = list
        this.adapter.setWatches(devices)
        this.adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerInclude.titleText.text = "Select Device"

        binding.headerInclude.iconView.setOnClickListener {
            // Back closes the whole host activity rather than navigating up.
            this.activity?.finish()
        }
        binding.headerInclude.subtitleText.setOnClickListener {
            openLabsWebViewAlt(requireContext())
        }

        // The adapter starts with whatever `devices` already holds. A rebuilt view shows the last
        // loaded list until new data arrives.
        adapter = WatchAdapter2(this.devices, this)
        binding.recyclerView.adapter = adapter

        // The shimmer stays up and the list stays hidden until a Detailed or Value result arrives.
        binding.shimmerLayout.startShimmer()
        binding.recyclerView.visibility = View.GONE

        // launchWhenStarted pauses collection while the fragment is below STARTED and resumes it
        // when started again.
        lifecycleScope.launchWhenStarted {
            viewModel.getAllDevicesState.collect {
                when (it) {
                    is NetworkResult.Detailed -> {
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.progressIndicator.visibility = View.GONE

                        // A Detailed result is handled as an error. Loading UI is hidden and the
                        // message is shown, but the current list stays as it was.
                        Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT)
                            .show()
                        Log.i("Error:", it.message.toString())
                    }
                    is NetworkResult.Empty -> {
                        binding.progressIndicator.visibility = View.VISIBLE
                    }
                    is NetworkResult.Value -> {
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.progressIndicator.visibility = View.GONE
                        // Null data keeps the previous list. The cast expects the view model to
                        // emit an ArrayList.
                        if (it.data != null) {
                            updateDevices(it.data as ArrayList<SelectWatchModel>)
                        }
                    }
                }
            }
        }
    }

    override fun onWatchSelected(deviceInfo: SelectWatchModel) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("deviceId", deviceInfo.deviceId)
        viewModel.trackerActivity(
            TrackerFitnessRequest(
                "swc_viewed_device", jsonObject
            )
        )

        val bundle = Bundle()
        // Passed as the navigation argument for the details screen, under the same key used for
        // the tracker event.
        bundle.putInt("deviceId", deviceInfo.deviceId)

        val eventProperties = JSONObject()
        eventProperties.put("watchId", deviceInfo.deviceId)
        eventProperties.put("watchName", deviceInfo.deviceName)
        eventProperties.put("watchPrice", deviceInfo.deviceAmount)
        CleverTapTracker.pushEvent("Smartwatch Program Watch List Selected", eventProperties)

        NavHostFragment.findNavController(this)
            .navigate(R.id.action_selectWatchFragment_to_watchDetailsFragment, bundle)
    }
}
