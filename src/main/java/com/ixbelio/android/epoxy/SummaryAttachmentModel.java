package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Attachment;

import java.util.List;

/**
 * Epoxy model showing a list of attachments. The list is the only field that takes part in
 * diffing, and the default layout comes from getDefaultLayout.
 */
public class SummaryAttachmentModel extends SummaryAttachmentEpoxyModel
    implements GeneratedModel<SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding first lets the debug validation snapshot the state, including the attachments list's
    // hash.
    addWithDebugValidation(controller);
  }

  public SummaryAttachmentModel setAttachments(List<Attachment> attachments) {
    onMutation();
    // The list reference is stored, not copied. Editing the list after adding changes hashCode and
    // trips the bind-time validation.
    this.attachments = attachments;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SummaryAttachmentModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SummaryAttachmentModel that = (SummaryAttachmentModel) o;
    // List.equals compares elements in order, so a new but equal list doesn't rebind. An empty
    // list is still unequal to null.
    if (attachments != null ? !attachments.equals(that.attachments) : that.attachments != null) {
      return false;
    }
    return true;
  }

  @Override
  protected SummaryAttachmentViewHolder createNewHolder(ViewParent parent) {
    return new SummaryAttachmentViewHolder();
  }

  @Override
  public void handlePostBind(SummaryAttachmentViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) was called with another resource.
    return R.layout.layout_summary_attachment;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SummaryAttachmentViewHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // After the empty slots, h becomes h * 923521. With h = 2 this yields 31 * 1847042 + the list
    // hash, with int overflow wrapping.
    result = 31 * result + (attachments != null ? attachments.hashCode() : 0);
    return result;
  }

  @Override
  public SummaryAttachmentModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SummaryAttachmentModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SummaryAttachmentModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SummaryAttachmentModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SummaryAttachmentModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public SummaryAttachmentModel id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public SummaryAttachmentModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SummaryAttachmentModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SummaryAttachmentViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SummaryAttachmentViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SummaryAttachmentModel reset() {
    // Cleared before super.reset(), so the model ends with no attachments as when newly created.
    attachments = null;
    super.reset();
    return this;
  }

  @Override
  public SummaryAttachmentModel show() {
    super.show();
    return this;
  }

  @Override
  public SummaryAttachmentModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SummaryAttachmentModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(SummaryAttachmentViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "SummaryAttachmentEpoxyModel_{"
        + "attachments=" + attachments
        + "}"
        + super.toString();
  }

}
