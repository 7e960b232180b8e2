package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import resources.ViewIds;

/**
 * Concrete binding with no variables that only looks up the tab views. Binding passes just clear
 * the dirty flags.
 */
public class TabScreenBinding extends TabLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // tabIconImage and tabDivider fill the base class's iconImage and divider fields, so the id
    // names and field names differ.
    viewsWithIds.put(ViewIds.tabIconImage, 1);
    viewsWithIds.put(ViewIds.titleText, 2);
    viewsWithIds.put(ViewIds.tabDivider, 3);
    viewsWithIds.put(ViewIds.tabLayout, 4);
    viewsWithIds.put(ViewIds.viewPager, 5);
  }
  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final ConstraintLayout rootLayout;

  public TabScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: slot 0 for the root and five id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }
  private TabScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: iconImage is slot 1, divider slot 3,
    // tabLayout slot 4, titleText slot 2 and viewPager slot 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[3]
        , (SmartTabLayout) bindings[4]
        , (TextView) bindings[2]
        , (ViewPager) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x1, so hasPendingBindings reports true until executeBindings clears it.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
