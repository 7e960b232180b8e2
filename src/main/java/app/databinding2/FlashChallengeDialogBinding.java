package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for R.layout.layout_flash_challenge_dialog. Get instances through inflate rather than
 * the constructor.
 */
public abstract class FlashChallengeDialogBinding extends ViewDataBinding {

  /**
   * Typed as a binding class, not a View; the purchase, success and unlock fields below are the
   * same.
   */
  public final CantPurchaseFlashChallengeBinding cantPurchaseFlashChallenge;

  public final ChallengePurchasedSuccessBinding challengePurchasedSuccess;

  public final ProgressBar progressBar;

  public final PurchaseFlashChallengeBinding purchaseFlashChallenge;

  public final RelativeLayout rootContainer;

  public final TextView txtCloseBtn;

  public final TextView txtUnlockBtn;

  public final UnlockFlashChallengeBinding unlockFlashChallenge;

  /**
   * Parameter order differs from field order. txtCloseBtn and txtUnlockBtn are both TextView, so
   * swapping them compiles silently.
   */
  protected FlashChallengeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CantPurchaseFlashChallengeBinding cantPurchaseFlashChallenge, TextView txtCloseBtn,
      TextView txtUnlockBtn, RelativeLayout rootContainer, ProgressBar progressBar,
      PurchaseFlashChallengeBinding purchaseFlashChallenge,
      ChallengePurchasedSuccessBinding challengePurchasedSuccess,
      UnlockFlashChallengeBinding unlockFlashChallenge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cantPurchaseFlashChallenge = cantPurchaseFlashChallenge;
    this.txtCloseBtn = txtCloseBtn;
    this.txtUnlockBtn = txtUnlockBtn;
    this.rootContainer = rootContainer;
    this.progressBar = progressBar;
    this.purchaseFlashChallenge = purchaseFlashChallenge;
    this.challengePurchasedSuccess = challengePurchasedSuccess;
    this.unlockFlashChallenge = unlockFlashChallenge;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload.
   */
  public static FlashChallengeDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the three-argument form. The cast throws ClassCastException if the layout yields
   * another binding class.
   */
  @Deprecated
  public static FlashChallengeDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FlashChallengeDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_flash_challenge_dialog, root, attachToRoot, component);
  }
}
