package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Slot selection screen binding with 13 slots. The ConstraintLayout root is at 0,
 * top_app_bar_layout is included at 1, and 11 views mapped by id are at 2 to 12.
 */
public class SlotSelectionBinding2 extends app.databinding2.ProgressScrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include's binding lands in slot 1 and is cast to ImageLabelBaseBinding.
        sIncludes.setIncludes(0, 
            new String[] {"top_app_bar_layout"},
            new int[] {1},
            new int[] {R.layout.top_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.textView210, 4);
        sViewsWithIds.put(R.id.noDatesAvailable, 5);
        sViewsWithIds.put(R.id.date_recyclerview, 6);
        sViewsWithIds.put(R.id.textView211, 7);
        sViewsWithIds.put(R.id.textView220, 8);
        sViewsWithIds.put(R.id.noSlotTextview, 9);
        sViewsWithIds.put(R.id.slotRecyclerViews, 10);
        sViewsWithIds.put(R.id.white_gradient_layout, 11);
        sViewsWithIds.put(R.id.confirmButton, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SlotSelectionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = root + 1 include + 11 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SlotSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order decides this list, so confirmButton (slot 12) comes
        // first. The five TextView slots (4, 5, 7, 8, 9) and the two RecyclerView slots (6, 10)
        // could be swapped without a compile error.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            );
        // Registers the included bar so it rebinds together with this binding.
        setContainedBinding(this.footer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. The include is invalidated too before the
                // rebind request.
                mDirtyFlags = 0x2L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so an invalidate arriving meanwhile is kept.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(footer);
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
