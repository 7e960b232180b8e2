package com.ixbelio.android.Fragment.fitness

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.ixbelio.android.R
import com.ixbelio.android.activity.WebViewActivity
import com.ixbelio.android.model.fitnessProgram.AddAddressModelRequest
import com.ixbelio.android.model.fitnessProgram.Addresses
import com.ixbelio.android.model.fitnessProgram.GetAddressesResponseModel
import com.ixbelio.android.model.fitnessProgram.TrackerFitnessRequest
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.network.NetworkResultNew
import com.melsania.pharmacy.activity.openLabsWebViewAlt
import app.adapter.AddressAdapter
import app.databinding2.AddAddressFitnessBinding
import api.endpoints.ApiUrls
import analytics.CleverTapTracker
import fitness.address.AddAddressBottomSheetDialog
import fitness.address.AddressActionListener
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the chosen device from the arguments, lists addresses from the shared view model, and
 * opens the purchase page for the selected address.
 */
class AddAddressFitnessFragment : Fragment(), AddressActionListener {
    lateinit var binding: AddAddressFitnessBinding
    lateinit var adapter: AddressAdapter

    lateinit var navController: NavController

    /**
     * Scoped to the activity, so other fragments in it share the same address and save state.
     */
    private val viewModel: BuySmartWatchFitnessViewModel by activityViewModels()

    /**
     * Starts empty so the adapter can be built before the first response arrives.
     */
    private var addresses: List<Addresses> = emptyList()
    private var selectedAddress: Addresses? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddAddressFitnessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the list is reloaded when returning from the purchase page
        // or a dialog.
        viewModel.getAddresses()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        binding.expandableSection.textView.text =
            "Delivery Details"
        binding.expandableSection.backButtonImageView.setOnClickListener {
            onBackClick(it)
        }
        binding.expandableSection.needHelpTextview.setOnClickListener {
            onSupportClick(it)
        }

        val watchName = arguments?.getString("watchName")
        val watchDesc = arguments?.getString("watchDesc")
        val watchPrice = arguments?.getString("watchPrice")
        val watchIcon = arguments?.getString("watchIcon")
        // Null when there are no arguments, and -1 when the key is missing.
        val deviceId = arguments?.getInt("deviceId", -1)

        binding.actionText.maxLines = 3
        binding.actionText.ellipsize = TextUtils.TruncateAt.END

        // With no arguments this shows "null, null".
        binding.actionText.text = "$watchName, $watchDesc"
        binding.footerText.text = watchPrice

        Glide.with(requireContext())
            .load(watchIcon)
            .into(binding.imageFilter)

        binding.containerLayout.setOnClickListener {
            onAddAddressClick(it)
        }

        adapter = AddressAdapter(addresses, this)
        binding.addressPicker.recyclerView.adapter = adapter


        // Empty shows the spinner and hides the content. A Value with null data hides the spinner
        // but leaves the current list as it is.
        lifecycleScope.launchWhenCreated {
            viewModel.getAddressesState
                .collect {
                    when (it) {
                        is NetworkResult.Value -> {
                            binding.progressIndicator.visibility = View.GONE
                            binding.scrollView.visibility = View.VISIBLE
                            it.data?.let { it1 -> applyAddresses(it1) }
                        }

                        is NetworkResult.Empty -> {
                            binding.progressIndicator.visibility = View.VISIBLE
                            binding.scrollView.visibility = View.GONE
                        }

                        is NetworkResult.Detailed -> {
                            binding.progressIndicator.visibility = View.GONE
                            binding.scrollView.visibility = View.VISIBLE
                            Toast.makeText(
                                requireContext(),
                                "${it.message}",
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.i("Error:", "${it.message}")
                        }

                        else -> {}
                    }
                }
        }

        // collectLatest drops handling of an older state when a newer one arrives. A successful
        // save triggers a reload through onAddressSaved.
        lifecycleScope.launchWhenStarted {
            viewModel.addAddressState
                .collectLatest {
                    when (it) {
                        is NetworkResultNew.Value -> {
                            binding.progressIndicator.visibility = View.GONE
                            onAddressSaved()
                        }

                        is NetworkResultNew.Empty -> {
                            // Unlike the address list, this leaves the scroll view visible while
                            // saving.
                            binding.progressIndicator.visibility = View.VISIBLE
                        }

                        is NetworkResultNew.Detailed -> {
                            binding.progressIndicator.visibility = View.GONE
                            Toast.makeText(
                                requireContext(),
                                "${it.message}",
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.i("Error:", "${it.message}")
                        }

                        else -> {}
                    }
                }
        }


        binding.contentLayout.setOnClickListener {
            // deviceId is read once when the view is created and reused for every tap.
            onContinueClick(deviceId, it)
        }

    }


    private fun applyAddresses(
        data: GetAddressesResponseModel,
    ) {
        showAddresses(data)
    }

    private fun onBackClick(view: View) {
        navController.navigateUp()
    }

    private fun onSupportClick(view: View) {
        openLabsWebViewAlt(requireContext())
    }


    private fun onAddAddressClick(view: View) {
        CleverTapTracker.trackScreen(
            "Smartwatch Program Add New Address Clicked",
            activity
        )
        AddAddressBottomSheetDialog(this, null).show(
            childFragmentManager,
            "AddAddress"
        )
    }

    private fun onContinueClick(deviceId: Int?, view: View) {
        // With nothing selected, the tap does nothing.
        if (selectedAddress != null) {
            CleverTapTracker.trackScreen(
                "Smartwatch Program Delivery Details Continue Button Clicked",
                activity
            )

            val trackerProperties = JsonObject()
            trackerProperties.addProperty("addressId", selectedAddress?.id)
            trackerProperties.addProperty("deviceId", deviceId)

            viewModel.trackerActivity(
                TrackerFitnessRequest(
                    "swc_payment_click",
                    trackerProperties
                )
            )

            // A missing deviceId is sent as -1. The !! is needed because selectedAddress is a var,
            // so the null check above does not smart-cast it.
            val purchaseUrl: String =
                buildPurchaseUrl(deviceId ?: -1, selectedAddress!!.id)

            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("WEB_VIEW", purchaseUrl)
            intent.putExtra("HIDE_SHARE", "true")
            intent.putExtra("NAV_COLOR", R.color.primary)
            intent.putExtra("full", true)
            startActivity(intent)
        }
    }

    private fun showAddresses(data: GetAddressesResponseModel) {
        addresses = data.data
        // An empty response shows the empty view instead of the list.
        if (addresses.isEmpty()) {
            binding.addressPicker.containerLayout.visibility = View.VISIBLE
            binding.addressPicker.recyclerView.visibility = View.GONE
        } else {
            binding.addressPicker.containerLayout.visibility = View.GONE
            binding.addressPicker.recyclerView.visibility = View.VISIBLE
        }
        // The whole list is replaced, so every row is redrawn.
        adapter.setAddresses(addresses)
        adapter.notifyDataSetChanged()
    }


    override fun onAddressSaved() {
        viewModel.getAddresses()
    }

    override fun onAddressSelected(address: Addresses) {
        // Opens the same dialog as onAddAddressClick, but passes this address instead of null.
        AddAddressBottomSheetDialog(
            this,
            address
        ).show(childFragmentManager, "AddAddress")
    }

    fun buildPurchaseUrl(deviceId: Int, shippingAddressId: Int): String {
        // For deviceId 12 and address 34 this gives
        // "<apiRoot>/fitness-marketplace/buy-device?deviceId=12&shippingAddressId=34".
        return "${ApiUrls.apiRoot}/" + "fitness-marketplace/buy-device" + "?deviceId=${deviceId}&shippingAddressId=${shippingAddressId}"
    }

    override fun onAddressDeleted(address: Addresses) {
        // Stores this address as the one Continue will use and highlights the button. Reloading
        // the list does not clear it.
        selectedAddress = address
        binding.contentLayout.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.purple_accent))
        binding.titleText.setTextColor(resources.getColor(R.color.white))
    }


    override fun onAddressEdited(address: Addresses) {

        // Logs the swc_address_deleted event before the save request is sent.
        val trackerProperties = JsonObject()
        trackerProperties.addProperty("addressId", address.id)

        viewModel.trackerActivity(
            TrackerFitnessRequest(
                "swc_address_deleted",
                trackerProperties
            )
        )

        // Sends the existing address back with its id and the trailing flag set to true
        viewModel.saveAddress(
            AddAddressModelRequest(
                address.address,
                address.userPincode.toString(),
                address.landmark,
                address.addressType,
                address.id,
                true
            )
        )
    }
}
