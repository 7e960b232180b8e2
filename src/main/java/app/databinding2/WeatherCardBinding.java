package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a RelativeLayout card with six TextViews and one Button. It has no includes and no bound
 * expressions.
 */
public class WeatherCardBinding extends SixTextButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        // The IDs take slots 1 to 7, so mapBindings is sized 8 and slot 0 stays the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.tv_status, 1);
        viewsWithIds.put(com.ixbelio.android.R.id.btn_update, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.tv_date, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.tv_temperature, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.tv_description, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.tv_delta, 6);
        viewsWithIds.put(com.ixbelio.android.R.id.tv_wind, 7);
    }

    public WeatherCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private WeatherCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base class takes the views in its own order, not slot order. For example,
        // bindings[2] (btn_update) comes first. A wrong index binds the wrong view or fails the
        // cast.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used because no fields are observed (the count passed to super is
            // 0).
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is evaluated; clearing the flag is the whole rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
