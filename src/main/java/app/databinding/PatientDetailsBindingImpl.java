package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageLabelBaseBinding;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Holds three included bindings in slots 1 to 3 and nine id'd views in slots 4 to 12, beneath a
 * ConstraintLayout root in slot 0.
 */
public class PatientDetailsBindingImpl extends PatientDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;

    public PatientDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots = 1 root + 3 includes + 9 views. Change this count only together with sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PatientDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot tables below. For example, slot 10 is tags_layout and
        // becomes the FlowLayout tagsLayout.
        super(bindingComponent, root, 3
                , (FlowLayout) bindings[10], (ConstraintLayout) bindings[6], (TopAppBarBinding) bindings[3]
                , (Group) bindings[5], (ImageView) bindings[7], (TextView) bindings[8], (CardSummaryBinding) bindings[2]
                , (ProgressBar) bindings[4], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12]
                , (ImageLabelBaseBinding) bindings[1]
        );
        this.setContainedBinding(this.topBarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.itemBinding);
        this.setContainedBinding(this.deliveryBinding);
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
        // Any contained binding with pending work makes this one pending. The children are checked
        // after the own flags, outside the lock.
        if (this.deliveryBinding.hasPendingBindings()) return true;
        if (this.itemBinding.hasPendingBindings()) return true;
        if (this.topBarBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding's own bit is 0x8. Each include is then reset through its own invalidateAll() before
            // requestRebind().
            dirtyFlags = 0x8L;
        }
        this.deliveryBinding.invalidateAll();
        this.itemBinding.invalidateAll();
        this.topBarBinding.invalidateAll();
        requestRebind();
    }

    // pending-change flags; all bits set until the first bind
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own flags are cleared before the includes execute. The includes run in the same
            // order used by hasPendingBindings() and invalidateAll().
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.deliveryBinding);
        ViewDataBinding.executeBindingsOn(this.itemBinding);
        ViewDataBinding.executeBindingsOn(this.topBarBinding);
    }

    static {
        // indexed include
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Parallel arrays for the three includes under the root (parent index 0). Names, slots and
        // layout ids must stay aligned. Two of the ids come from res.LayoutIds rather than
        // sharedres.
        sIncludes.setIncludes( 0
                , new String[] {"top_app_bar_layout", "selected_patient_itemview_pharmacy", "delivery_address"}
                , new int[] {1, 2, 3}
                , new int[] {sharedres.IncludeIds.top_app_bar_layout, res.LayoutIds.selected_patient_itemview_pharmacy, res.LayoutIds.delivery_address});

        {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(res.ViewIds.progress_bar, 4);
            sViewsWithIds.put(res.ViewIds.details_group, 5);
            sViewsWithIds.put(res.ViewIds.content_layout, 6);
            sViewsWithIds.put(res.ViewIds.avatar_image, 7);
            sViewsWithIds.put(res.ViewIds.name_text, 8);
            sViewsWithIds.put(res.ViewIds.status_text, 9);
            sViewsWithIds.put(res.ViewIds.tags_layout, 10);
            sViewsWithIds.put(res.ViewIds.date_text, 11);
            sViewsWithIds.put(res.ViewIds.amount_text, 12);
        }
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
