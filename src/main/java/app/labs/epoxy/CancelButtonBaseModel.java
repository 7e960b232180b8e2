package app.labs.epoxy;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.activity.PackageView;

import resources.LayoutIds;
import app.resources.ids.ViewIds;

/**
 * Abstract row model for the cancel button. The concrete subclass supplies the holder and the
 * chaining setters.
 */
public abstract class CancelButtonBaseModel extends EpoxyModelWithHolder<CancelButtonBaseModel.CancelButtonHolder> {

  PackageView reimbursementStatusInterface;

  @Override
  public void bind(CancelButtonHolder holder) {
    // Colour and text are set on every bind because a holder can be reused for another row.
    holder.button.setTextColor(Color.parseColor("#ff856a"));
    holder.button.setText("Cancel");
    holder.button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The field is read when the button is tapped, not at bind time, so it must be non-null by
        // then.
        reimbursementStatusInterface.cancel();
      }
    });
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.item_cancel_button;
  }

  static class CancelButtonHolder extends EpoxyHolder {

    TextView button;

    @Override
    protected void bindView(View view) {
      // The lookup runs once per holder, so the layout must contain this id.
      button = view.findViewById(ViewIds.cancel_button);
    }
  }
}
