package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pharmacyres.LayoutIds;
import pharmacyres.ViewIds;

/**
 * Binds the partner layout and drives one included child binding, includedLayout, through this
 * binding's own rebind cycle.
 */
public class PartnerBindingImpl extends FlowGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under slot 0 and fills slot 1. The array size of 10 matches the slot
        // count passed to mapBindings.
        sIncludes.setIncludes(0, new String[] {"partner_location_layout"}, new int[] {1}, new int[] {LayoutIds.partner_location_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.partner_top_divider, 2);
        sViewsWithIds.put(ViewIds.partner_flow_layout, 3);
        sViewsWithIds.put(ViewIds.partner_group, 4);
        sViewsWithIds.put(ViewIds.partner_title_text, 5);
        sViewsWithIds.put(ViewIds.partner_label_text, 6);
        sViewsWithIds.put(ViewIds.partner_bottom_divider, 7);
        sViewsWithIds.put(ViewIds.partner_subtitle_text, 8);
        sViewsWithIds.put(ViewIds.partner_info_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    public PartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, so it takes bit 0 and the invalidate-all flag moves
        // to bit 1.
        super(bindingComponent, root, 1
            , (ImageCardBinding) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.nex3z.flowlayout.FlowLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Registers includedLayout as contained here, so its pending state and rebinds are handled
        // through this binding.
        this.setContainedBinding(includedLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, and the child is only asked when this binding is clean.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is 1 << 1, the bit after the single observed field.
            mDirtyFlags = 2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so an invalidation that arrives during the run
        // is kept for the next pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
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
