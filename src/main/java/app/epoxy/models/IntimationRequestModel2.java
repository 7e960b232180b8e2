package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import app.dashboard.IntimationListModel;
import com.ixbelio.android.model.OngoingIntimation;

/** Generated model of {@link IntimationRequestModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class IntimationRequestModel2 extends IntimationRequestModel implements GeneratedModel<IntimationRequestModel.IntimationRequestHolder> {
  @Override
  protected IntimationRequestModel.IntimationRequestHolder createNewHolder(ViewParent parent) {
    return new IntimationRequestModel.IntimationRequestHolder();
  }

  public IntimationRequestModel2 claim(OngoingIntimation claim) {
    onMutation();
    super.setClaim(claim);
    return this;
  }

  public IntimationRequestModel2 listener(IntimationListModel.IntimationListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public IntimationRequestModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IntimationRequestModel2 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, IntimationRequestModel.IntimationRequestHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(IntimationRequestModel.IntimationRequestHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IntimationRequestModel2) || !super.equals(o)) return false;
    IntimationRequestModel2 that = (IntimationRequestModel2) o;
    return java.util.Objects.equals(getClaim(), that.getClaim())
        && java.util.Objects.equals(getListener(), that.getListener());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getClaim(), getListener());
  }

  @Override
  public String toString() {
    return "IntimationRequestModel2{" + "claim=" + getClaim() + ", listener=" + getListener() + "}" + super.toString();
  }
}
