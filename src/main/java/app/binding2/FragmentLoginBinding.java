package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of one inflated layout, 19 in all besides the root. These fields only expose the
 * views; what they show is set elsewhere.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView autocomplete;

  @NonNull
  public final LinearLayout btnCreateProfile;

  @NonNull
  public final LinearLayout btnGoogleLogin;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final ImageView cvImage;

  /**
   * Input is read from this EditText; no value is bound into it here.
   */
  @NonNull
  public final EditText edLogin;

  @NonNull
  public final LinearLayout edLoginHeader;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView ivFragmentClose;

  @NonNull
  public final TextView pleaseNoteText;

  /**
   * This is a LinearProgressIndicator, so the layout must declare that type for its id.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView recentMail;

  @NonNull
  public final LinearLayout recentMailLayout;

  @NonNull
  public final LinearLayout signupLayout;

  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final ImageView tvUserEmail;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final View view3;

  /**
   * Parameters follow neither field order nor slot order. Callers pass all 19 by position, so
   * adding a view means updating every caller.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView cvImage, @NonNull LinearLayout btnCreateProfile,
      @NonNull TextView emailError, @NonNull LinearLayout btnGoogleLogin,
      @NonNull ImageView ivFragmentClose, @NonNull LinearProgressIndicator progress,
      @NonNull LinearLayout btnLogin, @NonNull TextView imageText,
      @NonNull TextView pleaseNoteText, @NonNull LinearLayout edLoginHeader,
      @NonNull LinearLayout recentMailLayout, @NonNull RecyclerView autocomplete,
      @NonNull EditText edLogin, @NonNull LinearLayout signupLayout,
      @NonNull TextView recentMail, @NonNull ImageView tvUserEmail, @NonNull TextView userEmail,
      @NonNull LinearLayout subscribeLayout, @NonNull View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.btnCreateProfile = btnCreateProfile;
    this.emailError = emailError;
    this.btnGoogleLogin = btnGoogleLogin;
    this.ivFragmentClose = ivFragmentClose;
    this.progress = progress;
    this.btnLogin = btnLogin;
    this.imageText = imageText;
    this.pleaseNoteText = pleaseNoteText;
    this.edLoginHeader = edLoginHeader;
    this.recentMailLayout = recentMailLayout;
    this.autocomplete = autocomplete;
    this.edLogin = edLogin;
    this.signupLayout = signupLayout;
    this.recentMail = recentMail;
    this.tvUserEmail = tvUserEmail;
    this.userEmail = userEmail;
    this.subscribeLayout = subscribeLayout;
    this.view3 = view3;
  }
}
