package app.epoxy.models;

import app.epoxy.models.OngoingTitleModel.OngoingTitleHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for OngoingTitleModel
 * <p/>
 **************************************************
 */
public class OngoingCompletedTitleEpoxyModel extends OngoingTitleModel implements GeneratedModel<OngoingTitleHolder> {

    /**
     * Model for a section title row. title is its only data field, and every setter returns this
     * for chaining.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Placed after the base add, so the state used by handlePreBind and handlePostBind is the
        // state that was added.
        addWithDebugValidation(controller);

    }


    @Override
    public OngoingCompletedTitleEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(OngoingTitleHolder holder) {
        super.unbind(holder);
    }


    /**
     * ***************************************
     * Equality considers only data fields of the model. If a field that is not part of the data of
     * the model changes it isn't included in the
     * diff of models.
     */
    @Override
    public boolean equals(Object o_) {
        if (o_ == this) return true;
        if (!(o_ instanceof OngoingCompletedTitleEpoxyModel)) return false;
        if (!super.equals(o_)) return false;
        OngoingCompletedTitleEpoxyModel that = (OngoingCompletedTitleEpoxyModel) o_;
        // Compares titles by content using String.equals, so equal text counts as unchanged in the
        // diff. Two nulls are equal.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four zero terms multiply the base hash by 923521 without adding data. Their count
        // matters for hash values only.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null title hashes as 0. An empty title also hashes as 0 under String.hashCode, but
        // equals still separates the two.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    protected OngoingTitleHolder createNewHolder(ViewParent parent) {
        return new OngoingTitleHolder();
    }

    @Override
    public void handlePostBind(final OngoingTitleHolder object, int position) {
        // Setting the title inside bind fails this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }


    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final OngoingTitleHolder object, final int position) {
        // Flags a title change made after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public OngoingCompletedTitleEpoxyModel hide() {
        super.hide();
        return this;
    }


    @Override
    public OngoingCompletedTitleEpoxyModel id(long id0) {
        super.id(id0);
        return this;
    }


    @Override
    public OngoingCompletedTitleEpoxyModel id(long id0, long id1) {
        super.id(id0, id1);
        return this;
    }


    @Override
    public OngoingCompletedTitleEpoxyModel id(CharSequence key0) {
        super.id(key0);
        return this;
    }


    @Override
    public OngoingCompletedTitleEpoxyModel id(CharSequence key0, long id1) {
        super.id(key0, id1);
        return this;
    }


    @Override
    public OngoingCompletedTitleEpoxyModel id(CharSequence key0, CharSequence... otherKeys) {
        super.id(key0, otherKeys);
        return this;
    }


    @Override
    public OngoingCompletedTitleEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }


    @Override
    public OngoingCompletedTitleEpoxyModel layout(
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    public OngoingCompletedTitleEpoxyModel setTitle(
            String title) {
        // Precedes the write, so a change to a model that is already added is refused before title
        // changes.
        this.onMutation();
        this.title = title;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OngoingTitleHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OngoingTitleHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public OngoingCompletedTitleEpoxyModel reset() {
        // Nulls the title before the base reset, so a reused row carries no earlier text.
        this.title = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "OngoingCompletedTitleEpoxyModel_{" +
                "title=" + title +
                "}" + super.toString();
    }

    @Override
    public OngoingCompletedTitleEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public OngoingCompletedTitleEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }


}
