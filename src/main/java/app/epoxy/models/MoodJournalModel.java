package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for TimelineItemModel
 * **************************************************
 */
public class MoodJournalModel extends TimelineItemModel implements GeneratedModel<TimelineItemModel.TimelineItemHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected TimelineItemModel.TimelineItemHolder createNewHolder(ViewParent parent) {
        return new TimelineItemModel.TimelineItemHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TimelineItemModel.TimelineItemHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final TimelineItemModel.TimelineItemHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public MoodJournalModel setTitleText(String x) {
        onMutation();
        setTitle(x);
        return this;
    }

    public MoodJournalModel setTimeStamp(String x) {
        onMutation();
        setTimestamp(x);
        return this;
    }

    public MoodJournalModel setDescription3(String x) {
        onMutation();
        setDescription(x);
        return this;
    }

    public MoodJournalModel setImage(String x) {
        onMutation();
        setImageUrl(x);
        return this;
    }

    public MoodJournalModel setLastItem(boolean x) {
        onMutation();
        setHideTimeline(x);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MoodJournalModel)) return false;
        if (!super.equals(o)) return false;
        MoodJournalModel that = (MoodJournalModel) o;
        if (!java.util.Objects.equals(getTitle(), that.getTitle())) return false;
        if (!java.util.Objects.equals(getTimestamp(), that.getTimestamp())) return false;
        if (!java.util.Objects.equals(getDescription(), that.getDescription())) return false;
        if (!java.util.Objects.equals(getImageUrl(), that.getImageUrl())) return false;
        if (getHideTimeline() != that.getHideTimeline()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + java.util.Objects.hashCode(getTitle());
        result = 31 * result + java.util.Objects.hashCode(getTimestamp());
        result = 31 * result + java.util.Objects.hashCode(getDescription());
        result = 31 * result + java.util.Objects.hashCode(getImageUrl());
        result = 31 * result + (getHideTimeline() ? 1 : 0);
        return result;
    }
}

