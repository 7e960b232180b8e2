package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextImageBinding;

public class ProceedListBinding extends ProgressRecyclerBinding5 {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdValues;

  static {
    // The include at slot 1 is handed to the superclass as an ImageTextImageBinding. The binding
    // produced for that layout must be of that type, or the cast fails.
    includes = new ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(0, new String[] {"top_app_bar_akzo"}, new int[]{1}, new int[]{com.ixbelio.android.R.layout.top_app_bar_akzo});
    viewIdValues = new SparseIntArray();
    viewIdValues.put(com.ixbelio.android.R.id.recyclerView, 2);
    viewIdValues.put(com.ixbelio.android.R.id.proceedBtn, 3);
    viewIdValues.put(com.ixbelio.android.R.id.progressBar, 4);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = (long) -1;

  public ProceedListBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 5 slots: root 0, top bar 1, recyclerView 2, proceedBtn 3, progressBar 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdValues));
  }

  private ProceedListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // 1 observed local field for the included top bar. Arguments follow superclass order, not slot
    // order.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[2]
        , (ImageTextImageBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Must come after super, which assigns includedEmpty.
    setContainedBinding(includedEmpty);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Queried outside the lock, so both monitors are never held together.
    if (includedEmpty.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    // The child is invalidated first so the one requestRebind covers both.
    includedEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // Own flags are reset first; later invalidations remain pending.
    executeBindingsOn(includedEmpty);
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
