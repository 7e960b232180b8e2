package app.timeline

import app.listener.SelectionListener
import app.wellness.WorkoutPlanListener
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.dorlevik.epoxymodel.AlbumRecyclerViewEpoxyModel
import com.ixbelio.android.dorlevik.epoxymodel.CreateNewProgramListenerEpoxyModel
import com.ixbelio.android.dorlevik.epoxymodel.NewFitnessHeaderEpoxyModel
import com.ixbelio.android.dorlevik.model.AlbumList

class AlbumListController2 : EpoxyAdapter() {

    fun addAlbumSections(
        albumLists: List<AlbumList>,
        hideCreateButton: Boolean,
        listener: WorkoutPlanListener,
        selectionListener: SelectionListener,
        showCreateButton: Boolean
    ) {
        removeAllModels()

        // The button needs both flags to agree: hideCreateButton false and showCreateButton true.
        if (!hideCreateButton && showCreateButton) {
            addModel(
                CreateNewProgramListenerEpoxyModel()
                    .setCreateNewProgramListener(listener)
            )
        }

        for (i in albumLists) {
            // Sections of type liveSessions, in any letter case, are skipped entirely, header and
            // album row alone.
            if (!i.type.equals("liveSessions", ignoreCase = true)) {
                addModel(
                    NewFitnessHeaderEpoxyModel()
                        .setHeaderTitleImage(i.sectionIcon)
                        .setTitle(i.title)
                        .setSeeAll(i.seeAll)
                        .setSectionId(i.sectionId)
                        .setListener(selectionListener)
                )

                // Each kept section adds its header first and then its album row, so they stay
                // adjacent.
                addModel(
                    AlbumRecyclerViewEpoxyModel()
                        .setAlbumItemClickListener(selectionListener)
                        .setAlbumList(i.albums)
                )
            }

        }
    }
}
