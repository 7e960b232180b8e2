package search.models

import com.airbnb.epoxy.EpoxyAdapter
import com.melsania.helper.activity.DocClickListener
import com.melsania.helper.model.Doc
import app.search.adapters.HealthLockerEpoxyModel

class DocumentController(private val listener: DocClickListener) :  EpoxyAdapter() {

	/**
	 * One HealthLockerEpoxyModel per document, all sharing the constructor's listener. An empty
	 * list adds none.
	 */
	fun showDocuments(documents: List<Doc>) {
		removeAllModels()
		documents.forEach {
			addModel( HealthLockerEpoxyModel()
				.setDocument(it)
				.setListener(listener))
		}
	}
}
