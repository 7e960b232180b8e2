package app.models;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.pharmacy.pojo.PharmacyDetail;

import java.util.List;

/**
 * Epoxy model for a list of prescription photos. Equality covers the photo list but only whether a
 * click listener is set, so replacing one listener with another does not make the diff rebind the
 * view.
 */
public class FlowAlbumEpoxyModel extends PrescriptionPhotosModel implements GeneratedModel<PrescriptionPhotosModel.PrescriptionPhotosHolder> {
    @Override
    public FlowAlbumEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(PrescriptionPhotosHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state as added; handlePreBind and handlePostBind compare against
        // that record.
        addWithDebugValidation(controller);
    }

    @Override
    @SuppressWarnings({"EqualsReplaceableByObjectsCall", "PointlessBooleanExpression"})
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FlowAlbumEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        FlowAlbumEpoxyModel that = (FlowAlbumEpoxyModel) o;
        if ((photoList != null ? !photoList.equals(that.photoList) : that.photoList != null))
            return false;
        // Listeners are compared by presence only: any two non-null listeners count as equal.
        if ((documentClickListerer == null) != (that.documentClickListerer == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Each zero slot still multiplies by 31. With super.hashCode() of 1, the four slots give
        // 31^4 = 923521 before photoList is mixed in.
        result = 31 * result + (photoList != null ? photoList.hashCode() : 0);
        // Mirrors equals: a set listener adds 1 and none adds 0, so models that are equal also
        // hash alike.
        result = 31 * result + (documentClickListerer != null ? 1 : 0);
        return result;
    }

    @Override
    protected PrescriptionPhotosHolder createNewHolder(ViewParent parent) {
        return new PrescriptionPhotosHolder();
    }

    public FlowAlbumEpoxyModel setDocumentClickListener(DocumentClickListener documentClickListener) {
        // The mutation check runs before the field changes, so a rejected call leaves the model as
        // it was.
        onMutation();
        this.documentClickListerer = documentClickListener;
        return this;
    }

    @Override
    public void handlePostBind(PrescriptionPhotosHolder object, int position) {
        // Fails if any setter ran while this view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, PrescriptionPhotosHolder object, final int position) {
        // Fails if a setter ran after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FlowAlbumEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FlowAlbumEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FlowAlbumEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FlowAlbumEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FlowAlbumEpoxyModel id(@Nullable CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public FlowAlbumEpoxyModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FlowAlbumEpoxyModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FlowAlbumEpoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "FlowAlbumModel_{" +
                "photoList=" + photoList +
                ", documentClickListerer=" + documentClickListerer +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, PrescriptionPhotosHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PrescriptionPhotosHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }


    public FlowAlbumEpoxyModel setPhotoList(List<PharmacyDetail> photoList) {
        onMutation();
        this.photoList = photoList;
        return this;
    }

    @Override
    public FlowAlbumEpoxyModel reset() {
        // Own fields go back to null before the superclass clears its state, so a reused instance
        // carries nothing from its last use.
        photoList = null;
        documentClickListerer = null;
        super.reset();
        return this;
    }

    @Override
    public FlowAlbumEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public FlowAlbumEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }
}
