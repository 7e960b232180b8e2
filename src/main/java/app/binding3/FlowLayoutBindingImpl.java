package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nex3z.flowlayout.FlowLayout;

import app.resources.ids.ViewIds;

/**
 * Binding with no variables for the flow row. It only tracks the pending-rebind flag.
 */
public class FlowLayoutBindingImpl extends FlowLayoutBinding  {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.button_row, 2);
        VIEWS_WITH_IDS.put(ViewIds.constraintLayout, 3);
        VIEWS_WITH_IDS.put(ViewIds.endDrawable, 4);
        VIEWS_WITH_IDS.put(ViewIds.flowLayout, 5);
        VIEWS_WITH_IDS.put(ViewIds.header_row, 6);
        VIEWS_WITH_IDS.put(ViewIds.startDrawable, 7);
        VIEWS_WITH_IDS.put(ViewIds.tagLabelSecondary, 8);
        VIEWS_WITH_IDS.put(ViewIds.tagLabel, 9);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public FlowLayoutBindingImpl(DataBindingComponent bindingComponent,  View root) {
        // 10 slots: 0 is the root, and 2 to 9 come from VIEWS_WITH_IDS. Slot 1 has no id entry, so
        // it is found through the tag on the view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private FlowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Each cast must match
        // the view at that slot.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (FlowLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
        );
        // Slot 1 was located through its tag, so clearing the tag afterwards leaves it free.
        this.flowLayout.setTag(null);
        // The root, slot 0, is kept here because the parent binding has no field for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate and Safe Operations

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    // Internal DataBinding Operations

    @Override
    protected void executeBindings(){
        synchronized(this){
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
