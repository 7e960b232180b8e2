package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for BenefitsNoteModel
 * **************************************************
 */
public class DependentNoteModel extends BenefitsNoteModel implements GeneratedModel<BenefitsNoteModel.BenefitsNoteHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected BenefitsNoteModel.BenefitsNoteHolder createNewHolder(ViewParent parent) {
        return new BenefitsNoteModel.BenefitsNoteHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BenefitsNoteModel.BenefitsNoteHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final BenefitsNoteModel.BenefitsNoteHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return com.ixbelio.android.R.layout.benefits_note_layout;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DependentNoteModel)) return false;
        if (!super.equals(o)) return false;
        DependentNoteModel that = (DependentNoteModel) o;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        return result;
    }
}

