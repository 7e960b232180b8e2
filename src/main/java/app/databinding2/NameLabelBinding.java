package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds a card with a name and a label. There are no variables, so executeBindings only clears
 * flags.
 */
public class NameLabelBinding extends SingleSelectionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 plus the root card at 0 give the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.name_textview, 1);
        sViewsWithIds.put(R.id.label_textview, 2);
        sViewsWithIds.put(R.id.imageView1, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
    }

    private long mDirtyFlags = -1L;

    public NameLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private NameLabelBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.Guideline) objs[4]
                , (android.widget.ImageView) objs[3]
                , (androidx.cardview.widget.CardView) objs[0]
                , (android.widget.TextView) objs[2]
                , (android.widget.TextView) objs[1]
        );
        // card is the root at slot 0, and its mapping tag is cleared once it is captured.
        this.card.setTag(null);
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
