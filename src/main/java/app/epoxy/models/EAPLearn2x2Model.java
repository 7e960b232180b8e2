package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.LearnSectionCard;

import java.util.List;

/**
 * Epoxy model that adds change tracking and value equality for learnSectionCards on top of
 * LearnSectionsModel.
 */
public class EAPLearn2x2Model extends LearnSectionsModel implements
        GeneratedModel<LearnSectionsModel.LearnSectionsHolder> {
    public EAPLearn2x2Model() {
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // This records the state after adding, and the bind-time checks depend on that baseline.
        this.addWithDebugValidation(epoxyController);
    }

    /**
     * Epoxy rebinds the row only when equals fails, so the card list must be compared here. A null
     * list equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EAPLearn2x2Model)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            EAPLearn2x2Model that = (EAPLearn2x2Model) o;
            // Lists compare element by element, so a new list with equal cards counts as unchanged
            // and causes no rebind.
            if (this.learnSectionCards != null) {
                if (!this.learnSectionCards.equals(that.learnSectionCards)) {
                    return false;
                }
            } else if (that.learnSectionCards != null) {
                return false;
            }

            return true;
        }
    }

    @Override
    protected LearnSectionsHolder createNewHolder(ViewParent parent) {
        return new LearnSectionsModel.LearnSectionsHolder();
    }

    @Override
    public void handlePostBind(LearnSectionsHolder holder, int position) {
        // Throws if bind altered the model's state.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, LearnSectionsHolder holder, int position) {
        // Throws if the model changed after being added to the controller and before binding.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // This hashes the same list that equals compares. The zero terms add no field data.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.learnSectionCards != null ? this.learnSectionCards.hashCode() : 0);
        return result;
    }

    @Override
    public EAPLearn2x2Model hide() {
        super.hide();
        return this;
    }

    @Override
    public EAPLearn2x2Model id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EAPLearn2x2Model id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EAPLearn2x2Model id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EAPLearn2x2Model id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EAPLearn2x2Model id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EAPLearn2x2Model id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EAPLearn2x2Model layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The list is stored as given. Editing its contents after the model is added changes hashCode
     * and fails the bind checks.
     */
    public EAPLearn2x2Model setLearnSectionCards(List<LearnSectionCard> learnSectionCards) {
        // onMutation runs before the assignment, so a change after the model was added is
        // reported.
        this.onMutation();
        this.learnSectionCards = learnSectionCards;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LearnSectionsHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LearnSectionsHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public EAPLearn2x2Model reset() {
        // The list is cleared before the parent resets its own state.
        this.learnSectionCards = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "EAPLearn2x2EpoxyModel_{learnSectionCards=" + this.learnSectionCards + "}" + super.toString();
    }

    @Override
    public EAPLearn2x2Model show() {
        super.show();
        return this;
    }

    @Override
    public EAPLearn2x2Model show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EAPLearn2x2Model spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(LearnSectionsHolder holder) {
        super.unbind(holder);
    }
}
