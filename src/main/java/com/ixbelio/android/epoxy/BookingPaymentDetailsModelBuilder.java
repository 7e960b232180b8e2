package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.dashboard.ScreenCallbacks;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.PaymentDetails;

/**
 * Epoxy model for the payment-details section of a booking. Diffing depends on the payment details
 * and listener presence, on top of the base model state.
 */
public class BookingPaymentDetailsModelBuilder extends BookingPaymentDetailsEpoxyModel
        implements GeneratedModel<BookingPaymentDetailsEpoxyModel.Holder> {
    @Override
    public BookingPaymentDetailsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(BookingPaymentDetailsEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BookingPaymentDetailsModelBuilder)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BookingPaymentDetailsEpoxyModel bookingPaymentDetailsEpoxyModel = (BookingPaymentDetailsModelBuilder) obj;
        bookingPaymentDetailsEpoxyModel.getClass();
        PaymentDetails paymentDetails = this.paymentDetail;
        if (paymentDetails != null) {
            // PaymentDetails decides its own equality here. Two nulls are equal, and null never
            // equals non-null.
            if (!paymentDetails.equals(bookingPaymentDetailsEpoxyModel.paymentDetail)) {
                return false;
            }
        } else if (bookingPaymentDetailsEpoxyModel.paymentDetail != null) {
            return false;
        }
        // Listener presence is compared last and only as null or non-null. Replacing one non-null
        // listener with another leaves two models equal.
        return (this.listener == null) == (bookingPaymentDetailsEpoxyModel.listener == null);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.booking_status_final_payment_details;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        PaymentDetails paymentDetails = this.paymentDetail;
        // This works out to super.hashCode() times 31^6, plus the payment hash times 31, plus 1
        // when a listener is set. Example: with a null payment, a listener and super hash 1, the
        // result is 887503681 + 1 = 887503682.
        return (((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (paymentDetails != null ? paymentDetails.hashCode() : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override
    protected BookingPaymentDetailsEpoxyModel.Holder createNewHolder(ViewParent viewParent) {
        return new BookingPaymentDetailsEpoxyModel.Holder();
    }

    @Override
    public void handlePostBind(BookingPaymentDetailsEpoxyModel.Holder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BookingPaymentDetailsEpoxyModel.Holder holder, int i) {
        // Detects a setter call made after addTo and before binding, and reports position i.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public BookingPaymentDetailsModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public BookingPaymentDetailsModelBuilder id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public BookingPaymentDetailsModelBuilder id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public BookingPaymentDetailsModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public BookingPaymentDetailsModelBuilder id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public BookingPaymentDetailsModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public BookingPaymentDetailsModelBuilder id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public BookingPaymentDetailsModelBuilder layout(int i) {
        super.layout(i);
        return this;
    }

    /**
     * Because equals checks only whether a listener is present, changing an existing listener to
     * another one does not mark the model as different.
     */
    public BookingPaymentDetailsModelBuilder setListener(ScreenCallbacks screenCallbacks) {
        onMutation();
        this.listener = screenCallbacks;
        return this;
    }

    @Override
    public String toString() {
        return "BookingPaymentDetailsEpoxyModel_{paymentDetail=" + this.paymentDetail + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, BookingPaymentDetailsEpoxyModel.Holder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, BookingPaymentDetailsEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    /**
     * onMutation runs before the write so that Epoxy can flag a change made after the model was
     * added.
     */
    public BookingPaymentDetailsModelBuilder setPaymentDetail(PaymentDetails paymentDetails) {
        onMutation();
        this.paymentDetail = paymentDetails;
        return this;
    }

    @Override
    public BookingPaymentDetailsModelBuilder reset() {
        // Both fields are cleared before the base reset, so the model keeps no reference to the
        // old payment or listener.
        this.paymentDetail = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public BookingPaymentDetailsModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public BookingPaymentDetailsModelBuilder show(boolean z) {
        super.show(z);
        return this;
    }
}
