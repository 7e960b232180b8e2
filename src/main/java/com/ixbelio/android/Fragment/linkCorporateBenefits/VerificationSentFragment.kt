package com.ixbelio.android.Fragment.linkCorporateBenefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.databinding2.FragmentVerificationSentBinding
import com.ixbelio.android.R

class VerificationSentFragment : Fragment() {
    lateinit var navController: NavController
    lateinit var binding: FragmentVerificationSentBinding

    private fun navigateToSuccess(view: View) {
        navController.navigate(R.id.action_verificationSentFragment_to_verificationSuccessFragment)
    }

    private fun navigateBack(view: View) {
        navController.navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentVerificationSentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = view.findNavController()

        // Supplied by LinkCorporateFragment. Without arguments this is null, and the string
        // template below then prints "null".
        val emailId = arguments?.getString("emailId")
        binding.verificationSentLabel.text = "Verification email sent to ${emailId}"

        // OK moves forward to the success screen, while the icon returns to the email entry
        // screen.
        binding.verifyBtn.setOnClickListener { navigateToSuccess(it) }
        binding.back.setOnClickListener { navigateBack(it) }

    }


}
