package app.labs.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.bumptech.glide.Glide
import com.example.labs_packages.model.Package

/**
 * Shows lab packages as colored cards. Tapping a card reports the package id and name to the
 * listener.
 */
class PackageAdapter(
    private val list: List<Package>,
    private val packageChooseListener: ItemActionListener
) :
    RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {


    inner class PackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(ViewIds.packageName)
        val testCount: TextView = itemView.findViewById(ViewIds.packageTestCount)
        val price: TextView = itemView.findViewById(ViewIds.packagePrice)
        val description = itemView.findViewById<TextView>(ViewIds.packageDescription)
        val image = itemView.findViewById<ImageView>(ViewIds.packageImage)
        val card = itemView.findViewById<CardView>(ViewIds.packageCard)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val model = list[position]
        holder.name.text = model.packageName
        holder.testCount.text = "Include " + model.countOfTests.toString() + " Tests"
        // The offer price is truncated, not rounded, so 499.99 shows as "₹ 499".
        holder.price.text = "₹ ${model.offerPrice.toInt()}"

        // The request is tied to the image view, so a recycled row's pending load is replaced by
        // this one.
        Glide.with(holder.image).load(model.imageUrl).into(holder.image)

        holder.card.setOnClickListener {
            packageChooseListener.onItemSelected(model.packageId, model.packageName)
        }
        // Colors arrive as hex without the leading hash, such as "FF0000" or "80FF0000".
        // parseColor throws IllegalArgumentException on a malformed value, and a null becomes
        // "#null", which also throws.
        var color = Color.parseColor("#" + model.fontColor)
        holder.name.setTextColor(color)
        holder.testCount.setTextColor(color)
        holder.description.setTextColor(color)
        holder.price.setTextColor(color)
        var bgColor = Color.parseColor("#" + model.bgColor)
        holder.card.setCardBackgroundColor(bgColor)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        return PackageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                AppResourceIds.packageItem,
                parent, false
            )
        )
    }
}
