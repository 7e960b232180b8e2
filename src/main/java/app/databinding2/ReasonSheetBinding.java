package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

/**
 * Maps the sheet's views. With no variables, a rebind only clears the dirty flag.
 */
public class ReasonSheetBinding extends CancelReasonDialogBinding {

    // Variables
    private long dirtyFlags = -1L;

    // Binding Include Array Types
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // View Ids Array Type
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tick_icon,1);
        viewIds.put(R.id.textView251,2);
        viewIds.put(R.id.closeButton,3);
        viewIds.put(R.id.description,4);
        viewIds.put(R.id.reasons_recycler_view,5);
        viewIds.put(R.id.other_reason,6);
        viewIds.put(R.id.other_et,7);
        viewIds.put(R.id.body_divider,8);
        viewIds.put(R.id.submit_btn,9);
    }

    private final ConstraintLayout rootLayout;

    // Constructor
    public ReasonSheetBinding(DataBindingComponent component, View view){
        // 10 slots: the root at 0 and ids 1 to 9. This must stay one more than the highest viewIds
        // value.
        this(component,view, ViewDataBinding.mapBindings(component,view,10,includes,viewIds));
    }

    // Main Constructor
    private ReasonSheetBinding(DataBindingComponent component,
                               View view,
                               Object[] objects){
        // 0 observed fields. Casts are listed in the parent's order, so each index must match the
        // one given in viewIds.
        super(component,view,0,
                (View) objects[8], // body divider
                (ImageView) objects[3], // close button
                (TextView) objects[4], // Description
                (EditText) objects[7], // Other ET
                (LinearLayout) objects[6], // Other reason
                (RecyclerView) objects[5], // Reason Recycler View
                (TextView) objects[9], // Submit Btn
                (TextView) objects[2], //title
                (ImageView) objects[1]); // Tick icon

        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's binding tag now that mapBindings has used it.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
