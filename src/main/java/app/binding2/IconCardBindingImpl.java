package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

/**
 * Binding for the icon card layout. It declares no variables.
 */
public class IconCardBindingImpl extends IconCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four ids in slots 1–4 plus the root make the count 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.CARD_LAYOUT, 1);
        sViewsWithIds.put(ViewIds.CARD_SUBTITLE_TEXT, 2);
        sViewsWithIds.put(ViewIds.ICON_VIEW, 3);
        sViewsWithIds.put(ViewIds.CARD_TITLE_TEXT, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 marks the binding pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public IconCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the layout's view at that slot. cardLayout is slot 1, a
     * ConstraintLayout distinct from the root in slot 0.
     */
    private IconCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null
        );
        // Allows DataBindingUtil.getBinding(root) to find this instance.
        setRootTag(root);
        // Runs after all fields are set, because it requests a rebind.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
