package app.dashboard;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.ConsultationForItemModel;
import com.ixbelio.android.epoxy.RelationshipSelectorEpoxyModel_;
import com.ixbelio.android.model.Relation;
import com.ixbelio.android.model.Relative;
import com.melsania.helper.model.UserInfo;

import java.util.List;

public class RelativesController extends EpoxyAdapter {

    RelativesListener listener;

    public RelativesController(Context context, RelativesListener listener) {
        enableDiffing();
        this.listener = listener;
    }

    /**
     * Builds one row per person, with the user always first as a self entry. The caller's list is
     * changed in place, because self is inserted at index 0. Calling this twice with the same list
     * adds a second self row.
     */
    public void setRelatives(List<Relative> relatives, UserInfo userInfo, boolean showEditButton) {
        Relative self = new Relative();
        self.id = 0;
        self.gender = userInfo.getUserGender();
        self.name = userInfo.getUserName();
        self.phone = userInfo.getUserPhone();
        self.isSelf = true;
        String userAge = userInfo.getUserAge();
        // A null or empty age leaves age at its default value. A non-numeric age throws
        // NumberFormatException.
        if (userAge != null && !userAge.isEmpty()) {
            self.age = Integer.parseInt(userInfo.getUserAge());
        }

        relatives.add(0, self);

        for (int i = 0; i < relatives.size(); i++) {
            // The self row at index 0 never shows the edit button.
            boolean canEdit = i == 0 ? false : showEditButton;
            ConsultationForItemModel model = new ConsultationForItemModel()
                    .setRelative(relatives.get(i))
                    .setOnRelationShipSelected(listener)
                    .setShowEditButton(canEdit);
            addModel(model);
        }
    }

    /**
     * The first relation starts selected, and each model's position equals its index.
     */
    public void addRelations(List<Relation> relations) {
        for (int i = 0; i < relations.size(); i++) {
            boolean selected = false;
            if (i == 0) {
                selected = true;
            }
            RelationshipSelectorEpoxyModel_ relationshipSelectorEpoxyModel =
                    new RelationshipSelectorEpoxyModel_()
                            .setSelected(selected)
                            .setPosition(i)
                            .setOnRelationShipSelected(listener)
                            .setRelation(relations.get(i));
            addModel(relationshipSelectorEpoxyModel);
        }
    }

    /**
     * The two relations exchange slots. The slot at unSelectPos gets selectedRelation marked
     * unselected, and the slot at selectPos gets unselectedRelation marked selected. Both
     * positions must be valid indexes into models. If they are equal, the second replacement wins.
     */
    public void swapRelations(int unSelectPos, int selectPos, Relation unselectedRelation, Relation selectedRelation) {

        // Each slot is removed and reinserted at the same index, so the rows around it keep their
        // positions.
        models.remove(unSelectPos);
        notifyItemRemoved(unSelectPos);
        models.add(unSelectPos, new RelationshipSelectorEpoxyModel_()
                .setSelected(false)
                .setPosition(unSelectPos)
                .setOnRelationShipSelected(listener)
                .setRelation(selectedRelation));
        notifyItemInserted(unSelectPos);

        models.remove(selectPos);
        notifyItemRemoved(selectPos);
        models.add(selectPos, new RelationshipSelectorEpoxyModel_()
                .setSelected(true)
                .setPosition(selectPos)
                .setOnRelationShipSelected(listener)
                .setRelation(unselectedRelation));
        notifyItemInserted(selectPos);

    }

    public interface RelativesListener {
        void onRelationSelected(int position, boolean selected, Relation relation);

        default void onRelativeEdit(Relative relative) {
            onRelativeSelected(relative);
        }

        void onRelativeDelete(Relative relative);

        default void onRelativeSelected(Relative relative) {}
    }
}
