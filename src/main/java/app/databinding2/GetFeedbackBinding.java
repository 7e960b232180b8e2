package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a progress bar and a ViewPager2. inflate takes no parent.
 */
public abstract class GetFeedbackBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final ViewPager2 viewPager;

    protected GetFeedbackBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    /**
     * No parent is passed, so attaching the returned root is up to the caller.
     */
    public static GetFeedbackBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GetFeedbackBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Inflating with a null parent and attachToRoot false means the root's layout attributes
        // get no parent to resolve against.
        return (GetFeedbackBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.activity_get_feedback, null, false, bindingComponent);
    }

}
