package com.ixbelio.android.Fragment.insurePolicyRequestPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.ixbelio.android.R
import app.databinding2.BankingDetailsBinding
import androidx.navigation.findNavController

class BankingDetailsFragment : Fragment() {

    lateinit var binding: BankingDetailsBinding
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BankingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both click handlers use navController, so it must be set before the listeners below can
        // fire.
        navController = view.findNavController()

        binding.errorState.label.text = "Banking Details"

        binding.errorState.icon.setOnClickListener {
            onBackClicked(it)
        }

        // The whole content layout acts as the next button. Nothing is checked here before moving
        // on to the hospital banking details screen.
        binding.contentLayout.setOnClickListener {
            onNextClicked(it)
        }
    }

    private fun onBackClicked(it: View?) {
        navController.navigateUp()
    }

    private fun onNextClicked(it: View?) {
        navController.navigate(R.id.action_bankingDetailsFragment_to_hospitalBankingDetailsFragment2)
    }
}
