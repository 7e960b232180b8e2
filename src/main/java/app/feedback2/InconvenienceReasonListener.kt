package app.feedback2

import com.ixbelio.android.model.InconvenienceReasons

/** A reason row was tapped; reason.isSelected holds its new state. */
interface InconvenienceReasonListener {
    fun onReasonSelected(reason: InconvenienceReasons)
}
