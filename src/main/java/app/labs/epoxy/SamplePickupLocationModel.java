package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.SampleCollectionCard;

import app.labs.ui.CartController;

/**
 * Chainable pickup-location model. Three setters write through the parent's setters rather than to
 * fields of their own.
 */
public class SamplePickupLocationModel extends SampleCollectionModel
    implements GeneratedModel<SampleCollectionModel.SampleCollectionHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The home address is stored as the parent's subtitle. equals, hashCode and toString read it
   * back through getSubtitle().
   */
  public SamplePickupLocationModel setHomeAddress(String homeAddress) {
    onMutation();
    super.setSubtitle(homeAddress);
    return this;
  }

  /**
   * Stored as the parent's lab name and read back through getLabName().
   */
  public SamplePickupLocationModel setLabName2(String labName) {
    onMutation();
    super.setLabName(labName);
    return this;
  }

  public SamplePickupLocationModel setSampleCollectionCard(
      SampleCollectionCard sampleCollectionCard) {
    onMutation();
    this.sampleCollectionCard = sampleCollectionCard;
    return this;
  }

  public SamplePickupLocationModel setInvoiceInterface(
      CartController.CartActionListener labInvoiceInterface) {
    onMutation();
    this.labInvoiceInterface = labInvoiceInterface;
    return this;
  }

  /**
   * The center-visit flag is the parent's selected flag and is compared through getSelected().
   */
  public SamplePickupLocationModel setCenterVisit(boolean centerVisit) {
    onMutation();
    super.setSelected(centerVisit);
    return this;
  }

  @Override
  public SamplePickupLocationModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SamplePickupLocationModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SamplePickupLocationModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SamplePickupLocationModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SamplePickupLocationModel id(CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SamplePickupLocationModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SamplePickupLocationModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void unbind(SampleCollectionModel.SampleCollectionHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SampleCollectionModel.SampleCollectionHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SampleCollectionModel.SampleCollectionHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SamplePickupLocationModel reset() {
    // Every value returns to its default, null or false, before super.reset().
    super.setSubtitle(null);
    super.setLabName(null);
    this.sampleCollectionCard = null;
    this.labInvoiceInterface = null;
    super.setSelected(false);
    super.reset();
    return this;
  }

  @Override
  public SamplePickupLocationModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SamplePickupLocationModel show() {
    super.show();
    return this;
  }

  @Override
  public SamplePickupLocationModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SamplePickupLocationModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SamplePickupLocationModel)) return false;
    if (!super.equals(o)) return false;
    SamplePickupLocationModel that = (SamplePickupLocationModel) o;
    // Subtitle and lab name compare as strings. A null value equals only null.
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getLabName() != null ? !getLabName().equals(that.getLabName()) : that.getLabName() != null) {
      return false;
    }
    if (sampleCollectionCard != null ? !sampleCollectionCard.equals(that.sampleCollectionCard) : that.sampleCollectionCard != null) {
      return false;
    }
    // The invoice listener counts only as set or unset. Replacing it with another non-null
    // listener keeps the models equal.
    if ((labInvoiceInterface == null) != (that.labInvoiceInterface == null)) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four slots that always add 0.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getLabName() != null ? getLabName().hashCode() : 0);
    result = 31 * result + (sampleCollectionCard != null ? sampleCollectionCard.hashCode() : 0);
    result = 31 * result + (labInvoiceInterface != null ? 1 : 0);
    // Booleans add 1 or 0. For example, a selected model adds 1 to the last 31 * result.
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The labels use the setter names: homeAddress prints the subtitle and centerVisit prints the
    // selected flag.
    return "SamplePickupLocationEpoxyModel_{"
        + "homeAddress=" + getSubtitle()
        + ", labName=" + getLabName()
        + ", sampleCollectionCard=" + sampleCollectionCard
        + ", labInvoiceInterface=" + labInvoiceInterface
        + ", centerVisit=" + getSelected()
        + "}"
        + super.toString();
  }

  @Override
  protected SampleCollectionHolder createNewHolder(ViewParent parent) {
    return new SampleCollectionHolder();
  }

  @Override
  public void handlePostBind(final SampleCollectionModel.SampleCollectionHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      SampleCollectionModel.SampleCollectionHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
