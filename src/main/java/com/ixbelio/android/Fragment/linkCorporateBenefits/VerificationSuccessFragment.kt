package com.ixbelio.android.Fragment.linkCorporateBenefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.databinding2.FragmentVerificationSuccessBinding

/**
 * Last screen of the linking flow. Its only action is the back icon.
 */
class VerificationSuccessFragment : Fragment() {
    lateinit var navController: NavController
    lateinit var binding: FragmentVerificationSuccessBinding

    private fun navigateBack(view: View) {
        navController.navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentVerificationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the icon can be tapped. It throws if the view is not hosted by a
        // navigation host.
        navController = view.findNavController()

        binding.iconView.setOnClickListener { navigateBack(it) }
    }


}
