package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pharmacyres.ViewIds;

/**
 * Binds the details layout with ten view slots and no observed variables, so the only dirty bit in
 * use is the invalidate-all bit.
 */
public class DetailsBindingImpl extends FlowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indices in the array mapBindings returns. Slots 0
        // and 1 are found by tag instead, so this table starts at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.details_header_layout, 2);
        sViewsWithIds.put(ViewIds.details_content_layout, 3);
        sViewsWithIds.put(ViewIds.details_image, 4);
        sViewsWithIds.put(ViewIds.details_icon, 5);
        sViewsWithIds.put(ViewIds.details_info_layout, 6);
        sViewsWithIds.put(ViewIds.details_title_text, 7);
        sViewsWithIds.put(ViewIds.details_subtitle_text, 8);
        sViewsWithIds.put(ViewIds.details_divider, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * -1 keeps every bit set, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public DetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.nex3z.flowlayout.FlowLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tag that located this view during mapping.
        this.iconTwo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // With zero observed fields, bit 0 (value 1) marks a full rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only clears the flags.
            mDirtyFlags = 0;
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
