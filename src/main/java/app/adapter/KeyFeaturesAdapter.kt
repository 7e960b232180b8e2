package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.KeyFeatureItemBinding

class KeyFeaturesAdapter(
    private var keyFeatures: List<String>
) : RecyclerView.Adapter<KeyFeaturesAdapter.KeyFeatureViewHolder>() {
    class KeyFeatureViewHolder(val binding: KeyFeatureItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }


    override fun getItemCount(): Int {
        return keyFeatures.size
    }

    override fun onBindViewHolder(holder: KeyFeatureViewHolder, position: Int) {
        // Prefixes every feature with a bullet, so "abc" is shown as "• abc".
        holder.binding.itemText.text = "• ${keyFeatures[position]}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyFeatureViewHolder {
        return KeyFeatureViewHolder(
            KeyFeatureItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Only swaps the backing list. Rows reflect it after the adapter is next notified.
     */
    fun setKeyFeatures(keyFeatures: List<String>) {
        this.keyFeatures = keyFeatures
    }
}
