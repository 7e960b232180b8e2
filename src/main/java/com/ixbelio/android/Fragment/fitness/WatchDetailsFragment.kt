package com.ixbelio.android.Fragment.fitness

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.adapter.KeyFeaturesAdapter
import app.adapter.WatchAdapter
import app.adapter.WatchImagePagerAdapter
import app.databinding2.WatchDetailsBinding
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.fitnessProgram.DeviceData
import com.ixbelio.android.model.fitnessProgram.SelectWatchModel
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
import com.melsania.helper.network.NetworkResult
import com.melsania.pharmacy.activity.openLabsWebViewAlt
import analytics.CleverTapTracker
import fitness.address.PositionListener
import kotlinx.coroutines.flow.collectLatest

class WatchDetailsFragment : Fragment(), PositionListener {
    lateinit var navController: androidx.navigation.NavController
    lateinit var moreLikeThisWatchesAdapter: WatchAdapter
    lateinit var watchImagesAdapter: WatchImagePagerAdapter
    lateinit var binding: WatchDetailsBinding
    lateinit var keyFeaturesAdapter: KeyFeaturesAdapter
    private var deviceData: DeviceData? = null
    private val watchImageUrls = ArrayList<String>()
    private val keyFeatures = emptyList<String>()
    /**
     * Scoped to the activity through the three providers, so the same instance outlives this
     * fragment and is shared with other fragments of the activity.
     */
    private val viewModel: BuySmartWatchFitnessViewModel by createViewModelLazy(
        BuySmartWatchFitnessViewModel::class,
        ViewModelStoreProvider(this),
        CreationExtrasProvider(null, this),
        ViewModelFactoryProvider(this)
    )



    
    /**
     * Stays -1 when the arguments carry no "deviceId".
     */
    var deviceId: Int = -1
        private set

    private var watchList: ArrayList<SelectWatchModel> = ArrayList()

    /**
     * Selecting another watch replaces this screen instead of stacking a new one on top: the
     * current destination is popped inclusive and then reopened with the new argument.
     */
    override fun onPositionChanged(position: Int) {
        // Reopen the current destination for the selected device
        val destinationId = navController.currentDestination?.id!!
        navController.popBackStack(destinationId, true)
        val args = Bundle()
        // The selected position is passed on as the new "deviceId".
        args.putInt("deviceId", position)
        navController.navigate(
            destinationId,
            args
        )
    }

    
    private fun onBackClicked(view: View) {
        navController.navigateUp()
    }

    private fun onHelpClicked(view: View) {
        openLabsWebViewAlt(requireContext())
    }

    private fun onBuyNowClicked(view: View) {

        // Does nothing until a device has been bound from a successful result.
        deviceData?.let {

            val bundle = Bundle()
            bundle.putString("watchName", it.name.toString())
            bundle.putString("watchDesc", it.watchDescription.toString())
            bundle.putString("watchPrice", it.watchPrice.toString())
            // With no images, `toString()` on the null from `firstOrNull()` puts the text "null"
            // in the bundle.
            bundle.putString("watchIcon", it.watchImages?.firstOrNull().toString())
            bundle.putInt("deviceId", deviceId)
            CleverTapTracker.trackScreen("Smartwatch Program Watch Details Buy Now Clicked",activity)

            navController.navigate(R.id.action_watchDetailsFragment_to_addAddressFitnessFragment, bundle)
        }

    }




    private fun observeDeviceDetails() {
        // Collection pauses while the fragment is below STARTED and resumes when it is started
        // again.
        lifecycleScope.launchWhenStarted {
            // A new emission cancels the handling of the previous one.
            viewModel.deviceDetailsState.collectLatest { result ->
                when (result) {
                    is NetworkResult.Value -> {
                        // Throws if a Value result carries no data.
                        val deviceData = result.data!!.deviceData
                        val otherWatches = result.data!!.otherWatches

                        binding.progressIndicator.visibility = View.GONE
                        binding.scrollContainer.visibility = View.VISIBLE
                        bindDevice(deviceData)


                        // Drops the device being shown, so it never appears under its own "more
                        // like this" list.
                        watchList = otherWatches.filter { it.deviceId != deviceId } as ArrayList<SelectWatchModel>
                        moreLikeThisWatchesAdapter.setWatches(watchList)
                        moreLikeThisWatchesAdapter.notifyDataSetChanged()
                        binding.headerLayout.visibility = View.VISIBLE

                    }

                    is NetworkResult.Empty -> {

                        // Empty is treated as loading. Hiding the header also hides the Buy Now
                        // target.
                        binding.progressIndicator.visibility = View.VISIBLE
                        binding.scrollContainer.visibility = View.GONE
                        binding.headerLayout.visibility = View.GONE
                    }

                    is NetworkResult.Detailed -> {
                        // Detailed is treated as an error. Content stays visible, but Buy Now is
                        // hidden.
                        binding.progressIndicator.visibility = View.GONE
                        binding.scrollContainer.visibility = View.VISIBLE
                        Toast.makeText(requireContext(), result.message.toString(), Toast.LENGTH_SHORT)
                            .show()
                        Log.i("Error:", result.message.toString())
                        binding.headerLayout.visibility = View.GONE

                    }


                }
            }
        }
    }

    /**
     * A null device blanks the texts and empties both the gallery and the features list.
     */
    private fun bindDevice(device: DeviceData?) {

        deviceData = device
        binding.footerText2.text = device?.name
        binding.footerText1.text = device?.watchDescription
        binding.footerText3.text = device?.watchPrice
        // Set thumbnail image
        Glide.with(requireContext())
            .load(device?.smartProgram?.url)
            .into(binding.thumbnailImage)

        // Set text values
        binding.statusText.text = device?.smartProgram?.question
        binding.titleText.text = device?.smartProgram?.answer


        // Set watch images for gallery
        watchImageUrls.clear()
        // Null or empty URLs are skipped so the pager gets no blank pages.
        device?.watchImages?.forEach {
            if (!it.isNullOrEmpty()) {
                watchImageUrls.add(it)
            }
        }
        watchImagesAdapter.setImages(watchImageUrls)
        watchImagesAdapter.notifyDataSetChanged()

        // Update KeyFeatures Adapter with fetched data
        val fetchedFeatures = device?.keyFeatures ?: emptyList()
        keyFeaturesAdapter.setKeyFeatures(fetchedFeatures)
        keyFeaturesAdapter.notifyDataSetChanged()

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WatchDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)

        // Handle arguments
        val deviceId = arguments?.getInt("deviceId", -1) ?: -1
        // Stored for filtering the other watches and for the Buy Now bundle.
        this.deviceId = deviceId
        // Shown in the list until the first successful result replaces it.
        val watchList = arguments?.getParcelableArrayList<SelectWatchModel>("watchList") ?: ArrayList()
        this.watchList = watchList

        binding.includedDoctorCard.titleText.text = "Select Device"

        // Back button
        binding.includedDoctorCard.iconView.setOnClickListener {
            onBackClicked(it)
        }

        // Help button
        binding.includedDoctorCard.subtitleText.setOnClickListener {
            onHelpClicked(it)
        }

        // Buy Now
        binding.headerLayout.setOnClickListener {
            onBuyNowClicked(it)
        }

        // Setup ViewPager
        watchImagesAdapter = WatchImagePagerAdapter(requireContext(), watchImageUrls)
        // The adapter is built on `watchImageUrls`, which `bindDevice` clears and refills.
        binding.pager.adapter = watchImagesAdapter
        binding.tabs.setupWithViewPager(binding.pager)

        // Key Features list
        keyFeaturesAdapter = KeyFeaturesAdapter(keyFeatures)
        // Starts with an empty list until the device details arrive.
        binding.contentList.adapter = keyFeaturesAdapter



        // WatchAdapter (LikeThis List)
        moreLikeThisWatchesAdapter = WatchAdapter(watchList, this)
        // This fragment is the listener, so picking a watch calls `onPositionChanged`.
        binding.reviewList.adapter = moreLikeThisWatchesAdapter


        // Start listening to ViewModel
        observeDeviceDetails()
        // The collector is set up first, so the result of this request is observed.
        viewModel.deviceDetails(deviceId)

    }
}
