package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

/**
 * Binding for the text rows layout. It has no variables, so it only tracks whether a rebind is
 * pending.
 */
public class TextRowsBindingImpl extends TextRowsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1–6, giving the count 7 with the root in slot 0. The view with
        // ViewIds.INFO_TEXT in slot 2 becomes typeText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.NOTE_TEXT, 1);
        sViewsWithIds.put(ViewIds.INFO_TEXT, 2);
        sViewsWithIds.put(ViewIds.STATUS_TEXT, 3);
        sViewsWithIds.put(ViewIds.DATE_TEXT, 4);
        sViewsWithIds.put(ViewIds.AMOUNT_TEXT, 5);
        sViewsWithIds.put(ViewIds.NAME_TEXT, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set at start, so the binding is pending until first executed.
     */
    private long mDirtyFlags = -1L;

    public TextRowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the view types. For example, nameText comes from slot 6 and noteText from
     * slot 1.
     */
    private TextRowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null
        );
        // Stores this binding on the root for DataBindingUtil lookups.
        setRootTag(root);
        // Kept last so the scheduled rebind sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No bindings to apply. Zeroing the flags is the whole rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
