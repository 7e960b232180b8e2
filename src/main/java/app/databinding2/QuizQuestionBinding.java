package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds the quiz question screen: four item cards, each with a tick, card, background, name, image
 * and guideline, plus navigation buttons and two progress bars. No variables are bound, so
 * executeBindings only clears flags.
 */
public class QuizQuestionBinding extends ProductDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout rootLayout4;
    /**
     * Set to -1L so hasPendingBindings is true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 39 without gaps, and slot 0 is the root, which gives the 40 passed
        // to mapBindings. Adding a view needs a new slot here, a larger count, and a matching
        // argument in the super call.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.imageView25, 3);
        sViewsWithIds.put(R.id.imageView36, 4);
        sViewsWithIds.put(R.id.imageView26, 5);
        sViewsWithIds.put(R.id.imageView99, 6);
        sViewsWithIds.put(R.id.imageView32, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.item_question, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.tickone, 11);
        sViewsWithIds.put(R.id.itemCardView1, 12);
        sViewsWithIds.put(R.id.itemCardView1Background, 13);
        sViewsWithIds.put(R.id.itemName1, 14);
        sViewsWithIds.put(R.id.imageView1, 15);
        sViewsWithIds.put(R.id.guideline1, 16);
        sViewsWithIds.put(R.id.ticktwo, 17);
        sViewsWithIds.put(R.id.itemCardView2, 18);
        sViewsWithIds.put(R.id.itemCardView2Background, 19);
        sViewsWithIds.put(R.id.itemName2, 20);
        sViewsWithIds.put(R.id.imageView2, 21);
        sViewsWithIds.put(R.id.guideline2, 22);
        sViewsWithIds.put(R.id.tickthree, 23);
        sViewsWithIds.put(R.id.itemCardView3, 24);
        sViewsWithIds.put(R.id.itemCardView3Background, 25);
        sViewsWithIds.put(R.id.itemName3, 26);
        sViewsWithIds.put(R.id.imageView3, 27);
        sViewsWithIds.put(R.id.guideline3, 28);
        sViewsWithIds.put(R.id.tickfour, 29);
        sViewsWithIds.put(R.id.itemCardView4, 30);
        sViewsWithIds.put(R.id.itemCardView4Background, 31);
        sViewsWithIds.put(R.id.itemName4, 32);
        sViewsWithIds.put(R.id.imageView4, 33);
        sViewsWithIds.put(R.id.guideline4, 34);
        sViewsWithIds.put(R.id.constraintLayout7, 35);
        sViewsWithIds.put(R.id.nextBtn, 36);
        sViewsWithIds.put(R.id.tick_extra_imageView, 37);
        sViewsWithIds.put(R.id.arrowImageView, 38);
        sViewsWithIds.put(R.id.prevousBtn, 39);
    }

    public QuizQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // This value must stay one more than the highest slot in sViewsWithIds. A smaller count
        // would leave slot 39 with no room in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, sIncludes, sViewsWithIds));
    }

    private QuizQuestionBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // must match the view type in its slot, or construction fails with a cast error.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) objs[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) objs[35]
                , (androidx.constraintlayout.widget.Guideline) objs[16]
                , (androidx.constraintlayout.widget.Guideline) objs[22]
                , (androidx.constraintlayout.widget.Guideline) objs[28]
                , (androidx.constraintlayout.widget.Guideline) objs[34]
                , (android.widget.ImageView) objs[15]
                , (android.widget.ImageView) objs[21]
                , (android.widget.ImageView) objs[3]
                , (android.widget.ImageView) objs[5]
                , (android.widget.ImageView) objs[27]
                , (android.widget.ImageView) objs[7]
                , (android.widget.ImageView) objs[4]
                , (android.widget.ImageView) objs[33]
                , (android.widget.ImageView) objs[6]
                , (androidx.cardview.widget.CardView) objs[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) objs[13]
                , (androidx.cardview.widget.CardView) objs[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) objs[19]
                , (androidx.cardview.widget.CardView) objs[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) objs[25]
                , (androidx.cardview.widget.CardView) objs[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) objs[31]
                , (android.widget.TextView) objs[14]
                , (android.widget.TextView) objs[20]
                , (android.widget.TextView) objs[26]
                , (android.widget.TextView) objs[32]
                , (android.widget.TextView) objs[9]
                , (android.widget.Button) objs[36]
                , (android.widget.ScrollView) objs[2]
                , (android.widget.ImageView) objs[39]
                , (android.widget.ProgressBar) objs[1]
                , (android.widget.ProgressBar) objs[8]
                , (android.widget.TextView) objs[10]
                , (android.widget.ImageView) objs[37]
                , (android.widget.ImageView) objs[29]
                , (android.widget.ImageView) objs[11]
                , (android.widget.ImageView) objs[23]
                , (android.widget.ImageView) objs[17]
        );
        this.rootLayout4 = (RelativeLayout) objs[0];
        // The root is kept only in this class, not passed up. Its tag is cleared once the mapping
        // is done.
        this.rootLayout4.setTag(null);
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
            // 0x1 is the only bit in use, since there are no local fields or variables.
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
