package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ExpandableStateBinding extends CardListItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdValues = new SparseIntArray();

  static {
    // Ids fill slots 1 to 6; slot 0 is the ConstraintLayout root.
    viewIdValues.put(com.ixbelio.android.R.id.cardview_state, 1);
    viewIdValues.put(com.ixbelio.android.R.id.state, 2);
    viewIdValues.put(com.ixbelio.android.R.id.drop_down_imageView_state, 3);
    viewIdValues.put(com.ixbelio.android.R.id.expandableView_state, 4);
    viewIdValues.put(com.ixbelio.android.R.id.view2, 5);
    viewIdValues.put(com.ixbelio.android.R.id.parent1_state, 6);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = (long) -1;

  public ExpandableStateBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 7 is the highest slot, 6, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdValues));
  }

  private ExpandableStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order, not slot order. Slots 4 and 6 are both LinearLayouts passed side by side,
    // so swapping them compiles and exchanges expandableView_state with parent1_state.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[2]
        , (View) bindings[5]
        );
    // The root must be a ConstraintLayout, or this cast throws.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value marks pending work until executeBindings clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
