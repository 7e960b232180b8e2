package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Payment screen binding on the EpoxyProgressBinding base: a root FrameLayout, two includes in
 * slots 1 and 2, the list in slot 3 and the progress bar in slot 4.
 */
public class EpoxyPaymentBinding extends EpoxyProgressBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    private long pendingFlags = -1L;

    private final FrameLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(
                0,
                new String[]{"top_app_bar_layout_labs", "pay_and_confirm_layout"},
                new int[]{1, 2},
                new int[]{AppResourceIds.top_app_bar_layout_labs, AppResourceIds.pay_and_confirm_layout}
        );

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.recycler_view, 3);
        // The list is in slot 3 and the progress bar in slot 4, the reverse of
        // LabTestsPaymentBinding. The casts in the constructor depend on this order.
        VIEW_IDS.put(ViewIds.progress_bar, 4);
    }

    public EpoxyPaymentBinding(DataBindingComponent bindingComponent,
                               View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5,
                        INCLUDES, VIEW_IDS)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }

        // Checked after the lock is released. Either include still pending makes this binding
        // pending.
        if (payAndConfirm.hasPendingBindings()) {
            return true;
        }

        if (topAppBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Two observed fields use bits 0 and 1, so 4 (1 << 2) is the full-rebind bit.
            pendingFlags = 4L;
        }

        payAndConfirm.invalidateAll();
        topAppBar.invalidateAll();

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }

        ViewDataBinding
                .executeBindingsOn(payAndConfirm);

        ViewDataBinding
                .executeBindingsOn(topAppBar);
    }

    private EpoxyPaymentBinding(DataBindingComponent bindingComponent,
                                View view,
                                Object[] values) {
        super(bindingComponent,
                view,
                2,
                (TitleBinding) values[2],
                (TopAppBarLabsBinding) values[1],
                (ProgressBar) values[4],
                (EpoxyRecyclerView) values[3]
        );

        // Both includes are linked before invalidateAll runs, so their rebinds go through this
        // binding.
        setContainedBinding(
                this.topAppBar
        );

        setContainedBinding(
                payAndConfirm
        );

        this.rootLayout = (FrameLayout) values[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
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
