package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melsania.helper.view.ShadowView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a profile edit form holding 22 references. There is no inflate helper, so a
 * generated subclass builds it.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final LinearLayout firstNameLayout;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView genderValue;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText notesInput;

  /**
   * Parameters are positional and many share a type: six EditText, eight TextView, two ImageView
   * and two LinearLayout. Swapping two of the same type compiles and wires the wrong view, so
   * subclass calls must follow this exact order.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, EditText firstNameInput, LinearLayout firstNameLayout,
      TextView firstNameLabel, EditText lastNameInput, TextView genderLabel, TextView genderValue,
      LinearLayout infoLayout, TextView emailLabel, CircleImageView avatarView, TextView nameLabel,
      EditText phoneInput, EditText emailInput, TextView heightLabel, TextView weightLabel,
      FrameLayout photoContainer, EditText addressInput, TextView addressLabel,
      ShadowView shadowView, Button saveButton, EditText notesInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.firstNameLabel = firstNameLabel;
    this.lastNameInput = lastNameInput;
    this.genderLabel = genderLabel;
    this.genderValue = genderValue;
    this.infoLayout = infoLayout;
    this.emailLabel = emailLabel;
    this.avatarView = avatarView;
    this.nameLabel = nameLabel;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.heightLabel = heightLabel;
    this.weightLabel = weightLabel;
    this.photoContainer = photoContainer;
    this.addressInput = addressInput;
    this.addressLabel = addressLabel;
    this.shadowView = shadowView;
    this.saveButton = saveButton;
    this.notesInput = notesInput;
  }
}
