package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class DetailHintBinding extends CongratulationDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Six ids fill slots 1 to 6, and the root is slot 0, giving an array of 7.
    sViewsWithIds.put(R.id.imageView128, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.desc_tv, 3);
    sViewsWithIds.put(R.id.gotIt, 4);
    sViewsWithIds.put(R.id.textView227, 5);
    sViewsWithIds.put(R.id.imageView130, 6);
  }

  /**
   * The root is kept here because it is not among the views passed to the superclass.
   */
  private final ConstraintLayout rootLayout;

  /**
   * -1 marks the binding pending until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public DetailHintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private DetailHintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: bindings[3] (desc_tv) is
    // first and bindings[2] (title_tv) is last. Three TextViews share a type, so a swap compiles
    // unnoticed.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // Assigned after the super call, because a constructor body cannot run before it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
