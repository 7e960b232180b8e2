package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.LearnSectionCard;

import java.util.List;

/**
 * Grid model over LearnSectionsModel2 holding a list of LearnSectionCard.
 */
public class EAPLearn2x2GridEpoxyModel extends LearnSectionsModel2
    implements GeneratedModel<LearnSectionsModel2.LearnSectionsHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the add-time hash covers the list as it was then.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LearnSectionsModel2.LearnSectionsHolder dataBindingHolder, final int position) {
    // This fails if the list or base state changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LearnSectionsModel2.LearnSectionsHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(LearnSectionsModel2.LearnSectionsHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LearnSectionsModel2.LearnSectionsHolder dataBindingHolder) {
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LearnSectionsModel2.LearnSectionsHolder dataBindingHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  protected LearnSectionsModel2.LearnSectionsHolder createNewHolder(ViewParent parent) {
    return new LearnSectionsModel2.LearnSectionsHolder();
  }

  public EAPLearn2x2GridEpoxyModel learnSectionCards(List<LearnSectionCard> learnSectionCards) {
    onMutation();
    // The caller's list reference is stored. Changing its contents after the model is added alters
    // hashCode and trips the bind-time checks.
    this.learnSectionCards = learnSectionCards;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EAPLearn2x2GridEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    EAPLearn2x2GridEpoxyModel that = (EAPLearn2x2GridEpoxyModel) o;
    // List equality compares elements in order, so the same cards in a different order count as a
    // change.
    if (learnSectionCards != null ? !learnSectionCards.equals(that.learnSectionCards) : that.learnSectionCards != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 31^4 is 923521; a super hash of 2 becomes 1847042 before the list hash folds in.
    int result = super.hashCode();
    // Four empty slots come before the attribute hashes
    result = 31 * 31 * 31 * 31 * result;
    // An empty list hashes to 1 and a null list to 0, so the two stay distinct.
    result = 31 * result + (learnSectionCards != null ? learnSectionCards.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EAPLearn2x2GridEpoxyModel_{"
        + "learnSectionCards=" + learnSectionCards
        + "}"
        + super.toString();
  }

  @Override
  public EAPLearn2x2GridEpoxyModel reset() {
    // The list reference is dropped before super.reset; the list itself is left as it was.
    learnSectionCards = null;
    super.reset();
    return this;
  }

  @Override
  public EAPLearn2x2GridEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EAPLearn2x2GridEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public EAPLearn2x2GridEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EAPLearn2x2GridEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EAPLearn2x2GridEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EAPLearn2x2GridEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EAPLearn2x2GridEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EAPLearn2x2GridEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EAPLearn2x2GridEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EAPLearn2x2GridEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public EAPLearn2x2GridEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
