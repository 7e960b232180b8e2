package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hq.IncludeIds;
import app.resource2.ViewIds;
import app.ui.binding.ImageTextImageBinding;
import app.ui.binding.LinearTextBinding;

public class IncludedListBindingImpl extends IncludedListBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // the top app bar is included into the root, the submit button into the bottom bar
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Each entry gives the parent's index, the layout name, the slot for the nested binding and
    // the layout id.
    sIncludes.setIncludes(
        0
        , new String[] {"top_app_bar_akzo"}
        , new int[] {2}
        , new int[] {IncludeIds.topAppBar});
    sIncludes.setIncludes(
        1
        , new String[] {"button_submit"}
        , new int[] {3}
        , new int[] {IncludeIds.buttonSubmit});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.listRecycler, 4);
    sViewsWithIds.put(ViewIds.listContainer, 5);
    sViewsWithIds.put(ViewIds.imageView, 6);
    sViewsWithIds.put(ViewIds.listTitle, 7);
  }
  private final ConstraintLayout rootLayout;
  private final LinearLayout bottomBar;

  public IncludedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 8 matches the count given to IncludedLayouts, covering indices 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private IncludedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 2 here, one per included binding, where the other bindings pass 0.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[5]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[4]
        , (LinearTextBinding) bindings[3]
        , (ImageView) bindings[6]
        , (ImageTextImageBinding) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bottomBar = (LinearLayout) bindings[1];
    this.bottomBar.setTag(null);
    // Registers the included bindings as children, so their rebinds are driven through this
    // binding.
    setContainedBinding(this.submitButton);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (submitButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 sits above the two bits matching the local field count of 2.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    submitButton.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The children are executed after this binding's own flags are cleared.
    ViewDataBinding.executeBindingsOn(toolbar);
    ViewDataBinding.executeBindingsOn(submitButton);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
