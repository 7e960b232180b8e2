package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * The only binding here with a real expression: title is written into tvName on each pass where
 * a dirty bit is set.
 */
public class BottomLineBinding2 extends TitledViewBinding {
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only slot 2 is mapped by id. Slot 1, tvName, carries a binding expression and is
        // located by its tag instead.
        viewIdMap.put(com.ixbelio.android.R.id.bottom_line, 2);
    }

    private final ConstraintLayout rootLayout;
    private long pendingFlags = -1;
    public BottomLineBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includeLayouts, viewIdMap));
    }
    private BottomLineBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (View) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that located tvName in slot 1.
        this.tvName.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2. The mask 0x3 in executeBindings accepts this bit and bit 0x1.
            pendingFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String titleValue = null;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during the pass set
            // fresh flags and cause another bind.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        titleValue = this.title;
        // Either bit triggers the update. After invalidateAll, 2 & 3 = 2, so the text is set, and
        // a null title is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, titleValue);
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
