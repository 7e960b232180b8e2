package com.melsania.pharmacy.mvp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.FetchPrescriptionResponse
import com.melsania.pharmacy.pojo.Prescription
import network.ApiBaseUrls
import app.databinding.PatientDetailsBinding
import app.network.ApiServiceFactory
import app.prefs.SessionManager
import app.prefs.SessionManagerImpl
import app.upload.retry.setTransparentStatusBar

/**
 * Shows one order's status, prescriptions, patient and address, as loaded by the presenter for the
 * id passed in through createIntent.
 */
class PharmeasyOrderDetailActivity : AppCompatActivity(), PharmeasyOrderDetailPresenter.StatusListener {
    private var orderId: Int = 0
    lateinit var binding: PatientDetailsBinding
    lateinit var presenter: PharmeasyOrderDetailPresenter
    private var TAG = PharmeasyOrderDetailActivity::class.java.simpleName
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, app.R.layout.activity_pharmeasy_order_review)
        setTransparentStatusBar(this)
        // The spinner stays visible and the details hidden until onSuccess swaps them.
        binding.progressBar.visibility = View.VISIBLE
        binding.detailsGroup.visibility = View.GONE
        binding.deliveryBinding.label.text = "Order Details "
        binding.deliveryBinding.icon.setOnClickListener { finish() }

        val sessionManager: SessionManager = SessionManagerImpl.getInstance(this)
        // Reads the same "orderId" key that createIntent writes. It is 0 when the extra is absent.
        orderId = intent.getIntExtra("orderId", 0)
        val authToken = sessionManager.authToken
        if (authToken != null) {
            apiService =
                ApiServiceFactory.createApiService(ApiBaseUrls.getBaseUrl(this), applicationContext, authToken, false)
        }

        presenter = PharmeasyOrderDetailPresenter(apiService, this)
        presenter.getOrderDetails(orderId)
    }

    companion object {
        fun createIntent(context: Context, orderId: Int): Intent {
            val intent = Intent(context, PharmeasyOrderDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            return intent
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSuccess(response: FetchPrescriptionResponse?) {
        response ?: return
        binding.nameText.text = response.status
        binding.progressBar.visibility = View.GONE
        binding.detailsGroup.visibility = View.VISIBLE
        // Cleared first so that a repeated success replaces the prescription rows instead of
        // appending a second set.
        binding.tagsLayout.removeAllViews()
        for ((i: Int, prescription: Prescription) in response.prescription.withIndex()) {
            val view: View = layoutInflater.inflate(app.R.layout.item_prescription, null)
            val imageView = view.findViewById<ImageView>(app.R.id.image_prescription)
            val moreButton = view.findViewById<ImageView>(app.R.id.img_more)
            val tagText = view.findViewById<TextView>(app.R.id.text_tag)
            tagText.setVisibility(View.GONE)
            moreButton.setOnClickListener {
                // Opens the prescription's url in whatever app handles ACTION_VIEW. The row itself
                // shows only a fixed icon.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(prescription.url)))
            }
            Glide.with(imageView.context).load(core.R.drawable.ic_prescription).into(imageView)
            // Inserting at index i keeps the rows in the response's order.
            binding.tagsLayout.addView(view, i)
        }
        (binding.itemBinding as app.databinding.SamplePrescriptionBinding).logoImage.visibility = View.GONE
        // These views come from a shared layout: patientAge shows the name, and patientGender
        // shows "gender, phone".
        (binding.itemBinding as app.databinding.SamplePrescriptionBinding).titleText.text = response.patientDetail.name
        (binding.itemBinding as app.databinding.SamplePrescriptionBinding).descriptionText.text =
            response.patientDetail.gender + ", " + response.patientDetail.phone
        binding.topBarBinding.iconView.visibility = View.GONE
        // Only the first address is shown, so the list must hold at least one entry here.
        binding.topBarBinding.titleView.text =
            response.address[0].address
        binding.topBarBinding.descriptionView.text =
            response.address[0].pincode.toString() + ", " + response.address[0].locality

    }

    override fun onError(message: String?) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
    }

}
