package reimbursement.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.github.vipulasri.timelineview.TimelineView;
import com.melsania.reimbursement.model.IpdStatus;

import res.LayoutIds;
import res.ViewIds;

/**
 * Timeline row for one claim status. ipdStatus must be set before bind, or the label call throws
 * NullPointerException.
 */
public abstract class IpdClaimStatusInActiveModel extends EpoxyModelWithHolder<IpdClaimStatusInActiveModel.IpdClaimStatusInActiveHolder> {
  IpdStatus ipdStatus;
  boolean isFirst;
  boolean isLast;

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.ipdClaimStatusInActive;
  }

  @Override
  public void bind(IpdClaimStatusInActiveHolder holder) {
    // Both the label and the timeline style come from ipdStatus. A status that is both first and
    // last gets the first-entry style, because that branch is checked first.
    holder.titleView.setText(ipdStatus.getLabel());
    // Timeline style depends on the entry's position in the list
    if(ipdStatus.isFirst()) {
      holder.timelineView.initLine(1);
    }else if(ipdStatus.isLast()) {
      holder.timelineView.initLine(2);
    }else {
      holder.timelineView.initLine(4);
    }
  }

  /**
   * Views are looked up once per inflated row; both ids must exist in the layout or the fields
   * stay null.
   */
  static class IpdClaimStatusInActiveHolder extends EpoxyHolder {
    TextView titleView;
    TimelineView timelineView;

    @Override
    protected void bindView(View itemView) {
      titleView = itemView.findViewById(ViewIds.title);
      timelineView = itemView.findViewById(ViewIds.timeline);
    }
  }
}
