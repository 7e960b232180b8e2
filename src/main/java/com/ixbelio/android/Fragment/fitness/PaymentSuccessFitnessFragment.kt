package com.ixbelio.android.Fragment.fitness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding2.PaymentSuccessFitnessBinding
import com.ixbelio.android.R
import com.melsania.pharmacy.activity.openLabsWebViewAlt

class PaymentSuccessFitnessFragment : Fragment() {

    lateinit var binding: PaymentSuccessFitnessBinding
    lateinit var navController: NavController

    private fun navigateBack(view: View) {
        navController.navigateUp()
    }

    private fun openSupport(view: View) {
        openLabsWebViewAlt(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = PaymentSuccessFitnessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This assigns the lateinit navController after the view is attached. It must run before
        // the back button can fire navigateBack.
        navController = Navigation.findNavController(view)
        binding.toolbarInclude.titleText.text = "Payment Successful"
        binding.toolbarInclude.iconView.setOnClickListener {
            this.navigateBack(it)
        }
        binding.toolbarInclude.subtitleText.setOnClickListener {
            this.openSupport(it)
        }

        // Two separate Lottie views each load and start their own animation as soon as the view is
        // created.
        binding.animationView.apply {
            setAnimation(R.raw.fitternity_confetti)
            playAnimation()
        }
        binding.successAnimation.apply {
            setAnimation(R.raw.fittternity_success_dialog_lottie)
            playAnimation()
        }
    }
}
