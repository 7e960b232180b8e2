package com.example.labs_packages.activity

import app.labs.ui.PackagesAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding3.ListWithProgressBinding
import com.example.labs_packages.model.LabPackages
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.melsania.helper.utils.ScreenUtils
import app.ui.GridSpacingItemDecoration
import network.ApiBaseUrls
import app.prefs.SessionManagerImpl
import app.cart.LeadPackagesPresenter
import res.LayoutIds
import app.upload.retry.setTransparentStatusBar

class LeadPackagesActivity : AppCompatActivity(),LeadPackagesPresenter.StatusListener {

    lateinit var binding:ListWithProgressBinding
    lateinit var presenter: LeadPackagesPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.leadPackages)
        setTransparentStatusBar(this)
        instance = this
        binding.progress.visibility = View.VISIBLE
        binding.toolbar.label.text = "AHC Plans"
        binding.toolbar.icon.setOnClickListener {
            onBackClicked(this,it)
        }
        presenter = LeadPackagesPresenter(createApiService(this),this)
        presenter.loadAllPackages()
    }

    private fun onBackClicked(activity: LeadPackagesActivity, view: View) {
        activity.finish()
    }

    override fun onPackagesLoaded(packages: List<LabPackages>) {
        binding.progress.visibility = (View.GONE)
        binding.list.addItemDecoration(GridSpacingItemDecoration(2,
                ScreenUtils.dpToPx(binding.list.context,15),false))
        val adapter = PackagesAdapter(packages)
        binding.list.adapter = adapter
    }

    override fun onError(message: String?) {
        binding.progress.visibility = (View.GONE)
        if (message != null) {
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
        }
    }

    fun createApiService(context: Context): ApiService {
        val appPref = SessionManagerImpl.getInstance(context)
        return ApiServiceFactory.createApiService(ApiBaseUrls.getBaseUrl(context), context, appPref.authToken!!, true)
    }

    companion object LeadPackagesCompanion {

        private var instance: LeadPackagesActivity? = null
        
        fun getCurrentInstance(): LeadPackagesActivity?{
            return LeadPackagesActivity.instance
        }
    }
}
