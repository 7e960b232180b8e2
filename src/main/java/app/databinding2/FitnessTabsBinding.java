package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.melsania.helper.utils.CustomViewPager;

/**
 * Binds a ConstraintLayout screen with a back button, title, tab strip, custom pager and progress
 * bar. There are no includes.
 */
public class FitnessTabsBinding extends CustomPagerTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // IDs take slots 1 to 7; mapBindings is sized 8 so slot 0 stays the root.
        viewsWithIds.put(com.ixbelio.android.R.id.back_button_imageView, 1);
        viewsWithIds.put(com.ixbelio.android.R.id.titleTextView, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.linearLayout2, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.viewpagertab, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.view14, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.fitnessViewpager, 6);
        viewsWithIds.put(com.ixbelio.android.R.id.progressBar6, 7);
    }

    public FitnessTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private FitnessTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base class order differs from slot order: the pager is slot 6 but the second
        // argument, and the tab strip is slot 4 but the last argument.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomViewPager) bindings[6]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[7]
                , (TextView) bindings[2]
                , (View) bindings[5]
                , (SmartTabLayout) bindings[4]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared after mapBindings has used it.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There is a single flag bit because no fields are observed.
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
        synchronized(this) {
            // No expressions are bound; clearing the flag ends the rebind.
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
