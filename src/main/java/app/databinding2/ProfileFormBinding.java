package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

import app.ui.binding.LinearTextBinding;

/**
 * Form binding with one included submit button, handled together with this binding.
 */
public class ProfileFormBinding extends AddMemberDialogBinding {

    // Variables
    private long dirtyFlags = -1L;

    // Binding Include Array
    private static final ViewDataBinding.IncludedLayouts includes;

    // View Ids Sparse Array
    private static final SparseIntArray viewIds;

    static {
        // 20 slots: root 0, the RelativeLayout at 1, the include at 2, and ids 3 to 19. This must
        // equal the mapBindings count.
        includes = new ViewDataBinding.IncludedLayouts(20);
        // The include lives inside the view at index 1 and is bound as index 2.
        includes.setIncludes(1, new String[]{"button_submit"}, new int[]{2}, new int[]{R.layout.button_submit});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.title,3);
        viewIds.put(R.id.subTitle,4);
        viewIds.put(R.id.recyclerView,5);
        viewIds.put(R.id.name_parent,6);
        viewIds.put(R.id.name,7);
        viewIds.put(R.id.name_editText,8);
        viewIds.put(R.id.age_parent,9);
        viewIds.put(R.id.age,10);
        viewIds.put(R.id.day,11);
        viewIds.put(R.id.month,12);
        viewIds.put(R.id.year,13);
        viewIds.put(R.id.parent2,14);
        viewIds.put(R.id.phoneNo,15);
        viewIds.put(R.id.phoneNoEditText,16);
        viewIds.put(R.id.parent3,17);
        viewIds.put(R.id.checkBox,18);
        viewIds.put(R.id.terms_and_conditions,19);
    }

    // Root LinearLayout
    private final LinearLayout rootLayout;

    // RelativeLayout
    private final RelativeLayout parentLayout;

    // Constructor
    public ProfileFormBinding(DataBindingComponent component,
                              View view){
        // The same 20 as the IncludedLayouts size. Both must change together.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, includes, viewIds));
    }

    // Main Constructor
    private ProfileFormBinding(DataBindingComponent component,
                               View view,
                               Object[] objects){
        // 1 observed field, the included binding. Casts follow the parent's parameter order, not
        // index order.
        super(component,view,1,
                (TextView) objects[10],  //age
                (LinearLayout) objects[9], // age parent
                (CheckBox) objects[18], //checkbox
                (EditText) objects[11], //day
                (EditText) objects[12], //month
                (TextView) objects[7], //name
                (EditText) objects[8], //name edit text
                (LinearLayout) objects[6], //name parent layout
                (LinearLayout) objects[14], //parent layout2
                (LinearLayout) objects[17], //parent3 layout
                (TextView) objects[15], //phone no
                (EditText) objects[16], //phone no edit text
                (RecyclerView) objects[5], //recyclerview
                (TextView) objects[4], //sub title
                (LinearTextBinding) objects[2], //button submit
                (TextView) objects[19], //terms and conditions
                (TextView) objects[3], // title
                (EditText) objects[13]); //year
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Index 1 has no viewIds entry. mapBindings fills it only because it hosts the include.
        this.parentLayout = (RelativeLayout) objects[1];
        this.parentLayout.setTag(null);
        // Runs after super has set headerLayout, so the include's rebinds go through this binding.
        setContainedBinding(headerLayout);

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
        // The form counts as pending while the included button still has pending work.
        if(this.headerLayout.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is used by the observed field, so invalidate uses bit 1, value 2.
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
        // Executes the include in the same pass, after this binding's flag is cleared.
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
