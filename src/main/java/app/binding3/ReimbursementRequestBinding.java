package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.helper.view.ShadowView;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Binds seven slots: 0 is the RelativeLayout root, 1 the included header layout, and 2 to 6 the
 * ids below.
 */
public class ReimbursementRequestBinding extends ShadowListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(7);
        // The single include under slot 0 fills slot 1 as a ShadowTextBinding.
        includes.setIncludes(0, new String[]{"layout_request_reimbursment_labs"}, new int[]{1},
                new int[]{AppResourceIds.requestReimbursementLabsLayout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.shadowView, 2);
        viewsWithIds.put(ViewIds.headerIcon, 3);
        viewsWithIds.put(ViewIds.headerText, 4);
        viewsWithIds.put(ViewIds.recyclerView, 5);
        // The loadingProgressBar id fills slot 6, which is exposed as progressBar.
        viewsWithIds.put(ViewIds.loadingProgressBar, 6);
    }

    public ReimbursementRequestBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includes, viewsWithIds));
    }

    private ReimbursementRequestBinding(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // The casts follow the superclass parameter order, which takes slots 3, 1, 4, 6, 5 and 2
        // in that sequence.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (ShadowTextBinding) bindings[1],
                (TextView) bindings[4], (ProgressBar) bindings[6], (RecyclerView) bindings[5],
                (ShadowView) bindings[2]);
        // Registered as contained so that the header's rebinds go through this binding's
        // executeBindings.
        this.setContainedBinding(headerLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending state counts as this binding's own.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field holds bit 0, so invalidate-all is bit 1, which has the value 2.
            dirtyFlags = 2;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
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
