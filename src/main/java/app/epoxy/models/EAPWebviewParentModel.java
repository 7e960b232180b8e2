package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.EAPLiveEventCard;

/** Generated model of {@link EapLiveEventCardsModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class EAPWebviewParentModel extends EapLiveEventCardsModel implements GeneratedModel<EapLiveEventCardsModel.EapLiveEventCardsHolder> {
  @Override
  protected EapLiveEventCardsModel.EapLiveEventCardsHolder createNewHolder(ViewParent parent) {
    return new EapLiveEventCardsModel.EapLiveEventCardsHolder();
  }

  public EAPWebviewParentModel eapLiveEventCards(java.util.List<EAPLiveEventCard> eapLiveEventCards) {
    onMutation();
    super.setEapLiveEventCard(eapLiveEventCards);
    return this;
  }

  @Override
  public EAPWebviewParentModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EAPWebviewParentModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EapLiveEventCardsModel.EapLiveEventCardsHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EapLiveEventCardsModel.EapLiveEventCardsHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EAPWebviewParentModel) || !super.equals(o)) return false;
    EAPWebviewParentModel that = (EAPWebviewParentModel) o;
    return java.util.Objects.equals(getEapLiveEventCard(), that.getEapLiveEventCard());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getEapLiveEventCard());
  }

  @Override
  public String toString() {
    return "EAPWebviewParentModel{" + "eapLiveEventCards=" + getEapLiveEventCard() + "}" + super.toString();
  }
}
