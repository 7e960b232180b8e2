package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.ixbelio.android.R;
import app.ui.listeners.ClaimCallback;

/**
 * Row model for uploading a deficient document. Beyond the parent's state, equality rests only on
 * the callback, so a callback that compares unequal to the previous one makes the row rebind.
 */
public class DocumentDeficientUploadModelBuilder extends DocumentDeficientUploadEpoxyModel
    implements GeneratedModel<DocumentDeficientUploadEpoxyModel.DocumentDefcientUploadEpoxyHolder> {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // The model is added by the parent first, then checked by addWithDebugValidation.
    addWithDebugValidation(modelCollector);
  }

  @Override
  protected DocumentDefcientUploadEpoxyHolder createNewHolder(ViewParent parent) {
    // parent is not used. The holder starts empty.
    return new DocumentDefcientUploadEpoxyHolder();}

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DocumentDeficientUploadModelBuilder)) {
      return false;
    }
    // Parent state is compared first. The one field below must be the same field that hashCode
    // folds in.
    if (!super.equals(o)) {
      return false;
    }
    DocumentDeficientUploadModelBuilder that = (DocumentDeficientUploadModelBuilder) o;
    // A null callback equals only another null callback.
    if (uploadListener != null ? !uploadListener.equals(that.uploadListener) : that.uploadListener != null) {
      return false;
    }
    return true;}

  @Override
  public void handlePostBind(DocumentDefcientUploadEpoxyHolder holder, int position) {
    // Fails if binding changed state that feeds hashCode. position is used only in the message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);}

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      DocumentDefcientUploadEpoxyHolder viewHolder, final int position) {
    // Detects a change made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);}

  @Override
  protected int getDefaultLayout() {
    // This is used only until layout(int) sets a different resource.
    return R.layout.layout_upload_deficient_document;
  }

  @Override
  public DocumentDeficientUploadModelBuilder hide() {
    super.hide();
    return this;}

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Up to here the result is the parent hash times 31^4, so 1 gives 923521. With a null callback
    // the final value is 28629151, and int overflow wraps silently.
    result = 31 * result + (uploadListener != null ? uploadListener.hashCode() : 0);
    return result;}

  @Override
  public DocumentDeficientUploadModelBuilder id(long id) {
    super.id(id);
    return this;}

  @Override
  public DocumentDeficientUploadModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;}

  @Override
  public DocumentDeficientUploadModelBuilder id(CharSequence key) {
    super.id(key);
    return this;}

  @Override
  public DocumentDeficientUploadModelBuilder id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;}

  @Override
  public DocumentDeficientUploadModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;}

  @Override
  public DocumentDeficientUploadModelBuilder id(Number... ids) {
    super.id(ids);
    return this;}

  public DocumentDeficientUploadModelBuilder setIdpUploadDocumentInterface(ClaimCallback idpUploadDocumentInterface) {
    // onMutation() precedes the write, so a change after the model was added is reported before
    // the field changes.
    onMutation();
    this.uploadListener = idpUploadDocumentInterface;
    return this;
  }

  @Override
  public DocumentDeficientUploadModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;}

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, DocumentDefcientUploadEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);}

  @Override
  public void onVisibilityStateChanged(int visibilityState, DocumentDefcientUploadEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);}

  @Override
  public DocumentDeficientUploadModelBuilder reset() {
    // The callback is dropped before the parent resets, so the next use cannot call a stale
    // listener.
    uploadListener = null;
    super.reset();
    return this;}

  @Override
  public DocumentDeficientUploadModelBuilder show() {
    super.show();
    return this;}

  @Override
  public String toString() {
    return "DocumentDeficientUploadEpoxyModel_{"+
        "idpUploadDocumentInterface=" + uploadListener +
        "}" + super.toString();}

  @Override
  public DocumentDeficientUploadModelBuilder show(boolean show) {
    super.show(show);
    return this;}

  @Override
  public DocumentDeficientUploadModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DocumentDefcientUploadEpoxyHolder holder) {
    super.unbind(holder);}

}
