package app.labs.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.example.labs_packages.model.FAQ

/**
 * Static list of question and answer pairs. Every row shows both texts at once, with no expand or
 * collapse state.
 */
class FaqAdapter(private val list: List<FAQ>) :
    RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {


    /**
     * Views are looked up once per holder, so binding a recycled row does not repeat findViewById
     * while scrolling.
     */
    inner class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val question: TextView = itemView.findViewById(ViewIds.faqQuestion)
        val answer: TextView = itemView.findViewById(ViewIds.faqAnswer)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val model = list[position]
        holder.question.text = model.question
        holder.answer.text = model.answer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder(
            LayoutInflater.from(parent.context).inflate(
                AppResourceIds.faqItem,
                parent, false
            )
        )
    }
}
