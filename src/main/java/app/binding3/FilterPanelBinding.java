package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nex3z.flowlayout.FlowLayout;

import app.resources.ids.ViewIds;

/**
 * Binding with 17 slots and no includes: slot 0 is the root ConstraintLayout, and slots 1 to 16
 * come from viewIds.
 */
public class FilterPanelBinding extends TagsBaseBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    // View ids keyed to their index in the bindings array.
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.content_layout, 1);
        viewIds.put(ViewIds.filter_top_divider, 2);
        viewIds.put(ViewIds.filter_bottom_divider, 3);
        viewIds.put(ViewIds.filter_header_layout, 4);
        viewIds.put(ViewIds.filter_image, 5);
        viewIds.put(ViewIds.filter_row_layout, 6);
        viewIds.put(ViewIds.filter_title_text, 7);
        viewIds.put(ViewIds.filter_options_layout, 8);
        viewIds.put(ViewIds.filter_label_text, 9);
        viewIds.put(ViewIds.filter_separator, 10);
        viewIds.put(ViewIds.flow_layout, 11);
        viewIds.put(ViewIds.filter_lower_separator, 12);
        viewIds.put(ViewIds.filter_tag_flow, 13);
        viewIds.put(ViewIds.filter_hint_text, 14);
        viewIds.put(ViewIds.filter_value_text, 15);
        viewIds.put(ViewIds.filter_chip_flow, 16);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public FilterPanelBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 17 must stay above the highest index in viewIds, which is 16.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, includes, viewIds));
    }

    /**
     * There are no included bindings, so only this binding's own flags decide.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields are passed to the superclass, so the bit set here is 1 << 0 = 1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Executing only clears the flags; no view is updated here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private FilterPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageFilterView) bindings[5], (TextView) bindings[9], (FlowLayout) bindings[16], (FlowLayout) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[14], (LinearLayout) bindings[4], (TextView) bindings[15], (TextView) bindings[7], (FlowLayout) bindings[13], (View) bindings[2], (View) bindings[3], (View) bindings[10], (View) bindings[12]);
        // Every bit stays set until invalidateAll() below narrows the value to 1.
        this.dirtyFlags = 0xffffffffffffffffL;

        rootLayout = (ConstraintLayout) bindings[0];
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
