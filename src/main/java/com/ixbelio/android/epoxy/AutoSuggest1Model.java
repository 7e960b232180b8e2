package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.ui.listeners.SuggestionListener;

import com.ixbelio.android.R;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.Suggestion;
import com.melsania.helper.model.Prediction;

/**
 * Epoxy model for an autosuggest row. Eleven fields decide equality, so changing any of them
 * rebinds the row. The one exception is swapping one listener for another.
 */
public class AutoSuggest1Model extends AutoSuggest1EpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<AutoSuggest1EpoxyModel.AutoSuggest1EpoxyHolder> {

  public AutoSuggest1Model setSearchTerm(String searchTerm) {
    // onMutation runs before each assignment in these setters. A setter called on a model already
    // added to a controller is caught before any field changes.
    this.onMutation();
    this.searchTerm = searchTerm;
    return this;
  }

  @Override
  public AutoSuggest1Model show() {
    super.show();
    return this;
  }

  @Override
  public AutoSuggest1Model show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AutoSuggest1Model spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public AutoSuggest1Model setSuggestion(Suggestion suggestion) {
    this.onMutation();
    this.suggestion = suggestion;
    return this;
  }

  public AutoSuggest1Model setType(String type) {
    this.onMutation();
    // The value is stored in mode, but toString prints it under the label type.
    this.mode = type;
    return this;
  }

  @Override
  public void unbind(AutoSuggest1EpoxyModel.AutoSuggest1EpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // This is called after super.addTo, so the state recorded for the bind-time checks is the
    // fully added one.
    addWithDebugValidation(modelCollector);
  }

  @Override
  protected AutoSuggest1EpoxyModel.AutoSuggest1EpoxyHolder createNewHolder(ViewParent parent) {
    return new AutoSuggest1EpoxyModel.AutoSuggest1EpoxyHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AutoSuggest1Model)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AutoSuggest1Model that = (AutoSuggest1Model) o;
    if (suggestion != null ? !suggestion.equals(that.suggestion) : that.suggestion != null) {
      return false;
    }
    if (mode != null ? !mode.equals(that.mode) : that.mode != null) {
      return false;
    }
    if (relative != null ? !relative.equals(that.relative) : that.relative != null) {
      return false;
    }
    if (prediction != null ? !prediction.equals(that.prediction) : that.prediction != null) {
      return false;
    }
    if (searchTerm != null ? !searchTerm.equals(that.searchTerm) : that.searchTerm != null) {
      return false;
    }
    // voice and lastSearchOptionUsed are primitives compared by value, and reset puts both back to
    // false.
    if (voice != that.voice) {
      return false;
    }
    if (lastSearchOptionUsed != that.lastSearchOptionUsed) {
      return false;
    }
    // Only the listener's presence is compared. Replacing one non-null listener with another
    // leaves the model equal, so Epoxy sees no change.
    if ((tracker == null) != (that.tracker == null)) {
      return false;
    }
    if (labOrderId != that.labOrderId) {
      return false;
    }
    if (labPatientName != null ? !labPatientName.equals(that.labPatientName) : that.labPatientName != null) {
      return false;
    }
    // labAllowSearch is a Boolean, so null, false and true are three distinct states here.
    if (labAllowSearch != null ? !labAllowSearch.equals(that.labAllowSearch) : that.labAllowSearch != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(final AutoSuggest1EpoxyModel.AutoSuggest1EpoxyHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder controller,
      final AutoSuggest1EpoxyModel.AutoSuggest1EpoxyHolder object, final int position) {
    // Fails if any of the setters above ran between addTo and this bind. The message includes the
    // row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.auto_suggest_layout_one;
  }

  @Override
  public AutoSuggest1Model hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (suggestion != null ? suggestion.hashCode() : 0);
    result = 31 * result + (mode != null ? mode.hashCode() : 0);
    result = 31 * result + (relative != null ? relative.hashCode() : 0);
    result = 31 * result + (prediction != null ? prediction.hashCode() : 0);
    result = 31 * result + (searchTerm != null ? searchTerm.hashCode() : 0);
    result = 31 * result + (voice ? 1 : 0);
    result = 31 * result + (lastSearchOptionUsed ? 1 : 0);
    // This mirrors equals: the listener adds 1 if set and 0 if not, never its own hash.
    result = 31 * result + (tracker != null ? 1 : 0);
    // The int id is added directly. For example, labOrderId 7 adds 7 after the running total is
    // multiplied by 31.
    result = 31 * result + labOrderId;
    result = 31 * result + (labPatientName != null ? labPatientName.hashCode() : 0);
    result = 31 * result + (labAllowSearch != null ? labAllowSearch.hashCode() : 0);
    return result;
  }

  @Override
  public AutoSuggest1Model id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AutoSuggest1Model id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutoSuggest1Model id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutoSuggest1Model id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public AutoSuggest1Model id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AutoSuggest1Model id(Number... ids) {
    super.id(ids);
    return this;
  }

  public AutoSuggest1Model setIsVoice(boolean isVoice) {
    this.onMutation();
    this.voice = isVoice;
    return this;
  }

  public AutoSuggest1Model setLabAllowSearch(Boolean labAllowSearch) {
    this.onMutation();
    this.labAllowSearch = labAllowSearch;
    return this;
  }

  public AutoSuggest1Model setLabOrderId(int labOrderId) {
    this.onMutation();
    this.labOrderId = labOrderId;
    return this;
  }

  public AutoSuggest1Model setLabPatientName(String labPatientName) {
    this.onMutation();
    this.labPatientName = labPatientName;
    return this;
  }

  public AutoSuggest1Model setLastSearchOptionUsed(boolean lastSearchOptionUsed) {
    this.onMutation();
    this.lastSearchOptionUsed = lastSearchOptionUsed;
    return this;
  }

  @Override
  public AutoSuggest1Model layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    // Labels follow the setter names, not the field names: type shows mode and listener shows
    // tracker.
    return "AutoSuggest1EpoxyModel_{"
        + "suggestion=" + suggestion
        + ", type=" + mode
        + ", relative=" + relative
        + ", prediction=" + prediction
        + ", searchTerm=" + searchTerm
        + ", isVoice=" + voice
        + ", lastSearchOptionUsed=" + lastSearchOptionUsed
        + ", listener=" + tracker
        + ", labOrderId=" + labOrderId
        + ", labPatientName=" + labPatientName
        + ", labAllowSearch=" + labAllowSearch
        + "}"
        + super.toString();
  }

  public AutoSuggest1Model setListener(SuggestionListener listener) {
    this.onMutation();
    this.tracker = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AutoSuggest1EpoxyModel.AutoSuggest1EpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AutoSuggest1EpoxyModel.AutoSuggest1EpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public AutoSuggest1Model setPrediction(Prediction prediction) {
    this.onMutation();
    this.prediction = prediction;
    return this;
  }

  public AutoSuggest1Model setRelative(Relative relative) {
    this.onMutation();
    this.relative = relative;
    return this;
  }

  @Override
  public AutoSuggest1Model reset() {
    // Every field goes back to its default (null, false or 0) before super.reset, so a reused
    // model carries no old search or lab state.
    suggestion = null;
    mode = null;
    relative = null;
    prediction = null;
    searchTerm = null;
    voice = false;
    lastSearchOptionUsed = false;
    tracker = null;
    labOrderId = 0;
    labPatientName = null;
    labAllowSearch = null;
    super.reset();
    return this;
  }
}
