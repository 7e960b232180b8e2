package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the consults header layout: six slots and no bound variables.
 */
public class MyConsultsBinding2 extends GenericItemBinding{
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.ixbelio.android.R.id.back_button_imageView, 1);
        viewIdMap.put(com.ixbelio.android.R.id.textView, 2);
        viewIdMap.put(com.ixbelio.android.R.id.myconsults, 3);
        viewIdMap.put(com.ixbelio.android.R.id.my_consults_label, 4);
        viewIdMap.put(com.ixbelio.android.R.id.imageView24, 5);
    }
    private long pendingFlags = -1;
    /**
     * Holds slot 0 here, because the superclass receives only slots 1 to 5.
     */
    private final ConstraintLayout rootLayout;

    public MyConsultsBinding2(DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root plus the five ids in viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includeLayouts, viewIdMap));
    }
    private MyConsultsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the superclass parameters, not the slots. Slot 5 is passed as a plain
        // View, so any view type at that id satisfies the cast.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (View) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            pendingFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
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
