package com.ixbelio.android.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixbelio.android.model.EAPWebViewCardChildEpoxyModel.DashboardWebViewCardEpoxyHolder;

public class EAPWebViewCardChildEpoxyModel_ extends EAPWebViewCardChildEpoxyModel
    implements GeneratedModel<DashboardWebViewCardEpoxyHolder>, EAPWebViewCardChildEpoxyModelBuilder {
  private OnModelBoundListener<EAPWebViewCardChildEpoxyModel_, DashboardWebViewCardEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EAPWebViewCardChildEpoxyModel_, DashboardWebViewCardEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EAPWebViewCardChildEpoxyModel_, DashboardWebViewCardEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EAPWebViewCardChildEpoxyModel_, DashboardWebViewCardEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first, so the state recorded for the later bind checks is the state after
    // the model is added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected DashboardWebViewCardEpoxyHolder createNewHolder(ViewParent parent) {
    return new DashboardWebViewCardEpoxyHolder();
  }

  @Override
  @SuppressWarnings({"unchecked", "NullableProblems"})
  public void handlePreBind(final EpoxyViewHolder builder, final DashboardWebViewCardEpoxyHolder holder,
      final int position) {
    // Compares the model's current state with the one recorded when it was added; a setter called
    // in between is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "NullableProblems"})
  public void handlePostBind(final DashboardWebViewCardEpoxyHolder holder,
      final int position) {
    // Same check after binding, which catches setters called from inside the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ link(String link) {
    // onMutation runs before the field is written, so a change to an already added model is
    // flagged before its state moves.
    onMutation();
    this.link = link;
    return this;
  }

  public String link() {
    return link;
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ redirectTo(String redirectTo) {
    onMutation();
    // redirectTo is stored through the base class setter, unlike link, which is written directly;
    // read it back with getRedirectTo.
    super.setRedirectTo(redirectTo);
    return this;
  }

  public String redirectTo() {
    return super.getRedirectTo();
  }

  // The listener is not kept; the call only marks the model as changed.
  @Override
  public EAPWebViewCardChildEpoxyModel_ onBind(
      OnModelBoundListener<EAPWebViewCardChildEpoxyModel_, DashboardWebViewCardEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  // The listener is not kept; the call only marks the model as changed.
  @Override
  public EAPWebViewCardChildEpoxyModel_ onUnbind(
      OnModelUnboundListener<EAPWebViewCardChildEpoxyModel_, DashboardWebViewCardEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(DashboardWebViewCardEpoxyHolder object) {
    super.unbind(object);
  }

  // The listener is not kept; the call only marks the model as changed.
  @Override
  public EAPWebViewCardChildEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EAPWebViewCardChildEpoxyModel_, DashboardWebViewCardEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DashboardWebViewCardEpoxyHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  // The listener is not kept; the call only marks the model as changed.
  @Override
  public EAPWebViewCardChildEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EAPWebViewCardChildEpoxyModel_, DashboardWebViewCardEpoxyHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DashboardWebViewCardEpoxyHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EAPWebViewCardChildEpoxyModel_)) return false;
    // Fields of the base classes are compared by super.equals; only link and redirectTo are
    // compared here.
    if (!super.equals(o)) return false;
    EAPWebViewCardChildEpoxyModel_ that = (EAPWebViewCardChildEpoxyModel_) o;
    // Two nulls count as equal; null against a non-null value does not.
    if (link != null ? !link.equals(that.link) : that.link != null) {
      return false;
    }
    if (getRedirectTo() != null ? !getRedirectTo().equals(that.getRedirectTo()) : that.getRedirectTo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must stay in step with equals: every field compared there is hashed here, and the bind-time
    // checks compare this hash. With link and redirectTo both null the result is super.hashCode()
    // * 31^6 = super.hashCode() * 887503681, wrapping in int arithmetic.
    int result = super.hashCode();
    // Four listener slots, which always hash to 0.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (link != null ? link.hashCode() : 0);
    result = 31 * result + (getRedirectTo() != null ? getRedirectTo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EAPWebViewCardChildEpoxyModel_{" +
        "link=" + link +
        ", redirectTo=" + getRedirectTo() +
        "}" + super.toString();
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ reset() {
    // Clears both card fields before the base reset, so a reset model has neither link nor
    // redirectTo.
    link = null;
    super.setRedirectTo(null);
    super.reset();
    return this;
  }

  @Override
  public EAPWebViewCardChildEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
