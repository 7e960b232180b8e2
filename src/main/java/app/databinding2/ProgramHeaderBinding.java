package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.HelpBinding} binds, named after their view ids. */
public abstract class ProgramHeaderBinding extends ItemHeaderBinding {
    public final android.widget.ImageView backButtonImageView;
    public final android.view.View imageView24;
    public final android.widget.ImageView imageView3;
    public final android.widget.TextView needHelpTextview;
    public final android.widget.TextView textView;

    protected ProgramHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView backButtonImageView,
            android.view.View imageView24,
            android.widget.ImageView imageView3,
            android.widget.TextView needHelpTextview,
            android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount, backButtonImageView, imageView24, imageView3, textView, needHelpTextview);
        this.backButtonImageView = backButtonImageView;
        this.imageView24 = imageView24;
        this.imageView3 = imageView3;
        this.needHelpTextview = needHelpTextview;
        this.textView = textView;
    }
}
