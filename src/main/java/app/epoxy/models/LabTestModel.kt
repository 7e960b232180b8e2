package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.LabTest

@EpoxyModelClass
abstract class LabTestModel : EpoxyModelWithHolder<LabTestModel.LabTestHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignLabTest")

    lateinit var labTest: LabTest
    /**
     * Shows only the test's name. labTest must be set before bind, because it is lateinit.
     */
    override fun bind(holder: LabTestHolder) {
        super.bind(holder)
        // Nothing else from labTest is bound to this row.
        holder.titleTextView.text = labTest.test_name
    }

    override fun getDefaultLayout() = R.layout.prescribed_lab_test_layout

    class LabTestHolder : EpoxyHolder() {

        lateinit var titleTextView: TextView

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.labTestTextView)

        }
    }
}
