package app.pharmacy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsania.pharmacy.pojo.FAQ
import pharmacy.LayoutIds
import pharmacy.ViewIds

class FaqAdapter(

    private var list: List<FAQ>
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Both texts are set on every bind, so a recycled holder never keeps a previous question or
     * answer.
     */
    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.questionView.text = list[position].question
        holder.answerView.text = list[position].answer
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.faqItem, parent, false)
        return FaqViewHolder(view)
    }

    /**
     * Views are looked up once when the holder is created, not on every bind.
     */
    inner class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val questionView = itemView.findViewById<TextView>(ViewIds.questionView)
        val answerView = itemView.findViewById<TextView>(ViewIds.answerView)

    }
}
