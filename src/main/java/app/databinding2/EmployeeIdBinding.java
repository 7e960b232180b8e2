package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Fifteen views are found by id into slots 1 to 15. The RelativeLayout root takes slot 0, so 16
 * slots are mapped.
 */
public class EmployeeIdBinding extends FragmentLinkCorporateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.help, 3);
        sViewsWithIds.put(R.id.div1, 4);
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.enter_id, 6);
        sViewsWithIds.put(R.id.emp_id, 7);
        sViewsWithIds.put(R.id.error_occured, 8);
        sViewsWithIds.put(R.id.error_icon, 9);
        sViewsWithIds.put(R.id.error_text, 10);
        sViewsWithIds.put(R.id.submit_btn, 11);
        sViewsWithIds.put(R.id.or_view, 12);
        sViewsWithIds.put(R.id.view9, 13);
        sViewsWithIds.put(R.id.view10, 14);
        sViewsWithIds.put(R.id.employeeIdRL, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout7;

    public EmployeeIdBinding(DataBindingComponent bindingComponent, View root) {
        // Adding an id to sViewsWithIds means raising 16 as well, so the new slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EmployeeIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share a type: ImageViews 1, 9 and 3, RelativeLayouts 15, 8 and 5, and
        // Views 4, 14 and 13. The last two Views go in as 14 then 13. The compiler cannot catch a
        // mix-up among same-typed slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        this.rootLayout7 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag now that mapBindings has located the views.
        this.rootLayout7.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, matching the local field count of 0 passed to super, so no change
        // ever triggers a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
