package reimbursement.epoxy;

import android.view.ViewParent;

import app.diagnosis.RoomTypeController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.RoomType;

/**
 * Epoxy model for a RoomType row with a RoomTypeController listener. equals and hashCode use the
 * room type's own equals, but for the listener they look only at whether one is set.
 */
public class RoomTypeEpoxyModel extends RoomTypeModel implements GeneratedModel<RoomTypeModel.RoomViewHolder> {
    @Override
    public RoomTypeEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(RoomTypeModel.RoomViewHolder roomViewHolder) {
        super.unbind(roomViewHolder);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // This registers with the controller first, then records the state that the pre-bind and
        // post-bind checks compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomTypeEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RoomTypeEpoxyModel roomTypeEpoxyModel = (RoomTypeEpoxyModel) obj;
        // This is a null-safe comparison: two models with no room type are equal.
        if (this.roomType != null) {
            if (!this.roomType.equals(roomTypeEpoxyModel.roomType)) {
                return false;
            }
        } else if (roomTypeEpoxyModel.roomType != null) {
            return false;
        }
        // The listener only counts by whether it is set
        if ((this.listener == null) != (roomTypeEpoxyModel.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected RoomTypeModel.RoomViewHolder createNewHolder(ViewParent viewParent) {
        return new RoomTypeModel.RoomViewHolder();
    }

    @Override
    public void handlePostBind(RoomTypeModel.RoomViewHolder roomViewHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RoomTypeModel.RoomViewHolder roomViewHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public RoomTypeEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RoomTypeEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public RoomTypeEpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public RoomTypeEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public RoomTypeEpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public RoomTypeEpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public RoomTypeEpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public RoomTypeEpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    /**
     * Swapping one listener for another leaves the model equal to before, so a diff alone will not
     * rebind the row to pick up the new listener.
     */
    public RoomTypeEpoxyModel setListener(RoomTypeController.RoomTypeListener roomTypeListener) {
        // This must run before the assignment so that changing a model already added to a
        // controller is caught.
        onMutation();
        this.listener = roomTypeListener;
        return this;
    }

    @Override
    public String toString() {
        return "RoomTypeEpoxyModel_{roomType=" + this.roomType + ", listener=" + this.listener + "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, RoomTypeModel.RoomViewHolder roomViewHolder) {
        super.onVisibilityChanged(f, f2, i, i2, roomViewHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, RoomTypeModel.RoomViewHolder roomViewHolder) {
        super.onVisibilityStateChanged(i, roomViewHolder);
    }

    @Override
    public RoomTypeEpoxyModel reset() {
        // Both fields are cleared before the base reset, so a reused model starts with no room
        // type and no listener.
        this.roomType = null;
        this.listener = null;
        super.reset();
        return this;
    }

    public RoomTypeEpoxyModel setRoomType(RoomType roomType) {
        onMutation();
        this.roomType = roomType;
        return this;
    }

    @Override
    public RoomTypeEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public RoomTypeEpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public int hashCode() {
        // The listener adds only 1 or 0, matching equals. Hashing the listener itself would let
        // equal models have different hashes. Example: with roomType null and a listener set, the
        // result is super.hashCode() * 31^6 + 1.
        int hashCode = (super.hashCode() * 31) + 0;
        hashCode = ((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        int hashCode2 = this.roomType != null ? this.roomType.hashCode() : 0;
        return ((hashCode + hashCode2) * 31) + (this.listener != null ? 1 : 0);
    }
}
