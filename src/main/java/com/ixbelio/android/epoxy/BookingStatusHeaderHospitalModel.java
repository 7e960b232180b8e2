package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.Result;
import com.google.android.gms.maps.model.LatLng;
import app.dashboard.ScreenCallbacks;

/**
 * Epoxy model for the hospital booking status header, bound into booking_detail_layout_hospital.
 */
public class BookingStatusHeaderHospitalModel extends BookingStatusHeaderForHospitalEpoxyModel implements GeneratedModel<BookingStatusHeaderForHospitalEpoxyModel.Holder> {
    @Override
    public BookingStatusHeaderHospitalModel reset() {
        this.result = null;
        this.listener = null;
        super.setCurrentLocation(null);
        super.setDistance(0);
        super.reset();
        return this;
    }

    public BookingStatusHeaderHospitalModel setResult(Result result2) {
        onMutation();
        this.result = result2;
        return this;
    }

    @Override
    public BookingStatusHeaderHospitalModel show() {
        super.show();
        return this;
    }

    @Override
    public BookingStatusHeaderHospitalModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public BookingStatusHeaderHospitalModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(BookingStatusHeaderForHospitalEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    /**
     * Stores the location through the superclass setter after onMutation. Equality uses
     * LatLng.equals, so a new LatLng with the same coordinates does not force a rebind.
     */
    public BookingStatusHeaderHospitalModel setUserLocation(LatLng latLng) {
        onMutation();
        super.setCurrentLocation(latLng);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Adds to the controller first, then registers the check that state stays fixed from add
        // to bind.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BookingStatusHeaderHospitalModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BookingStatusHeaderForHospitalEpoxyModel bookingStatusHeaderForHospitalEpoxyModel = (BookingStatusHeaderHospitalModel) obj;
        Result result2 = this.result;
        if (result2 == null ? bookingStatusHeaderForHospitalEpoxyModel.result != null : !result2.equals(bookingStatusHeaderForHospitalEpoxyModel.result)) {
            return false;
        }
        // The listener is compared by presence only. Replacing one non-null callback with another
        // leaves the models equal.
        if ((this.listener == null) != (bookingStatusHeaderForHospitalEpoxyModel.listener == null)) {
            return false;
        }
        if (getCurrentLocation() == null ? bookingStatusHeaderForHospitalEpoxyModel.getCurrentLocation() != null : !getCurrentLocation().equals(bookingStatusHeaderForHospitalEpoxyModel.getCurrentLocation())) {
            return false;
        }
        // The distance is part of equality, so a different value passed to setCopayPaid forces a
        // rebind.
        if (getDistance() != bookingStatusHeaderForHospitalEpoxyModel.getDistance()) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.booking_detail_layout_hospital;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        int i = 0;
        Result result2 = this.result;
        int hashCode3 = ((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (result2 != null ? result2.hashCode() : 0);
        // The listener contributes 1 when set and 0 otherwise. A null location contributes 0.
        int i2 = this.listener != null ? 1 : 0;
        if (!(getCurrentLocation() == null)) {
            i = getCurrentLocation().hashCode();
        }
        // Worked: ((R·31 + l)·31 + c)·31 + d, with d the distance added last and unscaled.
        // setCopayPaid(5) against 0, all else equal, raises the hash by exactly 5.
        return ((((hashCode3 * 31) + i2) * 31) + i) * 31 + getDistance();
    }

    /**
     * Writes the distance through the superclass setter after onMutation. toString prints this
     * value as copayPaid.
     */
    public BookingStatusHeaderHospitalModel setCopayPaid(int i) {
        onMutation();
        super.setDistance(i);
        return this;
    }

    @Override
    protected BookingStatusHeaderForHospitalEpoxyModel.Holder createNewHolder(ViewParent viewParent) {
        return new BookingStatusHeaderForHospitalEpoxyModel.Holder();
    }

    @Override
    public void handlePostBind(BookingStatusHeaderForHospitalEpoxyModel.Holder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BookingStatusHeaderForHospitalEpoxyModel.Holder holder, int i) {
        // Fails when a setter ran between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public BookingStatusHeaderHospitalModel hide() {
        super.hide();
        return this;
    }

    @Override
    public BookingStatusHeaderHospitalModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public BookingStatusHeaderHospitalModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public BookingStatusHeaderHospitalModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public BookingStatusHeaderHospitalModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("BookingStatusHeaderForHospitalEpoxyModel_{result=");
        s.append(this.result);
        s.append(", listener=");
        s.append(this.listener);
        s.append(", userLocation=");
        s.append(getCurrentLocation());
        s.append(", copayPaid=");
        s.append(getDistance());
        s.append("}");
        s.append(super.toString());
        return s.toString();
    }

    @Override
    public BookingStatusHeaderHospitalModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public BookingStatusHeaderHospitalModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public BookingStatusHeaderHospitalModel layout(int i) {
        super.layout(i);
        return this;
    }

    public BookingStatusHeaderHospitalModel setListener(ScreenCallbacks screenCallbacks) {
        onMutation();
        this.listener = screenCallbacks;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, BookingStatusHeaderForHospitalEpoxyModel.Holder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, BookingStatusHeaderForHospitalEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(i, holder);
    }
}
