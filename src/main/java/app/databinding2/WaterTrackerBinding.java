package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the water tracker screen with water card and list.
 */
public class WaterTrackerBinding extends ShadowRecyclerBinding2 {

    /**
     * Array length 7: the root at 0, the water card include at 1, and the ids in slots 2 to 6.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // layout_water_card is included under the root into slot 1. The constructor casts that
        // slot to SummaryBinding.
        BINDING_INCLUDES.setIncludes(0, new String[]{"layout_water_card"}, new int[]{1},
                new int[]{com.ixbelio.android.R.layout.layout_water_card});
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.shadow_top_bar, 2);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.back, 3);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.header_title, 4);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.recyclerView_water, 5);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.progress_water, 6);
    }

    private final android.widget.RelativeLayout container;

    private long dirtyFlags = -1;

    public WaterTrackerBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, BINDING_INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are set or if the included card still has work.
        return headerHolder.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, above the one local-field bit declared in the super call.
            dirtyFlags = 0x2L;
        }
        // The included card is invalidated too, so a full rebind reaches it.
        headerHolder.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included card's bindings after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(headerHolder);
    }

    private WaterTrackerBinding(androidx.databinding.DataBindingComponent component, View root,
                                Object[] bindings) {
        // Views are passed in the super parameter order, not slot order; for example, slot 3
        // (back) comes first.
        super(component, root, 1,
                (android.widget.ImageView) bindings[3],
                (SummaryBinding) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.ProgressBar) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (com.melsania.helper.view.ShadowView) bindings[2]);

        // Makes the included card a child so its rebind requests route through this binding.
        setContainedBinding(headerHolder);
        container = (android.widget.RelativeLayout) bindings[0];
        container.setTag(null);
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
