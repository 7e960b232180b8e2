package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * Epoxy model for a vaccination header. Its only field is the title string, and every override
 * returns this type so chained calls keep access to title().
 */
public class VaccinationHeaderTitleEpoxyModel extends VaccinationHeaderModel implements GeneratedModel<VaccinationHeaderModel.VaccinationHeaderHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The state recorded here is what the pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VaccinationHeaderTitleEpoxyModel)) return false;
    // Base state, including the id, must match before the title is compared.
    if (!super.equals(o)) return false;
    VaccinationHeaderTitleEpoxyModel that = (VaccinationHeaderTitleEpoxyModel) o;
    // A null title equals only another null title.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each bare step multiplies by 31, so the base hash is scaled by 923521 before the title hash
    // is added. For example, 1 becomes 923521 and then 923521 * 31 + title hash.
    int result = super.hashCode();
    // four empty slots
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  protected VaccinationHeaderModel.VaccinationHeaderHolder createNewHolder(ViewParent parent) {
    return new VaccinationHeaderModel.VaccinationHeaderHolder();
  }

  public VaccinationHeaderTitleEpoxyModel title(String title) {
    // onMutation precedes the write, so changing the title on an already-added model is reported
    // rather than silently applied.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public VaccinationHeaderTitleEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VaccinationHeaderTitleEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VaccinationHeaderTitleEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VaccinationHeaderTitleEpoxyModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public VaccinationHeaderTitleEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VaccinationHeaderTitleEpoxyModel id(Number... _epoxyIdArgs) {
    super.id(_epoxyIdArgs);
    return this;
  }

  @Override
  public VaccinationHeaderTitleEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VaccinationHeaderTitleEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public VaccinationHeaderTitleEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VaccinationHeaderTitleEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public VaccinationHeaderTitleEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePostBind(final VaccinationHeaderModel.VaccinationHeaderHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final VaccinationHeaderModel.VaccinationHeaderHolder object, final int position) {
    // This fails if the title or base state changed after addTo and before binding began.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VaccinationHeaderModel.VaccinationHeaderHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VaccinationHeaderModel.VaccinationHeaderHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(VaccinationHeaderModel.VaccinationHeaderHolder object) {
    super.unbind(object);
  }

  @Override
  public VaccinationHeaderTitleEpoxyModel reset() {
    // The title is cleared before super.reset() so nothing from the previous use remains.
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "VaccinationHeaderTitleEpoxyModel_{" +
        "title=" + title +
        "}" + super.toString();
  }
}
