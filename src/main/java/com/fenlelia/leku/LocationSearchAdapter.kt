package com.fenlelia.leku

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbelio.android.R
import com.melsania.helper.model.PredictionModel

/** The picker's suggestion list: one row per prediction, then a "can't find my location" row when asked for. */
class LocationSearchAdapter(
    private val onPlacePicked: (PredictionModel) -> Unit,
    private val onCantFind: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val predictions = mutableListOf<PredictionModel>()
    private var cantFindShown = false

    fun addPrediction(newPredictions: List<PredictionModel>) {
        predictions.clear()
        predictions.addAll(newPredictions)
        notifyDataSetChanged()
    }

    fun showCantFind(show: Boolean) {
        cantFindShown = show
        notifyDataSetChanged()
    }

    override fun getItemCount() = predictions.size + if (cantFindShown) 1 else 0

    override fun getItemViewType(position: Int) =
        if (position < predictions.size) R.layout.leku_search_list_item else R.layout.leku_cant_find_location

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view: View = holder.itemView
        if (position >= predictions.size) {
            view.setOnClickListener { onCantFind() }
            return
        }
        val prediction = predictions[position]
        view.findViewById<TextView>(R.id.titleTextView).text = prediction.structured_formatting.main_text
        view.findViewById<TextView>(R.id.descriptionTextView).text = prediction.structured_formatting.secondary_text
        view.setOnClickListener { onPlacePicked(prediction) }
    }
}
