package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Cart screen binding with four includes spread over two parents and four id-mapped views, ten
 * slots in all.
 */
public class CartBinding extends AbstractSearchBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    private long pendingFlags = -1L;

    private final FrameLayout rootLayout;

    private final ConstraintLayout contentLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Includes under the root (slot 0) land in slots 2 and 5. Those under the content layout
        // (slot 1) land in slots 3 and 4.
        INCLUDES.setIncludes(0, new String[]{"top_app_bar_layout_labs", "continue_payment_layout_normal"},
                new int[]{2, 5},
                new int[]{AppResourceIds.top_app_bar_layout_labs, AppResourceIds.continue_payment_layout_normal});
        INCLUDES.setIncludes(1, new String[]{"cart_packages_layout", "order_info_lab_tests_layout"},
                new int[]{3, 4},
                new int[]{AppResourceIds.cart_packages_layout, AppResourceIds.order_info_lab_tests_layout});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.progress_bar, 6);
        VIEW_IDS.put(ViewIds.cart_text, 7);
        VIEW_IDS.put(ViewIds.cart_image, 8);
        VIEW_IDS.put(ViewIds.cart_icon, 9);
    }

    public CartBinding(DataBindingComponent bindingComponent,
                       View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 10,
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

        // Checked after the lock is released. Any one include still pending makes the whole screen
        // pending.
        if (backInclude.hasPendingBindings()) {
            return true;
        }

        if (headerInclude.hasPendingBindings()) {
            return true;
        }

        if (chipsBinding.hasPendingBindings()) {
            return true;
        }

        if (footerInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Four observed fields take bits 0 to 3, so 0x10 (1 << 4) is the full-rebind bit.
            pendingFlags = 0x10L;
        }

        backInclude.invalidateAll();
        headerInclude.invalidateAll();
        chipsBinding.invalidateAll();
        footerInclude.invalidateAll();

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0x00L;
        }

        ViewDataBinding
                .executeBindingsOn(backInclude);

        ViewDataBinding
                .executeBindingsOn(headerInclude);

        ViewDataBinding
                .executeBindingsOn(chipsBinding);

        ViewDataBinding
                .executeBindingsOn(footerInclude);
    }

    private CartBinding(DataBindingComponent bindingComponent,
                        View view,
                        Object[] values) {
        // Slots 2 to 5 are included bindings and slots 6 to 9 are id-mapped views. Each cast must
        // match its slot, or construction fails.
        super(bindingComponent,
                view,
                4,
                (FlowBinding) values[3],
                (ImageView) values[8],
                (ImageView) values[9],
                (TopAppBarLabsBinding) values[2],
                (ProgressBar) values[6],
                (FlowBaseBinding) values[4],
                (TextView) values[7],
                (CardItemBinding2) values[5]
        );

        setContainedBinding(
                headerInclude
        );

        setContainedBinding(
                backInclude
        );

        this.rootLayout = (FrameLayout) values[0];
        this.rootLayout.setTag(null);

        this.contentLayout = (ConstraintLayout) values[1];
        // The content layout has no entry in VIEW_IDS; it is found through its tag as the parent
        // of two includes. That tag is cleared here, just as the root's is.
        this.contentLayout.setTag(null);

        setContainedBinding(
                chipsBinding
        );

        setContainedBinding(
                footerInclude
        );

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
