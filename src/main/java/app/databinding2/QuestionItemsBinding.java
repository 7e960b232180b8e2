package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the question layout. It fills the 43 id-mapped views of the superclass and binds no
 * variables, so a rebind only clears the dirty flag.
 */
public class QuestionItemsBinding extends DashboardCardsBinding{
    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so
     * these slots run from 1 to 43.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout rootLayout9;
    /**
     * -1 sets every bit, so the binding counts as dirty until the first executeBindings.
     */
    private long pendingFlags = -1;

    static {
        viewIdMap.put(com.ixbelio.android.R.id.progress, 1);
        viewIdMap.put(com.ixbelio.android.R.id.parent, 2);
        viewIdMap.put(com.ixbelio.android.R.id.imageView25, 3);
        viewIdMap.put(com.ixbelio.android.R.id.imageView36, 4);
        viewIdMap.put(com.ixbelio.android.R.id.imageView26, 5);
        viewIdMap.put(com.ixbelio.android.R.id.imageView99, 6);
        viewIdMap.put(com.ixbelio.android.R.id.imageView32, 7);
        viewIdMap.put(com.ixbelio.android.R.id.progressBar, 8);
        viewIdMap.put(com.ixbelio.android.R.id.item_question, 9);
        viewIdMap.put(com.ixbelio.android.R.id.textView4, 10);
        viewIdMap.put(com.ixbelio.android.R.id.tickone, 11);
        viewIdMap.put(com.ixbelio.android.R.id.itemCardView1, 12);
        viewIdMap.put(com.ixbelio.android.R.id.itemCardView1Background, 13);
        viewIdMap.put(com.ixbelio.android.R.id.itemName1, 14);
        viewIdMap.put(com.ixbelio.android.R.id.subItemName1, 15);
        viewIdMap.put(com.ixbelio.android.R.id.imageView1, 16);
        viewIdMap.put(com.ixbelio.android.R.id.guideline1, 17);
        viewIdMap.put(com.ixbelio.android.R.id.ticktwo, 18);
        viewIdMap.put(com.ixbelio.android.R.id.itemCardView2, 19);
        viewIdMap.put(com.ixbelio.android.R.id.itemCardView2Background, 20);
        viewIdMap.put(com.ixbelio.android.R.id.itemName2, 21);
        viewIdMap.put(com.ixbelio.android.R.id.subItemName2, 22);
        viewIdMap.put(com.ixbelio.android.R.id.imageView2, 23);
        viewIdMap.put(com.ixbelio.android.R.id.guideline2, 24);
        viewIdMap.put(com.ixbelio.android.R.id.tickthree, 25);
        viewIdMap.put(com.ixbelio.android.R.id.itemCardView3, 26);
        viewIdMap.put(com.ixbelio.android.R.id.itemCardView3Background, 27);
        viewIdMap.put(com.ixbelio.android.R.id.itemName3, 28);
        viewIdMap.put(com.ixbelio.android.R.id.subItemName3, 29);
        viewIdMap.put(com.ixbelio.android.R.id.imageView3, 30);
        viewIdMap.put(com.ixbelio.android.R.id.guideline3, 31);
        viewIdMap.put(com.ixbelio.android.R.id.tickfour, 32);
        viewIdMap.put(com.ixbelio.android.R.id.itemCardView4, 33);
        viewIdMap.put(com.ixbelio.android.R.id.itemCardView4Background, 34);
        viewIdMap.put(com.ixbelio.android.R.id.itemName4, 35);
        viewIdMap.put(com.ixbelio.android.R.id.subItemName4, 36);
        viewIdMap.put(com.ixbelio.android.R.id.imageView4, 37);
        viewIdMap.put(com.ixbelio.android.R.id.guideline4, 38);
        viewIdMap.put(com.ixbelio.android.R.id.constraintLayout7, 39);
        viewIdMap.put(com.ixbelio.android.R.id.nextBtn, 40);
        viewIdMap.put(com.ixbelio.android.R.id.tick_extra_imageView, 41);
        viewIdMap.put(com.ixbelio.android.R.id.arrowImageView, 42);
        viewIdMap.put(com.ixbelio.android.R.id.prevousBtn, 43);
    }

    public QuestionItemsBinding(DataBindingComponent bindingComponent, View view) {
        // 44 is the slot count: the root plus the 43 entries in viewIdMap. Adding a view id means
        // raising this number and extending the constructor call.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 44, includeLayouts, viewIdMap));
    }
    private QuestionItemsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view type at that slot. The 0 means no observed fields are tracked.
        super(bindingComponent, view, 0
                , (ImageView) bindings[42]
                , (ConstraintLayout) bindings[39]
                , (Guideline) bindings[17]
                , (Guideline) bindings[24]
                , (Guideline) bindings[31]
                , (Guideline) bindings[38]
                , (ImageView) bindings[16]
                , (ImageView) bindings[23]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[30]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[37]
                , (ImageView) bindings[6]
                , (CardView) bindings[12]
                , (ConstraintLayout) bindings[13]
                , (CardView) bindings[19]
                , (ConstraintLayout) bindings[20]
                , (CardView) bindings[26]
                , (ConstraintLayout) bindings[27]
                , (CardView) bindings[33]
                , (ConstraintLayout) bindings[34]
                , (TextView) bindings[14]
                , (TextView) bindings[21]
                , (TextView) bindings[28]
                , (TextView) bindings[35]
                , (TextView) bindings[9]
                , (Button) bindings[40]
                , (ScrollView) bindings[2]
                , (ImageView) bindings[43]
                , (ProgressBar) bindings[1]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[22]
                , (TextView) bindings[29]
                , (TextView) bindings[36]
                , (TextView) bindings[10]
                , (ImageView) bindings[41]
                , (ImageView) bindings[32]
                , (ImageView) bindings[11]
                , (ImageView) bindings[25]
                , (ImageView) bindings[18]
        );
        this.rootLayout9 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.rootLayout9.setTag(null);
        // Ties this binding to the root view so it can be found from the view later.
        setRootTag(view);
        // Schedules the first bind.
        invalidateAll();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag here, and any nonzero value means a bind is pending.
            pendingFlags = 1;
        }
        // Called after the lock is released. The rebind runs later, not inside this call.
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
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
