package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binding for Epoxy list screens with a top app bar and progress indicator.
 */
public class RecyclerProgressBinding3 extends EpoxyListBinding3 {

    /**
     * Array length 4: the root at 0, the top bar include at 1, the recycler at 2 and the progress
     * bar at 3.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The top app bar layout is included directly under the root into slot 1. The constructor
        // casts that slot to ImageLabelBaseBinding.
        BINDING_INCLUDES.setIncludes(0, new String[]{"top_app_bar_layout"}, new int[]{1},
                new int[]{com.ixbelio.android.R.layout.top_app_bar_layout});
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.recycler_view, 2);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.progressBar, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout container;

    private long dirtyFlags = -1;

    public RecyclerProgressBinding3(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, BINDING_INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are set or if the included header has work.
        return headerHolder.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, above the single local-field bit declared in the super call.
            dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind reaches it.
        headerHolder.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the header's bindings in the same pass, after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(headerHolder);
    }

    private RecyclerProgressBinding3(androidx.databinding.DataBindingComponent component, View root,
                                     Object[] bindings) {
        super(component, root, 1,
                (android.widget.ProgressBar) bindings[3],
                (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2],
                (ImageLabelBaseBinding) bindings[1]);

        container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        container.setTag(null);
        // Makes the header a child so its rebind requests route through this binding.
        setContainedBinding(headerHolder);
        setRootTag(root);
        invalidateAll();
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
