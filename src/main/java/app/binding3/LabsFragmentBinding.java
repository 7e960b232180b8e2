package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.nex3z.flowlayout.FlowLayout;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Binding with nine slots: slot 0 is the root FrameLayout, slot 1 the included top app bar, and
 * slots 2 to 8 are views found by id.
 */
public class LabsFragmentBinding extends ScrollFormBaseBinding {

    private static final IncludedLayouts includes = new IncludedLayouts(9);
    private static final SparseIntArray viewIds;

    // Included layouts and view ids, keyed to their index in the bindings array.
    static {
        // Slot 1 is filled by this include, so it is absent from viewIds.
        includes.setIncludes(0, new String[]{"top_app_bar_layout_labs"}, new int[]{1}, new int[]{AppResourceIds.top_app_bar_layout_labs});
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.scroll_view, 2);
        viewIds.put(ViewIds.labs_title_text, 3);
        viewIds.put(ViewIds.labs_description_text, 4);
        viewIds.put(ViewIds.flow_layout, 5);
        viewIds.put(ViewIds.labs_subtitle_text, 6);
        viewIds.put(ViewIds.labs_action_text, 7);
        viewIds.put(ViewIds.progress_bar, 8);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags;

    public LabsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewIds));
    }

    /**
     * Dirty if this binding or the included toolbar has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field is passed to the superclass, so the bit set here is 1 << 1 = 2.
            dirtyFlags = 2;
        }
        // Invalidating this binding also invalidates the included toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    private LabsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (TextView) bindings[7], (TopAppBarLabsBinding) bindings[1], (FlowLayout) bindings[5], (ProgressBar) bindings[8], (TextView) bindings[3], (ScrollView) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        this.dirtyFlags = 0xffffffffffffffffL;

        // The toolbar is linked to this binding before invalidateAll() calls into it.
        setContainedBinding(toolbar);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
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
