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
 * Payment screen binding with a root FrameLayout, two included bars, a progress bar and an Epoxy
 * list, all in five slots.
 */
public class LabTestsPaymentBinding extends AbstractListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    private long pendingFlags = -1L;

    private final FrameLayout rootLayout;

    public LabTestsPaymentBinding(DataBindingComponent bindingComponent,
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

        if (backBinding.hasPendingBindings()) {
            return true;
        }

        if (headerBinding.hasPendingBindings()) {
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

        backBinding.invalidateAll();
        headerBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }

        ViewDataBinding
                .executeBindingsOn(backBinding);

        ViewDataBinding
                .executeBindingsOn(headerBinding);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the root (slot 0) and take slots 1 and 2. The two id-mapped
        // views follow at 3 and 4.
        INCLUDES.setIncludes(0, new String[]{"top_app_bar_layout_labs", "pay_and_confirm_layout"},
                new int[]{1, 2},
                new int[]{AppResourceIds.top_app_bar_layout_labs, AppResourceIds.pay_and_confirm_layout});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.progress_bar, 3);
        VIEW_IDS.put(ViewIds.recycler_view, 4);
    }

    private LabTestsPaymentBinding(DataBindingComponent bindingComponent,
                                   View view,
                                   Object[] values) {
        // Here slot 3 is the progress bar and slot 4 the list, per VIEW_IDS. EpoxyPaymentBinding
        // maps the same ids the other way round, so indexes cannot be copied between the two.
        super(bindingComponent,
                view,
                2,
                (TitleBinding) values[2],
                (TopAppBarLabsBinding) values[1],
                (ProgressBar) values[3],
                (EpoxyRecyclerView) values[4]
        );

        setContainedBinding(
                headerBinding
        );

        setContainedBinding(
                backBinding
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
