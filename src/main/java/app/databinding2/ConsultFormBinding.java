package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Abstract holder for a long form's views. A subclass passes every view positionally through the
 * constructor.
 */
public abstract class ConsultFormBinding extends ViewDataBinding {

  public final TextView headerText;

  public final TextView hintText;

  public final TextView modeText;

  public final TextView titleText;

  public final ImageView actionIcon;

  /**
   * The six Group fields set the visibility of the views they reference. A member's own visibility
   * may be overridden by its group, so change it through the group.
   */
  public final Group groupTop;

  public final ConstraintLayout actionButton2;

  public final ConstraintLayout lower;

  public final LinearLayout actionsLayout;

  public final TextView actionText;

  /**
   * FlowLayout wraps its children onto new lines when a row runs out of width.
   */
  public final FlowLayout chipsLayout;

  public final Group groupTags;

  public final TextView tagsHintText;

  /**
   * nameInput, phoneInput, remarksInput and couponInput are the only EditText fields. The matching
   * ...TitleText fields are plain labels.
   */
  public final EditText nameInput;

  public final ImageView helpIcon;

  public final View dividerView;

  public final ImageView infoIcon;

  public final EditText phoneInput;

  public final Group groupPhone;

  public final TextView cancelText;

  public final TextView couponText;

  public final TextView errorText;

  public final TextView helpText;

  public final TextView policyText;

  public final TextView remarksHintText;

  public final ConstraintLayout rootLayout;

  public final TextView termsText;

  public final TextView totalPriceText;

  public final TextView discountText;

  public final TextView feeText;

  public final TextView payableText;

  public final TextView summaryText;

  public final EditText remarksInput;

  public final Group groupRemarks;

  public final TextView remarksTitleText;

  public final EditText couponInput;

  public final Group groupCoupon;

  public final TextView couponTitleText;

  /**
   * A binding type, not a View.
   */
  public final SubmitButtonWithShadowBinding submitView;

  public final TextView subtitleText;

  public final TextView nameTitleText;

  public final Group groupActions;

  public final TextView phoneTitleText;

  /**
   * Dozens of arguments, many of the same type side by side, such as totalPriceText, discountText,
   * feeText, payableText and summaryText. A swap compiles without error and puts text in the wrong
   * view. The order also differs from the field order.
   */
  protected ConsultFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, TextView hintText, TextView modeText, TextView titleText,
      ImageView actionIcon, Group groupTop, ConstraintLayout actionButton2, ConstraintLayout lower,
      LinearLayout actionsLayout, TextView actionText, FlowLayout chipsLayout, Group groupTags,
      TextView tagsHintText, EditText nameInput, ImageView helpIcon, View dividerView,
      ImageView infoIcon, EditText phoneInput, Group groupPhone, TextView cancelText,
      TextView couponText, TextView errorText, TextView helpText, TextView policyText,
      TextView remarksHintText, ConstraintLayout rootLayout, TextView termsText,
      TextView totalPriceText, TextView discountText, TextView feeText, TextView payableText,
      TextView summaryText, EditText remarksInput, Group groupRemarks, TextView remarksTitleText,
      EditText couponInput, Group groupCoupon, TextView couponTitleText,
      SubmitButtonWithShadowBinding submitView, TextView subtitleText, TextView nameTitleText,
      Group groupActions, TextView phoneTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.hintText = hintText;
    this.modeText = modeText;
    this.titleText = titleText;
    this.actionIcon = actionIcon;
    this.groupTop = groupTop;
    this.actionButton2 = actionButton2;
    this.lower = lower;
    this.actionsLayout = actionsLayout;
    this.actionText = actionText;
    this.chipsLayout = chipsLayout;
    this.groupTags = groupTags;
    this.tagsHintText = tagsHintText;
    this.nameInput = nameInput;
    this.helpIcon = helpIcon;
    this.dividerView = dividerView;
    this.infoIcon = infoIcon;
    this.phoneInput = phoneInput;
    this.groupPhone = groupPhone;
    this.cancelText = cancelText;
    this.couponText = couponText;
    this.errorText = errorText;
    this.helpText = helpText;
    this.policyText = policyText;
    this.remarksHintText = remarksHintText;
    this.rootLayout = rootLayout;
    this.termsText = termsText;
    this.totalPriceText = totalPriceText;
    this.discountText = discountText;
    this.feeText = feeText;
    this.payableText = payableText;
    this.summaryText = summaryText;
    this.remarksInput = remarksInput;
    this.groupRemarks = groupRemarks;
    this.remarksTitleText = remarksTitleText;
    this.couponInput = couponInput;
    this.groupCoupon = groupCoupon;
    this.couponTitleText = couponTitleText;
    this.submitView = submitView;
    this.subtitleText = subtitleText;
    this.nameTitleText = nameTitleText;
    this.groupActions = groupActions;
    this.phoneTitleText = phoneTitleText;
  }
}
