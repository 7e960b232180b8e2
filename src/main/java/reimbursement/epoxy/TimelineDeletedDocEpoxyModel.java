package reimbursement.epoxy;

import android.view.ViewParent;

import com.melsania.reimbursement.model.OrderedClaimDocument;

import app.diagnosis.DocumentActionListener;

/**
 * The Epoxy model of {@link ClaimDocumentModel}: the required-document row whose earlier upload was
 * removed, so the user must upload it again.
 */
public class TimelineDeletedDocEpoxyModel extends ClaimDocumentModel {
  @Override
  protected ClaimDocumentModel.DocumentHolder2 createNewHolder(ViewParent parent) {
    return new ClaimDocumentModel.DocumentHolder2();
  }

  public TimelineDeletedDocEpoxyModel setNum(int num) {
    onMutation();
    super.setNumber(num);
    return this;
  }

  public TimelineDeletedDocEpoxyModel setFileInfo(OrderedClaimDocument fileInfo) {
    onMutation();
    this.fileInfo = fileInfo;
    return this;
  }

  /** The last row hides the timeline line below its number. */
  public TimelineDeletedDocEpoxyModel setLast(boolean last) {
    onMutation();
    super.setHideLine(last);
    return this;
  }

  public TimelineDeletedDocEpoxyModel setListener(DocumentActionListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }
}
