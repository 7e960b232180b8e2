package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the continue/cancel prompt layout. With no expressions, a rebind does nothing but reset
 * the dirty flag.
 */
public class ContinueCancelBinding extends RescheduleDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(com.ixbelio.android.R.id.imageView28, 1);

        viewIdMap.put(com.ixbelio.android.R.id.textView39, 2);

        viewIdMap.put(com.ixbelio.android.R.id.message_tv, 3);

        viewIdMap.put(com.ixbelio.android.R.id.view17, 4);

        viewIdMap.put(com.ixbelio.android.R.id.view18, 5);

        viewIdMap.put(com.ixbelio.android.R.id.continue_tv, 6);

        viewIdMap.put(com.ixbelio.android.R.id.cancel_tv, 7);
    }


    public ContinueCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, bindingIncludes, viewIdMap));
    }

    private ContinueCancelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass order differs from slot order: cancel_tv (slot 7) comes first and continue_tv
        // (6) second. A mismatched cast throws during construction.
        super(bindingComponent, view, 0
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (View) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this class uses.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
