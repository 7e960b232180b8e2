package com.ixbelio.akzo_reimbursement;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resource2.LayoutIds;

import app.binding.ConstraintCardBindingImpl;
import app.binding.FormRatingBindingImpl;
import app.binding.ImageCardBindingImpl;
import app.binding.ImageRecyclerBindingImpl;
import app.binding.IncludedListBindingImpl;
import app.binding.LinearInfoBindingImpl;
import app.binding.ListItemBindingImpl;
import app.binding.ProgressListBindingImpl;
import app.binding.ProgressListBindingImpl2;
import app.binding.RatingLayoutBindingImpl;
import app.binding.RecyclerLayoutBindingImpl;
import app.binding.RequestFormBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYOPDCLAIMSTATUSNEW = 1;

  private static final int LAYOUT_ACTIVITYREIMBURSEMENTFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYREIMBURSMENTCHECKOUT = 3;

  private static final int LAYOUT_ADDBANKDETAILSDIALOG = 4;

  private static final int LAYOUT_AKZOFEEDBACKITEMVIEW = 5;

  private static final int LAYOUT_CATEGORYBOTTOMSHEET = 6;

  private static final int LAYOUT_COMMENTBOTTOMSHEET = 7;

  private static final int LAYOUT_FRAGMENTOPDREIMBURSEMENTDISCLAIMERDIALOG = 8;

  private static final int LAYOUT_ONLINECONSULATIONLISTITEM = 9;

  private static final int LAYOUT_PARTIALCLAIMDETAILSBOTTOMSHEET = 10;

  private static final int LAYOUT_PATEINTBOTTOMSHEET = 11;

  private static final int LAYOUT_PREPOSTLIMITDIALOG = 12;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityBrivoViaNew, LAYOUT_ACTIVITYOPDCLAIMSTATUSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityReimbursementFeedback, LAYOUT_ACTIVITYREIMBURSEMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityReimbursmentCheckout, LAYOUT_ACTIVITYREIMBURSMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.addBankDetailsDialog, LAYOUT_ADDBANKDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.feedbackItemview, LAYOUT_AKZOFEEDBACKITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.categoryBottomSheet, LAYOUT_CATEGORYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.commentBottomSheet, LAYOUT_COMMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentOpdReimbursementDisclaimerDialog, LAYOUT_FRAGMENTOPDREIMBURSEMENTDISCLAIMERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.onlineConsulationListItem, LAYOUT_ONLINECONSULATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.partialClaimDetailsBottomSheet, LAYOUT_PARTIALCLAIMDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pateintBottomSheet, LAYOUT_PATEINTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.prePostLimitDialog, LAYOUT_PREPOSTLIMITDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melsania.helper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOPDCLAIMSTATUSNEW: {
          if ("layout/activity_opd_claim_status_new_0".equals(tag)) {
            return new ProgressListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_opd_claim_status_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREIMBURSEMENTFEEDBACK: {
          if ("layout/activity_reimbursement_feedback_0".equals(tag)) {
            return new FormRatingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reimbursement_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREIMBURSMENTCHECKOUT: {
          if ("layout/activity_reimbursment_checkout_0".equals(tag)) {
            return new IncludedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reimbursment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDBANKDETAILSDIALOG: {
          if ("layout/add_bank_details_dialog_0".equals(tag)) {
            return new RequestFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_bank_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AKZOFEEDBACKITEMVIEW: {
          if ("layout/akzo_feedback_itemview_0".equals(tag)) {
            return new RatingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acme_feedback_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYBOTTOMSHEET: {
          if ("layout/category_bottom_sheet_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTBOTTOMSHEET: {
          if ("layout/comment_bottom_sheet_0".equals(tag)) {
            return new ImageCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPDREIMBURSEMENTDISCLAIMERDIALOG: {
          if ("layout/fragment_opd_reimbursement_disclaimer_dialog_0".equals(tag)) {
            return new ListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opd_reimbursement_disclaimer_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINECONSULATIONLISTITEM: {
          if ("layout/online_consulation_list_item_0".equals(tag)) {
            return new LinearInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for online_consulation_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALCLAIMDETAILSBOTTOMSHEET: {
          if ("layout/partial_claim_details_bottom_sheet_0".equals(tag)) {
            return new ImageRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_claim_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PATEINTBOTTOMSHEET: {
          if ("layout/pateint_bottom_sheet_0".equals(tag)) {
            return new ProgressListBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pateint_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PREPOSTLIMITDIALOG: {
          if ("layout/pre_post_limit_dialog_0".equals(tag)) {
            return new ConstraintCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_post_limit_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<name>_0"; the id is the app's R.layout field of that name, when this mapper holds it.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      int id = com.ixbelio.android.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout of this module declares a bound variable.
    return null;
  }
}
