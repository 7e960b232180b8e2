package app.offlinetime;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.Adapter.offline.OfflineSlot;

/**
 * Epoxy model over OfflineTimeSelectedModel whose only own state is the slot time.
 */
public class OfflineTimeSelectedModel2 extends OfflineTimeSelectedModel implements GeneratedModel<OfflineTimeSelectedModel.SelectedHolder> {
    @Override
    protected SelectedHolder createNewHolder(ViewParent parent) {
        return new SelectedHolder();
    }

    @Override
    public OfflineTimeSelectedModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OfflineTimeSelectedModel2 id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public OfflineTimeSelectedModel2 id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OfflineTimeSelectedModel2 id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public OfflineTimeSelectedModel2 id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OfflineTimeSelectedModel2 id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public OfflineTimeSelectedModel2 layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the write so that Epoxy catches a change to a model already added to
     * a controller.
     */
    public OfflineTimeSelectedModel2 setTime(OfflineSlot time) {
        onMutation();
        this.time = time;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SelectedHolder object) {
        super.onVisibilityStateChanged(visibilityState, (SelectedHolder) object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SelectedHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (SelectedHolder) object);
    }

    @Override
    public OfflineTimeSelectedModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OfflineTimeSelectedModel2 show() {
        super.show();
        return this;
    }

    @Override
    public OfflineTimeSelectedModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent add comes first; addWithDebugValidation then records the state checked before
        // and after bind.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(SelectedHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eachAdapter, SelectedHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(SelectedHolder holder, int position) {
        // Throws if bind itself changed a field that feeds hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public OfflineTimeSelectedModel2 reset() {
        // Clears the slot before the base reset.
        this.time = null;
        super.reset();
        return this;
    }

    @Override
    public OfflineTimeSelectedModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        return "OfflineTimeSelectedModel_{time=" + this.time + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfflineTimeSelectedModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OfflineTimeSelectedModel2 that = (OfflineTimeSelectedModel2) o;
        OfflineSlot offlineSlot = this.time;
        OfflineSlot offlineSlot2 = that.time;
        // Two null slots are equal; otherwise the slot's own equals decides.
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
        // The zero terms add nothing, so the result is super.hashCode() * 31^5. With super 1 and a
        // null slot it is 28629151.
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        OfflineSlot offlineSlot = this.time;
        return result + (offlineSlot != null ? offlineSlot.hashCode() : 0);
    }
}
