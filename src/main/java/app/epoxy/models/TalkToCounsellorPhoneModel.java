package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Chainable model built on PhoneCallModel. Its setters must run before the model is added to a
 * controller, because adding records the hash that later checks compare against.
 */
public class TalkToCounsellorPhoneModel extends PhoneCallModel implements GeneratedModel<PhoneCallModel.PhoneCallHolder> {
    /**
     * These overrides return this type, so a chain can still reach setLast and setPhoneNumber2
     * after a base-class call.
     */
    @Override public TalkToCounsellorPhoneModel show() {
        super.show();
        return this;
    }

    @Override public TalkToCounsellorPhoneModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override public TalkToCounsellorPhoneModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override public void unbind(PhoneCallModel.PhoneCallHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first, then its hash code is recorded. handlePreBind and
        // handlePostBind compare against that recorded value.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TalkToCounsellorPhoneModel)) return false;
        if (!super.equals(o)) return false;
        TalkToCounsellorPhoneModel that = (TalkToCounsellorPhoneModel) o;
        // Only the phone number and the orGroupHidden flag are compared here. Any other state that
        // affects the bound view must be covered by super.equals, or changes to it go unnoticed.
        if (getPhoneNumber() != that.getPhoneNumber()) return false;
        if (isOrGroupHidden() != that.isOrGroupHidden()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero term still multiplies the running value by 31. Removing them changes the hash
        // values but not which models are equal.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // This folds the high 32 bits into the low 32. For example, 0x1_0000_0002 hashes as 1 ^ 2
        // = 3.
        result = 31 * result + (int) (getPhoneNumber() ^ (getPhoneNumber() >>> 32));
        result = 31 * result + (isOrGroupHidden() ? 1 : 0);
        return result;
    }

    @Override
    protected PhoneCallHolder createNewHolder(ViewParent parent) {
        return new PhoneCallHolder();
    }

    @Override
    public void handlePostBind(PhoneCallHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, PhoneCallHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override public TalkToCounsellorPhoneModel hide() {
        super.hide();
        return this;
    }

    @Override public TalkToCounsellorPhoneModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public TalkToCounsellorPhoneModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override public TalkToCounsellorPhoneModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override public TalkToCounsellorPhoneModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override public TalkToCounsellorPhoneModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override public TalkToCounsellorPhoneModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        return "TalkToCousellorPhoneEpoxyModel_{"
                + "phoneNumber=" + getPhoneNumber()
                + ", last=" + isOrGroupHidden()
                + "}" + super.toString();
    }

    public TalkToCounsellorPhoneModel setLast(boolean o) {
        // onMutation runs before the field is written, so a change made after adding is reported
        // before any state moves.
        onMutation();
        super.setOrGroupHidden(o);
        return this;
    }

    @Override public TalkToCounsellorPhoneModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PhoneCallHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PhoneCallHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public TalkToCounsellorPhoneModel setPhoneNumber2(long phoneNumber) {
        onMutation();
        super.setPhoneNumber(phoneNumber);
        return this;
    }

    @Override public TalkToCounsellorPhoneModel reset() {
        // This restores the fresh-instance values, number 0 and flag false, before the base state
        // is cleared.
        super.setPhoneNumber(0);
        super.setOrGroupHidden(false);
        super.reset();
        return this;
    }
}
