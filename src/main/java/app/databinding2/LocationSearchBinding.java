package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

public class LocationSearchBinding extends MultiPanelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Sixteen ids fill slots 1 to 16, and the root takes slot 0, giving the 17 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.constraintLayout12, 1);
    sViewsWithIds.put(R.id.textView178, 2);
    sViewsWithIds.put(R.id.backButtonImageView, 3);
    sViewsWithIds.put(R.id.imageView24, 4);
    sViewsWithIds.put(R.id.constraintLayout16, 5);
    sViewsWithIds.put(R.id.imageView151, 6);
    sViewsWithIds.put(R.id.locationEdittext, 7);
    sViewsWithIds.put(R.id.closeButton, 8);
    sViewsWithIds.put(R.id.linearLayout27, 9);
    sViewsWithIds.put(R.id.view53, 10);
    sViewsWithIds.put(R.id.textView190, 11);
    sViewsWithIds.put(R.id.view54, 12);
    sViewsWithIds.put(R.id.useCurrentLocation, 13);
    sViewsWithIds.put(R.id.imageView152, 14);
    sViewsWithIds.put(R.id.textView179, 15);
    sViewsWithIds.put(R.id.recycler_view, 16);
  }

  /**
   * -1 keeps hasPendingBindings true until executeBindings clears it.
   */
  private long dirtyFlags = -1;

  public LocationSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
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
    // Nothing is bound here, so clearing the flag is all that happens.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private LocationSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, bindings[3]
    // (backButtonImageView) comes first and the root, bindings[0], is tenth. Many arguments share
    // a type, so a swapped pair compiles but binds the wrong view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[14]
        , (View) bindings[4]
        , (LinearLayout) bindings[9]
        , (EditText) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[16]
        , (TextView) bindings[2]
        , (TextView) bindings[15]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[13]
        , (View) bindings[10]
        , (View) bindings[12]
        );
    // footerLayout is inherited. It must be assigned by the super call, or this throws
    // NullPointerException.
    this.footerLayout.setTag(null);
    setRootTag(root);
    // Requests the first bind so the pending flag is cleared.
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
