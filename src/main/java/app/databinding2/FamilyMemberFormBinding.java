package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Concrete binding for the add-dependent form; its only binding work is driving the included
 * button_view_details layout.
 */
public class FamilyMemberFormBinding extends AddDependentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The 22 slots must match the count given to mapBindings. The view in slot 1 hosts the
    // include, whose binding fills slot 2. Ids fill slots 3 to 21, and slots 0 and 1 are found by
    // tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, new String[] {"button_view_details"}, new int[] {2},
        new int[] {R.layout.button_view_details});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 3);
    sViewsWithIds.put(R.id.imageView2, 4);
    sViewsWithIds.put(R.id.titleTextView, 5);
    sViewsWithIds.put(R.id.closeImageView, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.cardview_vertical, 8);
    sViewsWithIds.put(R.id.chooseRelationLayout, 9);
    sViewsWithIds.put(R.id.relationTextView, 10);
    sViewsWithIds.put(R.id.drop_down_imageView_relation, 11);
    sViewsWithIds.put(R.id.expandableView_vertical, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
    sViewsWithIds.put(R.id.textView24, 14);
    sViewsWithIds.put(R.id.nameTV, 15);
    sViewsWithIds.put(R.id.textView41, 16);
    sViewsWithIds.put(R.id.dob_tv, 17);
    sViewsWithIds.put(R.id.textView45, 18);
    sViewsWithIds.put(R.id.mobile_tv, 19);
    sViewsWithIds.put(R.id.imageView50, 20);
    sViewsWithIds.put(R.id.textView76, 21);
  }

  // pending rebind flags; -1 marks everything dirty
  private long mDirtyFlags = -1L;

  public FamilyMemberFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FamilyMemberFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.ui.binding.TextConstraintBinding) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[15]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        );
    // Registers the included binding as a child of this one. invalidateAll below dereferences
    // includedBinding, so super must already have set it.
    setContainedBinding(this.includedBinding);
    this.bottomLinearLayout.setTag(null);
    this.relativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is raised; any nonzero value makes hasPendingBindings report work. The
        // included binding is invalidated outside the lock.
        mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags clear before the included binding runs, so an invalidation raised during the pass
        // stays as new pending work.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includedBinding);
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
