package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class DashboardOnlineBinding extends RecyclerTabBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        // Both includes sit under the root. The app bar goes to slot 1 and the offline placeholder
        // to slot 2, while slots 3 and 4 come from sViewsWithIds.
        sIncludes.setIncludes(
                0, new String[]{"top_app_bar_layout_with_dependents", "layout_placeholder_consult_offline"}, new int[]{1, 2}, new int[]{R.layout.top_app_bar_layout_with_dependents, R.layout.layout_placeholder_consult_offline});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_online, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DashboardOnlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DashboardOnlineBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Two local fields, one per included binding, take bits 0x1 and 0x2. This binding's own
        // invalidation bit is therefore 0x4.
        super(bindingComponent, view, 2
                , (androidx.recyclerview.widget.RecyclerView) objs[3]
                , (app.databinding2.LottieAnimationBinding) objs[2]
                , (android.widget.ProgressBar) objs[4]
                , (app.ui.binding.ImageTextLinearBaseBinding) objs[1]
        );
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        // Both included bindings must be registered here, because hasPendingBindings,
        // invalidateAll and executeBindings below all forward to them.
        setContainedBinding(tabLayout);
        setContainedBinding(emptyState);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either included binding still has work, even when this binding's own
        // flags are clear.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        emptyState.invalidateAll();
        tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(tabLayout);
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
