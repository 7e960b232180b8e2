package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for a scrollable form with three mapped views and no variables.
 */
public class FeelingFormBinding extends WriteJournalBinding {
    //Variables
    private long dirtyFlags = -1L;

    // Binding Include Array
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // View Ids Sparse Array
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.textView128, 1);
        viewIds.put(R.id.feelingTextView, 2);
        viewIds.put(R.id.descriptionTextview, 3);
    }

    // Root ScrollView
    private final ScrollView scrollRoot;

    // Constructor
    public FeelingFormBinding(DataBindingComponent component,
                              View view){
        // 4 slots: the ScrollView root at 0 and ids 1 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewIds));
    }

    // Main Constructor
    private FeelingFormBinding(DataBindingComponent component,
                               View view,
                               Object[] objects){
        // 0 observed fields. objects[3] is cast to EditText, so the view with that id must be an
        // EditText or inflation throws.
        super(component, view, 0,
                (EditText) objects[3], // Description Textview
                (TextView) objects[2],  // feeling text view
                (TextView) objects[1]); // Text view128

        this.scrollRoot = (ScrollView) objects[0];
        // Clears the root's binding tag after mapBindings.
        this.scrollRoot.setTag(null);

        setRootTag(view);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            // False only once executeBindings has cleared the flag.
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
