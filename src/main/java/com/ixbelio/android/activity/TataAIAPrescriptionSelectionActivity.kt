package com.ixbelio.android.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import api.endpoints.ApiUrls
import app.dashboard.DualTabPagerAdapter
import app.databinding2.ViewPagerTabsBinding
import app.prefs.SessionManagerImpl
import app.sheets.ChooseAddressBottomSheet
import com.ixbelio.android.Fragment.TataAIAPrescriptionViewModel
import com.ixbelio.android.R
import com.ixbelio.android.services.ApiService
import com.melsania.pharmacy.dialog.ChooseAddressViewModel
import com.melsania.pharmacy.mvp.ChooseAddressViewModelFactory
import com.melsania.pharmacy.pojo.Addresse
import network.ApiBaseUrls
import network.RetrofitClientFactory

/**
 * Opened by the action "action.tataaia.dashboard.open" (Actions.openTATAAIAActivity) from the labs and pharmacy homes
 * of an insurance partner's member: the member's online and clinic consultations (DualTabPagerAdapter), one of whose
 * prescriptions is sent for the "flowType" ("labs" or "pharmacy") through TataAIAPrescriptionViewModel. A pharmacy
 * order without a delivery address asks the host (ActionListener), which lets the member choose one.
 */
class TataAIAPrescriptionSelectionActivity : AppCompatActivity(), ActionListener, ChooseAddressBottomSheet.AddressListerner {

    lateinit var binding: ViewPagerTabsBinding
    lateinit var viewModel: TataAIAPrescriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tata_aiaprescription_selection)
        val session = SessionManagerImpl.getInstance(this)
        val token = session.authToken!!
        val apiService = RetrofitClientFactory.createRetrofit("${ApiUrls.apiRoot}/", this, token, true).create(ApiService::class.java)
        val pharmacyApiService = RetrofitClientFactory.createClient(ApiBaseUrls.getBaseUrl(this), this, token, true)
            .create(com.melsania.pharmacy.network.ApiService::class.java)
        val flowType = intent.getStringExtra("flowType")!!
        viewModel = ViewModelProvider(this, TataAIAPrescriptionViewModelFactory(apiService, pharmacyApiService, flowType, session.appVersionCode.toLong()))
            .get(TataAIAPrescriptionViewModel::class.java)
        // The address sheet takes the activity's ChooseAddressViewModel
        ViewModelProvider(this, ChooseAddressViewModelFactory(pharmacyApiService)).get(ChooseAddressViewModel::class.java)

        binding.leftImage.setOnClickListener { finish() }
        binding.titleText.text = "Choose a consultation"
        binding.viewPager.adapter = DualTabPagerAdapter(supportFragmentManager)
        binding.tabLayout.setCustomTabView { container, position, _ ->
            (layoutInflater.inflate(R.layout.custom_fitness_tab, container, false) as TextView).apply {
                text = if (position == 0) "Online consults" else "Clinic visits"
            }
        }
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    /** A pharmacy order needs the delivery address first. */
    override fun onAction() {
        ChooseAddressBottomSheet.newInstance().show(supportFragmentManager, ChooseAddressBottomSheet.getTag())
    }

    override fun onAddressChosen(addresse: Addresse) {
        viewModel.selectedAddressId = addresse.addressId!!
        viewModel.createOrder()
    }

    override fun onAddressEdit(address: Addresse) {}

    override fun onAddressDelete(address: Addresse) {}

    override fun onConfirm() {}

    override fun onLocationIndexSelected(idx: Int) {}
}
