package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddToCalendarBinding2 extends DetailsBindingBase  {

    /**
     * The layout has no includes, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 to 6 are these
     * ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.titleTextView, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.heroImage, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.tickImage, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.dummyLayout, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.event_added_text, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.add_to_calender_button, 6);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true until the first invalidateAll or
     * executeBindings.
     */
    private long dirtyFlags = -1;
    public AddToCalendarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddToCalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observables are tracked. Each cast index must match the slot
        // given to that id above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapping relies on, so the view is not picked up again.
        rootLayout.setTag(null);
        // Links the binding to its root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
            }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit. The layout has no expressions, so executeBindings only
                // clears it.
                dirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so this only clears the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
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
