package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public class SelectablePatientBinding extends LoanMembersBottomSheetBinding2 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.not_selected, 1);
        sViewsWithIds.put(R.id.selectionDot, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.name_textview, 4);
        sViewsWithIds.put(R.id.phone_textview, 5);
        sViewsWithIds.put(R.id.delete_imageview, 6);
        sViewsWithIds.put(R.id.edit_imageview, 7);
    }

    public SelectablePatientBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at 0 and seven id-mapped views at 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards every write to the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is 1 << 0, matching the 0 observed fields given to super.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private SelectablePatientBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root (slot 0) goes to the parent class as contentLayout. Argument order follows the
        // parent constructor, not slot order.
        super(bindingComponent, view, 0, (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[4], (View) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5], (View) bindings[2]);
        this.contentLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first rebind.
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
