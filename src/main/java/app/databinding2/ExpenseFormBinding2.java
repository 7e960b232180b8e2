package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding without expressions. It only maps views and keeps a single dirty bit.
 */
public class ExpenseFormBinding2 extends ReimbursementBottomSheetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so ids use slots 1 to
        // 14 and the array size is 15.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.amunt_editText, 1);
        viewIds.put(R.id.textView11, 2);
        viewIds.put(R.id.view4, 3);
        viewIds.put(R.id.textView13, 4);
        viewIds.put(R.id.bill_date_editText, 5);
        viewIds.put(R.id.textView17, 6);
        viewIds.put(R.id.bill_number_editText, 7);
        viewIds.put(R.id.textView18, 8);
        viewIds.put(R.id.supplier_name_editText, 9);
        viewIds.put(R.id.textView19, 10);
        viewIds.put(R.id.nature_of_expense_editText, 11);
        viewIds.put(R.id.textView20, 12);
        viewIds.put(R.id.close_image_button, 13);
        viewIds.put(R.id.save_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExpenseFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is root slot 0 plus 14 id slots. Adding an id means raising this count, or
        // the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }
    private ExpenseFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Indices follow the superclass
        // parameter order, not id order: bindings[1] comes first and bindings[3] comes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried in the layout. setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so executing bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
