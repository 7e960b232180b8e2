package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import app.databinding2.ProgressListBinding4
import app.prefs.SessionManagerImpl
import com.ixbelio.android.R
import com.ixbelio.android.model.IntimationProcedure
import com.ixbelio.android.model.IntimationProceduresResponse
import com.ixbelio.android.network.IntimationApiService
import com.ixbelio.android.presenter.ChooseCategoryPresenter
import app.dashboard.ProcedureController
import network.RetrofitClientFactory

/**
 * Acts as the procedure list's listener and the presenter's listener, and returns the chosen
 * procedure to the caller as an activity result.
 */
class ChooseProcedureActivity : AppCompatActivity(),
    ProcedureController.ProcedureListener,
    ChooseCategoryPresenter.ChooseCategoryListener {

    lateinit var selectedProcedure: IntimationProcedure
    lateinit var binding: ProgressListBinding4
    lateinit var adapter: ProcedureController
    lateinit var presenter: ChooseCategoryPresenter


    companion object {
        /**
         * The "categoryId" key here must match the one read in onCreate.
         */
        fun createIntent(context: Context, categoryId: Int): Intent {
            val intent = Intent(context, ChooseProcedureActivity::class.java)
            intent.putExtra("categoryId", categoryId)

            return intent
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }

    private fun onBackPressedClicked(view: View) {
        finish()
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }

    /**
     * Returns the pick as the "procedure" extra with RESULT_OK. The button is only enabled after
     * onProcedureSelected, so selectedProcedure is set by then.
     */
    private fun onSelectConfirmed(view: View) {
        val intent = Intent()
        intent.putExtra("procedure", selectedProcedure)

        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }

    fun createApiService(): IntimationApiService {
        // The !! throws if no auth token is stored, so this screen needs a signed-in session.
        val authToken = SessionManagerImpl.getInstance(this).getAuthToken()!!
        val retrofit = RetrofitClientFactory.buildClient(
            ApiUrls.apiRoot + "/",
            this, authToken,
            true
        )

        return retrofit.create(IntimationApiService::class.java)
    }

    override fun onProceduresLoaded(intimationProceduresResponse: IntimationProceduresResponse) {
        // adapter exists only after loading. onProcedureSelected relies on it, and the controller
        // gets this activity as its listener here.
        adapter = ProcedureController(intimationProceduresResponse.procedures, this)

        binding.leaderboard.adapter = adapter
        adapter.addProcedures()

        binding.progressBar.visibility = View.GONE
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        binding.progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_category)

        ActivityHelper.setup(this)

        binding.let {
            it.challengesIcon.setOnClickListener(this::onCloseClicked)
            it.headerIcon.setOnClickListener(this::onBackPressedClicked)

            binding.progressBar.visibility = View.VISIBLE

            // Confirm stays disabled until a procedure is picked, which keeps onSelectConfirmed
            // from reading the uninitialized lateinit.
            binding.sectionLayout.root.isEnabled = false
        }

        // A missing extra falls back to 0, which is still sent to fetchProcedures.
        val categoryId = intent.getIntExtra("categoryId", 0)
        presenter = ChooseCategoryPresenter(createApiService(), this, lifecycleScope)

        presenter.getProcedures(categoryId)

        binding.sectionLayout.root.setOnClickListener(this::onSelectConfirmed)
    }

    override fun onProcedureSelected(procedure: IntimationProcedure, index: Int) {
        selectedProcedure = procedure

        Log.d("mytag", procedure.procedure_name)

        adapter.selectProcedure(index)

        // From here on the confirm button can return the selection.
        binding.sectionLayout.root.isEnabled = true

    }
}
