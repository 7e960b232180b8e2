package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the verification-sent screen, which has no bound expressions.
 */
public class VerificationBinding extends FragmentVerificationSentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        viewIdMap.put(com.ixbelio.android.R.id.back, 1);

        viewIdMap.put(com.ixbelio.android.R.id.title, 2);

        viewIdMap.put(com.ixbelio.android.R.id.help, 3);

        viewIdMap.put(com.ixbelio.android.R.id.div1, 4);

        viewIdMap.put(com.ixbelio.android.R.id.verification_icon, 5);

        viewIdMap.put(com.ixbelio.android.R.id.verification_sent_label, 6);

        viewIdMap.put(com.ixbelio.android.R.id.verifyBtn, 7);
    }


    public VerificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, bindingIncludes, viewIdMap));
    }

    private VerificationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass expects div1 (slot 4) second, as a plain View, and the verify button as
        // an AppCompatButton. Any other view type here fails the cast.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (View) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (AppCompatButton) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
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
            // Set under the lock. requestRebind is called only after the lock is released.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a rebind only clears the pending state.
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
