package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.ixbelio.android.R;
import com.ixbelio.android.model.TeamsData;
import app.ui.listeners.ScoreCallback;

/**
 * Row model for one contact entry. member, context and inviteCallback all feed equals and
 * hashCode, so a change to any of them rebinds the row.
 */
public class InviteUserModelBuilder extends InviteUserEpoxyModel
    implements GeneratedModel<InviteUserEpoxyModel.InviteUserEpoxyViewHolder> {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // addWithDebugValidation runs after the parent's add, so the check sees the model already in
    // the collector.
    addWithDebugValidation(modelCollector);
  }

  public InviteUserModelBuilder setChallengeListener(ScoreCallback challengeListener) {
    // onMutation() comes before the write, so a change after adding is reported before the field
    // changes. This setter fills inviteCallback.
    onMutation();
    this.inviteCallback = challengeListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InviteUserModelBuilder)) {
      return false;
    }
    // Parent state is compared first. The three fields below must stay the set hashed in hashCode.
    if (!super.equals(o)) {
      return false;
    }
    InviteUserModelBuilder that = (InviteUserModelBuilder) o;
    // Fields compare null-safely, and two nulls are equal.
    if (member != null ? !member.equals(that.member) : that.member != null) {
      return false;
    }
    // Context and the callback use their own equals. A new instance per build can mark an
    // unchanged row as changed.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (inviteCallback != null ? !inviteCallback.equals(that.inviteCallback) : that.inviteCallback != null) {
      return false;
    }
    return true;}

  public InviteUserModelBuilder setContext(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  @Override
  protected InviteUserEpoxyViewHolder createNewHolder(ViewParent parent) {
    // parent is ignored, and the holder is created empty.
    return new InviteUserEpoxyViewHolder();}

  @Override
  protected int getDefaultLayout() {
    // This holds only while layout(int) has not chosen another resource.
    return R.layout.contacts_list_view;
  }

  @Override
  public void handlePostBind(InviteUserEpoxyViewHolder holder, int position) {
    // Fails if the bind call altered hashed state. position only goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);}

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (member != null ? member.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    // After the zero slots the value is the parent hash times 31^4 (1 becomes 923521). Each field
    // then adds another multiply by 31, with int overflow wrapping.
    result = 31 * result + (inviteCallback != null ? inviteCallback.hashCode() : 0);
    return result;}

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, InviteUserEpoxyViewHolder viewHolder,
      final int position) {
    // Catches a change made after the model was added and before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);}

  @Override
  public InviteUserModelBuilder hide() {
    super.hide();
    return this;}

  @Override
  public InviteUserModelBuilder id(long id) {
    super.id(id);
    return this;}

  @Override
  public InviteUserModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;}

  @Override
  public InviteUserModelBuilder id(CharSequence key) {
    super.id(key);
    return this;}

  @Override
  public InviteUserModelBuilder id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;}

  @Override
  public InviteUserModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;}

  @Override
  public InviteUserModelBuilder id(Number... ids) {
    super.id(ids);
    return this;}

  @Override
  public InviteUserModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;}

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, InviteUserEpoxyViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);}

  @Override
  public void onVisibilityStateChanged(int visibilityState, InviteUserEpoxyViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);}

  @Override
  public InviteUserModelBuilder reset() {
    // All three fields are cleared before the parent resets, so no member, context or callback
    // from the last use remains.
    member = null;
    context = null;
    inviteCallback = null;
    super.reset();
    return this;}

  @Override
  public String toString() {
    // The labels follow the setter names, teamsData and challengeListener, rather than the field
    // names.
    return "InviteUserEpoxyModel_{"+
        "teamsData=" + member +
        ", context=" + context +
        ", challengeListener=" + inviteCallback +
        "}" + super.toString();}

  @Override
  public InviteUserModelBuilder show() {
    super.show();
    return this;}

  @Override
  public InviteUserModelBuilder show(boolean show) {
    super.show(show);
    return this;}

  @Override
  public InviteUserModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public InviteUserModelBuilder setTeamsData(TeamsData teamsData) {
    // This setter stores into member.
    onMutation();
    this.member = teamsData;
    return this;
  }

  @Override
  public void unbind(InviteUserEpoxyViewHolder holder) {
    super.unbind(holder);}

}
