package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TopBarRecyclerBinding extends ImageRecyclerBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdValues = new SparseIntArray();

  static {
    // Ids fill slots 1 to 4 under the ConstraintLayout root at slot 0.
    viewIdValues.put(com.ixbelio.android.R.id.top_bar, 1);
    viewIdValues.put(com.ixbelio.android.R.id.back_btn, 2);
    viewIdValues.put(com.ixbelio.android.R.id.view66, 3);
    viewIdValues.put(com.ixbelio.android.R.id.recyclerView, 4);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = (long) -1;

  public TopBarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 5 is the highest slot, 4, plus one; a smaller count drops recyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdValues));
  }

  private TopBarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Arguments follow the superclass order: slot 2, 4, 1, 3. Each cast must match the view type
    // declared in the layout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (LinearLayout) bindings[1]
        , (View) bindings[3]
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
      // Any non-zero value keeps pending work reported until executeBindings.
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
