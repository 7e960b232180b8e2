package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;
import app.ui.listeners.ScreenActionCallback;

/**
 * Row model for the reimbursement consult card. consultTabCard and listener both feed equals and
 * hashCode, so a change to either rebinds the row on the next diff.
 */
public class NewConsultCardReimburseModelBuilder extends NewConsultCardReimburseEpoxyModel
    implements GeneratedModel<NewConsultCardReimburseEpoxyModel.NewConsultCardReimburseEpoxyHolder> {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // The parent adds the model first, and then addWithDebugValidation checks it.
    addWithDebugValidation(modelCollector);
  }

  public NewConsultCardReimburseModelBuilder setConsultTabCard(ConsultTabCard consultTabCard) {
    // onMutation() precedes the write, so a change after the model was added is reported before
    // the field moves.
    onMutation();
    this.consultTabCard = consultTabCard;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewConsultCardReimburseModelBuilder)) {
      return false;
    }
    // Parent state is compared first. The two fields below must match the set hashed in hashCode.
    if (!super.equals(o)) {
      return false;
    }
    NewConsultCardReimburseModelBuilder that = (NewConsultCardReimburseModelBuilder) o;
    // The card is compared null-safely, and two null cards are equal.
    if (consultTabCard != null ? !consultTabCard.equals(that.consultTabCard) : that.consultTabCard != null) {
      return false;
    }
    // The listener uses its own equals. A fresh listener object on each build can make an
    // unchanged card look changed and rebind.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;}

  @Override
  protected NewConsultCardReimburseEpoxyHolder createNewHolder(ViewParent parent) {
    // parent is not used. The holder starts out empty.
    return new NewConsultCardReimburseEpoxyHolder();}

  @Override
  public void handlePostBind(NewConsultCardReimburseEpoxyHolder holder, int position) {
    // Fails if binding changed state that feeds hashCode. position is used only in the message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);}

  @Override
  protected int getDefaultLayout() {
    // This is used only until layout(int) sets another resource.
    return R.layout.layout_new_consult_reimburse_card;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      NewConsultCardReimburseEpoxyHolder viewHolder, final int position) {
    // Detects a change made after the model was added but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);}

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Up to here the result is the parent hash times 31^4, so 1 gives 923521. With both fields
    // null the final value is 28629151, and int overflow wraps silently.
    result = 31 * result + (consultTabCard != null ? consultTabCard.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;}

  @Override
  public NewConsultCardReimburseModelBuilder hide() {
    super.hide();
    return this;}

  @Override
  public NewConsultCardReimburseModelBuilder id(long id) {
    super.id(id);
    return this;}

  @Override
  public NewConsultCardReimburseModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;}

  @Override
  public NewConsultCardReimburseModelBuilder id(CharSequence key) {
    super.id(key);
    return this;}

  @Override
  public NewConsultCardReimburseModelBuilder id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;}

  @Override
  public NewConsultCardReimburseModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;}

  @Override
  public NewConsultCardReimburseModelBuilder id(Number... ids) {
    super.id(ids);
    return this;}

  @Override
  public NewConsultCardReimburseModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;}

  public NewConsultCardReimburseModelBuilder setListener(ScreenActionCallback listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, NewConsultCardReimburseEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);}

  @Override
  public void onVisibilityStateChanged(int visibilityState, NewConsultCardReimburseEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);}

  @Override
  public NewConsultCardReimburseModelBuilder reset() {
    // Both fields are cleared before the parent resets, so neither an old card nor an old listener
    // stays on the model.
    consultTabCard = null;
    listener = null;
    super.reset();
    return this;}

  @Override
  public String toString() {
    return "NewConsultCardReimburseEpoxyModel_{"+
        "consultTabCard=" + consultTabCard +
        ", listener=" + listener +
        "}" + super.toString();}

  @Override
  public NewConsultCardReimburseModelBuilder show() {
    super.show();
    return this;}

  @Override
  public NewConsultCardReimburseModelBuilder show(boolean show) {
    super.show(show);
    return this;}

  @Override
  public NewConsultCardReimburseModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(NewConsultCardReimburseEpoxyHolder holder) {
    super.unbind(holder);}

}
