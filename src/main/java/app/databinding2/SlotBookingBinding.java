package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

import app.ui.binding.ImageLabelBaseBinding;
import app.ui.binding.LinearTextBinding;

/**
 * Binds the slot booking screen: nine slots, two included layouts and no bound variables.
 */
public class SlotBookingBinding extends ListWithProgressBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(9);
        // Both includes sit directly under the root (slot 0). The title bar takes slot 2 and the
        // submit button slot 3.
        sIncludes.setIncludes(0, new String[]{"top_app_bar_layout", "button_submit"}, new int[]{2, 3}, new int[]{R.layout.top_app_bar_layout, R.layout.button_submit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.covid19_layout, 1);
        sViewsWithIds.put(R.id.date_recyclerView, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.slotRecyclerViews, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.no_slot_available, 8);
    }

    public SlotBookingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked in turn, and the first one with pending work answers true.
        if (emptyStateView.hasPendingBindings()) {
            return true;
        }
        if (loaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Two local fields are declared (the count passed to super is 2), so the full-rebind
            // bit is 1 << 2 = 4.
            mDirtyFlags = 4;
        }
        emptyStateView.invalidateAll();
        loaderView.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Children are bound in declaration order after this binding's own flags are cleared.
        executeBindingsOn(emptyStateView);
        executeBindingsOn(loaderView);
    }

    private SlotBookingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as a plain View even though it is listed with an id. The cast only
        // needs it to be some View.
        super(bindingComponent, root, 2
                , (View) bindings[1]
                , (RecyclerView) bindings[4]
                , (ImageLabelBaseBinding) bindings[2]
                , (View) bindings[5]
                , (LinearTextBinding) bindings[3]
                , (TextView) bindings[8]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[6]
        );
        // Registers each include as a child of this binding. Both must be registered before
        // invalidateAll cascades to them.
        setContainedBinding(emptyStateView);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setContainedBinding(loaderView);
        setRootTag(root);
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
