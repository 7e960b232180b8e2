package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

/**
 * Binding for the detail rows layout. It has no variables and no observable fields.
 */
public class DetailRowsBindingImpl extends DetailRowsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids fill slots 1–9. With the root in slot 0, that gives the count 10 passed to
        // mapBindings. Adding a view means a new slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.DETAIL_HEADER_LAYOUT, 1);
        sViewsWithIds.put(ViewIds.DETAIL_FOOTER_LAYOUT, 2);
        sViewsWithIds.put(ViewIds.DETAIL_TITLE_TEXT, 3);
        sViewsWithIds.put(ViewIds.DETAIL_PRIMARY_TEXT, 4);
        sViewsWithIds.put(ViewIds.DETAIL_BODY_LAYOUT, 5);
        sViewsWithIds.put(ViewIds.DETAIL_ACTION_LAYOUT, 6);
        sViewsWithIds.put(ViewIds.DETAIL_SUBTITLE_TEXT, 7);
        sViewsWithIds.put(ViewIds.DETAIL_SECONDARY_TEXT, 8);
        sViewsWithIds.put(ViewIds.DETAIL_DIVIDER, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 marks everything dirty, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DetailRowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are not in field order. For example, bodyLayout is slot 5 and divider is slot 9. Each
     * cast must match the view type in the layout, or a ClassCastException is thrown.
     */
    private DetailRowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null
        );
        // Stores this binding as the root's tag for lookup through DataBindingUtil.
        setRootTag(root);
        // Must come after all fields are assigned, because it schedules a rebind.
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
     * No expressions to evaluate, so a rebind only resets the flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
