package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.LearnSectionCard;

/**
 * Adds chained setters and value equality to LearnSectionCardModel so Epoxy can diff these models.
 * The card is the only attribute compared.
 */
public class LearnItemEpoxyModel extends LearnSectionCardModel implements GeneratedModel<LearnSectionCardModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo and records the controller and hash used by the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LearnItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LearnItemEpoxyModel that = (LearnItemEpoxyModel) o;
    // The card is compared with LearnSectionCard.equals. A null card equals only another null
    // card.
    if (this.learnSectionCards != null ? !this.learnSectionCards.equals(that.learnSectionCards) : that.learnSectionCards != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four constant zero terms come before the attribute hash
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // With a super hash of 7 and a null card the result is 7 * 31^5 = 200404057. Larger values
    // wrap in int arithmetic.
    _result = 31 * _result + (learnSectionCards != null ? learnSectionCards.hashCode() : 0);
    return _result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LearnSectionCardModel.Holder dataBindingHolder, final int position) {
    // Binding fails if the hash no longer matches the one recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LearnSectionCardModel.Holder object, int position) {
    // The check is repeated after binding, to catch a card set from inside the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LearnSectionCardModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, LearnSectionCardModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  protected LearnSectionCardModel.Holder createNewHolder(ViewParent parent) {
    return new LearnSectionCardModel.Holder();
  }

  @Override
  public LearnItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LearnItemEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LearnItemEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LearnItemEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LearnItemEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LearnItemEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LearnItemEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LearnItemEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public LearnItemEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LearnItemEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public LearnItemEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LearnItemEpoxyModel reset() {
    // The card is cleared before super.reset(), without going through onMutation.
    this.learnSectionCards = null;
    super.reset();
    return this;
  }

  public LearnItemEpoxyModel setLearnSectionCards(LearnSectionCard learnSectionCards) {
    // onMutation runs before the card is stored, so a refused change leaves the model as it was.
    onMutation();
    this.learnSectionCards = learnSectionCards;
    return this;
  }

  @Override
  public String toString() {
    return "LearnItemEpoxyModel_{" + "learnSectionCards=" + learnSectionCards + "}" + super.toString();
  }

  @Override
  public void unbind(LearnSectionCardModel.Holder holder) {
    super.unbind(holder);
  }
}
