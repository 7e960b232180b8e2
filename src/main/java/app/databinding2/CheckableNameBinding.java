package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a name row with a check image: three slots and no bound variables.
 */
public class CheckableNameBinding extends SelectedLanguageItemBinding{
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.ixbelio.android.R.id.nameTextView, 1);
        viewIdMap.put(com.ixbelio.android.R.id.checkBoxImageView, 2);
    }

    public CheckableNameBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root plus nameTextView and checkBoxImageView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includeLayouts, viewIdMap));
    }
    private CheckableNameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the image before the text, the reverse of their slot numbers.
        super(bindingComponent, view, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();

    }
    /**
     * Declared below the constructor but initialized before its body runs, so invalidateAll
     * overwrites -1 with 1.
     */
    private long pendingFlags = -1;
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
