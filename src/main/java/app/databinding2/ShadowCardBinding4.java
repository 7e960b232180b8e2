package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsania.helper.view.ShadowView;

/**
 * Abstract; a subclass calls the constructor with the views.
 */
public abstract class ShadowCardBinding4 extends ViewDataBinding {

  public final ShadowView cardView;

  public final LinearLayout contentLayout;

  public final RelativeLayout leftLayout;

  public final TextView nightTxt;

  public final RelativeLayout rightLayout;

  public final TextView subtitleTxt;

  /**
   * leftLayout and rightLayout are both RelativeLayout, and nightTxt and subtitleTxt both
   * TextView. Only this order decides which is which.
   */
  protected ShadowCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nightTxt, ShadowView cardView, LinearLayout contentLayout, TextView subtitleTxt,
      RelativeLayout leftLayout, RelativeLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nightTxt = nightTxt;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.subtitleTxt = subtitleTxt;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }
}
