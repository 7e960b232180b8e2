package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import app.ui.listeners.ActivityCallback;
import com.ixbelio.android.model.PubnubMessage;

/** Generated model of {@link FeedbackRequestModel}: chainable attribute setters. */
public class FeedbackRequiredModel extends FeedbackRequestModel implements GeneratedModel<FeedbackRequestModel.FeedbackRequestHolder> {
  @Override
  protected FeedbackRequestModel.FeedbackRequestHolder createNewHolder(ViewParent parent) {
    return new FeedbackRequestModel.FeedbackRequestHolder();
  }

  public FeedbackRequiredModel message(PubnubMessage message) {
    onMutation();
    super.setMessage(message);
    return this;
  }

  public FeedbackRequiredModel listener(ActivityCallback listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, FeedbackRequestModel.FeedbackRequestHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FeedbackRequestModel.FeedbackRequestHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
