package app.challenge.cards;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.fitnessProgram.allChallenges.Task;

import fitness.address.ChallengeActionListener;

/**
 * Each override returns this subtype, so a chain of calls can still reach setTask and setListener.
 */
public class ChallengeCardWithProgressModel extends ProgressChallengeModel implements GeneratedModel<ProgressChallengeModel.ProgressHolder>{


    @Override
    public ChallengeCardWithProgressModel show() {
        super.show();
        return this;
    }

    @Override
    public ChallengeCardWithProgressModel show(boolean delayBind) {
        super.show(delayBind);
        return this;
    }

    @Override
    public ChallengeCardWithProgressModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public ChallengeCardWithProgressModel setTask(Task task) {
        // onMutation must come before the assignment. Otherwise a model that is already added
        // could change silently and break the hash check made when it was added.
        onMutation();
        this.task = task;
        return this;
    }

    @Override
    public void unbind(ProgressHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // After the base add, debug validation records the current hash. The pre-bind and
        // post-bind checks compare against it.
        addWithDebugValidation(modelCollector);
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only instances of this class can be equal, and only after the base fields match. task
        // and listener are then compared, with null treated as equal only to null.
        if (!(o instanceof ChallengeCardWithProgressModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChallengeCardWithProgressModel that = (ChallengeCardWithProgressModel) o;
        if (task != null ? !task.equals(that.task) : that.task != null) {
            return false;
        }
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four constant zero terms scale the base hash by 31 each. task and listener follow,
        // and a null field contributes 0.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (task != null ? task.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    @Override
    protected ProgressHolder createNewHolder(ViewParent parent) {
        return new ProgressHolder();
    }
    @Override
    public void handlePostBind(final ProgressHolder object, int position) {
        // This fails if the hash differs from the one recorded at add time, meaning the bind
        // itself modified task or listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final ProgressHolder object, int position) {
        // This fails if setTask or setListener ran between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ChallengeCardWithProgressModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ChallengeCardWithProgressModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChallengeCardWithProgressModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChallengeCardWithProgressModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChallengeCardWithProgressModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ChallengeCardWithProgressModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "ChallengeCardWithProgress_{"
                + "task=" + task
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    @Override
    public ChallengeCardWithProgressModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChallengeCardWithProgressModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ChallengeCardWithProgressModel setListener(ChallengeActionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProgressHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProgressHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ChallengeCardWithProgressModel reset() {
        // task and listener are cleared before the base reset, so a recycled model carries no
        // stale data.
        task = null;
        listener = null;
        super.reset();
        return this;
    }


}
