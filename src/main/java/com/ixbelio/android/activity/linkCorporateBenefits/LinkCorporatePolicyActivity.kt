package com.ixbelio.android.activity.linkCorporateBenefits

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.PagerCarouselBinding
import app.corporate.ui.CorporatePolicyFragment
import app.corporate.ui.PolicyListFragment
import app.policies.FragmentTabAdapter
import com.ixbelio.android.R

class LinkCorporatePolicyActivity : AppCompatActivity() {

    lateinit var binding: PagerCarouselBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_link_corporate_policy)
        val adapter = FragmentTabAdapter(this)
        binding.viewPager.adapter = adapter
        // The order of addFragment calls sets the page order: PolicyListFragment is the first page
        // and CorporatePolicyFragment the second.
        adapter.addFragment(PolicyListFragment())
        adapter.addFragment(CorporatePolicyFragment())
    }
}
