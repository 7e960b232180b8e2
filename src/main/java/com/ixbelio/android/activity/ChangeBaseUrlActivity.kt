package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.FormBinding
import com.ixbelio.android.R
import com.ixbelio.android.Visit

/**
 * Debug screen that rewrites the stored base URL, end URL and auth token, then restarts the
 * process so the new values are used from launch.
 */
class ChangeBaseUrlActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    lateinit var binding: FormBinding
    /**
     * Order matters: index 0 ("v4") is the spinner's initial selection set in onCreate.
     */
    private val versions = arrayOf("v4", "v3")

    private val TAG = ChangeBaseUrlActivity::class.java.simpleName

    // Maps the checked option's label to the stored base and end URL
    private fun onBaseUrlChecked(group: RadioGroup, checkedId: Int) {
        // Looks the id up on the whole activity and casts, so every child of the option group must
        // be a RadioButton.
        val radioButton = findViewById<View>(checkedId) as RadioButton
        // Matching is on the exact visible label. Editing a label in the layout silently sends it
        // to the final else branch.
        if (radioButton.text.toString().equals("stagehost.example/v3")) {
            Visit.getInstance().userPrefs.baseUrl = "stagehost"
            Visit.getInstance().userPrefs.endUrl = "v3"

        } else if (radioButton.text.toString().equals("stagehost/v3-dev")) {
            Visit.getInstance().userPrefs.baseUrl = "stagehost"
            Visit.getInstance().userPrefs.endUrl = "v3-dev"

        } else if (radioButton.text.toString().equals("mainhost.example/ares")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "ares"

        } else if (radioButton.text.toString().equals("mainhost.example/virat")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "virat"

        } else if (radioButton.text.toString().equals("mainhost.example/kookoo")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "kookoo"

        } else if (radioButton.text.toString().equals("mainhost.example/claims-bot")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "claims-bot"

        } else if (radioButton.text.toString().equals("stagehost.example/latios")) {
            Visit.getInstance().userPrefs.baseUrl = "stagehost"
            Visit.getInstance().userPrefs.endUrl = "latios"

        } else if (radioButton.text.toString().equals("stagehost.example/raichu")) {
            Visit.getInstance().userPrefs.baseUrl = "stagehost"
            Visit.getInstance().userPrefs.endUrl = "raichu"

        } else if (radioButton.text.toString().equals("stagehost.example/latias")) {
            Visit.getInstance().userPrefs.baseUrl = "stagehost"
            Visit.getInstance().userPrefs.endUrl = "latias"

        } else if (radioButton.text.toString().equals("stagehost.example/edith")) {
            Visit.getInstance().userPrefs.baseUrl = "stagehost"
            Visit.getInstance().userPrefs.endUrl = "edith"

        } else if (radioButton.text.toString().equals("stagehost.example/pikachu")) {
            Visit.getInstance().userPrefs.baseUrl = "stagehost"
            Visit.getInstance().userPrefs.endUrl = "pikachu"

        } else if (radioButton.text.toString().equals("stagehost.example/friday")) {
            Visit.getInstance().userPrefs.baseUrl = "stagehost"
            Visit.getInstance().userPrefs.endUrl = "friday"

        } else if (radioButton.text.toString().equals("mainhost.example/beta")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "beta"

        } else if (radioButton.text.toString().equals("mainhost.example/stoker")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "stoker"

        } else if (radioButton.text.toString().equals("mainhost.example/pb")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "pb"

        } else if (radioButton.text.toString().equals("mainhost.example/devone")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "devone"

        } else if (radioButton.text.toString().equals("mainhost.example/devthree")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "devthree"

        } else if (radioButton.text.toString().equals("mainhost.example/vegeta")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "vegeta"

        } else if (radioButton.text.toString().equals("mainhost.example/gympartnerlogging")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "gympartnerlogging"

        } else if (radioButton.text.toString().equals("mainhost.example/devtwo")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "devtwo"

        } else if (radioButton.text.toString().equals("mainhost.example/v3-dxfitness")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "v3-dxfitness"

        } else if (radioButton.text.toString().equals("mainhost.example/v3-teleconsultdx")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "v3-teleconsultdx"

        } else if (radioButton.text.toString().equals("mainhost.example/doctorscountdx")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "doctorscountdx"

        } else if (radioButton.text.toString().equals("mainhost.example/v3/categoryremovaldx")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "v3-categoryremovaldx"

        } else if (radioButton.text.toString().equals("mainhost.example/goku")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "goku"

        }else if (radioButton.text.toString().equals("mainhost.example/v3-khali")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "v3-khali"

        } else if (radioButton.text.toString().equals("mainhost.example/gympartner-dx-sc")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "gympartner-dx-sc"
        }else if (radioButton.text.toString().equals("mainhost.example/v3-khali")) {
            Visit.getInstance().userPrefs.baseUrl = "mainhost"
            Visit.getInstance().userPrefs.endUrl = "v3-khali"
        }else if (radioButton.text.toString().equals("stagehost.example/westeros")) {
            Visit.getInstance().userPrefs.baseUrl = "stagehost"
            Visit.getInstance().userPrefs.endUrl = "westeros"
        } else {
            // Any label not listed here is stored verbatim as baseUrl with endUrl "v3". For
            // example, a label "foo.example" becomes baseUrl "foo.example" and endUrl "v3".
            Visit.getInstance().userPrefs.baseUrl = radioButton.text.toString()
            Visit.getInstance().userPrefs.endUrl = "v3"
        }
    }

    private fun onRestartClick(view: View) {
        restartApp(this)
    }

    // Saves the entered value and relaunches the app so the new settings take effect
    public fun restartApp(context: Context) {
        val text = binding.inputField.text.toString()
        // An empty field leaves the stored token as it was, so clearing the field cannot clear the
        // token.
        if (text.isNotEmpty()) {
            Visit.getInstance().userPrefs.authToken = text
        }

        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        // Throws if the package has no launch intent or component.
        val componentName = intent!!.component!!
        // Clears the existing task and starts the launcher activity as the new root.
        val restartIntent = Intent.makeRestartActivityTask(componentName)
        context.startActivity(restartIntent)
        // Must come after startActivity, or nothing relaunches. Killing the process drops
        // in-memory state built from the old URLs.
        Runtime.getRuntime().exit(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_bae_url)

        // Prefilled with the current token, so submitting without edits writes the same token
        // back.
        binding.inputField.setText(Visit.getInstance().userPrefs.authToken)
        Toast.makeText(
            applicationContext,
            "${Visit.getInstance().userPrefs.baseUrl}/${Visit.getInstance().userPrefs.endUrl}",
            Toast.LENGTH_LONG
        ).show()
        // Each check writes the preferences immediately. The restart only applies them.
        binding.optionGroup.setOnCheckedChangeListener { group, checkedId ->
            onBaseUrlChecked(group, checkedId)
        }

        // Version Selector
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            versions
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.selectorSpinner.adapter = adapter
        binding.selectorSpinner.setSelection(0, false)
        binding.selectorSpinner.onItemSelectedListener = this

        binding.submitButton.setOnClickListener {
            onRestartClick(it)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Log.d(TAG, versions[position])
        // This also writes endUrl. Whichever of the radio group or the spinner changed last
        // decides the stored end URL. position always indexes versions, because the adapter is
        // built from that array.
        Visit.getInstance().userPrefs.endUrl = versions[position]
        Toast.makeText(applicationContext, versions[position], Toast.LENGTH_LONG).show()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
