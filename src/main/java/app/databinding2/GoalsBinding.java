package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Layout binding with no includes and no expressions. A binding pass here only clears the dirty
 * flag.
 */
public class GoalsBinding extends CardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the card root and slot 1 the inner container; id-only views fill slots 2 to 6.
        // That makes 7 slots in total, matching mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_goal, 2);
        sViewsWithIds.put(R.id.calorie_goal, 3);
        sViewsWithIds.put(R.id.sleep_goal, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.brandLogo, 6);
    }

    // views
    @NonNull
    private final LinearLayout mContainer;

    public GoalsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GoalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, bit 0 is free for the invalidate-all flag. Arguments follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // mapBindings found these views by their tags. The tags are cleared once the references
        // are held.
        this.cardView.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        setRootTag(root);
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
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
