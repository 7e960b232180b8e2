package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.LearnSectionCard;

public class LearnItemSmallModel extends LearnSectionModel implements GeneratedModel<LearnSectionModel.LearnSectionHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LearnItemSmallModel)) return false;
        if (!super.equals(o)) return false;

        LearnItemSmallModel that = (LearnItemSmallModel) o;

        if (learnSectionCards != null ? !learnSectionCards.equals(that.learnSectionCards) : that.learnSectionCards != null)
            return false;

        return true;
    }

    @Override
    protected LearnSectionHolder createNewHolder(ViewParent parent) {
        return new LearnSectionHolder();
    }

    @Override
    public void handlePostBind(LearnSectionHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBus, LearnSectionHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (learnSectionCards != null ? learnSectionCards.hashCode() : 0);
        return result;
    }

    @Override
    public LearnItemSmallModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LearnItemSmallModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LearnItemSmallModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LearnItemSmallModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LearnItemSmallModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LearnItemSmallModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public LearnItemSmallModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LearnItemSmallModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public LearnItemSmallModel setLearnSectionCards(LearnSectionCard learnSectionCards) {
        onMutation();
        this.learnSectionCards = learnSectionCards;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LearnSectionHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LearnSectionHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LearnItemSmallModel reset() {
        this.learnSectionCards = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "LearnItemSmallEpoxyModel_" + "{"
                + "learnSectionCards=" + learnSectionCards
                + "}" + super.toString();
    }

    @Override
    public LearnItemSmallModel show() {
        super.show();
        return this;
    }

    @Override
    public LearnItemSmallModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LearnItemSmallModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(LearnSectionHolder object) {
        super.unbind(object);
    }

}
