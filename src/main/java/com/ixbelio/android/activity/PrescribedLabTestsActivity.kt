package com.ixbelio.android.activity

import app.dashboard.LabTestListController
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.ixbelio.android.R
import com.ixbelio.android.model.LabTest
import com.ixbelio.android.network.IntimationApiService
import com.ixbelio.android.presenter.PrescribedLabTestPresenter
import api.endpoints.ApiUrls
import app.databinding2.CardListBinding
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl
import analytics2.ActivityHelper

/**
 * Lists the lab tests prescribed for the intimation id passed through createIntent.
 */
class PrescribedLabTestsActivity : AppCompatActivity(),
    PrescribedLabTestPresenter.PrescribedLabTestListener {

    lateinit var binding: CardListBinding

    lateinit var adapter: LabTestListController
    lateinit var presenter: PrescribedLabTestPresenter


    companion object {
        const val INTIMATION_ID = "intimation_id"

        fun createIntent(context: Context, intimationId: Int): Intent {
            val intent = Intent(context, PrescribedLabTestsActivity::class.java)
            intent.putExtra(INTIMATION_ID, intimationId)
            return intent
        }

    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_prescribed_lab_tests)

        ActivityHelper.configureWindow(this)

        // A missing extra is passed to the presenter as -1.
        val intimationId = intent.getIntExtra(INTIMATION_ID, -1)

        binding.leftIcon.setOnClickListener {
            finish()
        }

        binding.rightIcon.setOnClickListener {
            finish()
        }

        binding.divider.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE

        adapter = LabTestListController()
        binding.recyclerView.adapter = adapter

        // lifecycleScope is cancelled when the activity is destroyed, so work launched on it stops
        // with the screen.
        presenter = PrescribedLabTestPresenter(createApiService(), this, lifecycleScope)
        presenter.fetchPrescribedLabTest(intimationId)
    }

    override fun showLabTests(labTests: List<LabTest>) {
        binding.progressBar.visibility = View.GONE
        adapter.addLabTests(labTests)
        // An empty result leaves the list blank and only shows the divider.
        if (labTests.isEmpty()) {
            binding.divider.visibility = View.VISIBLE
        }
    }

    fun createApiService(): IntimationApiService {
        val jwt = SessionManagerImpl.getInstance(this).authToken

        // Retrofit requires a base URL ending in "/", hence the added slash.
        val baseUrl = ApiUrls.apiRoot + "/"

        return RetrofitClientFactory.createRetrofit(baseUrl, this, jwt, true).create(
            IntimationApiService::class.java
        )
    }
}
