package com.melsania.helper.activity

import com.melsania.helper.model.Doc

/**
 * Called when a document is picked; the activity acts only on JPEG and PDF types.
 */
interface DocClickListener {
    fun onDocSelected(doc: Doc)
}
