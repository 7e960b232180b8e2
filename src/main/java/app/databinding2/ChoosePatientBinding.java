package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding whose only include is button_submit_grey_disabled; all rebinding work is forwarded to
 * that child.
 */
public class ChoosePatientBinding extends EmergencyContactFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 17 to match the bindings array; setIncludes(1, ...) puts the include inside slot 1
        // and its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
                , new String[]{"button_submit_grey_disabled"}
                , new int[]{2}
                , new int[]{com.ixbelio.android.R.layout.button_submit_grey_disabled});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because 0 is the root, 1 the include's container and 2 the include
        // itself.
        sViewsWithIds.put(com.ixbelio.android.R.id.skipButton, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView54, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView33, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.errorMessageTextView, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.progressBar, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.linearLayout37, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.noContactFoundTextView, 9);
        sViewsWithIds.put(com.ixbelio.android.R.id.choosePatientTextView, 10);
        sViewsWithIds.put(com.ixbelio.android.R.id.recyclerView, 11);
        sViewsWithIds.put(com.ixbelio.android.R.id.add_new_patient, 12);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView175, 13);
        sViewsWithIds.put(com.ixbelio.android.R.id.addNewContactTextview, 14);
        sViewsWithIds.put(com.ixbelio.android.R.id.maxPatientDisclaimer, 15);
        sViewsWithIds.put(com.ixbelio.android.R.id.check_box, 16);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ChoosePatientBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ChoosePatientBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 equals the number of included bindings; the casts follow the parent's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[14]
                , (com.melsania.helper.utils.ConstraintLayoutWithDisableSupport) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (app.ui.binding.LinearTextFrameBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        ((android.view.View) bindings[0]).setTag(null);
        setContainedBinding(this.contactRecycler);
        // Slot 1 is found through its tag rather than through sViewsWithIds, so that tag is
        // cleared here, as the root's is.
        this.phoneContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one local field takes bit 0, so the full-rebind bit is bit 1: 1 << 1 = 0x2.
            mDirtyFlags = 0x2L;
        }
        contactRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; work pending only in the child still makes this binding report
        // pending.
        if (contactRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // children
        androidx.databinding.ViewDataBinding.executeBindingsOn(contactRecycler);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
