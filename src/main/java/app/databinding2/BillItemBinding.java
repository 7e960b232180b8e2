package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds the bill item layout. It binds no variables, so a rebind only clears the dirty flag and
 * never touches the views.
 */
public class BillItemBinding extends CheckoutBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    private static final SparseIntArray viewIdMapping =
            new SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array, and slot 0 is the root, which has no entry
        // here. Slots must stay unique and below 22.
        viewIdMapping.put(R.id.bill_name_textView, 1);
        viewIdMapping.put(R.id.constraintLayout2, 2);
        viewIdMapping.put(R.id.textView21, 3);
        viewIdMapping.put(R.id.view5, 4);
        viewIdMapping.put(R.id.textView22, 5);
        viewIdMapping.put(R.id.view6, 6);
        viewIdMapping.put(R.id.textView23, 7);
        viewIdMapping.put(R.id.view7, 8);
        viewIdMapping.put(R.id.textView24, 9);
        viewIdMapping.put(R.id.view8, 10);
        viewIdMapping.put(R.id.textView25, 11);
        viewIdMapping.put(R.id.view9, 12);
        viewIdMapping.put(R.id.guideline4, 13);
        viewIdMapping.put(R.id.guideline5, 14);
        viewIdMapping.put(R.id.bill_date_textView, 15);
        viewIdMapping.put(R.id.bill_number_textView, 16);
        viewIdMapping.put(R.id.bill_supplier_name_textView, 17);
        viewIdMapping.put(R.id.bill_expenses_textView, 18);
        viewIdMapping.put(R.id.bill_amount_textView, 19);
        viewIdMapping.put(R.id.bill_deleteButton, 20);
        viewIdMapping.put(R.id.bill_edit_button, 21);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // non-zero while bindings still have to be executed
    private long dirtyFlags = -1L;

    public BillItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: the root in slot 0 plus the 21 mapped views in slots 1 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMapping));
    }
    private BillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the CheckoutBinding constructor order. Each
        // cast must match the view type in the layout or it throws ClassCastException. 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag bit. Any non-zero value means a rebind is pending.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only resets the flag, so hasPendingBindings returns
            // false until the next invalidateAll.
            dirtyFlags = 0x0L;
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
