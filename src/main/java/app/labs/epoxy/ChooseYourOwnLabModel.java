package app.labs.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for ChooseLabModel's holder. Its only added state is whether a LabSelectionListener
 * is set.
 */
public class ChooseYourOwnLabModel extends ChooseLabModel
    implements GeneratedModel<ChooseLabModel.ChooseLabHolder> {

  @Override
  public ChooseYourOwnLabModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ChooseLabHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the add-time hash that the bind checks below compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChooseYourOwnLabModel)) return false;
    if (!super.equals(o)) return false;
    ChooseYourOwnLabModel that = (ChooseYourOwnLabModel) o;
    // Only presence is compared. Two models that both have a listener are equal whenever the base
    // state matches, and replacing the listener causes no rebind.
    if ((listerner == null) != (that.listerner == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // constant hash slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The final hash is the base hash times 31^5, plus 1 with a listener or plus 0 without.
    result = 31 * result + ((listerner != null ? 1 : 0));
    return result;
  }

  @Override
  protected ChooseLabHolder createNewHolder(ViewParent parent) {
    return new ChooseLabHolder();
  }

  @Override
  public void handlePostBind(final ChooseLabHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChooseLabHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChooseYourOwnLabModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ChooseYourOwnLabModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChooseYourOwnLabModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChooseYourOwnLabModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChooseYourOwnLabModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChooseYourOwnLabModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChooseYourOwnLabModel id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public ChooseYourOwnLabModel layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChooseLabHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    return "ChooseYourOwnLabEpoxyModel_{"
        + "listerner=" + listerner
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChooseLabHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ChooseYourOwnLabModel setListener(
      @Nullable LabSelectionListener listerner) {
    // Runs before the write so a listener change after adding to a controller is caught.
    onMutation();
    this.listerner = listerner;
    return this;
  }

  @Override
  public ChooseYourOwnLabModel reset() {
    // Clears the listener before the base reset.
    this.listerner = null;
    super.reset();
    return this;
  }

  @Override
  public ChooseYourOwnLabModel show() {
    super.show();
    return this;
  }

  @Override
  public ChooseYourOwnLabModel show(boolean show) {
    super.show(show);
    return this;
  }
}
