package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the layout's card, image, two side layouts and text. Each reference is final and set only
 * in the constructor, so it keeps pointing at the view passed in.
 */
public abstract class ChooseVerticalAddDoctorBinding extends AddNewDoctorSectionBinding {

    public final CardView cardView;

    public final ImageView imageView;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final TextView textView;

    protected ChooseVerticalAddDoctorBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CardView cardView,
        ImageView imageView,
        LinearLayout leftLayout,
        LinearLayout rightLayout,
        TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.textView = textView;
    }
}
