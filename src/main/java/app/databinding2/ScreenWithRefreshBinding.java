package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbelio.android.R;

public class ScreenWithRefreshBinding extends GroupedListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Sixteen ids fill slots 1 to 16, and the root is slot 0, giving the 17 passed to mapBindings.
    sViewsWithIds.put(R.id.constraintLayout19, 1);
    sViewsWithIds.put(R.id.statusTopAppBarLayout, 2);
    sViewsWithIds.put(R.id.normalTopAppBarLayout, 3);
    sViewsWithIds.put(R.id.centerTitle, 4);
    sViewsWithIds.put(R.id.back_button_imageView, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.imageView24, 7);
    sViewsWithIds.put(R.id.imageView2, 8);
    sViewsWithIds.put(R.id.need_help, 9);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
    sViewsWithIds.put(R.id.doneButtonGroup, 13);
    // This id and the one for slot 16 come from the com.fenlelia.leku R class, not the app's. If
    // the layout's views carry different ids, these slots are not filled.
    sViewsWithIds.put(com.fenlelia.leku.R.id.imageView70, 14);
    sViewsWithIds.put(R.id.doneButton, 15);
    sViewsWithIds.put(com.fenlelia.leku.R.id.upload_prescription, 16);
  }

  private final ConstraintLayout rootLayout;

  /**
   * -1 keeps the binding pending until executeBindings runs.
   */
  private long dirtyFlags = -1;

  public ScreenWithRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private ScreenWithRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments are positional in superclass order, not slot order. Three Groups (slots 13, 3 and
    // 2) and several TextViews share types, so swapping them compiles but binds the wrong view.
    // Slot 7 is passed as a plain View.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[15]
        , (Group) bindings[13]
        , (ImageView) bindings[8]
        , (View) bindings[7]
        , (ImageView) bindings[14]
        , (TextView) bindings[9]
        , (Group) bindings[3]
        , (ProgressBar) bindings[12]
        , (RecyclerView) bindings[11]
        , (Group) bindings[2]
        , (SwipeRefreshLayout) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[16]
        );
    // The root is held here because the superclass does not receive it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
