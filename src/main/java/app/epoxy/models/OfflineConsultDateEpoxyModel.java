package app.epoxy.models;

import android.graphics.Typeface;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import app.dashboard.DateSlotController;
import java.time.LocalDate;

/**
 * Epoxy model for one date slot: the date, its index, a selected flag, a listener and two
 * typefaces. index and selected live in the base class and are reached through its accessors.
 */
public class OfflineConsultDateEpoxyModel extends SlotDateModel implements GeneratedModel<SlotDateModel.SlotDateHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records state after super.addTo so the bind checks have a baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OfflineConsultDateEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    OfflineConsultDateEpoxyModel that = (OfflineConsultDateEpoxyModel) o;
    if (localDate != null ? !localDate.equals(that.localDate) : that.localDate != null) {
      return false;
    }
    // index and selected are read through the getters because the fields belong to the base class.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (isSelected() != that.isSelected()) {
      return false;
    }
    // The listener counts only as present or absent. Swapping one non-null listener for another
    // leaves the models equal, so Epoxy's diff sees no change.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (semiBoldTypeface != null ? !semiBoldTypeface.equals(that.semiBoldTypeface) : that.semiBoldTypeface != null) {
      return false;
    }
    if (regularTypeface != null ? !regularTypeface.equals(that.regularTypeface) : that.regularTypeface != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With base hash 0, no date, index 3, selected, a listener and no typefaces: 3, then 3*31+1 =
    // 94, then 94*31+1 = 2915, then 2915*961 = 2801315.
    int result = super.hashCode();
    // four empty slots
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (localDate != null ? localDate.hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (isSelected() ? 1 : 0);
    // This adds 1 or 0 only, so the hash agrees with the presence-only listener check in equals.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (semiBoldTypeface != null ? semiBoldTypeface.hashCode() : 0);
    result = 31 * result + (regularTypeface != null ? regularTypeface.hashCode() : 0);
    return result;
  }

  @Override
  protected SlotDateModel.SlotDateHolder createNewHolder(ViewParent parent) {
    return new SlotDateModel.SlotDateHolder();
  }

  public OfflineConsultDateEpoxyModel localDate(LocalDate localDate) {
    onMutation();
    this.localDate = localDate;
    return this;
  }

  public OfflineConsultDateEpoxyModel index(int index) {
    onMutation();
    // This goes through setPosition, so any logic in the base setter also runs here.
    super.setPosition(index);
    return this;
  }

  public OfflineConsultDateEpoxyModel selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public OfflineConsultDateEpoxyModel listener(DateSlotController.DateSlotListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public OfflineConsultDateEpoxyModel semiBoldTypeface(Typeface semiBoldTypeface) {
    onMutation();
    this.semiBoldTypeface = semiBoldTypeface;
    return this;
  }

  public OfflineConsultDateEpoxyModel regularTypeface(Typeface regularTypeface) {
    onMutation();
    this.regularTypeface = regularTypeface;
    return this;
  }

  @Override
  public OfflineConsultDateEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineConsultDateEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineConsultDateEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OfflineConsultDateEpoxyModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public OfflineConsultDateEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OfflineConsultDateEpoxyModel id(Number... _epoxyIdArgs) {
    super.id(_epoxyIdArgs);
    return this;
  }

  @Override
  public OfflineConsultDateEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OfflineConsultDateEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public OfflineConsultDateEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfflineConsultDateEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OfflineConsultDateEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePostBind(final SlotDateModel.SlotDateHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SlotDateModel.SlotDateHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SlotDateModel.SlotDateHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SlotDateModel.SlotDateHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(SlotDateModel.SlotDateHolder object) {
    super.unbind(object);
  }

  @Override
  public OfflineConsultDateEpoxyModel reset() {
    this.localDate = null;
    // index and selected go back to their primitive defaults, 0 and false, instead of null.
    super.setPosition(0);
    super.setSelected(false);
    this.listener = null;
    this.semiBoldTypeface = null;
    this.regularTypeface = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // semiBoldTypeface is printed under the label boldTypeFace.
    return "OfflineConsultDateEpoxyModel_{" +
        "localDate=" + localDate +
        ", index=" + getPosition() +
        ", selected=" + isSelected() +
        ", listener=" + listener +
        ", boldTypeFace=" + semiBoldTypeface +
        ", regularTypeface=" + regularTypeface +
        "}" + super.toString();
  }
}
