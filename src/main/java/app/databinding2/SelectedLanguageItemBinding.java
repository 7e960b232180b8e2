package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for selected_language_search_itemview; fields are final and set only in the constructor.
 */
public abstract class SelectedLanguageItemBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final TextView languagename;

  public final LinearLayout llSelectedLanguageItem;

  protected SelectedLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView languagename, LinearLayout llSelectedLanguageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.languagename = languagename;
    this.llSelectedLanguageItem = llSelectedLanguageItem;
  }

  /**
   * Pass attachToRoot false when root is a RecyclerView or an AdapterView, since those add child
   * views themselves.
   */
  public static SelectedLanguageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedLanguageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SelectedLanguageItemBinding)inflateInternal(inflater, R.layout.selected_language_search_itemview, root, attachToRoot, component);
  }
}
