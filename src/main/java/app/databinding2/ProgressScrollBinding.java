package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * A scrolling screen with a linear progress indicator, title and subtitle, two RecyclerViews
 * inside a NestedScrollView, empty and action texts, and an included footer.
 */
public abstract class ProgressScrollBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageLabelBaseBinding footer;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyText;

  /**
   * Five TextViews and two RecyclerViews come by position in an order unlike the fields, so a swap
   * compiles but shows content in the wrong place.
   */
  protected ProgressScrollBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout rootLayout, @NonNull RecyclerView listView,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RecyclerView secondList, @NonNull TextView emptyText, @NonNull TextView actionText,
      @NonNull TextView footerText, ImageLabelBaseBinding footer, @NonNull ImageView headerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressIndicator = progressIndicator;
    this.secondList = secondList;
    this.emptyText = emptyText;
    this.actionText = actionText;
    this.footerText = footerText;
    // footer is the binding of an included layout, not a plain view.
    this.footer = footer;
    this.headerImage = headerImage;
  }
}
