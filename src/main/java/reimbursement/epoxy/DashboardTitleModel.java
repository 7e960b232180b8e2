package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for a title row. title is its only attribute.
 */
public class DashboardTitleModel extends BaseTitleModel implements GeneratedModel<BaseTitleModel.TitleHolder> {

  /**
   * Adds the model, then records its state so later bind checks can detect a change.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  protected BaseTitleModel.TitleHolder createNewHolder(ViewParent parent) {
    return new BaseTitleModel.TitleHolder();
  }

  /**
   * Titles are compared as String values, so rebuilding with the same text leaves the row
   * unchanged for diffing.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DashboardTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DashboardTitleModel that = (DashboardTitleModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  /**
   * Throws if title was set while the model was being bound.
   */
  @Override
  public void handlePostBind(final BaseTitleModel.TitleHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Throws if title changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder eh, final BaseTitleModel.TitleHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardTitleModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the attributes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With a null title the result is super.hashCode() × 923521 × 31, since the null term adds 0.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public DashboardTitleModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DashboardTitleModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DashboardTitleModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DashboardTitleModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DashboardTitleModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DashboardTitleModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DashboardTitleModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BaseTitleModel.TitleHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BaseTitleModel.TitleHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears title before the superclass reset so a reused model shows no earlier title.
   */
  @Override
  public DashboardTitleModel reset() {
    title = null;
    super.reset();
    return this;
  }

  @Override
  public DashboardTitleModel show() {
    super.show();
    return this;
  }

  @Override
  public DashboardTitleModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    return "NewDashboardTitleEpoxyModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public DashboardTitleModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public DashboardTitleModel setTitle(String title) {
    // onMutation() lets Epoxy reject this change if the model was already added to a controller.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void unbind(BaseTitleModel.TitleHolder holder) {
    super.unbind(holder);

  }
}
