package com.ixbelio.android.Fragment.fitness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.melsania.pharmacy.activity.openLabsWebViewAlt
import app.databinding2.FinalWatchAmountBinding

/**
 * Order summary screen. Every text, price and the image are fixed literals; nothing is read from
 * arguments.
 */
class FinalWatchAmountFragment : Fragment() {
    lateinit var binding: FinalWatchAmountBinding
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FinalWatchAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)

        binding.toolbarInclude.titleText.text = "Order Details"
        binding.toolbarInclude.iconView.setOnClickListener {
            onBackClick(it)
        }
        binding.toolbarInclude.subtitleText.setOnClickListener {
            onSupportClick(it)
        }

        binding.buttonText.text = "Apple Watch Ultra, Titanium Case with Black/Gray Trail Loop"
        binding.closeText.text = "₹ 85,400"

        Glide.with(requireContext())
            .load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/image%20102252.png?alt=media&token=YOUR_ACCESS_TOKEN")
            .into(binding.bannerImage)

        binding.amountText.text = "Sam Sample,"
        binding.titleText.text =
            "2nd Floor, Sample Road, Block A, Example Town, Sample State 000000"
        binding.dateText.text = "Phone Number: 5555-555-555"

        // The footer total is set on its own, and the price rows below are not summed into it.
        binding.footerText.text = "₹ 86,000"

        // Rows show in the order these calls are made.
        addPriceRow(
            title = "Item Total",
            desc = "₹ 66,119.00"
        )

        addPriceRow(
            title = "Shipping Charges",
            desc = "₹ 100.00"
        )

        addPriceRow(
            title = "Discount",
            desc = "- ₹ 19.00"
        )

        // Goes straight to the success destination; no request is made from this screen.
        binding.separatorTop.setOnClickListener {
            onPaymentClick(it)
        }
    }

    private fun onBackClick(view: View) {
        navController.navigateUp()
    }

    private fun onSupportClick(view: View) {
        openLabsWebViewAlt(requireContext())
    }


    private fun onPaymentClick(view: View) {
        navController.navigate(R.id.action_finalWatchAmountFragment_to_paymentSuccessFitnessFragment)
    }

    /**
     * Inflates without attaching so the container's layout params apply, then adds the row once.
     * Each call appends a row, and a new binding starts with an empty container.
     */
    fun addPriceRow(title: String, desc: String) {
        val view = layoutInflater.inflate(R.layout.item_price_details_fitness, binding.container, false)

        val titleTv = view.findViewById<TextView>(R.id.title)
        val descTv = view.findViewById<TextView>(R.id.desc)

        titleTv.text = title
        descTv.text = desc

        binding.container.addView(view)
    }

}
