package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for a RelativeLayout root with one included layout. Slot 0 is the root, slot 1 holds the
 * included binding, and slots 2 to 5 hold the views mapped by id.
 */
public class RequestReimbursementBinding extends app.databinding2.ShadowListBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the root (layout index 0). Its binding lands in slot 1, which
        // the constructor casts to SingleTextBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_request_reimbursment"},
            new int[] {1},
            new int[] {R.layout.layout_request_reimbursment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow_top_bar, 2);
        sViewsWithIds.put(R.id.backArrow, 3);
        sViewsWithIds.put(R.id.dashboard_rd, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RequestReimbursementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, one include and four ids. The count must cover the highest slot
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RequestReimbursementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The 1 is the local
        // field count.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (app.binding2.SingleTextBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.melsania.helper.view.ShadowView) bindings[2]
            );
        setContainedBinding(this.profileHeader);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value counts as pending. The initial -1L already marked a new instance
        // pending before this ran.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        profileHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so an invalidate that arrives during that rebind is
            // not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(profileHeader);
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
