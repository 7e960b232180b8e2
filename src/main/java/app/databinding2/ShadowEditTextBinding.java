package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.melsania.helper.view.ShadowView;

/**
 * Views of an input row drawn with a ShadowView. The input is a plain EditText, and backImage is
 * typed as AppCompatImageView.
 */
public abstract class ShadowEditTextBinding extends ViewDataBinding {
    public final TextView labelText;
    public final EditText inputEditText;
    public final ImageView iconImage;
    public final AppCompatImageView backImage;
    public final TextView subtitleText;
    public final LinearLayout container;
    public final ShadowView shadowView;
    public final TextView titleText;
    public final View divider;
    public final TextView hintText;

    /**
     * Four TextViews appear in this list. titleText, subtitleText, labelText and hintText must
     * keep this order, since swaps still compile.
     */
    protected ShadowEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView backImage, ShadowView shadowView, ImageView iconImage,
                                    TextView titleText, View divider, TextView subtitleText, LinearLayout container,
                                    TextView labelText, EditText inputEditText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.shadowView = shadowView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.container = container;
        this.labelText = labelText;
        this.inputEditText = inputEditText;
        this.hintText = hintText;
    }
}
