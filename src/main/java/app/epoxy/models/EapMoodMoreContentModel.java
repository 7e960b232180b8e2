package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.RecommendedContent;

/** Generated model of {@link RecommendedContentModel2}: chainable attribute setters; equals and hashCode over the attributes. */
public class EapMoodMoreContentModel extends RecommendedContentModel2 implements GeneratedModel<RecommendedContentModel2.RecommendedContentHolder> {
  @Override
  protected RecommendedContentModel2.RecommendedContentHolder createNewHolder(ViewParent parent) {
    return new RecommendedContentModel2.RecommendedContentHolder();
  }

  public EapMoodMoreContentModel recommendedContent(java.util.List<RecommendedContent> recommendedContent) {
    onMutation();
    super.setRecommendedContent(recommendedContent);
    return this;
  }

  @Override
  public EapMoodMoreContentModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EapMoodMoreContentModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RecommendedContentModel2.RecommendedContentHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(RecommendedContentModel2.RecommendedContentHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EapMoodMoreContentModel) || !super.equals(o)) return false;
    EapMoodMoreContentModel that = (EapMoodMoreContentModel) o;
    return java.util.Objects.equals(getRecommendedContent(), that.getRecommendedContent());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getRecommendedContent());
  }

  @Override
  public String toString() {
    return "EapMoodMoreContentModel{" + "recommendedContent=" + getRecommendedContent() + "}" + super.toString();
  }
}
