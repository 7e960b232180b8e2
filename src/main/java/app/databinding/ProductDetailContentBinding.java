package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

/**
 * Concrete binding for the product detail layout with no variables. Binding passes do nothing
 * except clear the dirty flags.
 */
public class ProductDetailContentBinding extends ProductDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.rightContainer, 1);
    viewsWithIds.put(ViewIds.priceText, 2);
    viewsWithIds.put(ViewIds.iconImage, 3);
    viewsWithIds.put(ViewIds.subtitleText, 4);
    viewsWithIds.put(ViewIds.leftContainer, 5);
    viewsWithIds.put(ViewIds.firstIcon, 6);
    // The detailTitleText and detailDivider ids fill the base class's titleText and divider
    // fields, so the id names and field names differ.
    viewsWithIds.put(ViewIds.detailTitleText, 7);
    viewsWithIds.put(ViewIds.secondIcon, 8);
    viewsWithIds.put(ViewIds.detailDivider, 9);
    viewsWithIds.put(ViewIds.nameText, 10);
  }
  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final ConstraintLayout rootLayout;

  public ProductDetailContentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: slot 0 for the root and ten id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
  }
  private ProductDetailContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: nameText is slot 10,
    // priceText is slot 2, and so on. Each cast throws ClassCastException if the layout's view
    // type differs.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (View) bindings[9]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done. setRootTag then associates this binding with the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
