package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.WeightDialogBinding} binds, named after their view ids. */
public abstract class ScreenWithProgressBinding extends ViewDataBinding {
    public final android.widget.ImageView arrowImageView;
    public final android.widget.TextView confirm;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;
    public final android.widget.ImageView imageView25;
    public final android.widget.ImageView imageView26;
    public final android.widget.ImageView imageView30;
    public final android.widget.ImageView imageView31;
    public final android.widget.ImageView imageView32;
    public final android.widget.Button nextBtn;
    public final android.widget.LinearLayout view1;
    public final android.widget.ImageView prevousBtn;
    public final android.widget.ProgressBar progressBar;
    public final app.databinding2.ProgressFooterBinding footerBinding;
    public final android.widget.ImageView tickExtraImageView;

    protected ScreenWithProgressBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView arrowImageView,
            android.widget.TextView confirm,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout7,
            android.widget.ImageView imageView25,
            android.widget.ImageView imageView26,
            android.widget.ImageView imageView30,
            android.widget.ImageView imageView31,
            android.widget.ImageView imageView32,
            android.widget.Button nextBtn,
            android.widget.LinearLayout view1,
            android.widget.ImageView prevousBtn,
            android.widget.ProgressBar progressBar,
            app.databinding2.ProgressFooterBinding footerBinding,
            android.widget.ImageView tickExtraImageView) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImageView = arrowImageView;
        this.confirm = confirm;
        this.constraintLayout7 = constraintLayout7;
        this.imageView25 = imageView25;
        this.imageView26 = imageView26;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.nextBtn = nextBtn;
        this.view1 = view1;
        this.prevousBtn = prevousBtn;
        this.progressBar = progressBar;
        this.footerBinding = footerBinding;
        this.tickExtraImageView = tickExtraImageView;
    }
}
