package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;

/**
 * Model for the finance card. Setter names differ from the fields: setContent writes description
 * and setType writes subtitle. toString labels the fields by the setter names.
 */
public class DashboardFinanceEpoxyModelBuilder
    extends DashboardFinanceEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<DashboardFinanceEpoxyModel.DashboardFitnessMindEpoxyHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Must follow super.addTo, because the validation records the hash of the added model for the
    // bind checks.
    addWithDebugValidation(modelCollector);
  }

  /**
   * onMutation precedes the write so a change made after the model joins a controller can be
   * flagged.
   */
  public DashboardFinanceEpoxyModelBuilder setContent(String content) {
    onMutation();
    this.description = content;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DashboardFinanceEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DashboardFinanceEpoxyModelBuilder that = (DashboardFinanceEpoxyModelBuilder) o;
    // A null field equals only null. The same three fields feed hashCode, so equal models always
    // hash alike.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    return true;
  }

  @Override
  protected DashboardFitnessMindEpoxyHolder createNewHolder(ViewParent parent) {
    return new DashboardFitnessMindEpoxyHolder();
  }

  @Override
  public void handlePostBind(DashboardFitnessMindEpoxyHolder object,
      int position) {
    // Throws if any of the three strings changed after the model was added, for example when one
    // is set from inside bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets a different resource.
    return R.layout.new_finance_layout;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyController,
      DashboardFitnessMindEpoxyHolder object, int position) {

    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    return result;
  }

  @Override
  public DashboardFinanceEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public DashboardFinanceEpoxyModelBuilder id(long id) {
    // Overridden only to return this type, so setters can still be chained after an id call.
    super.id(id);
    return this;
  }

  @Override
  public DashboardFinanceEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DashboardFinanceEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DashboardFinanceEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DashboardFinanceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DashboardFinanceEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DashboardFinanceEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DashboardFitnessMindEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DashboardFitnessMindEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DashboardFinanceEpoxyModelBuilder reset() {
    // Clears the three strings, then the base model state, so a reused builder starts blank.
    this.title = null;
    this.description = null;
    this.subtitle = null;
    super.reset();
    return this;
  }

  @Override
  public DashboardFinanceEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public String toString() {
    return "DashboardFinanceEpoxyModel_{" +
        "title=" + title +
        ", content=" + description +
        ", type=" + subtitle +
        "}" + super.toString();
  }

  @Override
  public DashboardFinanceEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DashboardFinanceEpoxyModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public DashboardFinanceEpoxyModelBuilder setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public DashboardFinanceEpoxyModelBuilder setType(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public void unbind(DashboardFitnessMindEpoxyHolder holder) {
    super.unbind(holder);
  }

}
