package app.labs.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Two-line text row. Both strings are pushed to their views on every bind, and a null string shows
 * as empty text.
 */
public abstract class TextPairModel extends EpoxyModelWithHolder<TextPairModel.TextPairHolder> {

  String title;

  String subtitle;

  @Override
  public void bind(TextPairHolder holder) {
    holder.titleView.setText(title);
    holder.subtitleView.setText(subtitle);
  }

  @Override
  protected int getDefaultLayout() {
    return AppResourceIds.textPairLayout;
  }

  static class TextPairHolder extends EpoxyHolder {
    TextView titleView;
    TextView subtitleView;

    @Override
    protected void bindView(View itemView) {
      titleView = itemView.findViewById(ViewIds.title);
      subtitleView = itemView.findViewById(ViewIds.subtitle);
    }
  }
}
