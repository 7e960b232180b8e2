package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

/**
 * Binds the details list layout. It has one included layout and eight views found by id, and all
 * of them are held in fields of the parent type.
 */
public class DetailsListBinding extends ListScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the included binding, and 2 to 9 are the id-mapped views
        // below. The size must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"button_view_details"},
            new int[] {1},
            new int[] {uikit.IncludeIds.button_view_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.details_image, 2);
        sViewsWithIds.put(ViewIds.footer_text, 3);
        sViewsWithIds.put(ViewIds.details_divider, 4);
        sViewsWithIds.put(ViewIds.details_icon, 5);
        sViewsWithIds.put(ViewIds.details_list, 6);
        sViewsWithIds.put(ViewIds.details_separator, 7);
        sViewsWithIds.put(ViewIds.details_epoxy_list, 8);
        sViewsWithIds.put(ViewIds.details_text, 9);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll narrows it, so a new instance
     * always reports pending bindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DetailsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.ui.binding.TextConstraintBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Registers the included binding as a child so its rebinds are driven from this one.
        setContainedBinding(this.appBar);
        // Clears the root's mapping tag once it has been mapped; setRootTag then stores this
        // binding on the root.
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One local field occupies bit 0, so 0x2 is the invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a rebind requested meanwhile is not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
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
