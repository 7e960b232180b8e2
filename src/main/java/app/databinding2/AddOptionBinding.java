package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds the add-option layout. It declares no variables, so executeBindings only has to clear the
 * dirty state.
 */
public class AddOptionBinding extends ShadowRelativeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is the
        // root, so the highest slot plus one gives the 5 passed below.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title_no_doctor, 2);
        sViewsWithIds.put(R.id.option, 3);
        sViewsWithIds.put(R.id.add, 4);
    }

    /**
     * Starts with every bit set so that hasPendingBindings reports true before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public AddOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AddOptionBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0
                , (android.widget.TextView) objs[4]
                , (android.widget.ImageView) objs[1]
                , (com.melsania.helper.view.ShadowView) objs[3]
                , (RelativeLayout) objs[0]
                , (android.widget.TextView) objs[2]
        );
        // The root at slot 0 is passed up as contentLayout. Clearing its tag drops the marker
        // mapBindings used to find it.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
