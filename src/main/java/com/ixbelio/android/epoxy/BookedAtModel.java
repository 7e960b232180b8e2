package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model for the booked-at card, showing a centre name, address and image URL. These values live in
 * the superclass and are read through its getters.
 */
public class BookedAtModel extends BookedAtEpoxyModel
        implements GeneratedModel<BookedAtEpoxyModel.Holder> {

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the state on add, so the bind hooks can detect later changes.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BookedAtModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        com.ixbelio.android.epoxy.BookedAtModel that = (com.ixbelio.android.epoxy.BookedAtModel) o;
        // Comparison goes through the getters, so whatever the superclass getters return is what
        // counts. Null on both sides is equal.
        if (getCenterName() != null ? !getCenterName().equals(that.getCenterName()) : that.getCenterName() != null) {
            return false;
        }
        if (getCenterAddress() != null ? !getCenterAddress().equals(that.getCenterAddress()) : that.getCenterAddress() != null) {
            return false;
        }
        // The image URL takes part in equality, so a new URL alone makes the model count as
        // changed.
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
            return false;
        }
        return true;
    }

  @Override
    protected int getDefaultLayout() {
    return R.layout.booked_at;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Values are hashed in the same order that equals checks them. With super hash h and all
        // three null, the result is h·31^7, wrapping on int overflow.
        result = 31 * result + (getCenterName() != null ? getCenterName().hashCode() : 0);
        result = 31 * result + (getCenterAddress() != null ? getCenterAddress().hashCode() : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        return result;
    }

    /**
     * The "2" setters wrap the superclass setters with onMutation, so the change is checked before
     * it reaches the stored value. Calling super.setCenterAddress directly skips that check.
     */
    public com.ixbelio.android.epoxy.BookedAtModel setCenterAddress2(String centerAddress) {
        onMutation();
        super.setCenterAddress(centerAddress);
        return this;
    }

    public com.ixbelio.android.epoxy.BookedAtModel setCenterName2(String centerName) {
        onMutation();
        super.setCenterName(centerName);
        return this;
    }

    /**
     * Stores the value that getImageUrl returns, which equals, hashCode and toString all read.
     */
    public com.ixbelio.android.epoxy.BookedAtModel setCenterImage(String imageUrl) {
        onMutation();
        super.setImageUrl(imageUrl);
        return this;
    }

    @Override
    protected com.ixbelio.android.epoxy.BookedAtEpoxyModel.Holder createNewHolder(
            ViewParent parent) {
        return new com.ixbelio.android.epoxy.BookedAtEpoxyModel.Holder();
    }

    @Override
    public void handlePostBind(Holder object, int position) {
        // Fails if binding changed name, address or image URL.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, Holder holder, int position) {
        // Fails if any of the three values changed after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being" +
                " bound.", position);
    }

    @Override
    public com.ixbelio.android.epoxy.BookedAtModel hide() {
        super.hide();
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.BookedAtModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.BookedAtModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.BookedAtModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "BookedAtEpoxyModel_{"
                + "centerName=" + getCenterName()
                + ", centerAddress=" + getCenterAddress()
                + ", center_image=" + getImageUrl()
                + "}"
                + super.toString();
    }

    @Override
    public com.ixbelio.android.epoxy.BookedAtModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.BookedAtModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.BookedAtModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.BookedAtModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int
            visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public com.ixbelio.android.epoxy.BookedAtModel reset() {
        // Values are cleared through the superclass setters without onMutation, so reset is not
        // reported as a mutation.
        super.setCenterName(null);
        super.setCenterAddress(null);
        super.setImageUrl(null);
        // The superclass reset runs last, after this model's three values are already null.
        super.reset();
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.BookedAtModel show() {
        super.show();
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.BookedAtModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.BookedAtModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

}
