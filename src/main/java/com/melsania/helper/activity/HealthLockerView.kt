package com.melsania.helper.activity

import com.melsania.helper.model.Doc

/**
 * The presenter calls these on the main thread, with either the document list or an error message.
 */
interface HealthLockerView {
    fun showDocs(response: List<Doc>)
    fun showError(message: String)
}
