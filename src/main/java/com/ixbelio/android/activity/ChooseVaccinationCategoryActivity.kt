package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.dashboard.VaccinationCategoriesModel
import app.dashboard.VaccinationCategoryListener
import app.databinding2.SearchProgressBinding
import app.dialogs2.ChoosePatientDialogVaccination
import app.dialogs2.VaccinationAgeLimitDialog
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.VaccinationCategory
import com.ixbelio.android.viewmodels.VaccinationChooseCategoryViewModel
import com.melsania.helper.network.NetworkResult

/**
 * First step of booking a vaccination: the user picks a vaccine (searchable when the card allows
 * it), the patient and the location, then the nearby centers open in SearchVaccinationCentersActivity.
 */
class ChooseVaccinationCategoryActivity : AppCompatActivity(), VaccinationCategoryListener,
    ChoosePatientDialogVaccination.PatientChooseListerner, VaccinationAgeLimitDialog.AgeLimitListener {

    companion object {
        /** The screen currently open; the payment screen finishes it once a booking is paid. */
        var instance: ChooseVaccinationCategoryActivity? = null
            private set

        fun createIntent(context: Context, vaccinationName: String?, allowSearch: Boolean): Intent =
            Intent(context, ChooseVaccinationCategoryActivity::class.java)
                .putExtra("vaccination_name", vaccinationName)
                .putExtra("allow_search", allowSearch)
    }

    lateinit var binding: SearchProgressBinding
    lateinit var viewModel: VaccinationChooseCategoryViewModel
    private var selectedCategory: VaccinationCategory? = null
    private var selectedPatient: Relative? = null
    private var location: Pair<Double, Double>? = null
    private var placeName: String? = null

    private val locationLauncher = registerForActivityResult(ChooseLocationContract()) {
        if (it != null) {
            placeName = it.placeName
            location = Pair(it.latitude, it.longitude)
            binding.emptyText.text = placeName
            openCenters()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_vaccination_category)
        instance = this

        val factory = VaccinationChooseCategoryViewModelFactory(
            createApiService(this), Visit.getInstance().roomInstance, intent.getStringExtra("vaccination_name")
        )
        viewModel = ViewModelProvider(this, factory)[VaccinationChooseCategoryViewModel::class.java]

        binding.backIcon.setOnClickListener { finish() }
        binding.rootLayout.setOnClickListener { locationLauncher.launch(null) }

        val adapter = VaccinationCategoriesModel(this)
        binding.resultList.adapter = adapter

        binding.searchInput.visibility =
            if (intent.getBooleanExtra("allow_search", false)) View.VISIBLE else View.GONE
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.progressBar.visibility = View.VISIBLE
                viewModel.searchQuery.value = s?.toString()
            }
        })

        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launchWhenStarted {
            viewModel.getSpecialists().collect { (categories, _) ->
                binding.progressBar.visibility = View.GONE
                adapter.setCategories(categories.orEmpty())
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.relativeDetailsState.collect { state ->
                when (state) {
                    // The list the view model loads on its own start waits for a vaccine to be picked
                    is NetworkResult.Value -> if (selectedCategory != null) {
                        binding.progressBar.visibility = View.GONE
                        ChoosePatientDialogVaccination.newInstance(state.data!!, viewModel.ageLimitDisclaimer)
                            .show(supportFragmentManager, ChoosePatientDialogVaccination.TAG)
                    }
                    is NetworkResult.Detailed -> {
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(this@ChooseVaccinationCategoryActivity, state.message, Toast.LENGTH_SHORT).show()
                    }
                    is NetworkResult.Empty -> Unit
                }
            }
        }
    }

    /** A vaccine was picked: the patient list is fetched and offered in the patient sheet. */
    override fun onCategorySelected(category: VaccinationCategory) {
        selectedCategory = category
        binding.progressBar.visibility = View.VISIBLE
        viewModel.getPatientList()
    }

    override fun onPatientSelected(patient: Relative) {
        selectedPatient = patient
        if (location == null) locationLauncher.launch(null) else openCenters()
    }

    /** The age-limit disclaimer was agreed to: the patient sheet stays open for another patient to be chosen. */
    override fun onAgeLimitAcknowledged() {}

    /** Opens the centers near the chosen place once vaccine, patient and place are all known. */
    private fun openCenters() {
        val category = selectedCategory ?: return
        val patient = selectedPatient ?: return
        val (latitude, longitude) = location ?: return
        startActivity(
            SearchVaccinationCentersActivity.createIntent(this, category, latitude, longitude, placeName ?: "", patient)
        )
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }
}
