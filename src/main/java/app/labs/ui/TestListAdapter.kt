package app.labs.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.LabelBinding
import com.example.labs_packages.model.Test

/**
 * Shows one row per test with only its name. The list is fixed at construction, so the row count
 * never changes for this adapter.
 */
class TestListAdapter(private val testList: List<Test>) :
    RecyclerView.Adapter<TestListAdapter.TestViewHolder>() {


    inner class TestViewHolder(val binding: LabelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return testList.size
    }

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        val model = testList[position]
        holder.binding.setText(model.name)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        return TestViewHolder(
            LabelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }
}
