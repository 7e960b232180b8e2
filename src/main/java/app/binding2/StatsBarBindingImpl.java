package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

/**
 * Binding for the stats bar layout. There are no variables, so nothing is bound beyond the flags.
 */
public class StatsBarBindingImpl extends StatsBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1–6 plus root slot 0 give the count 7 below. The view with ViewIds.INFO_TEXT sits
        // in slot 1 and becomes footerText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.INFO_TEXT, 1);
        sViewsWithIds.put(ViewIds.STATS_COUNT_TEXT, 2);
        sViewsWithIds.put(ViewIds.STATS_TITLE_TEXT, 3);
        sViewsWithIds.put(ViewIds.STATS_VALUE_TEXT, 4);
        sViewsWithIds.put(ViewIds.STATS_SUBTITLE_TEXT, 5);
        sViewsWithIds.put(ViewIds.STATS_ICON, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set, so the binding reports pending work until executed once.
     */
    private long mDirtyFlags = -1L;

    public StatsBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the layout's view types. The slot order differs from the field order, for
     * example titleText is slot 3 and iconView is slot 6.
     */
    private StatsBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null
        );
        // Makes this binding retrievable from the root view through DataBindingUtil.
        setRootTag(root);
        // Called only after every field is set, since it schedules a rebind.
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
     * Nothing to bind. Resetting the flags ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
