package com.melsania.reimbursement.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding2.SearchListBinding
import app.common.util.observeText
import app.diagnosis.DiagnosisController
import app.diagnosis.DiagnosisListener
import app.network3.ApiServiceFactory
import app.upload.retry.setTransparentStatusBar
import com.melsania.reimbursement.model.Diagnosis
import com.melsania.reimbursement.model.DiagnosisResponse
import com.melsania.reimbursement.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import res.AnimIds
import res.LayoutIds
import presenter.DiagnosisPresenter

/**
 * Lets the user search for a diagnosis and hands the chosen one back to the caller as an activity
 * result.
 */
class ChooseDiagnosisActivity : AppCompatActivity(),DiagnosisListener, DiagnosisPresenter.StatusListener {

    private val tag = ChooseDiagnosisActivity::class.java.simpleName

    lateinit var binding: SearchListBinding             // xml view binding
    lateinit var adapter : DiagnosisController
    lateinit var presenter: DiagnosisPresenter
    lateinit var apiService: ApiService

    // back icon clicked
    private fun onSearchBackClick(view: View) {
        finish()
        overridePendingTransition(AnimIds.ENTER, AnimIds.EXIT)
    }

    // search button clicked
    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) : Boolean {
        // Every action returns true, so the IME's default handling never runs. Only the Search
        // action also hides the keyboard.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(binding.searchInput)
        }
        return true
    }


    // Setup To Detect Text Changes
    // ---------------------------------------
    /*
    1. Make a flow of the search text
    2. Apply debounce which means stop listening search keyboard inputs
            for some process time
    3. Apply filter which skips empty queries
    4. Apply distinctUntilChanged which skips a repeated query
    5. Apply flatMapLatest which routes to an api calling flow
    6. And we will some error catch so that application doesn't close
            for here emit(null) stands for the failed search
    7. flowOn runs the upstream work on a background thread
            so that UI is not blocked
    8. finally we collect the results into the adapter
    */


    private fun searchDiagnosis(s: String): Flow<DiagnosisResponse?> = flow {
        // A null response emits nothing, so that query leaves the current list unchanged.
        // Exceptions propagate to the catch in setUpSearchStateFlow.
        val response = apiService.searchDiagnosis(s)
        if (response != null) emit(response)
    }

    private fun setUpSearchStateFlow() {

        // Collection is tied to the activity lifecycle and stops when the activity is destroyed.
        lifecycleScope.launch {
            // Typing "fev" then "fever" within 500 ms sends only "fever". A newer query cancels
            // the in-flight request. Empty text is dropped before the duplicate check, so clearing
            // and retyping "fever" sends nothing and keeps the shown list.
            binding.searchInput.observeText()
                .debounce(500)
                .filter { query -> query.isNotEmpty() }
                .distinctUntilChanged()
                .flatMapLatest { query ->
                    searchDiagnosis(query)
                        .catch { emit(null) }
                }
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    result?.result?.let {
                        // Nulls from the catch, and responses without a result, are skipped here.
                        adapter.buildModels(it.toMutableList())
                    }
                }
        }
    }


    /**
     * The presenter calls this for the initial query; it hides the spinner shown in onCreate.
     */
    override fun onDiagnosesLoaded(list: List<Diagnosis>) {
        binding.loadingBar.visibility = View.GONE
        adapter.buildModels(list.toMutableList())
    }

    fun Context.hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hands the choice back under IpdCashlessActivity.DIAGNOSIS_KEY with RESULT_OK. Leaving by
     * back instead returns no data.
     */
    override fun onDiagnosisSelected(disease: Diagnosis) {
        Log.d(tag, "$disease")

        val intent = Intent()
        intent.putExtra(IpdCashlessActivity.getDiagnosisKey(), disease)
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(AnimIds.ENTER, AnimIds.EXIT)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(AnimIds.ENTER, AnimIds.EXIT)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_CHOOSE_DIAGNOSIS)

        setTransparentStatusBar(this)

        setUpSearchStateFlow()
        binding.backIcon.setOnClickListener(this::onSearchBackClick)
        binding.searchInput.setOnEditorActionListener (this::onSearchEditorAction)
        binding.loadingBar.visibility = View.VISIBLE
        adapter = DiagnosisController(this)
        binding.resultsList.setAdapter (adapter)
        apiService = ApiServiceFactory.createDefaultService(this)
        presenter = DiagnosisPresenter(apiService, lifecycleScope, this)
        // Seeds the list with results for a fixed query before the user types. The spinner stays
        // until onDiagnosesLoaded.
        presenter.searchDisease("fever")
    }

}
