package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Base for the add-new-doctor layout binding. Every field is set once in the constructor and never
 * reassigned.
 */
public abstract class AddNewDoctorBinding extends ViewDataBinding {
  public final TextView addNewDoctorTitle;

  /**
   * Holds the binding of an included layout, not a plain view.
   */
  public final AddNewDoctorSectionBinding sectionLayout;

  public final AppCompatImageView iconView;

  public final View divider;

  public final RelativeLayout inputLayout;

  public final EditText primaryInput;

  public final EditText secondaryInput;

  public final Button addButton;

  public final TextView messageText;

  protected AddNewDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNewDoctorTitle, AddNewDoctorSectionBinding sectionLayout,
      AppCompatImageView iconView, View divider, RelativeLayout inputLayout,
      EditText primaryInput, EditText secondaryInput, Button addButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewDoctorTitle = addNewDoctorTitle;
    this.sectionLayout = sectionLayout;
    this.iconView = iconView;
    this.divider = divider;
    this.inputLayout = inputLayout;
    this.primaryInput = primaryInput;
    this.secondaryInput = secondaryInput;
    this.addButton = addButton;
    this.messageText = messageText;
  }

  /**
   * Uses the app-wide default component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  public static AddNewDoctorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit component to inflateInternal. The three-argument form routes here with the
   * default component.
   */
  @Deprecated
  public static AddNewDoctorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AddNewDoctorBinding>inflateInternal(inflater, R.layout.layout_add_new_doctor, root, attachToRoot, component);
  }
}
