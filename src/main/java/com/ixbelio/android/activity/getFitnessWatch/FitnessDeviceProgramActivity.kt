package com.ixbelio.android.activity.getFitnessWatch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics.CleverTapTracker
import analytics2.ActivityHelper
import app.dashboard.FitnessPreviewAdapter
import app.databinding2.FitnessDeviceProgramBinding
import app.ui3.ApiServiceProvider
import com.ixbelio.android.Fragment.insurePolicyLoan.ReviewLoanDetailsFragment
import com.ixbelio.android.model.fitnessProgram.HowItWorksModel
import com.ixbelio.android.model.fitnessProgram.PreviewImage
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel
import com.melsania.helper.network.NetworkResultNew

/**
 * Intro screen for the smartwatch reward program. It loads the "how it works" data for one
 * challenge and lists its preview images.
 */
class FitnessDeviceProgramActivity : AppCompatActivity() {

    var previewImages: List<PreviewImage> = emptyList()

    lateinit var binding: FitnessDeviceProgramBinding
    lateinit var viewModel: BuySmartWatchFitnessViewModel
    /**
     * Stays -1 when the launching intent carries no "challenge_id". That value is still sent to
     * the view model.
     */
    private var challengeId = -1
    lateinit var adapter: FitnessPreviewAdapter
    var howItWorks: HowItWorksModel? = null

    companion object {
        private var instance: FitnessDeviceProgramActivity? = null

        fun getInstance(): FitnessDeviceProgramActivity? {
            return instance
        }

        /**
         * The "challenge_id" key must match the one read in onCreate.
         */
        fun createIntent(context: Context, challengeId: Int): Intent {
            val intent = Intent(context, FitnessDeviceProgramActivity::class.java)
            intent.putExtra("challenge_id", challengeId)
            return intent
        }
    }

    private fun closeScreen(view: View) {
        finish()
    }
    private fun openHowItWorks(view: View) {
        // Taps do nothing until a successful result has filled howItWorks.
        if(howItWorks!=null){
            CleverTapTracker.trackScreen("Smartwatch Program Intro Screen Start Now Button Clicked", this)
            val intent = Intent(this, HowItWorksFitnessActivity::class.java)
            // Passed as JSON under "how_it_works" and parsed back by HowItWorksFitnessActivity. If
            // the shared Gson instance is null, the extra is null.
            intent.putExtra("how_it_works", ReviewLoanDetailsFragment.GsonHolder.gson?.toJson(howItWorks))
            startActivity(intent)
        }
      }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FitnessDeviceProgramBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityHelper.setUp(this)
        instance = this
        challengeId = intent.getIntExtra("challenge_id", -1)
        val factory = BuySmartWatchViewModelFactory(ApiServiceProvider.createApiService(this))
        viewModel = ViewModelProvider(this, factory)[BuySmartWatchFitnessViewModel::class.java]
        viewModel.howItWorks(challengeId)
        binding.toolbar.label.text = "Smartwatch Reward Program"
        binding.toolbar.icon.setOnClickListener {
            closeScreen(it)
        }
        // Starts empty and is refilled when the result arrives.
        adapter = FitnessPreviewAdapter(this,previewImages)
        binding.deviceList.adapter=adapter
        binding.programContainer.setOnClickListener {
            openHowItWorks(it)
        }
        lifecycleScope.launchWhenStarted {
            viewModel.howItWorksState.collect { res ->
                when (res) {
                    is NetworkResultNew.Blank -> {

                    }
                    is NetworkResultNew.Empty -> {
                        // Empty is the loading state. The spinner stays until a Value or Detailed
                        // result hides it.
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is NetworkResultNew.Value -> {
                        binding.progressBar.visibility = View.GONE
                        // A null payload keeps the previous list and howItWorks, so the container
                        // tap stays inert.
                        if (res.data != null) {
                            howItWorks = res.data
                            previewImages = res.data?.previewImage ?: emptyList()
                            adapter.setPreviewList(previewImages)
                            adapter.notifyDataSetChanged()
                        }

                    }
                    is NetworkResultNew.Detailed -> {
                        binding.progressBar.visibility = View.GONE
                        // Detailed is the failure branch. howItWorks keeps its previous value, so
                        // on a first load the container does nothing.
                        Toast.makeText(this@FitnessDeviceProgramActivity, res.message.toString(), Toast.LENGTH_SHORT).show()
                        Log.i("Error:", res.message.toString())
                    }
                }

            }

        }

    }

}
