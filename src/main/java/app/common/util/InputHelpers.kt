package app.common.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each call adds another watcher and returns a new flow. The flow starts at "" rather than the
 * current text, and StateFlow drops repeats of an equal string.
 */
fun EditText.observeText(): StateFlow<String> = MutableStateFlow("").also {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            Log.d("mytag", s.toString())
            if (s != null) {
                it.value = s.toString()
            }
        }
        override fun afterTextChanged(s: Editable?) {}
    })
}

/**
 * A null text shows nothing and never throws.
 */
fun Context.showToast(text: String?, length: Int = Toast.LENGTH_SHORT) {

        text?.let {
            Toast.makeText(this, it, length).show()
        }

}
