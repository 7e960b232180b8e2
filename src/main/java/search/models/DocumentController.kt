package search.models

import com.airbnb.epoxy.m_2
import com.melsania.helper.activity.DocClickListener
import com.melsania.helper.model.Doc
import app.search.adapters.HealthLockerEpoxyModel

class DocumentController(private val listener: DocClickListener) :  m_2() {

	/**
	 * One HealthLockerEpoxyModel per document, all sharing the constructor's listener. An empty
	 * list adds none.
	 */
	fun showDocuments(documents: MutableList<Doc>) {
		P()
		documents.forEach {
			L( HealthLockerEpoxyModel()
				.setDocument(it)
				.setListener(listener))
		}
	}
}
