package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.ImageUploadBinding} binds, named after their view ids. */
public abstract class ImageCheckerBinding extends ViewDataBinding {
    public final android.widget.ImageView closeBtn;
    public final android.widget.LinearLayout deleteBtn;
    public final android.widget.ImageView deleteImageView;
    public final android.widget.TextView noOfImagesTextView;
    public final android.widget.TextView uploadBtn;
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    protected ImageCheckerBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView closeBtn,
            android.widget.LinearLayout deleteBtn,
            android.widget.ImageView deleteImageView,
            android.widget.TextView noOfImagesTextView,
            android.widget.TextView uploadBtn,
            androidx.viewpager2.widget.ViewPager2 viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.closeBtn = closeBtn;
        this.deleteBtn = deleteBtn;
        this.deleteImageView = deleteImageView;
        this.noOfImagesTextView = noOfImagesTextView;
        this.uploadBtn = uploadBtn;
        this.viewPager2 = viewPager2;
    }
}
