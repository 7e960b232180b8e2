package app.models;

import android.view.ViewParent;

public class SubstituteMedicineDisclaimerEpoxyModel extends SubstituteNoticeModel implements
        com.airbnb.epoxy.GeneratedModel<SubstituteNoticeModel.SubstituteNoticeHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController allModels) {
    super.addTo(allModels);
    // Records the hash that handlePreBind and handlePostBind compare against to detect later
    // changes.
    addWithDebugValidation(allModels);
  }

  @Override
  protected SubstituteNoticeModel.SubstituteNoticeHolder createNewHolder(ViewParent parent) {
    // The parent is unused; every call returns a new holder.
    return new SubstituteNoticeModel.SubstituteNoticeHolder();
  }

  @Override
  public SubstituteMedicineDisclaimerEpoxyModel id(long id) {
    // These overrides only narrow the return type, so chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public SubstituteMedicineDisclaimerEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubstituteMedicineDisclaimerEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubstituteMedicineDisclaimerEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SubstituteMedicineDisclaimerEpoxyModel id(CharSequence key,
                                                   CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SubstituteMedicineDisclaimerEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubstituteMedicineDisclaimerEpoxyModel layout(
          int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, SubstituteNoticeModel.SubstituteNoticeHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubstituteNoticeModel.SubstituteNoticeHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubstituteMedicineDisclaimerEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public SubstituteMedicineDisclaimerEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubstituteMedicineDisclaimerEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SubstituteMedicineDisclaimerEpoxyModel spanSizeOverride(
          com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SubstituteMedicineDisclaimerEpoxyModel reset() {
    // All reset state lives in the base model; nothing is held here.
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder _holder,
                            final SubstituteNoticeModel.SubstituteNoticeHolder _object, final int _position) {
    // Fails with this message when the base state differs from what it was on adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", _position);
  }

  @Override
  public void handlePostBind(final SubstituteNoticeModel.SubstituteNoticeHolder _object, final int _position) {
    // Catches changes made to the model while the bind call itself was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _position);
  }

  @Override
  public void unbind(SubstituteNoticeModel.SubstituteNoticeHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "SubstituteMedicineDisclaimerEpoxyModel_{"
            + "}"
            + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SubstituteMedicineDisclaimerEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // No fields of its own, so two instances are equal exactly when the base model's equals
    // agrees.
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots follow the base hash
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Gives base hash times 31^4, e.g. h*923521, wrapping on int overflow. With no fields here,
    // any change that the bind checks notice must come from the base model's state.
    return result;
  }
}
