package reimbursement.epoxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.diagnosis.DocumentListController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.model.OrderedClaimDocument
import resources.LayoutIds
import resources.ViewIds

@EpoxyModelClass
abstract class DocumentListModel : EpoxyModelWithHolder<DocumentListModel.DocumentListHolder>() {

    @set:JvmSynthetic
    @EpoxyAttribute lateinit var documentList: List<OrderedClaimDocument>


    override fun bind(holder: DocumentListHolder) {
        super.bind(holder)

        // A new controller is created on each bind, so the nested list is rebuilt from
        // documentList every time. No state carries over from the row the holder showed before.
        val documentsController = DocumentListController()
        holder.recyclerView.adapter = documentsController
        documentsController.buildModels(documentList)
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.documentListItem
    }

    class DocumentListHolder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView

        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(ViewIds.recyclerView)
        }
    }

}
