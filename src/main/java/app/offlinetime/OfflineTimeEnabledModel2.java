package app.offlinetime;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.Adapter.offline.OfflineSlot;

import offline.slots.OfflineSlotSelectionListener;

/**
 * Epoxy model over OfflineTimeEnabledModel carrying a slot selection listener and a slot time;
 * setters return this for chaining.
 */
public class OfflineTimeEnabledModel2 extends OfflineTimeEnabledModel implements GeneratedModel<OfflineTimeEnabledModel.EnabledHolder> {
    @Override
    protected EnabledHolder createNewHolder(ViewParent parent) {
        return new EnabledHolder();
    }

    @Override
    public OfflineTimeEnabledModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OfflineTimeEnabledModel2 id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public OfflineTimeEnabledModel2 id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OfflineTimeEnabledModel2 id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public OfflineTimeEnabledModel2 id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OfflineTimeEnabledModel2 id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public OfflineTimeEnabledModel2 layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs first so that Epoxy catches a change to a model already added to a
     * controller.
     */
    public OfflineTimeEnabledModel2 setListener(OfflineSlotSelectionListener offlineSlotSelectionListener) {
        onMutation();
        this.offlineSlotSelectionListener = offlineSlotSelectionListener;
        return this;
    }

    public OfflineTimeEnabledModel2 setTime(OfflineSlot time) {
        onMutation();
        this.time = time;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EnabledHolder object) {
        super.onVisibilityStateChanged(visibilityState, (EnabledHolder) object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EnabledHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (EnabledHolder) object);
    }

    @Override
    public OfflineTimeEnabledModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OfflineTimeEnabledModel2 show() {
        super.show();
        return this;
    }

    @Override
    public OfflineTimeEnabledModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent add comes first; addWithDebugValidation then records the state that the
        // pre-bind and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(EnabledHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eachAdapter, EnabledHolder holder, int position) {
        // Throws if the state changed between being added and being bound, for example a setter
        // called after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EnabledHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public OfflineTimeEnabledModel2 reset() {
        // Clears both fields before the base reset.
        this.offlineSlotSelectionListener = null;
        this.time = null;
        super.reset();
        return this;
    }

    @Override
    public OfflineTimeEnabledModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        return "OfflineTimeEnabledModel_{offlineSlotSelectionListener=" + this.offlineSlotSelectionListener + ", time=" + this.time + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfflineTimeEnabledModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OfflineTimeEnabledModel2 that = (OfflineTimeEnabledModel2) o;
        // Listeners count as equal whenever both are set or both are null; only the slot is
        // compared by value.
        if ((this.offlineSlotSelectionListener == null) != (that.offlineSlotSelectionListener == null)) {
            return false;
        }
        OfflineSlot offlineSlot = this.time;
        OfflineSlot offlineSlot2 = that.time;
        // Two null slots are equal, and a null slot never equals a non-null one.
        if (offlineSlot != null) {
            if (!offlineSlot.equals(offlineSlot2)) {
                return false;
            }
        } else if (offlineSlot2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is super.hashCode() * 31^6, plus 31 if a listener is set. With super 0 and a
        // listener that is 31, and then the slot's hash is added, or 0 for a null slot.
        int result = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.offlineSlotSelectionListener != null ? 1 : 0)) * 31;
        OfflineSlot offlineSlot = this.time;
        return result + (offlineSlot != null ? offlineSlot.hashCode() : 0);
    }
}
