package com.ixbelio.android.Fragment.linkCorporateBenefits

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.databinding2.FragmentLinkCorporateBinding
import com.ixbelio.android.R

/**
 * Screen where the user enters an email id. Only an address that passes the email check is passed
 * on, under "emailId", to the verification-sent screen.
 */
class LinkCorporateFragment : Fragment() {
    lateinit var navController: NavController
    lateinit var binding : FragmentLinkCorporateBinding

    private fun navigateBack(view: View) {
        navController.navigateUp()
    }

    private fun navigateToMyPolicies(view: View) {
        navController.navigate(R.id.action_linkCorporateFragment_to_myPoliciesFragment)
    }

    private fun submitEmail(view: View) {
        // The email pattern must match the whole text, so empty or partial input shows the error
        // row instead of navigating.
        if(!isValidEmail(binding.inputEditText.text))
        {
            binding.actionLayout.visibility = View.VISIBLE
            binding.subtitleText.text = "Please enter a valid email id."
        }
        else{
            binding.actionLayout.visibility = View.GONE
            val bundle = Bundle()
            // The key "emailId" must match the one VerificationSentFragment reads from its
            // arguments.
            bundle.putString("emailId", binding.inputEditText.text.toString())
            navController.navigate(R.id.action_linkCorporateFragment_to_verificationSentFragment, bundle)
        }
    }

    fun isValidEmail(emailAddress : CharSequence?) : Boolean{
        return Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLinkCorporateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the listeners below are attached, since every click handler uses it.
        // findNavController throws if this view is not inside a navigation host.
        navController = view.findNavController()

        binding.inputEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if(!binding.submitButton.background.equals(R.drawable.submit_button_enable)){

                    // This only toggles the button on empty versus non-empty text. Whether the
                    // text is a real address is checked on submit.
                    if (!binding.inputEditText.text.isNullOrEmpty())
                    {
                        binding.submitButton.isEnabled = true
                        binding.submitButton.setTextColor(resources.getColor(R.color.white))
                        binding.submitButton.setBackgroundResource(R.drawable.submit_button_enable)
                    }
                    else
                    {
                        binding.submitButton.isEnabled = false
                        binding.submitButton.setTextColor(resources.getColor(R.color.submitBtnDisableColor))
                        binding.submitButton.setBackgroundResource(R.drawable.submit_button_disable)
                    }
                }

            }


        })

        binding.backImage.setOnClickListener { navigateBack(it) }
        // Tapping anywhere on the root layout opens My Policies.
        binding.rootLayout.setOnClickListener { navigateToMyPolicies(it) }
        binding.submitButton.setOnClickListener { submitEmail(it) }
    }


}
