package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.ConsultTabCard;

public class SeeAllFeaturesModel extends EapSeeAllFeaturesModel implements GeneratedModel<EapSeeAllFeaturesModel.EapSeeAllFeaturesHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SeeAllFeaturesModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeeAllFeaturesModel that = (SeeAllFeaturesModel) o;
    if (consultTabCard != null ? !consultTabCard.equals(that.consultTabCard) : that.consultTabCard != null) {
      return false;
    }
    return true;
  }

  public SeeAllFeaturesModel setConsultTabCard(ConsultTabCard consultTabCard) {
    onMutation();
    this.consultTabCard = consultTabCard;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (consultTabCard != null ? consultTabCard.hashCode() : 0);
    return result;
  }

  @Override
  protected EapSeeAllFeaturesModel.EapSeeAllFeaturesHolder createNewHolder(ViewParent parent) {
    return new EapSeeAllFeaturesModel.EapSeeAllFeaturesHolder();
  }

  @Override
  public void handlePostBind(EapSeeAllFeaturesModel.EapSeeAllFeaturesHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EapSeeAllFeaturesModel.EapSeeAllFeaturesHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SeeAllFeaturesModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SeeAllFeaturesModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeeAllFeaturesModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SeeAllFeaturesModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeeAllFeaturesModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public SeeAllFeaturesModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SeeAllFeaturesModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeeAllFeaturesModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EapSeeAllFeaturesModel.EapSeeAllFeaturesHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    return "SeeAllFeaturesEpoxyModel_{"
        + "consultTabCard=" + consultTabCard
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EapSeeAllFeaturesModel.EapSeeAllFeaturesHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SeeAllFeaturesModel reset() {
    consultTabCard = null;
    super.reset();
    return this;
  }

  @Override
  public SeeAllFeaturesModel show() {
    super.show();
    return this;
  }

  @Override
  public SeeAllFeaturesModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeeAllFeaturesModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EapSeeAllFeaturesModel.EapSeeAllFeaturesHolder object) {
    super.unbind(object);
  }
}
