package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Row model with a title, subtitle and an int asset. Chaining methods return this type.
 */
public class OpdDoctorProfileDetailModel extends OpdDoctorProfileDetailEpoxyModel implements GeneratedModel<OpdDoctorProfileDetailEpoxyModel.OpdDoctorProfileDetailEpoxyHolder> {

    public OpdDoctorProfileDetailModel setSubTitle(String subTitle) {
        // onMutation precedes each assignment, so setting a value after the model was added is
        // caught before the change lands.
        onMutation();
        this.subTitle = subTitle;
        return this;
    }

    public OpdDoctorProfileDetailModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * asset is compared and hashed as a plain int. After reset it is 0.
     */
    public OpdDoctorProfileDetailModel setAsset(int asset) {
        onMutation();
        this.imageResource = asset;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Base add first, so the debug check records the state at add time.
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(int) sets a different layout on this instance.
        return R.layout.layout_opd_doctor_profile_details;
    }

    @Override
    protected OpdDoctorProfileDetailEpoxyHolder createNewHolder(ViewParent parent) {
        return new OpdDoctorProfileDetailEpoxyHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, OpdDoctorProfileDetailEpoxyHolder holder, int position) {
        // Fails if title, subtitle or asset changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(OpdDoctorProfileDetailEpoxyHolder holder, int position) {
        // Catches changes made during the bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OpdDoctorProfileDetailModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OpdDoctorProfileDetailModel that = (OpdDoctorProfileDetailModel) o;
        // Null-safe: two null titles are equal, but a null and an empty title are not.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
            return false;
        }
        // Any difference in asset makes the models unequal and triggers a rebind.
        if (imageResource != that.imageResource) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // asset is added directly, with no null check. Worked number: a base hash of 0, null title
        // and subtitle, and asset 7 give 7.
        int result = super.hashCode();
        // four fixed slots, always 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        result = 31 * result + imageResource;
        return result;
    }

    @Override
    public String toString() {
        return "OpdDoctorProfileDetailEpoxyModel_{"
                + "title=" + title
                + ", "
                + "subTitle=" + subTitle
                + ", "
                + "asset=" + imageResource
                + "}"
                + super.toString();
    }

    @Override
    public OpdDoctorProfileDetailModel reset() {
        // The fields go back to null, null and 0 before the base reset.
        title = null;
        subTitle = null;
        imageResource = 0;
        super.reset();
        return this;
    }

    @Override
    public OpdDoctorProfileDetailModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OpdDoctorProfileDetailModel show() {
        super.show();
        return this;
    }

    @Override
    public OpdDoctorProfileDetailModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OpdDoctorProfileDetailModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OpdDoctorProfileDetailModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public OpdDoctorProfileDetailModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OpdDoctorProfileDetailModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OpdDoctorProfileDetailModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OpdDoctorProfileDetailModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OpdDoctorProfileDetailModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OpdDoctorProfileDetailModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, OpdDoctorProfileDetailEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OpdDoctorProfileDetailEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(OpdDoctorProfileDetailEpoxyHolder holder) {
        super.unbind(holder);
    }
}
