package app.feedback2

import com.ixbelio.android.model.SelectedLanguageModel

/** Language filter of the doctor list: a language is picked, confirmed or removed. */
interface LanguageSelectionListener {
    fun onLanguageSelected(selectedLanguageModel: SelectedLanguageModel)
    fun onLanguageConfirmed(selectedLanguageModel: SelectedLanguageModel)
    fun onLanguageRemoved(selectedLanguageModel: SelectedLanguageModel)
}
