package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Search screen binding: root ConstraintLayout in slot 0, the view-cart include in slot 1 and ten
 * id-mapped views in slots 2 to 11.
 */
public class ProgressSearchBinding extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    private long pendingFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // The single include sits under the root and takes slot 1, so id-mapped views start at
        // slot 2.
        INCLUDES.setIncludes(
                0,
                new String[]{"view_cart_botton_normal"},
                new int[]{1},
                new int[]{AppResourceIds.view_cart_botton_normal}
        );

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.search_image, 2);
        VIEW_IDS.put(ViewIds.search_field, 3);
        VIEW_IDS.put(ViewIds.clear_icon, 4);
        VIEW_IDS.put(ViewIds.search_divider, 5);
        VIEW_IDS.put(ViewIds.search_title, 6);
        VIEW_IDS.put(ViewIds.search_layout, 7);
        VIEW_IDS.put(ViewIds.action_text, 8);
        VIEW_IDS.put(ViewIds.search_recycler_view, 9);
        VIEW_IDS.put(ViewIds.loading_progress, 10);
        VIEW_IDS.put(ViewIds.search_icon, 11);
    }

    public ProgressSearchBinding(DataBindingComponent bindingComponent,
                                 View view) {
        // There are 12 slots: the root, one include and ten id-mapped views.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 12,
                        INCLUDES, VIEW_IDS)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        if (viewCartButton.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One observed field (1 passed to super) takes bit 0, so 0x02 (1 << 1) is the
            // full-rebind bit.
            this.pendingFlags = 0x02L;
        }

        viewCartButton.invalidateAll();

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0x00L;
        }

        ViewDataBinding
                .executeBindingsOn(viewCartButton);
    }

    private ProgressSearchBinding(DataBindingComponent bindingComponent,
                                  View view,
                                  Object[] values) {
        // The base field layout is slot 7 (search_layout), not the root. The root ConstraintLayout
        // in slot 0 is kept separately in rootLayout.
        super(bindingComponent,
                view,
                1,
                (ImageView) values[2],
                (ConstraintLayout) values[7],
                (TextView) values[6],
                (RecyclerView) values[9],
                (ProgressBar) values[10],
                (EditText) values[3],
                (ImageView) values[4],
                (TextView) values[8],
                (View) values[5],
                (ImageTextBinding) values[1],
                (ImageView) values[11]
        );

        this.rootLayout = (ConstraintLayout) values[0];
        this.rootLayout.setTag(null);

        // Links the include so its rebinds go through this binding. This happens before
        // invalidateAll, which also invalidates the include.
        setContainedBinding(
                viewCartButton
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
