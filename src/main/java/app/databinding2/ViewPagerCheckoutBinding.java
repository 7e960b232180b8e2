package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds the tabbed checkout pager. There are no variables, so only the dirty flag is managed.
 */
public class ViewPagerCheckoutBinding extends TabbedPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.into_tab_layout, 2);
        sViewsWithIds.put(R.id.textView95, 3);
        sViewsWithIds.put(R.id.imageView51, 4);
        sViewsWithIds.put(R.id.timer_textView, 5);
        sViewsWithIds.put(R.id.checkout_btn, 6);
    }

    private long mDirtyFlags = -1L;

    public ViewPagerCheckoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root CardView at 0 and the six ids below at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ViewPagerCheckoutBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The root at slot 0 is passed up as tabCard, so no separate root field is kept here.
        super(bindingComponent, view, 0
                , (android.widget.LinearLayout) objs[6]
                , (android.widget.ImageView) objs[4]
                , (com.google.android.material.tabs.TabLayout) objs[2]
                , (androidx.cardview.widget.CardView) objs[0]
                , (android.widget.TextView) objs[3]
                , (android.widget.TextView) objs[5]
                , (androidx.viewpager2.widget.ViewPager2) objs[1]
        );
        // tabCard is the root, and clearing its tag drops the marker mapBindings used to find it.
        this.tabCard.setTag(null);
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
