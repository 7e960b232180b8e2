package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.ImageEditTextBinding;

/**
 * Binds a location search screen: an included search bar, header views, a result list, a progress
 * indicator and an empty-result text.
 */
public class LocationSearchBinding2 extends ProgressListBinding10  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Eleven slots: 0 is the root, 1 the search_layout include and 2 to 10 the views with IDs.
        // The size must exceed 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The root contains the "search_layout" include, and its binding lands in slot 1 as
        // emptyInclude.
        includedLayouts.setIncludes(0, new String[] {"search_layout"}, new int[] {1}, new int[] {com.ixbelio.android.R.layout.search_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.linearLayout10, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.back, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.change_location, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.title, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.place_name, 6);
        viewsWithIds.put(com.ixbelio.android.R.id.view64, 7);
        viewsWithIds.put(com.ixbelio.android.R.id.recyclerView, 8);
        viewsWithIds.put(com.ixbelio.android.R.id.linearProgressIndicator, 9);
        viewsWithIds.put(com.ixbelio.android.R.id.noResultFoundTextView, 10);
    }

    public LocationSearchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private LocationSearchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 counts the observed include, which takes bit 0x1. The arguments follow the base
        // constructor: for example, the back view (slot 3) comes first and the include (slot 1)
        // eighth.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearProgressIndicator) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[8]
                , (ImageEditTextBinding) bindings[1]
                , (TextView) bindings[5]
                , (View) bindings[7]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This needs emptyInclude, so it must follow super. It registers the include as
        // contained by this binding.
        setContainedBinding(this.emptyInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means invalidate-all, because bit 0x1 is held by the observed include.
            dirtyFlags = 0x2L;
        }
        // The search include is invalidated too, so both rebind together.
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search include also counts as pending here.
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, then the search include's bindings are run.
        ViewDataBinding.executeBindingsOn(this.emptyInclude);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
