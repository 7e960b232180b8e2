package com.ixbelio.android.Fragment.myPolicy

import api.endpoints.ApiUrls
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding2.MyPoliciesBinding
import app.policies.PolicySectionsController
import app.prefs.SessionManager
import com.ixbelio.android.model.HospitalCard
import com.ixbelio.android.model.myPolicy.Card
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.GetAllPoliciesViewModel
import network.RetrofitClientFactory

class MyPoliciesFragment : Fragment(), PolicySectionsController.PolicyActionListener {
    lateinit var binding: MyPoliciesBinding
    lateinit var viewModel: GetAllPoliciesViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = MyPoliciesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val apiService = createApiService(requireContext())
        val myPoliciesViewModelFactory = GetAllPoliciesViewModelFactory(apiService)
        // Scoped to this fragment, so the same instance survives configuration changes. The
        // factory is only used when no instance exists yet.
        viewModel = ViewModelProvider(
            this,
            myPoliciesViewModelFactory
        ).get(GetAllPoliciesViewModel::class.java)
    }

    /**
     * Builds a fresh caching client on every call, authenticated with the session token.
     */
    fun createApiService(context: Context): ApiService {
        // The token must already be stored. A null token makes the !! below throw a
        // NullPointerException before any client is built.
        val authToken = SessionManager.getInstance(context).token
        return RetrofitClientFactory.getRetrofitclient(
            ApiUrls.atApiHost("https://api.service.example/friday/"),
            context,
            authToken!!,
            true
        ).create(ApiService::class.java)
    }

    override fun onHospitalSelected(serviceFlow: String, isSelected: Boolean, hospitalCard: HospitalCard) {

    }

    override fun onPhoneCall(number: String) {

    }

    override fun onCardShared(policy: Card) {

    }

    override fun onCardSelected(card: Card) {

    }

    override fun onKeySelected(emailId: String) {

    }

    override fun onLinkClicked(claimSupportEmailId: String, cashlessClaimSupportEmailId: String) {

    }

    override fun onRetry() {
        TODO("Not yet implemented")
    }

    override fun onRefresh() {
        TODO("Not yet implemented")
    }
}
