package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.dorlevik.adapter.LineColor;
import com.ixbelio.android.dorlevik.adapter.MiddleCircle;
import com.ixbelio.android.dorlevik.model.TimeLine;

/**
 * Adds chained setters and value equality to WeeklyPlanModel. The timeline, line colour and middle
 * circle are all compared.
 */
public class WeeklyPlanEpoxyModel extends WeeklyPlanModel implements GeneratedModel<WeeklyPlanModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo and records the controller and hash used by the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WeeklyPlanEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WeeklyPlanEpoxyModel that = (WeeklyPlanEpoxyModel) o;
    // Each field is compared with its own equals. Null equals only null.
    if (this.weekyPlan != null ? !this.weekyPlan.equals(that.weekyPlan) : that.weekyPlan != null) {
      return false;
    }
    if (this.lineColor != null ? !this.lineColor.equals(that.lineColor) : that.lineColor != null) {
      return false;
    }
    if (this.middleCircle != null ? !this.middleCircle.equals(that.middleCircle) : that.middleCircle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four constant zero terms come before the attribute hashes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // With a super hash of 1 and all fields null the result is 31^7 = 27512614111. That wraps to
    // 1742810335 in int.
    _result = 31 * _result + (weekyPlan != null ? weekyPlan.hashCode() : 0);
    _result = 31 * _result + (lineColor != null ? lineColor.hashCode() : 0);
    _result = 31 * _result + (middleCircle != null ? middleCircle.hashCode() : 0);
    return _result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WeeklyPlanModel.Holder dataBindingHolder, final int position) {
    // Binding fails if any field changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WeeklyPlanModel.Holder object, int position) {
    // The check is repeated after binding, to catch setters called from inside the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WeeklyPlanModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, WeeklyPlanModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  protected WeeklyPlanModel.Holder createNewHolder(ViewParent parent) {
    return new WeeklyPlanModel.Holder();
  }

  @Override
  public WeeklyPlanEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WeeklyPlanEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WeeklyPlanEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WeeklyPlanEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WeeklyPlanEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WeeklyPlanEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WeeklyPlanEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WeeklyPlanEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public WeeklyPlanEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WeeklyPlanEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public WeeklyPlanEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WeeklyPlanEpoxyModel reset() {
    // All three fields are cleared before super.reset(), without onMutation.
    this.weekyPlan = null;
    this.lineColor = null;
    this.middleCircle = null;
    super.reset();
    return this;
  }

  public WeeklyPlanEpoxyModel setWeeklyPlan(TimeLine timeline) {
    // This stores into weekyPlan, which toString prints under the label weekyPlan.
    onMutation();
    this.weekyPlan = timeline;
    return this;
  }

  public WeeklyPlanEpoxyModel setLineColor(LineColor lineColor) {
    // onMutation runs before each write so a refused change leaves the field as it was.
    onMutation();
    this.lineColor = lineColor;
    return this;
  }

  public WeeklyPlanEpoxyModel setMiddleCircle(MiddleCircle middleCircle) {
    // Setting the middle circle changes the hash, so doing it after adding fails the bind check.
    onMutation();
    this.middleCircle = middleCircle;
    return this;
  }

  @Override
  public String toString() {
    return "WeeklyPlanEpoxyModel_{" + "weekyPlan=" + weekyPlan + ", lineColor=" + lineColor + ", middleCircle=" + middleCircle + "}" + super.toString();
  }

  @Override
  public void unbind(WeeklyPlanModel.Holder holder) {
    super.unbind(holder);
  }
}
