package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds the reason dialog layout. It binds no variables, so a rebind only clears the dirty flag.
 */
public class ReasonDialogBinding extends ConsultationSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    private static final SparseIntArray viewIdMapping =
            new SparseIntArray();
    static {
        // Slots 1 to 7. Slot 0 is the root, which reaches the superclass as the container.
        viewIdMapping.put(R.id.title, 1);
        viewIdMapping.put(R.id.reason_one_textView, 2);
        viewIdMapping.put(R.id.reason_two_textView, 3);
        viewIdMapping.put(R.id.reason_three_textView, 4);
        viewIdMapping.put(R.id.reason_four_textView, 5);
        viewIdMapping.put(R.id.reason_five_textView, 6);
        viewIdMapping.put(R.id.submit_button, 7);
    }
    // non-zero while bindings still have to be executed
    private long dirtyFlags = -1L;

    public ReasonDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMapping));
    }
    private ReasonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional, following the ConsultationSummaryBinding constructor. Six arguments share
        // the TextView type, so a swap compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // container is assigned by the superclass constructor from bindings[0], so this must come
        // after super.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
