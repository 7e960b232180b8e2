package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.Result;

/**
 * Chainable model for the booking note row. Its content is the Result it was given.
 */
public class BookingNoteModelBuilder extends BookingNoteEpoxyModel
    implements GeneratedModel<BookingNoteEpoxyModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BookingNoteModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BookingNoteModelBuilder that = (BookingNoteModelBuilder) o;
    // Rows are equal when both results are null or result.equals reports a match. A changed Result
    // therefore forces a rebind.
    return result != null ? result.equals(that.result) : that.result == null;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.booking_status_final_please_note;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      Holder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    // The local named result hides the field, so the field has to be read as this.result below.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Hash the same field equals compares. A null Result adds 0 after the final multiply by 31.
    result = 31 * result + (this.result != null ? this.result.hashCode() : 0);
    return result;
  }

  @Override
  public BookingNoteModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public BookingNoteModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookingNoteModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingNoteModelBuilder id(CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public BookingNoteModelBuilder id(CharSequence s, long id) {
    super.id(s, id);
    return this;
  }

  @Override
  public BookingNoteModelBuilder id(CharSequence s, CharSequence... others) {
    super.id(s, others);
    return this;
  }

  @Override
  public BookingNoteModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookingNoteModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BookingNoteModelBuilder reset() {
    // Null the Result before super.reset, so a reused builder cannot keep showing an earlier note.
    result = null;
    super.reset();
    return this;
  }

  public BookingNoteModelBuilder setResult(Result result) {
    // Check mutation before assigning, so a Result set after the model was added is rejected
    // rather than shown inconsistently.
    onMutation();
    this.result = result;
    return this;
  }

  @Override
  public String toString() {
    return "BookingNoteEpoxyModel_{"
        + "result=" + result
        + "}" + super.toString();
  }

  @Override
  public BookingNoteModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public BookingNoteModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingNoteModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }
}
