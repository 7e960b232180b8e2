package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

/**
 * Concrete binding for the detail layout. It has no variables, so executeBindings only resets the
 * flag.
 */
public class DetailBindingImpl extends DetailBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    // view ids keyed to their slot in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 7 follow this map, not the field order in DetailBinding; firstText, for
        // instance, lives in slot 7.
        viewIdMap.put(ViewIds.detail_image, 1);
        viewIdMap.put(ViewIds.detail_text_content, 2);
        viewIdMap.put(ViewIds.detail_third_text, 3);
        viewIdMap.put(ViewIds.detail_divider, 4);
        viewIdMap.put(ViewIds.detail_footer_divider, 5);
        viewIdMap.put(ViewIds.detail_second_text, 6);
        viewIdMap.put(ViewIds.detail_first_text, 7);
    }

    private final ConstraintLayout root;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;

    public DetailBindingImpl(final DataBindingComponent bindingComponent
            , final View root) {
        // 8 slots means the root plus seven mapped views. A new mapped id would take slot 8 and
        // need a count of 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , includes
                , viewIdMap));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. A mismatched slot fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (View) bindings[5]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding there.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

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
    public void invalidateAll()
    {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this) {
            this.dirtyFlags = 0;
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
