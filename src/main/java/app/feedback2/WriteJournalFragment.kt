package app.feedback2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding2.WriteJournalBinding
import com.ixbelio.android.viewmodels.EAPMoodLogViewModel

/**
 * Last page of mood logging: the journal text goes into the shared view model's notes, which the
 * parent's save posts with the mood.
 */
class WriteJournalFragment : Fragment() {
    lateinit var binding: WriteJournalBinding

    private val moodViewModel: EAPMoodLogViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WriteJournalBinding.inflate(inflater, container, false)
        binding.journalEditText.setText(moodViewModel.notes)
        binding.journalEditText.doAfterTextChanged { moodViewModel.notes = it?.toString() }
        binding.saveTextView.setOnClickListener {
            moodViewModel.notes = binding.journalEditText.text.toString()
            (parentFragment as? ActionListener)?.onActionComplete()
        }
        binding.cancelTextView.setOnClickListener { binding.journalEditText.setText("") }
        return binding.root
    }

    companion object {
        fun newInstance(): WriteJournalFragment = WriteJournalFragment()
    }
}
