package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixbelio.android.R;

import app.ui.binding.ButtonConfirmLayoutBinding;

public class PhoneVerifyDialogBinding extends ContactNumberSheetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        // Nine slots, matching the count passed to mapBindings below.
        sIncludes = new IncludedLayouts(9);
        // The included layout sits under the root (index 0), and its binding object, not a view,
        // lands in bindings[1].
        sIncludes.setIncludes(0
                , new String[]{"button_confirm_layout"}
                , new int[]{1}
                , new int[]{R.layout.button_confirm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView78, 2);
        sViewsWithIds.put(R.id.textView121, 3);
        sViewsWithIds.put(R.id.view46, 4);
        sViewsWithIds.put(R.id.textView127, 5);
        sViewsWithIds.put(R.id.number_textview, 6);
        sViewsWithIds.put(R.id.message_tv, 7);
        sViewsWithIds.put(R.id.closeBtn, 8);
    }

    public PhoneVerifyDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PhoneVerifyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 pairs with the one included binding; the layouts here without
        // includes pass 0.
        super(bindingComponent, root, 1, (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (EditText) bindings[6]
                , (ButtonConfirmLayoutBinding) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this parent.
        setContainedBinding(this.phoneInput);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so the child's own locking never runs while this one is held.
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        phoneInput.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(phoneInput);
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
