package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Card model for the sign-up challenge. Equality covers the consult tab card, the timer LiveData
 * and the type string, so replacing any of them rebinds the card.
 */
public class SignUpChallengeModel extends SignUpChallengeEpoxyModel
    implements GeneratedModel<SignUpChallengeEpoxyModel.Holder> {

  public SignUpChallengeModel() {
    super();
  }

  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    // Ordered after super.addTo. In debug validation this stores the hash that handlePreBind and
    // handlePostBind verify, so any setter call after adding is caught.
    addWithDebugValidation(controller);

  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SignUpChallengeModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SignUpChallengeModel that = (SignUpChallengeModel) o;
    if (consoleTabCard != null ? !consoleTabCard.equals(that.consoleTabCard) : that.consoleTabCard != null) {
      return false;
    }
    // The timer LiveData is compared as an object, not by the value it holds. A new LiveData
    // instance makes the model differ even if it emits the same text.
    if (timerLiveDate != null ? !timerLiveDate.equals(that.timerLiveDate) : that.timerLiveDate != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // In validation mode this throws if the consult tab card, timer or type was changed during the
    // bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.signup_home_dashboard_card;
  }

  @Override
  public SignUpChallengeModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant zero terms
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (consoleTabCard != null ? consoleTabCard.hashCode() : 0);
    // Must stay in step with equals: each field compared there contributes here, with null
    // contributing 0.
    result = 31 * result + (timerLiveDate != null ? timerLiveDate.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    return result;
  }

  @Override
  public SignUpChallengeModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SignUpChallengeModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * ConsultTabCard
   */
  public SignUpChallengeModel setConsoleTabCard(ConsultTabCard consoleTabCard) {
    onMutation();
    this.consoleTabCard = consoleTabCard;
    return this;

  }

  @Override
  protected Holder createNewHolder(@NonNull ViewParent parent) {
    return new Holder();
  }

  @Override
  public SignUpChallengeModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public String toString() {
    return "SignUpChallengeEpoxyModel_{"
        + "consoleTabCard=" + consoleTabCard
        + ", timerLiveDate=" + timerLiveDate
        + ", type=" + type
        + "}" + super.toString();
  }

  @Override
  public SignUpChallengeModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SignUpChallengeModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SignUpChallengeModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SignUpChallengeModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull SignUpChallengeEpoxyModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull SignUpChallengeEpoxyModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SignUpChallengeModel reset() {
    // All three fields are cleared before super.reset, so a reused model compares as having no
    // card, timer or type.
    consoleTabCard = null;
    timerLiveDate = null;
    type = null;
    super.reset();
    return this;
  }

  @Override
  public SignUpChallengeModel show() {
    super.show();
    return this;
  }

  @Override
  public SignUpChallengeModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SignUpChallengeModel spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * LiveData curressponding to timer
   */
  public SignUpChallengeModel setTimerLiveDate(LiveData<String> timerLiveDate) {
    // onMutation precedes the assignment, so swapping the LiveData after the model is added to a
    // controller is rejected rather than silently changing a bound card.
    onMutation();
    this.timerLiveDate = timerLiveDate;
    return this;

  }

  /**
   * A null type is allowed. Two models with null type compare equal on this field.
   */
  public SignUpChallengeModel setType(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
  }
}
