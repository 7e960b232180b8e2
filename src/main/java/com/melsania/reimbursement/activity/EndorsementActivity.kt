package com.melsania.reimbursement.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding2.ListIncludeBinding
import app.common.util.makeStatusBarTransparent
import app.diagnosis.StaticSectionController
import res.LayoutIds

/**
 * Shows a fixed list of sections; nothing is loaded or returned.
 */
class EndorsementActivity : AppCompatActivity() {

    lateinit var binding : ListIncludeBinding

    private fun onBackButtonClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_ENDORSEMENT)
        makeStatusBarTransparent(this)
        binding.toolbar.icon.setOnClickListener(this::onBackButtonClick)
        binding.toolbar.titleText.setText("Endorsement")
        val adapter = StaticSectionController ()
        binding.recyclerView.adapter =  (adapter)
        // The controller takes no input, so its models are built once, after the adapter is
        // attached.
        adapter.buildModels()
    }
}
