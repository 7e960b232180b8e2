package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import app.ui.listeners.SuggestionListener;

/**
 * Chainable builder over RecentSearchEpoxyModel; setters return this and call onMutation before
 * writing.
 */
public class RecentSearchModelBuilder
        extends RecentSearchEpoxyModel
        implements GeneratedModel<RecentSearchEpoxyModel.Holder> {

  public RecentSearchModelBuilder() {
    super();
  }

  @Override
  public void addTo(EpoxyController modelList) {
    super.addTo(modelList);
    // Records the hash that the pre-bind and post-bind checks compare against.
    addWithDebugValidation(modelList);
  }

  public RecentSearchModelBuilder setDocName(String docName) {
    this.onMutation();
    this.docName = docName;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  @Override
  public RecentSearchModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public RecentSearchModelBuilder layout(int arg) {
    super.layout(arg);
    return this;
  }

  public RecentSearchModelBuilder setListener(SuggestionListener s) {
    // Even though equality ignores which listener is set, changing it after add still goes through
    // onMutation and is rejected.
    this.onMutation();
    this.listener = s;
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recent_search_layout;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public RecentSearchModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecentSearchModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentSearchModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentSearchModelBuilder id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public RecentSearchModelBuilder id(CharSequence id, CharSequence... idSuffixes) {
    super.id(id, idSuffixes);
    return this;
  }

  @Override
  public RecentSearchModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecentSearchModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RecentSearchModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecentSearchModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public RecentSearchModelBuilder reset() {
    // Both fields go back to null before the base state is cleared.
    this.docName = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Throws if docName, listener presence or base state changed after add.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RecentSearchModelBuilder)) return false;
    if (!super.equals(o)) return false;
    RecentSearchModelBuilder that = (RecentSearchModelBuilder) o;
    // Null-safe: two null names are equal.
    if (docName != null ? !docName.equals(that.docName) : that.docName != null) {
      return false;
    }
    // Only presence is compared, so swapping one listener object for another is not seen as a
    // change.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (docName != null ? docName.hashCode() : 0);
    // Must agree with equals: listener adds 1 when present and 0 when absent, never its own hash.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecentSearchEpoxyModel_{" +
        "docName=" + docName +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
