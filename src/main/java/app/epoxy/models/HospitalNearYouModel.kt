package app.epoxy.models

import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.OfflineHospitalSelectController
import app.ui.listeners.HospitalActions
import app.ui.listeners.HospitalSelectListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.OfflineConsultationHospital
import com.ixbelio.android.dorlevik.PeekingLinearLayoutManager

@EpoxyModelClass
abstract class HospitalNearYouModel : EpoxyModelWithHolder<HospitalNearYouModel.HospitalNearYouHolder>(), HospitalSelectListener {

    /**
     * Kept from the latest bind so onHospitalSelected can read the carousel's scroll state. A
     * selection callback before the first bind would throw because this is lateinit.
     */
    lateinit var holder: HospitalNearYouHolder

    @EpoxyAttribute
    lateinit var hospitals: List<OfflineConsultationHospital>

    @EpoxyAttribute
    var selectedHospital: OfflineConsultationHospital? = null

    @EpoxyAttribute
    var count: Int = 0

    @EpoxyAttribute
    lateinit var listener: HospitalActions

    @EpoxyAttribute
    var savedState: Parcelable? = null


    override fun bind(holder: HospitalNearYouHolder) {
        super.bind(holder)
        this.holder = holder

        // With no selection the title is always "Featured Hospitals", whatever count is. With a
        // selection, a count of 0 or less gives the "No Doctor found" text.
        holder.titleTextView.text =
            if (selectedHospital == null) "Featured Hospitals"
            else if (count > 0) "Doctors from ${selectedHospital?.name}"
            else "No Doctor found at ${selectedHospital?.name}"

        // Passing this model as the listener routes carousel taps back to onHospitalSelected.
        val hospitalsForSelectionController = OfflineHospitalSelectController(this)
        holder.recyclerView.adapter = hospitalsForSelectionController
        val layoutManager = PeekingLinearLayoutManager(
            holder.recyclerView.context, RecyclerView.HORIZONTAL, false, 0.7f
        )
        holder.recyclerView.layoutManager = layoutManager
        holder.recyclerView.setItemViewCacheSize(2)
        hospitalsForSelectionController.setHospitalsWithSelection(hospitals, selectedHospital)
        // Runs after the hospitals are set so the saved scroll position applies to the populated
        // list.
        holder.recyclerView.layoutManager?.onRestoreInstanceState(savedState)
        holder.seeAllLayout.setOnClickListener {
            onSeeAllClicked(this, it)
        }

        // INVISIBLE rather than GONE keeps the header row's layout steady when a hospital is
        // selected.
        if (selectedHospital !== null) {
            holder.seeAllLayout.visibility = View.INVISIBLE
        } else {
            holder.seeAllLayout.visibility = View.VISIBLE
        }
    }

    override fun getDefaultLayout(): Int = R.layout.hospital_near_you_epoxy_model_parent

    private fun onSeeAllClicked(model: HospitalNearYouModel, view: View) {
        model.listener.openHospitalList();
    }

    /**
     * Scroll state is captured at tap time and handed to the listener. When it returns as
     * savedState, bind restores the carousel position.
     */
    override fun onHospitalSelected(center: OfflineConsultationHospital) {
        listener.onFeaturedCenterClick(
            center,
            holder.recyclerView.layoutManager?.onSaveInstanceState()
        )
    }

    class HospitalNearYouHolder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView
        lateinit var seeAllLayout: LinearLayout
        lateinit var titleTextView: TextView

        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(R.id.recyclerView)
            seeAllLayout = itemView.findViewById(R.id.seeAllLayout)
            titleTextView = itemView.findViewById(R.id.titleTextView)
        }
    }
}
