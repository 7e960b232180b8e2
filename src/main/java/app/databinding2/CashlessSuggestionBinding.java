package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Concrete binding with one included layout, eight views found by id and no variables.
 */
public class CashlessSuggestionBinding extends ChooseAppointmentDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root at 0, the included suggestion layout at 1, and views by id at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root at index 0 holds the single include, which is placed at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"offline_doctor_suggestion"},
            new int[] {1},
            new int[] {R.layout.offline_doctor_suggestion});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cross, 3);
        sViewsWithIds.put(R.id.horizontal_recyclerview, 4);
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.text1, 6);
        sViewsWithIds.put(R.id.text2, 7);
        sViewsWithIds.put(R.id.cashless_title, 8);
        sViewsWithIds.put(R.id.next, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout outerLayout;

    public CashlessSuggestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CashlessSuggestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the one included binding. Each cast must
        // fit its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (app.databinding2.CircularImageBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.outerLayout = (android.widget.LinearLayout) bindings[0];
        this.outerLayout.setTag(null);
        // Ties the nested binding to this one so it follows the same lifecycle owner.
        setContainedBinding(this.dateSelector);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One observed field puts the full-rebind bit at 1 << 1 = 0x2.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, otherwise a full rebind would skip its views.
        dateSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock; pending work in the nested binding counts as
        // pending here.
        if (dateSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; true is returned for any id without storing anything.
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
        // Flags are reset first, so an invalidation during this call schedules a fresh pass.
        executeBindingsOn(dateSelector);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
