package app.databinding2;

import androidx.databinding.ViewDataBinding;

public class LanguageSelectionBinding extends LanguageFragmentBinding {

  /**
   * There are no includes, so null is passed straight to mapBindings.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Nine views with IDs take slots 1 to 9 and the root takes slot 0, hence the count of 10
    // below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixbelio.android.R.id.selectedLanguageLayout, 1);
    sViewsWithIds.put(com.ixbelio.android.R.id.clearSelectedLanguageTextView, 2);
    sViewsWithIds.put(com.ixbelio.android.R.id.selectedLanguageRecyclerView, 3);
    sViewsWithIds.put(com.ixbelio.android.R.id.searchLanguageEditText, 4);
    sViewsWithIds.put(com.ixbelio.android.R.id.closeButton, 5);
    sViewsWithIds.put(com.ixbelio.android.R.id.searchResultLayout, 6);
    sViewsWithIds.put(com.ixbelio.android.R.id.searchLanguageRecyclerView, 7);
    sViewsWithIds.put(com.ixbelio.android.R.id.popularLanguageLayout, 8);
    sViewsWithIds.put(com.ixbelio.android.R.id.popularLanguageRecyclerView, 9);
  }

  /**
   * All bits start set, so the binding is pending until its first pass.
   */
  private long mDirtyFlags = -1;

  public LanguageSelectionBinding(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
  ) {

    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no included bindings, bit 0 alone marks everything dirty.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  private LanguageSelectionBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, not slot order. A view whose type no longer
    // matches its cast throws ClassCastException here.
    super(
        bindingComponent,
        root,
        0,
        (android.widget.TextView) bindings[2],
        (android.widget.ImageView) bindings[5],
        (android.widget.LinearLayout) bindings[0],
        (android.widget.LinearLayout) bindings[8],
        (androidx.recyclerview.widget.RecyclerView) bindings[9],
        (android.widget.EditText) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[7],
        (android.widget.LinearLayout) bindings[6],
        (android.widget.LinearLayout) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    // Clears the tag mapBindings used to find this view.
    this.topLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass.
    invalidateAll();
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
