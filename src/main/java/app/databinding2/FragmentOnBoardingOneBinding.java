package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views for the first onboarding page. guideline is a ConstraintLayout Guideline, which only
 * positions other views and is never drawn.
 */
public abstract class FragmentOnBoardingOneBinding extends ViewDataBinding {
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final TextView descriptionText;
    public final Guideline guideline;
    public final ScrollView scrollView;
    public final TextView titleText;

    /**
     * imageOne, imageTwo and imageThree share a type. A subclass that swaps them still compiles
     * but shows the images in the wrong slots.
     */
    protected FragmentOnBoardingOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView titleText, Guideline guideline, ImageView imageOne,
                                           ImageView imageTwo, ImageView imageThree, ScrollView scrollView,
                                           TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.guideline = guideline;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
    }

    /**
     * Default-component form. The root passed in supplies layout params even when attachToRoot is
     * false.
     */
    public static FragmentOnBoardingOneBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on fragment_on_boarding_one mapping to this binding class. Any other layout
     * would throw ClassCastException here.
     */
    @Deprecated
    public static FragmentOnBoardingOneBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentOnBoardingOneBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_on_boarding_one, root, attachToRoot, component);
    }
}
