package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.binding2.SingleTextBinding;

import com.melsania.helper.view.ShadowView;

/**
 * Holds the claim form's views. The fields typed as bindings belong to included layouts, each with
 * its own views.
 */
public abstract class ClaimFormBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;

    public final SingleTextBinding toolbarBinding;

    public final TextView titleText;

    public final CardBinding formBinding;

    public final CardLayoutBinding footerBinding;

    public final EditText inputField;

    public final TextView errorText;

    public final StatusRowBinding bannerBinding;

    public final InputFormBinding cardBinding;

    public final RelativeLayout contentLayout;

    public final ScrollView scrollView;

    public final ShadowView shadowView;

    public final TextView submitText;

    public final TextView cancelText;

    /**
     * Positional arguments. Four TextViews and five nested bindings make a misordered call compile
     * silently, so keep it aligned with the subclass.
     */
    protected ClaimFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppCompatImageView backIcon, SingleTextBinding toolbarBinding, TextView titleText,
          CardBinding formBinding, CardLayoutBinding footerBinding, EditText inputField,
          TextView errorText, StatusRowBinding bannerBinding, InputFormBinding cardBinding,
          RelativeLayout contentLayout, ScrollView scrollView, ShadowView shadowView,
          TextView submitText, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.formBinding = formBinding;
        this.footerBinding = footerBinding;
        this.inputField = inputField;
        this.errorText = errorText;
        this.bannerBinding = bannerBinding;
        this.cardBinding = cardBinding;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.shadowView = shadowView;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }
}
