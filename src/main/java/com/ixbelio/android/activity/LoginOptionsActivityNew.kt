package com.ixbelio.android.activity

import analytics2.ActivityHelper
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.ImageListItemBinding
import app.dialogs2.TermsAndConditionAcceptListener
import app.dialogs2.TermsDialog
import com.ixbelio.android.R
import com.ixbelio.android.Visit

class LoginOptionsActivityNew : AppCompatActivity(), TermsAndConditionAcceptListener {
    lateinit var binding: ImageListItemBinding
    /**
     * This is not saved across recreation. It falls back to the non-organisation flow.
     */
    private var organisationFlow = false

    /**
     * Called back by the terms dialog. The next screen depends on which option opened the dialog.
     */
    override fun onAction() {
        if (organisationFlow) {
            startActivity(Intent(this, EnterOrganisationEmailActivity::class.java))
        } else {
            startActivity(Intent(this, OneLastStepActivityNew::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_options_new)
        ActivityHelper.initialize(this)
        Visit.getInstance().openChat(resources.getString(R.string.loginOptionScreen), this)

        binding.iconView.setOnClickListener {
            finish()
        }
        binding.leftLayout.setOnClickListener {
            // The flag must be set before the dialog is shown, because onAction reads it after the
            // terms are accepted.
            organisationFlow = true
            TermsDialog().show(supportFragmentManager, TermsDialog.TAG)
        }

        binding.containerLayout.setOnClickListener {
            organisationFlow = false
            TermsDialog().show(supportFragmentManager, TermsDialog.TAG)
        }
    }
}
