package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Tabbed view pager binding with toolbar header and progress indicator.
 */
public class TabbedPagerBinding3 extends TabPagerBinding {

    /**
     * Array length 6: the root at 0, the toolbar include at 1, and the ids in slots 2 to 5.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The top app bar layout is included under the root into slot 1. The constructor casts
        // that slot to ImageLabelBaseBinding.
        BINDING_INCLUDES.setIncludes(0, new String[]{"top_app_bar_layout"}, new int[]{1},
                new int[]{com.ixbelio.android.R.layout.top_app_bar_layout});
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.linearLayout2, 2);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.viewpagertab, 3);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.viewPager, 4);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.progressBar, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout container;

    private long dirtyFlags = -1;

    public TabbedPagerBinding3(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, BINDING_INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are set or if the included toolbar still has work.
        return toolbarHolder.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, above the one local-field bit declared in the super call.
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind reaches the included layout.
        toolbarHolder.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's bindings after this binding's flags are cleared in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarHolder);
    }

    private TabbedPagerBinding3(androidx.databinding.DataBindingComponent component, View root,
                                Object[] bindings) {
        // Views are passed in the super parameter order, not slot order. If a slot is renumbered
        // above, its index here must follow.
        super(component, root, 1,
                (ImageLabelBaseBinding) bindings[1],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.ProgressBar) bindings[5],
                (com.melsania.helper.utils.CustomViewPager) bindings[4],
                (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[3]);

        // Makes the toolbar a child so its rebind requests route through this binding.
        setContainedBinding(toolbarHolder);
        container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
