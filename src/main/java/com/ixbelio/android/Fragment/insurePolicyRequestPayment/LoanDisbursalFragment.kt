package com.ixbelio.android.Fragment.insurePolicyRequestPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding2.LoanDisbursalBinding

/**
 * Last screen of the loan flow, opened from the review screen once the hospital banking details
 * are submitted.
 */
class LoanDisbursalFragment : Fragment() {

    lateinit var binding: LoanDisbursalBinding
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoanDisbursalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The NavController is found through the view's parents, so it is looked up here once the
        // view is attached rather than in onCreateView.
        navController = Navigation.findNavController(view)
        binding.AMstatusView.label.setText("Loan Disbursal")
        binding.AMstatusView.icon.setOnClickListener(::onNavigateUpClick)
        binding.AMlayout.setOnClickListener(::onCloseClick)
    }

    private fun onNavigateUpClick(view: View) {
        navController.popBackStack()
    }
    private fun onCloseClick(view: View){
        // Ends the whole activity instead of popping one screen; if the fragment is already
        // detached, activity is null and nothing happens.
        activity?.finish()
    }

}
