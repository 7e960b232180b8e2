package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Section header row. Title, see-all flag, isPodcast and section id all take part in equality, so
 * changing any of them makes diffing treat the header as changed.
 */
public class FitnessHeaderEpoxyModel extends FitnessTitleEpoxyModel implements GeneratedModel<FitnessTitleEpoxyModel.FitnessTitleEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Captures the state once added, so the bind checks can spot later setter calls.
        addWithDebugValidation(controller);
    }

    /**
     * Stores isPodcast, which toString prints as classes.
     */
    public FitnessHeaderEpoxyModel setClasses(boolean isPodcast) {
        onMutation();
        this.isPodcast = isPodcast;
        return this;
    }

    @Override 
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FitnessHeaderEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FitnessHeaderEpoxyModel fitnessTitleEpoxyModel = (FitnessHeaderEpoxyModel) obj;
        String title = this.programTitle;
        // Null-safe title check, where two null titles match.
        if (title == null ? fitnessTitleEpoxyModel.programTitle != null : !title.equals(fitnessTitleEpoxyModel.programTitle)) {
            return false;
        }
        // Every field compared here must also feed hashCode, which uses the same four.
        if (this.showSeeAll != fitnessTitleEpoxyModel.showSeeAll || this.isPodcast != fitnessTitleEpoxyModel.isPodcast) {
            return false;
        }
        return this.sectionId == fitnessTitleEpoxyModel.sectionId;
    }

    @Override 
    protected FitnessTitleEpoxyModel.FitnessTitleEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new FitnessTitleEpoxyModel.FitnessTitleEpoxyHolder();
    }

    @Override
    public void handlePostBind(FitnessTitleEpoxyModel.FitnessTitleEpoxyHolder fitnessTitleEpoxyHolder, int position) {
        // Fails if bind itself changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override 
    protected int getDefaultLayout() {
        return R.layout.layout_header_fitness;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, FitnessTitleEpoxyModel.FitnessTitleEpoxyHolder fitnessTitleEpoxyHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override 
    public int hashCode() {
        String title = this.programTitle;
        // The four zero terms each only multiply by 31. With parent hash h and a null title this
        // part is h*31^5.
        int hashCode = (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (title != null ? title.hashCode() : 0);
        // Booleans add 1 or 0 and sectionId adds its raw value. Starting from 0 with seeAll true,
        // isPodcast false and sectionId 3, this gives (1*31+0)*31+3 = 964.
        return (((((hashCode * 31) + (this.showSeeAll ? 1 : 0)) * 31) + (this.isPodcast ? 1 : 0)) * 31) + this.sectionId;
    }

    @Override
    public FitnessHeaderEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FitnessHeaderEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FitnessHeaderEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FitnessHeaderEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public FitnessHeaderEpoxyModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public FitnessHeaderEpoxyModel id(CharSequence charSequence, CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    @Override
    public FitnessHeaderEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FitnessHeaderEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FitnessTitleEpoxyModel.FitnessTitleEpoxyHolder fitnessTitleEpoxyHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, fitnessTitleEpoxyHolder);
    }

    @Override 
    public void onVisibilityStateChanged(int visibilityState, FitnessTitleEpoxyModel.FitnessTitleEpoxyHolder fitnessTitleEpoxyHolder) {
        super.onVisibilityStateChanged(visibilityState, fitnessTitleEpoxyHolder);
    }

    @Override 
    public FitnessHeaderEpoxyModel reset() {
        // Fields return to their defaults of null, false, false and 0 before the parent reset.
        this.programTitle = null;
        this.showSeeAll = false;
        this.isPodcast = false;
        this.sectionId = 0;
        super.reset();
        return this;
    }

    public FitnessHeaderEpoxyModel setSectionId(int sectionId) {
        // onMutation precedes every assignment, so a model already added to a controller is
        // rejected before it changes.
        onMutation();
        this.sectionId = sectionId;
        return this;
    }

    @Override
    public String toString() {
        return "FitnessTitleEpoxyModel_{title=" + this.programTitle + ", seeAll=" + this.showSeeAll + ", classes=" + this.isPodcast + ", sectionId=" + this.sectionId + "}" + super.toString();
    }

    public FitnessHeaderEpoxyModel setSeeAll(boolean showSeeAll) {
        onMutation();
        this.showSeeAll = showSeeAll;
        return this;
    }

    @Override
    public FitnessHeaderEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public FitnessHeaderEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FitnessHeaderEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public FitnessHeaderEpoxyModel setTitle(String title) {
        onMutation();
        this.programTitle = title;
        return this;
    }

    @Override
    public void unbind(FitnessTitleEpoxyModel.FitnessTitleEpoxyHolder fitnessTitleEpoxyHolder) {
        super.unbind(fitnessTitleEpoxyHolder);
    }
}
