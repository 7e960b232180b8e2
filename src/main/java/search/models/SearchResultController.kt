package search.models

import app.dashboard.PredictionListener
import app.dashboard.OnValueSelectedListener
import app.search.adapters.LocationEpoxyModel
import app.search.adapters.RecentSearchLocationEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.melsania.helper.model.Prediction
import com.melsania.helper.model.RecentSearchLocation

class SearchResultController : EpoxyAdapter() {

	/**
	 * Must be assigned before showRecentSearches runs; reading an unassigned lateinit property
	 * throws.
	 */
	lateinit var setRecentSearchListener: OnValueSelectedListener
	lateinit var listener: PredictionListener
	/**
	 * listener and predictionList must be assigned before buildModels runs. An empty list adds no
	 * location entries.
	 */
	lateinit var predictionList: MutableList<Prediction>

	fun buildModels() {
		removeAllModels()
		if (predictionList.isNotEmpty()) {
			for (prediction in predictionList) {
				addModel(
					LocationEpoxyModel()
						.setPrediction(prediction)
						.setListener(listener)
				)
			}
		}
	}

	/**
	 * Uses the list passed in, not predictionList, and clears first so earlier entries are
	 * replaced.
	 */
	fun showPredictions(prediction: List<Prediction>) {
		clearModels()
		prediction.forEach { child ->
			addModel(
				LocationEpoxyModel()
					.setPrediction(child)
					.setListener(listener)
			)
		}
	}

	fun showRecentSearches(list: List<RecentSearchLocation>) {
		removeAllModels()
		if (list.isNotEmpty()) {
			list.forEach { location ->
				addModel(
					RecentSearchLocationEpoxyModel()
						.setRecentSearchLocation(location)
						.setListener(setRecentSearchListener)
				)
			}
		}
	}

	fun clearModels() {
		removeAllModels()
	}

}
