package app.feedback2

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.LanguageAdapter
import app.dashboard.LanguageSelectionAdapter
import app.dashboard.SelectedLanguageAdapter
import app.databinding2.LanguageFragmentBinding
import com.ixbelio.android.model.SelectedLanguageModel
import com.ixbelio.android.viewmodels.SelectFilterViewModel
import com.melsania.helper.utils.ScreenUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.google.android.material.divider.MaterialDividerItemDecoration

/**
 * Language picker screen that shows selected, popular and search-result lists from the
 * activity-scoped view model and forwards selection callbacks to it.
 */
class LanguageFragment : Fragment(),
    LanguageSelectionListener {
    lateinit var binding: LanguageFragmentBinding
    private lateinit var selectedLanguageAdapter: SelectedLanguageAdapter
    private lateinit var popularLanguageAdapter: LanguageSelectionAdapter
    private lateinit var searchLanguageAdapter: LanguageAdapter
    private val logTag = "mytag"

    private val viewModel: SelectFilterViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the root view itself.
        binding = LanguageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectedLanguageAdapter = SelectedLanguageAdapter(this)
        popularLanguageAdapter = LanguageSelectionAdapter(this)
        searchLanguageAdapter = LanguageAdapter(this)

        binding.fourthList.adapter = selectedLanguageAdapter
        binding.languageList.adapter = popularLanguageAdapter
        binding.secondList.adapter = searchLanguageAdapter

        val dividerItemDecoration =
            MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        dividerItemDecoration.isLastItemDecorated = false
        dividerItemDecoration.dividerColor = Color.parseColor("#F0F3F6")
        binding.secondList.addItemDecoration(dividerItemDecoration)

        // 105 dp converted for the screen density, for example 315 px at density 3.0.
        val searchListPx = ScreenUtils.dpToPx(requireContext(), 105)

        val params = binding.secondList.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintMaxHeight = searchListPx
        binding.secondList.layoutParams = params

        // The fetch also runs in onResume, so the first display fetches twice.
        viewModel.updateLanguagesFilter()

        // OR keeps the existing paint flags and only adds the underline.
        binding.titleText.paintFlags = binding.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.titleText.setOnClickListener {
            onResetClick(it)
        }

        binding.closeIcon.visibility = View.GONE

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("mytag", "text: $s")

                // The query is trimmed, but the close icon below checks the raw text, so
                // whitespace-only input shows the icon while the query is empty.
                viewModel.searchQuery = binding.searchInput.text.toString().trim()
                // Every keystroke triggers a fetch, with no debounce.
                viewModel.updateLanguagesFilter()

                if (s.isNullOrEmpty()) {
                    binding.closeIcon.visibility = View.GONE
                } else {
                    binding.closeIcon.visibility = View.VISIBLE
                }
            }

        })

        binding.closeIcon.setOnClickListener {
            onClearSearchClick(it)
        }

        // firstLayout stays hidden until the search field gains focus.
        binding.firstLayout.visibility = View.GONE
        binding.searchInput.setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChange(v, hasFocus)
        }

        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }

        lifecycleScope.launch {
            // Collection runs only while the view is resumed and stops on pause; collectLatest
            // cancels an unfinished update when a newer list arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectedLanguagesState.collectLatest { languageList ->
                    if (languageList.isNotEmpty()) {
                        binding.thirdLayout.visibility = View.VISIBLE
                    } else {
                        binding.thirdLayout.visibility = View.GONE
                    }

                    selectedLanguageAdapter.submitList(languageList)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.popularLanguagesState.collectLatest { languageList ->
                    if (languageList.isNotEmpty()) {
                        binding.bottomLayout.visibility = View.VISIBLE
                    } else {
                        binding.bottomLayout.visibility = View.GONE
                    }

                    popularLanguageAdapter.submitList(languageList)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.filteredLanguagesState.collectLatest { languageList ->
                    searchLanguageAdapter.submitList(languageList)
                }
            }
        }
    }


    override fun onLanguageSelected(selectedLanguageModel: SelectedLanguageModel) {
        viewModel.selectLanguage(selectedLanguageModel)
    }

    override fun onLanguageConfirmed(selectedLanguageModel: SelectedLanguageModel) {
        viewModel.toggleLanguage(selectedLanguageModel)
    }

    override fun onLanguageRemoved(selectedLanguageModel: SelectedLanguageModel) {
        viewModel.deselectLanguage(selectedLanguageModel)
    }

    override fun onResume() {
        super.onResume()
        Log.d("mytag", "LanguageFragment onResume")
        viewModel.updateLanguagesFilter()
    }

    override fun onPause() {
        Log.d("mytag", "LanguageFragment onPause")
        // Clearing all three lists on pause is safe because the collectors restart at RESUMED and
        // onResume fetches again, so the lists repopulate on return.
        selectedLanguageAdapter.submitList(listOf<SelectedLanguageModel>().toMutableList())
        popularLanguageAdapter.submitList(listOf<SelectedLanguageModel>().toMutableList())
        searchLanguageAdapter.submitList(listOf<SelectedLanguageModel>().toMutableList())
        super.onPause()
    }


    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            Log.d(logTag, "actionDone called")
            ScreenUtils.hideKeyboard(binding.topLayout.context, binding.topLayout)
            // Clearing focus fires the focus listener, which hides firstLayout.
            binding.searchInput.clearFocus()
            return true
        }
        // Returning false for other actions leaves them to the default editor handling.
        return false
    }

    private fun onSearchFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            Log.d(logTag, "searchLanguageTextView is focused")
            binding.firstLayout.visibility = View.VISIBLE
        } else {
            Log.d(logTag, "searchLanguageTextView is NOT focused")
            binding.firstLayout.visibility = View.GONE
        }
    }

    private fun onClearSearchClick(it: View) {
        // Setting the text to null fires afterTextChanged, which clears the query, refetches and
        // hides the close icon.
        binding.searchInput.text = null
    }


    private fun onResetClick(it: View) {
        viewModel.reset()
    }
}
