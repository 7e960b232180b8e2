package app.binding3;

import app.databinding2.ItemHeaderBinding;
import app.databinding.ItemSummaryBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;
import app.ui.binding.ImageLabelBaseBinding;
import app.ui.resources.IncludeIds;

/**
 * Binds a layout with six view slots: 0 is the root, 1 the divider, 2 to 4 the included layouts
 * and 5 the action button.
 */
public class TopBarPatientTimeSlotBinding extends FooterActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * single invalidate-all bit.
     */
    private long dirtyFlags = -1L;

    static {
        // Sized 6 to match the slot count given to mapBindings. The includes declared under slot 0
        // land in slots 2, 3 and 4.
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"top_app_bar_layout", "pateint_name_epoxy_layout", "time_slot_epoxy_layout"},
                new int[]{2, 3, 4}, new int[]{
                        IncludeIds.topAppBarLayout,
                        AppResourceIds.patientNameEpoxyLayout,
                        AppResourceIds.timeSlotEpoxyLayout
                });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.divider, 1);
        viewsWithIds.put(ViewIds.actionButton, 5);
    }

    public TopBarPatientTimeSlotBinding(@NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includes, viewsWithIds));
    }

    private TopBarPatientTimeSlotBinding(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must name
        // the slot that holds that type.
        super(bindingComponent, root, 3, (Button) bindings[5], (View) bindings[1],
                (ItemSummaryBinding) bindings[3], (ItemHeaderBinding) bindings[4],
                (ImageLabelBaseBinding) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers the three included bindings as children, so their rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.summary);
        setContainedBinding(this.details);
        setContainedBinding(this.toolbar);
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        if (details.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0 to 2 belong to the three local fields, so invalidate-all is bit 3: 1 << 3 =
            // 8.
            dirtyFlags = 8;
        }
        toolbar.invalidateAll();
        summary.invalidateAll();
        details.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // marks this binding dirty again.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(summary);
        executeBindingsOn(details);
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
