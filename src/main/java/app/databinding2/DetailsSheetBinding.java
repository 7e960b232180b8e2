package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

import app.ui.binding.TextConstraintBinding;

/**
 * Binding with one included layout, which is checked, invalidated and executed along with this
 * one.
 */
public class DetailsSheetBinding extends ChoosePatientBinding2 {
    // Variables

    private long dirtyFlags = -1L;

    // Binding Includes Array
    private static final ViewDataBinding.IncludedLayouts includes;

    // View Ids Sparse Array
    private static final SparseIntArray viewIds = new SparseIntArray();

    // Static variables
    static {
        // Size 7 must equal the count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in the root (index 0) and is bound at index 1, so view ids start at 2.
        includes.setIncludes(0, new String[]{"button_view_details"}, new int[]{1}, new int[]{R.layout.button_view_details});

        viewIds.put(R.id.close,2);
        viewIds.put(R.id.titleTextview, 3);
        viewIds.put(R.id.imageView33,4);
        viewIds.put(R.id.recyclerView,5);
        viewIds.put(R.id.imageView39,6);
    }

    // Root Layout
    private final ConstraintLayout rootLayout;

    // Constructor
    public DetailsSheetBinding(DataBindingComponent component,
                               View view){
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewIds));
    }

    // Main constructor
    private DetailsSheetBinding(DataBindingComponent component,
                                View view,
                                Object[] objects){
        // 1 observed field: the included binding.
        super(component,view,1,
                (TextConstraintBinding) objects[1], // button view details
                (ImageView) objects[2], // close
                (View) objects[4], // image view 33
                (ImageView) objects[6], // image view 39
                (RecyclerView) objects[5], //recycler view
                (TextView) objects[3]); //title textview
        // Must follow super, which sets headerLayout. The included binding's rebind requests then
        // go through this binding.
        setContainedBinding(headerLayout);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. Pending if either this binding or the include is dirty.
        if(this.headerLayout.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 belongs to the one observed field, so the full-invalidate flag takes bit 1,
            // value 2.
            this.dirtyFlags = 2L;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the include's pending work in this same pass.
        executeBindingsOn(this.headerLayout);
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
