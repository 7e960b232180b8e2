package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.activity.PackageView;

/**
 * Concrete cancel-button row. Each setter returns this so calls can chain, and every field write
 * passes through onMutation first.
 */
public class CancelReimburseModel extends CancelButtonBaseModel implements
    GeneratedModel<CancelButtonBaseModel.CancelButtonHolder> {

  @Override
  protected CancelButtonHolder createNewHolder(ViewParent parent) {
    return new CancelButtonHolder();
  }

  /**
   * The id, layout and show overloads only narrow the return type; the superclass keeps the
   * values.
   */
  @Override
  public CancelReimburseModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CancelReimburseModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CancelReimburseModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CancelReimburseModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CancelReimburseModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CancelReimburseModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CancelReimburseModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CancelReimburseModel show() {
    super.show();
    return this;
  }

  @Override
  public CancelReimburseModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CancelReimburseModel hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the write so Epoxy can reject a change made after the model was added
   * to a controller.
   */
  public CancelReimburseModel reimbursementStatusInterface(PackageView reimbursementStatusInterface) {
    onMutation();
    super.reimbursementStatusInterface = reimbursementStatusInterface;
    return this;
  }

  @Override
  public CancelReimburseModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The field is cleared before super.reset() clears the base state, so the reset model no longer
   * holds the old interface.
   */
  @Override
  public CancelReimburseModel reset() {
    super.reimbursementStatusInterface = null;
    super.reset();
    return this;
  }

  /**
   * The model is added first, then its current state is recorded so handlePreBind and
   * handlePostBind can check it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CancelButtonHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CancelButtonHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Throws if a setter changed the model between addTo and this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      CancelButtonHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(CancelButtonHolder holder) {
    super.unbind(holder);
  }

  /**
   * Repeats the check after bind, catching changes made inside bind itself.
   */
  @Override
  public void handlePostBind(final CancelButtonHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "CancelReimburseEpoxyModel_{"
        + "reimbursmentStatusInterface=" + reimbursementStatusInterface
        + "}"
        + super.toString();
  }

  /**
   * The diff uses equality to decide whether to rebind. A different interface instance makes the
   * models unequal, even when it behaves the same.
   */
  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof CancelReimburseModel)) return false;
    if (!super.equals(o)) return false;
    CancelReimburseModel that = (CancelReimburseModel) o;
    if (reimbursementStatusInterface != null ? !reimbursementStatusInterface.equals(that.reimbursementStatusInterface) : that.reimbursementStatusInterface != null) {
      return false;
    }
    return true;
  }

  /**
   * Each zero term only multiplies by 31. With a super hash of 1 the four lines give 31, 961,
   * 29791 and 923521 before the field is added, and int overflow wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (reimbursementStatusInterface != null ? reimbursementStatusInterface.hashCode() : 0);
    return result;
  }
}
