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

public abstract class LanguageItemBinding extends ViewDataBinding {

  public final ImageView imgFlag;

  public final LinearLayout layout;

  public final TextView tvLanguage;

  /**
   * layout comes before imgFlag here, which is not the field order.
   */
  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ImageView imgFlag, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.imgFlag = imgFlag;
    this.tvLanguage = tvLanguage;
  }

  /**
   * With attachToRoot true the view joins root at once. A parent that attaches children itself,
   * such as a RecyclerView, needs false.
   */
  public static LanguageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LanguageItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.popular_language_layout, root, attachToRoot, component);
  }
}
