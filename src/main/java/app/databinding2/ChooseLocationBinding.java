package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Concrete binding made only of a LinearLayout root and three included layouts.
 */
public class ChooseLocationBinding extends ContentCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: the root at 0 and the three includes at 1 to 3. No view is captured by id
        // alone, hence the null at 1098.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_choose_state_vipul", "layout_choose_city_vipul", "layout_choose_hospital"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_choose_state_vipul, R.layout.layout_choose_city_vipul, R.layout.layout_choose_hospital});
        sViewsWithIds = null;
    }

    public ChooseLocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChooseLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, one per included binding. The root at slot 0 is passed as the
        // containerLayout field.
        super(bindingComponent, root, 3
            , (app.databinding2.CardScrollBinding) bindings[2]
            , (app.databinding2.ScrollableFormBinding) bindings[3]
            , (app.databinding2.CardListItemBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        setContainedBinding(this.contentCard);
        setContainedBinding(this.footerCard);
        setContainedBinding(this.headerCard);
        // The root itself is the containerLayout, so its mapping tag is cleared here.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Three observed fields put the full-rebind bit at 1 << 3 = 0x8.
                mDirtyFlags = 0x8L;
        }
        // Every included binding is invalidated so a full rebind reaches all three.
        headerCard.invalidateAll();
        contentCard.invalidateAll();
        footerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any nested binding with pending work makes this one pending; the order only decides
        // which is asked first.
        if (headerCard.hasPendingBindings()) {
            return true;
        }
        if (contentCard.hasPendingBindings()) {
            return true;
        }
        if (footerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags were cleared above, so a change during these calls requests another pass.
        executeBindingsOn(headerCard);
        executeBindingsOn(contentCard);
        executeBindingsOn(footerCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
