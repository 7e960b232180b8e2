package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.helper.view.ShadowView;

/**
 * headerHolder is a SummaryBinding of an included layout rather than a view. The other five fields
 * are views.
 */
public abstract class ShadowRecyclerBinding2 extends ViewDataBinding {
  public final ImageView coverImage;

  public final SummaryBinding headerHolder;

  public final TextView captionText;

  public final ProgressBar loadingBar;

  public final RecyclerView itemList;

  public final ShadowView shadowCard;

  /**
   * Arguments are positional. Subclasses must keep this order.
   */
  protected ShadowRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, SummaryBinding headerHolder, TextView captionText,
      ProgressBar loadingBar, RecyclerView itemList, ShadowView shadowCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.headerHolder = headerHolder;
    this.captionText = captionText;
    this.loadingBar = loadingBar;
    this.itemList = itemList;
    this.shadowCard = shadowCard;
  }
}
