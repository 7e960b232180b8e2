package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource2.ViewIds;

import com.melsania.helper.ratingbar.BaseRatingBar;

public class FormRatingBindingImpl extends FormRatingBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root FrameLayout. contentLayout, ratingLabel and inputContainer fill
    // rootLayout, label and container.
    sViewsWithIds.put(ViewIds.scrollView, 1);
    sViewsWithIds.put(ViewIds.contentLayout, 2);
    sViewsWithIds.put(ViewIds.ratingLabel, 3);
    sViewsWithIds.put(ViewIds.ratingBar, 4);
    sViewsWithIds.put(ViewIds.footer, 5);
    sViewsWithIds.put(ViewIds.recycler, 6);
    sViewsWithIds.put(ViewIds.input, 7);
    sViewsWithIds.put(ViewIds.inputContainer, 8);
  }
  private final FrameLayout rootFrame;

  public FormRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 9 is the highest index (8) plus one. It must grow with any new entry above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FormRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the field order of FormRatingBinding. For example, rootLayout is index
    // 2 but comes first.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (EditText) bindings[7]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[3]
        , (BaseRatingBar) bindings[4]
        , (RecyclerView) bindings[6]
        , (ScrollView) bindings[1]
        , (TextView) bindings[5]
        );
    // The actual root is kept privately as rootFrame, apart from the public rootLayout field.
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * invalidateAll in the constructor replaces this value with 0x1. It stays nonzero until
   * executeBindings runs.
   */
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
