package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Generated model of {@link EmptyLeaderBoardModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class LeaderBoardEmptyModel_ extends EmptyLeaderBoardModel implements GeneratedModel<EmptyLeaderBoardModel.EmptyLeaderBoardHolder> {
  @Override
  protected EmptyLeaderBoardModel.EmptyLeaderBoardHolder createNewHolder(ViewParent parent) {
    return new EmptyLeaderBoardModel.EmptyLeaderBoardHolder();
  }

  @Override
  public LeaderBoardEmptyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LeaderBoardEmptyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmptyLeaderBoardModel.EmptyLeaderBoardHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EmptyLeaderBoardModel.EmptyLeaderBoardHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LeaderBoardEmptyModel_) || !super.equals(o)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode();
  }

  @Override
  public String toString() {
    return "LeaderBoardEmptyModel_{" + "}" + super.toString();
  }
}
