package app.labs.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.SingleTextBinding
import com.example.labs_packages.model.TestNames

/**
 * Shows each TestNames entry's name in a single text row. The list is read at bind time.
 */
class TestNamesAdapter(private val names: List<TestNames>) :
    RecyclerView.Adapter<TestNamesAdapter.NameViewHolder>() {




    override fun getItemCount(): Int {
        return names.size
    }

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        val name = names[position]
        holder.binding.label.text = name.name

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameViewHolder {

        val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NameViewHolder(binding)

    }

    inner class NameViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
