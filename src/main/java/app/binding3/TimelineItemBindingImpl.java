package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;

import app.resources.ids.ViewIds;

/**
 * Concrete binding for timeline_item. It has no variables, so executeBindings only resets the
 * dirty flag.
 */
public class TimelineItemBindingImpl extends TimelineItemBinding2{

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    // view ids keyed to their slot in the bindings array
    static {
        // The layout includes no other layouts.
        includes = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers need not follow the base constructor's parameter order, because the private
        // constructor reorders them.
        viewIdMap.put(ViewIds.timeline_view, 1);
        viewIdMap.put(ViewIds.timeline_container, 2);
        viewIdMap.put(ViewIds.timeline_description_text, 3);
        viewIdMap.put(ViewIds.timeline_date_text, 4);
    }

    private final ConstraintLayout root;

    private long dirtyFlags = -1;

    public TimelineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots means the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , includes, viewIdMap));
    }

    private TimelineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TimelineView) bindings[1]
                , (TextView) bindings[3]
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
            // This stays true from construction until the first executeBindings, since dirtyFlags
            // starts at -1 and invalidateAll sets 1.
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
