package reimbursement.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import lr.LayoutIds;
import lr.ViewIds;

/**
 * Title row. A null title shows as empty text.
 */
public abstract class BaseTitleModel extends EpoxyModelWithHolder<BaseTitleModel.TitleHolder> {
  String title;

  @Override
  public void bind(TitleHolder holder) {
    holder.titleText.setText(title);
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.LAYOUT_TITLE;
  }

  static class TitleHolder extends EpoxyHolder {
    TextView titleText;

    @Override
    protected void bindView(View itemView) {
      titleText = itemView.findViewById(ViewIds.TITLE_TEXT);
    }
  }
}
