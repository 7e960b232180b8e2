package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import app.listener.SelectionListener;

/**
 * Header row whose see-all flag and section id live in the parent and are reached here through its
 * accessors. Title, image and listener are plain fields.
 */
public class NewFitnessHeaderEpoxyModel extends NewFitnessTitleEpoxyModel implements GeneratedModel<NewFitnessTitleEpoxyModel.Holder> {
    @Override
    public void onVisibilityStateChanged(int visibilityState, NewFitnessTitleEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public NewFitnessHeaderEpoxyModel reset() {
        this.title = null;
        // Parent setters clear see-all and the index, the same values that setSeeAll and
        // setSectionId write.
        super.setShowSeeAdd(false);
        super.setIndex(null);
        this.headerTitleImage = null;
        this.listener = null;
        super.reset();
        return this;
    }

    public NewFitnessHeaderEpoxyModel setSectionId(Integer sectionId) {
        onMutation();
        // The section id is stored as the parent's index, and equals, hashCode and toString read
        // it back through getIndex.
        super.setIndex(sectionId);
        return this;
    }

    public NewFitnessHeaderEpoxyModel setSeeAll(boolean seeAll) {
        // Called before the parent setter, so an already-added model is rejected before the flag
        // changes.
        onMutation();
        super.setShowSeeAdd(seeAll);
        return this;
    }

    @Override
    public NewFitnessHeaderEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public NewFitnessHeaderEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewFitnessHeaderEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public NewFitnessHeaderEpoxyModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(NewFitnessTitleEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state once added, for the pre- and post-bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NewFitnessHeaderEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NewFitnessHeaderEpoxyModel fitnessTitleEpoxyModelNew = (NewFitnessHeaderEpoxyModel) obj;
        String title = this.title;
        if (title == null ? fitnessTitleEpoxyModelNew.title != null : !title.equals(fitnessTitleEpoxyModelNew.title)) {
            return false;
        }
        if (isShowSeeAdd() != fitnessTitleEpoxyModelNew.isShowSeeAdd()) {
            return false;
        }
        // The index is an Integer, so it is compared by value and null-safe, and null and 0
        // differ.
        if (getIndex() == null ? fitnessTitleEpoxyModelNew.getIndex() != null : !getIndex().equals(fitnessTitleEpoxyModelNew.getIndex())) {
            return false;
        }
        String headerTitleImage = this.headerTitleImage;
        if (headerTitleImage == null ? fitnessTitleEpoxyModelNew.headerTitleImage != null : !headerTitleImage.equals(fitnessTitleEpoxyModelNew.headerTitleImage)) {
            return false;
        }
        // Only whether a listener is set counts, so a new SelectionListener instance alone leaves
        // the model equal.
        return (this.listener == null) == (fitnessTitleEpoxyModelNew.listener == null);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_header_fitness_new;
    }

    @Override 
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        String title = this.title;
        // Uses the same fields as equals, in the same order. With parent hash h and every field
        // null or false, the final result is h*31^9.
        int result = (((((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (title != null ? title.hashCode() : 0)) * 31
                + (isShowSeeAdd() ? 1 : 0)) * 31 + (getIndex() != null ? getIndex().hashCode() : 0)) * 31;
        String headerTitleImage = this.headerTitleImage;
        // Adds the image hash, then 1 if a listener is set, and int overflow wraps.
        return (result + (headerTitleImage != null ? headerTitleImage.hashCode() : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override
    protected NewFitnessTitleEpoxyModel.Holder createNewHolder(ViewParent viewParent) {
        return new NewFitnessTitleEpoxyModel.Holder();
    }

    @Override 
    public void handlePostBind(NewFitnessTitleEpoxyModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override 
    public void handlePreBind(EpoxyViewHolder viewHolder, NewFitnessTitleEpoxyModel.Holder holder, int position) {
        // Fails if any setter ran between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public NewFitnessHeaderEpoxyModel setHeaderTitleImage(String headerTitleImage) {
        onMutation();
        this.headerTitleImage = headerTitleImage;
        return this;
    }

    @Override 
    public NewFitnessHeaderEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override 
    public NewFitnessHeaderEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewFitnessHeaderEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override 
    public NewFitnessHeaderEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public String toString() {
        // The index is printed under the label sectionId.
        return "NewFitnessTitleEpoxyModel_{title=" + this.title + ", seeAll=" + isShowSeeAdd() + ", sectionId=" + getIndex() + ", headerTitleImage=" + this.headerTitleImage + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override 
    public NewFitnessHeaderEpoxyModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public NewFitnessHeaderEpoxyModel id(CharSequence charSequence, CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    @Override
    public NewFitnessHeaderEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewFitnessHeaderEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public NewFitnessHeaderEpoxyModel setListener(SelectionListener selectionListener) {
        onMutation();
        this.listener = selectionListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NewFitnessTitleEpoxyModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }
}
