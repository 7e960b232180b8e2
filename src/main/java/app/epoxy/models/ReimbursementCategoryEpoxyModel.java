package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import app.dashboard.ReimbursementCategoriesModel;
import com.ixbelio.akzo_reimbursement.pojo.ReimbursementCategory;

/** Generated model of {@link ReimbursementCategoryModel}: chainable attribute setters; equals and hashCode over the attributes. */
public class ReimbursementCategoryEpoxyModel extends ReimbursementCategoryModel implements GeneratedModel<ReimbursementCategoryModel.CategoryHolder> {
  @Override
  protected ReimbursementCategoryModel.CategoryHolder createNewHolder(ViewParent parent) {
    return new ReimbursementCategoryModel.CategoryHolder();
  }

  public ReimbursementCategoryEpoxyModel category(ReimbursementCategory category) {
    onMutation();
    super.setCategory(category);
    return this;
  }

  public ReimbursementCategoryEpoxyModel listener(ReimbursementCategoriesModel.ReimbursementListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public ReimbursementCategoryEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReimbursementCategoryEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ReimbursementCategoryModel.CategoryHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ReimbursementCategoryModel.CategoryHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReimbursementCategoryEpoxyModel) || !super.equals(o)) return false;
    ReimbursementCategoryEpoxyModel that = (ReimbursementCategoryEpoxyModel) o;
    return java.util.Objects.equals(getCategory(), that.getCategory())
        && java.util.Objects.equals(getListener(), that.getListener());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + java.util.Objects.hash(getCategory(), getListener());
  }

  @Override
  public String toString() {
    return "ReimbursementCategoryEpoxyModel{" + "category=" + getCategory() + ", listener=" + getListener() + "}" + super.toString();
  }
}
