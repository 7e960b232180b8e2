package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the book-appointment dialog layout: seven slots and no bound variables.
 */
public class BookAppointmentBinding2 extends VaccinationAgeLimitDialogBinding{
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.ixbelio.android.R.id.constraintLayout14, 1);
        viewIdMap.put(com.ixbelio.android.R.id.imageView28, 2);
        viewIdMap.put(com.ixbelio.android.R.id.textView39, 3);
        viewIdMap.put(com.ixbelio.android.R.id.closeButtonImageView, 4);
        viewIdMap.put(com.ixbelio.android.R.id.message_tv, 5);
        viewIdMap.put(com.ixbelio.android.R.id.book_appointment_button, 6);
    }
    /**
     * Keeps slot 0 here, because the superclass takes only slots 1 to 6.
     */
    private final ConstraintLayout rootLayout10;
    private long pendingFlags = -1;
    public BookAppointmentBinding2(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root plus the six ids in viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includeLayouts, viewIdMap));
    }
    private BookAppointmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass order differs from slot order, so each cast must match its slot. For example,
        // the button in slot 6 comes first and the close image in slot 4 second.
        super(bindingComponent, view, 0
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootLayout10 = (ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        setRootTag(view);
        invalidateAll();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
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
