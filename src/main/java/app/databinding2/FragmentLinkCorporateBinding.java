package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View references for the fragment_link_corporate layout, plus helpers that inflate it and return
 * its binding.
 */
public abstract class FragmentLinkCorporateBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final ImageView closeImage;
    public final LinearLayout contentLayout;
    public final RelativeLayout footerLayout;
    public final TextView headingText;
    public final TextInputEditText inputEditText;
    public final RelativeLayout actionLayout;
    public final ImageView backImage;
    public final RelativeLayout rootLayout;
    public final AppCompatButton submitButton;
    public final TextView messageText;
    public final TextView subtitleText;
    public final View overlay;
    public final ImageView infoImage;
    public final View topDivider;

    /**
     * Many parameters share a type: three ImageViews, three RelativeLayouts, three Views and three
     * TextViews. Callers must keep this exact order, because a swap compiles without error.
     */
    protected FragmentLinkCorporateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView backImage, View overlay, TextInputEditText inputEditText,
                                           RelativeLayout rootLayout, TextView headingText, ImageView closeImage,
                                           RelativeLayout actionLayout, TextView subtitleText, ImageView infoImage,
                                           LinearLayout contentLayout, RelativeLayout footerLayout,
                                           AppCompatButton submitButton, TextView messageText, View topDivider,
                                           View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.overlay = overlay;
        this.inputEditText = inputEditText;
        this.rootLayout = rootLayout;
        this.headingText = headingText;
        this.closeImage = closeImage;
        this.actionLayout = actionLayout;
        this.subtitleText = subtitleText;
        this.infoImage = infoImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.submitButton = submitButton;
        this.messageText = messageText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Uses the default binding component. For a fragment's onCreateView, pass attachToRoot false.
     * The fragment manager adds the returned view itself, and adding it twice throws.
     */
    public static FragmentLinkCorporateBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while this layout's binding class is FragmentLinkCorporateBinding.
     * Otherwise it throws ClassCastException. A component passed here replaces the default one.
     */
    @Deprecated
    public static FragmentLinkCorporateBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentLinkCorporateBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_link_corporate, root, attachToRoot, component);
    }
}
