package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.activity.ReasonDismissListener;
import com.ixbelio.android.pojo.Counselor;

/** Generated model of {@link CounselorModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class MoodHistoryTalkToCounselorModel extends CounselorModel implements GeneratedModel<CounselorModel.CounselorHolder> {
  @Override
  protected CounselorModel.CounselorHolder createNewHolder(ViewParent parent) {
    return new CounselorModel.CounselorHolder();
  }

  public MoodHistoryTalkToCounselorModel counselor(Counselor counselor) {
    onMutation();
    super.setCounselor(counselor);
    return this;
  }

  public MoodHistoryTalkToCounselorModel listener(ReasonDismissListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public MoodHistoryTalkToCounselorModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoodHistoryTalkToCounselorModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CounselorModel.CounselorHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CounselorModel.CounselorHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MoodHistoryTalkToCounselorModel) || !super.equals(o)) return false;
    MoodHistoryTalkToCounselorModel that = (MoodHistoryTalkToCounselorModel) o;
    return java.util.Objects.equals(getCounselor(), that.getCounselor())
        && java.util.Objects.equals(getListener(), that.getListener());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getCounselor(), getListener());
  }

  @Override
  public String toString() {
    return "MoodHistoryTalkToCounselorModel{" + "counselor=" + getCounselor() + ", listener=" + getListener() + "}" + super.toString();
  }
}
