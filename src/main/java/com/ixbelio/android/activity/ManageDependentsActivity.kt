package com.ixbelio.android.activity

import analytics2.ActivityHelper
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import api.endpoints.ApiUrls
import app.dashboard.RelativeListController
import app.databinding2.LinearRecyclerBinding
import app.feedback2.EditDependentBottomSheet
import app.prefs.SessionManager
import com.ixbelio.android.R
import com.ixbelio.android.model.Relation
import com.ixbelio.android.model.Relative
import com.ixbelio.android.pojo.UserRelatives
import com.ixbelio.android.presenter.RelativePresenter
import com.ixbelio.android.services.ApiService
import com.melsania.helper.utils.showToast
import network.RetrofitClientFactory

class ManageDependentsActivity : AppCompatActivity(), RelativeActionListener,
    RelativePresenter.DependentListener {
    lateinit var binding: LinearRecyclerBinding
    lateinit var presenter: RelativePresenter
    lateinit var adapter: RelativeListController
    lateinit var apiService: ApiService
    lateinit var sessionManager: SessionManager
    /**
     * Assigned only when the relatives response arrives. Opening the add or edit sheet before that
     * throws on this lateinit.
     */
    lateinit var relations: List<Relation>
    /**
     * One field serves both the add and edit sheets. It stays uninitialized until one of them is
     * opened.
     */
    lateinit var dialog: EditDependentBottomSheet

    override fun onRelativesReceived(relatives: UserRelatives) {
        binding.progressBar.visibility = View.GONE
        // allowAddition drives both the add button here and what the controller builds.
        if (relatives.allowAddition) {
            binding.layout.visibility = View.VISIBLE
        } else {
            binding.layout.visibility = View.GONE
        }
        this.relations = relatives.relations
        adapter.buildModels(relatives.relatives, this, true, relatives.allowAddition)
    }

    override fun onRelativeAdded(name: String, relation: Int, dob: String, phone: Long) {
        presenter.addDependent(userId = sessionManager.userId, name, dob, phone, relation)
    }

    override fun onRelativeSelected(relative: Relative) {
        dialog = EditDependentBottomSheet.newInstance(relative, relations)
        dialog.show(supportFragmentManager, EditDependentBottomSheet.getTag())
    }

    override fun onError(message: String) {
        showToast(message)
    }

    override fun onRelativeUpdated(
        name: String,
        relation: Int,
        dob: String,
        phone: Long,
        relativeId: Int
    ) {
        presenter.updateRelative(name, relation, dob, phone, relativeId)
    }

    /**
     * After an add or update, the whole list is fetched again. Models are cleared and progress is
     * shown until onRelativesReceived rebuilds them.
     */
    override fun onSuccess() {
        // The isInitialized check covers success arriving when no sheet was ever opened.
        if (::dialog.isInitialized && dialog.isVisible) {
            dialog.dismiss()
        }
        adapter.clearModels()
        binding.progressBar.visibility = View.VISIBLE
        presenter.getDependents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_dependents)
        ActivityHelper.initialize(this)
        binding.progressBar.visibility = View.VISIBLE

        binding.emptyInclude.label.text = "Manage Dependents"
        binding.emptyInclude.icon.setOnClickListener {
            finish()
        }

        adapter = RelativeListController()
        binding.recyclerView.adapter = adapter
        // Kept hidden until the response says whether additions are allowed.
        binding.layout.visibility = View.GONE
        sessionManager = SessionManager.getInstance(this)

        val authToken = sessionManager.authToken
        authToken?.let {
            val baseUrl = ApiUrls.apiRoot + "/"
            apiService = RetrofitClientFactory.newClient(
                baseUrl,
                applicationContext, authToken, true
            ).create(ApiService::class.java)
        }

        // apiService is only assigned when an auth token exists. Without a token, this line
        // throws.
        presenter = RelativePresenter(apiService, this)
        presenter.getDependents()

        binding.container.setOnClickListener {
            // A null relative opens the sheet in add mode.
            dialog = EditDependentBottomSheet.newInstance(null, relations)
            dialog.show(supportFragmentManager, EditDependentBottomSheet.getTag())
        }

    }
}
