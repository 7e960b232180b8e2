package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import java.util.List;

/**
 * Epoxy model for R.layout.layout_blocker_discalimer, holding a title and a list of disclaimer
 * strings.
 */
public class BlockerDisclaimerLayoutModel extends BlockerDisclaimerLayoutEpoxyModel
    implements GeneratedModel<BlockerDisclaimerLayoutEpoxyModel.BlockerDisclaimerLayoutEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time for the two bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public BlockerDisclaimerLayoutModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlockerDisclaimerLayoutModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockerDisclaimerLayoutModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockerDisclaimerLayoutModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlockerDisclaimerLayoutModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlockerDisclaimerLayoutModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockerDisclaimerLayoutModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockerDisclaimerLayoutModel show() {
    super.show();
    return this;
  }

  @Override
  public BlockerDisclaimerLayoutModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockerDisclaimerLayoutModel hide() {
    super.hide();
    return this;
  }

  public BlockerDisclaimerLayoutModel setTitle(String title) {
    // The guard runs before the assignment, so a model that is already added rejects the change.
    onMutation();
    this.title = title;
    return this;
  }

  public BlockerDisclaimerLayoutModel setDisclaimerList(List<String> discalaimerList) {
    onMutation();
    // The list is stored as given. Adding, removing or editing entries after the model is added
    // changes hashCode and fails the bind check.
    this.disclaimers = discalaimerList;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BlockerDisclaimerLayoutModel)) return false;
    if (!super.equals(o)) return false;
    BlockerDisclaimerLayoutModel that = (BlockerDisclaimerLayoutModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // List equality goes element by element in order, so the same strings in a different order
    // count as a change.
    if (disclaimers != null ? !disclaimers.equals(that.disclaimers) : that.disclaimers != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four unused slots, each hashing to 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // The list hash depends on every element. For example, the lists ["a"] and ["a", "b"] hash
    // differently, so adding an entry changes the model's hash.
    result = 31 * result + (disclaimers != null ? disclaimers.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The list is labelled discalaimerList after the setter parameter, and the list is printed in
    // full.
    return "BlockerDisclaimerLayoutEpoxyModel_{"
        + "title=" + title
        + ", discalaimerList=" + disclaimers
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(BlockerDisclaimerLayoutEpoxyModel.BlockerDisclaimerLayoutEpoxyHolder object) {
    super.unbind(object);
  }

  @Override
  public BlockerDisclaimerLayoutModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_blocker_discalimer;
  }

  @Override
  protected BlockerDisclaimerLayoutEpoxyModel.BlockerDisclaimerLayoutEpoxyHolder createNewHolder(
      ViewParent parent) {
    return new BlockerDisclaimerLayoutEpoxyModel.BlockerDisclaimerLayoutEpoxyHolder();
  }

  @Override
  public void handlePostBind(final BlockerDisclaimerLayoutEpoxyModel.BlockerDisclaimerLayoutEpoxyHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BlockerDisclaimerLayoutEpoxyModel.BlockerDisclaimerLayoutEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      BlockerDisclaimerLayoutEpoxyModel.BlockerDisclaimerLayoutEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BlockerDisclaimerLayoutEpoxyModel.BlockerDisclaimerLayoutEpoxyHolder object,
      final int position) {
    // Fails if the title or list was changed, including in place, between adding the model and
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BlockerDisclaimerLayoutModel reset() {
    // Drops the references without changing the list the caller passed in.
    title = null;
    disclaimers = null;
    super.reset();
    return this;
  }
}
