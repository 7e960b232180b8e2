package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.HospitalCardBinding} binds, named after their view ids. */
public abstract class TopAppBarBinding extends ChooseVerticalAddDoctorBinding {
    public final androidx.cardview.widget.CardView cardviewVertical;
    public final android.widget.ImageView dropDownImageViewVertical;
    public final android.widget.LinearLayout expandableViewVertical;
    public final android.widget.LinearLayout view1;
    public final android.widget.TextView vertical;

    protected TopAppBarBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.cardview.widget.CardView cardviewVertical,
            android.widget.ImageView dropDownImageViewVertical,
            android.widget.LinearLayout expandableViewVertical,
            android.widget.LinearLayout view1,
            android.widget.TextView vertical) {
        super(bindingComponent, root, localFieldCount, cardviewVertical, dropDownImageViewVertical, expandableViewVertical, view1, vertical);
        this.cardviewVertical = cardviewVertical;
        this.dropDownImageViewVertical = dropDownImageViewVertical;
        this.expandableViewVertical = expandableViewVertical;
        this.view1 = view1;
        this.vertical = vertical;
    }
}
