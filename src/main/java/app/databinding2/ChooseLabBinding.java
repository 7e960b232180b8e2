package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

/**
 * Binding with no included layouts and no variables; mDirtyFlags is its only state.
 */
public class ChooseLabBinding extends ChooseLabReimbursementDayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout root_layout;
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.title, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.cross, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.horizontal_recyclerview, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.text1, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.text2, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.choose_lab, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.proceed_own_lab, 7);
    }

    public ChooseLabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at index 0 and the seven id-mapped views at 1 through 7. A smaller
        // count leaves no room for index 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChooseLabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (MultiSnapRecyclerView) bindings[3]
            , (Button) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // The root is held privately; the superclass receives only the seven child views.
        this.root_layout = (LinearLayout) bindings[0];
        this.root_layout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a local field count of 0, invalidate-all is bit 0, 0x1. executeBindings
                // clears it to 0 and has nothing else to do.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
