package app.models;

import android.view.ViewParent;

import com.melsania.pharmacy.pojo.UnavailableDrug;

import java.util.List;

public class MedicineNotAvailableEpoxyModel extends UnavailableDrugsModel implements 
        com.airbnb.epoxy.GeneratedModel<UnavailableDrugsModel.FlowHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController allModels) {
    super.addTo(allModels);
    // Records the state that handlePreBind and handlePostBind later check against.
    addWithDebugValidation(allModels);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MedicineNotAvailableEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MedicineNotAvailableEpoxyModel that = (MedicineNotAvailableEpoxyModel) o;
    // Null equals null; null and an empty list are unequal.
    if (drugList != null ? !drugList.equals(that.drugList) : that.drugList != null)  {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots precede the field hash
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With base hash h and list hash d this gives h*31^5 + d, i.e. h*28629151 + d, wrapping on int
    // overflow. The list has to feed in so a change after adding is caught at bind time.
    result = 31 * result + (drugList != null ? drugList.hashCode() : 0);
    return result;
  }

  @Override
  protected UnavailableDrugsModel.FlowHolder createNewHolder(ViewParent parent) {
    return new UnavailableDrugsModel.FlowHolder();
  }

  @Override
  public MedicineNotAvailableEpoxyModel id(long id) {
    // Narrows the return type only, keeping chained calls on this class.
    super.id(id);
    return this;
  }

  @Override
  public MedicineNotAvailableEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MedicineNotAvailableEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MedicineNotAvailableEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MedicineNotAvailableEpoxyModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MedicineNotAvailableEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MedicineNotAvailableEpoxyModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnavailableDrugsModel.FlowHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnavailableDrugsModel.FlowHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public MedicineNotAvailableEpoxyModel drugList(List<UnavailableDrug> drugList) {
    // Must run before the assignment so a model already held by a controller is refused instead of
    // quietly changed. The list is kept by reference, so editing it in place skips this call.
    onMutation();
    this.drugList = drugList;
    return this;
  }

  @Override
  public MedicineNotAvailableEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public MedicineNotAvailableEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MedicineNotAvailableEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MedicineNotAvailableEpoxyModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MedicineNotAvailableEpoxyModel reset() {
    // Cleared so a reused model carries no drugs over.
    this.drugList = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder _holder,
      final UnavailableDrugsModel.FlowHolder _object, final int _position) {
    // Fails with this message when the hash differs from the one recorded on adding, for instance
    // after entries were added to or removed from the same list object.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", _position);
  }

  @Override
  public void handlePostBind(final UnavailableDrugsModel.FlowHolder _object, final int _position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _position);
  }

  @Override
  public void unbind(UnavailableDrugsModel.FlowHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "MedicineNotAvailableEpoxyModel_{"
        + "drugList=" + drugList
        + "}"
        + super.toString();
  }
}
