package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

/**
 * Concrete binding for text_pair. It declares no root field of its own; this.root below is the
 * inherited ConstraintLayout from slot 0.
 */
public class TextPairBindingImpl extends TextPairBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;


    // view ids keyed to their slot in the bindings array
    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root and the mapped views take 1 to 3.
        viewIdMap.put(ViewIds.text_pair_container, 1);
        viewIdMap.put(ViewIds.text_pair_title_text, 2);
        viewIdMap.put(ViewIds.text_pair_subtitle_text, 3);
    }

    private long dirtyFlags = -1;

    public TextPairBindingImpl(final DataBindingComponent bindingComponent
            , final View root) {
        // 4 slots means the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , includes
                , viewIdMap));
    }

    private TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the last argument, which fills the inherited root field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
        );


        // this.root is the field set by super. The constructor parameter root is a separate
        // variable, used only by setRootTag.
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
            // Marks the binding dirty and schedules a rebind. executeBindings then resets the flag
            // to 0.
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
