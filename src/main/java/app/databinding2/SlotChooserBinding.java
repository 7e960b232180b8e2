package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixbelio.android.R;

public class SlotChooserBinding extends FollowUpTimeSheetBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ten ids fill slots 1 to 10, and the root takes slot 0.
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.choose_slot_icon, 2);
    sViewsWithIds.put(R.id.close_btn, 3);
    sViewsWithIds.put(R.id.div1, 4);
    sViewsWithIds.put(R.id.linearLayout29, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.viewPager12, 7);
    sViewsWithIds.put(R.id.frameLayout2, 8);
    sViewsWithIds.put(R.id.imageView58, 9);
    sViewsWithIds.put(R.id.confirm_button, 10);
  }

  /**
   * Starts with all bits set, so a rebind is pending until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public SlotChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released; the flag write alone is guarded.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private SlotChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slot 0, the root, becomes dayContainer. The other indices follow sViewsWithIds; for example,
    // confirm_button is slot 10.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[10], (android.view.View) bindings[4], (android.widget.FrameLayout) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[0], (com.google.android.material.tabs.TabLayout) bindings[6], (android.widget.RelativeLayout) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[7]);
    this.dayContainer.setTag(null);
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
