package com.melsania.helper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.IncludeIds;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ContinueButtonLayoutBinding;
import app.ui.binding.TopAppBarLayoutWithoutBottomLineBinding;
import app.ui.binding.AddressTypeLayoutHelperBinding;
import binding.DocLayoutAcmeBinding;
import app.ui.binding.TopAppBarWithNeedHelpBinding;
import app.ui.binding.ButtonConfirmLayoutBinding2;
import app.ui.binding.DocLayoutBinding;
import app.ui.binding.UploadProgressDialogBinding;
import app.ui.binding.ActivityHealthLockerBinding;
import app.ui.binding.UploadRetryDialogBinding;
import app.ui.binding.ButtonProceedBinding;
import app.ui.binding.ImageTextLinearImpl;
import app.ui.binding.ImageTextFrameImpl;
import app.ui.binding.ConstraintLinearFrameImpl;
import app.ui.binding.ImageFilterButtonsImpl;
import app.ui.binding.TextConstraintImpl;
import app.ui.binding.ImageEditTextImpl;
import app.ui.binding.ConstraintTextViewImpl;
import app.ui.binding.CoordinatorSheetImpl;
import app.ui.binding.CalendarDialogImpl;
import app.ui.binding.ImageTextHeaderBinding;
import app.ui.binding.DetailGridBinding;
import app.ui.binding.ImageLabelItemBinding;
import app.ui.binding.SearchResultsBinding;
import app.ui.binding.CardImageTextBinding;
import app.ui.binding.FormLinearBinding;
import app.ui.binding.CardImageLabelBinding;
import app.ui.binding.FormGridBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYHEALTHLOCKER = 1;

  private static final int LAYOUT_ACTIVITYPHOTOVIEWER = 2;

  private static final int LAYOUT_ADDRESSTYPELAYOUTHELPER = 3;

  private static final int LAYOUT_BUTTONCONFIRMLAYOUT = 4;

  private static final int LAYOUT_BUTTONPAYMENT = 5;

  private static final int LAYOUT_BUTTONPROCEED = 6;

  private static final int LAYOUT_BUTTONSUBMIT = 7;

  private static final int LAYOUT_BUTTONSUBMITGREYDISABLED = 8;

  private static final int LAYOUT_BUTTONVIEWDETAILS = 9;

  private static final int LAYOUT_CALENDARSINGLEITEMVIEW = 10;

  private static final int LAYOUT_CALENDERBOTTOMSHEET = 11;

  private static final int LAYOUT_CALENDERHEADER1 = 12;

  private static final int LAYOUT_CHOOSELOCATIONDIALOG = 13;

  private static final int LAYOUT_CHOOSERDIALOG = 14;

  private static final int LAYOUT_CHOOSERDIALOGBOTTOMSHEET = 15;

  private static final int LAYOUT_CONTINUEBUTTONLAYOUT = 16;

  private static final int LAYOUT_DOCLAYOUT = 17;

  private static final int LAYOUT_DOCLAYOUTACME = 18;

  private static final int LAYOUT_OPTIONLAYOUT = 19;

  private static final int LAYOUT_PATIENTTYPELAYOUT = 20;

  private static final int LAYOUT_SEARCHLAYOUT = 21;

  private static final int LAYOUT_SUPERBOTTOMSHEETDIALOG = 22;

  private static final int LAYOUT_TOPAPPBARACME = 23;

  private static final int LAYOUT_TOPAPPBARLAYOUT = 24;

  private static final int LAYOUT_TOPAPPBARLAYOUTWITHDEPENDENTS = 25;

  private static final int LAYOUT_TOPAPPBARLAYOUTWITHNEEDHELP = 26;

  private static final int LAYOUT_TOPAPPBARLAYOUTWITHOUTBOTTOMLINE = 27;

  private static final int LAYOUT_TOPAPPBARWITHNEEDHELP = 28;

  private static final int LAYOUT_UPLOADPROGRESSDIALOG = 29;

  private static final int LAYOUT_UPLOADRETRYDIALOG = 30;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.activity_health_locker, LAYOUT_ACTIVITYHEALTHLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.activity_photo_viewer, LAYOUT_ACTIVITYPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.address_type_layout_helper, LAYOUT_ADDRESSTYPELAYOUTHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.button_confirm_layout, LAYOUT_BUTTONCONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.button_payment, LAYOUT_BUTTONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.button_proceed, LAYOUT_BUTTONPROCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.button_submit, LAYOUT_BUTTONSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.button_submit_grey_disabled, LAYOUT_BUTTONSUBMITGREYDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.button_view_details, LAYOUT_BUTTONVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.calendar_single_itemview, LAYOUT_CALENDARSINGLEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.calender_bottom_sheet, LAYOUT_CALENDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.calender_header_1, LAYOUT_CALENDERHEADER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.choose_location_dialog, LAYOUT_CHOOSELOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.chooser_dialog, LAYOUT_CHOOSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.chooser_dialog_bottom_sheet, LAYOUT_CHOOSERDIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.continue_button_layout, LAYOUT_CONTINUEBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.doc_layout, LAYOUT_DOCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.doc_layout_acme, LAYOUT_DOCLAYOUTACME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.option_layout, LAYOUT_OPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.patient_type_layout, LAYOUT_PATIENTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.super_bottom_sheet_dialog, LAYOUT_SUPERBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.top_app_bar_acme, LAYOUT_TOPAPPBARACME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.top_app_bar_layout, LAYOUT_TOPAPPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.top_app_bar_layout_with_dependents, LAYOUT_TOPAPPBARLAYOUTWITHDEPENDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.top_app_bar_layout_with_need_help, LAYOUT_TOPAPPBARLAYOUTWITHNEEDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.top_app_bar_layout_without_bottom_line, LAYOUT_TOPAPPBARLAYOUTWITHOUTBOTTOMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.top_app_bar_with_need_help, LAYOUT_TOPAPPBARWITHNEEDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.upload_progress_dialog, LAYOUT_UPLOADPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(IncludeIds.upload_retry_dialog, LAYOUT_UPLOADRETRYDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHEALTHLOCKER: {
          if("layout/activity_health_locker_0".equals(tag)) {
            return new ActivityHealthLockerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_locker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEWER: {
          if("layout/activity_photo_viewer_0".equals(tag)) {
            return new ImageFilterButtonsImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSTYPELAYOUTHELPER: {
          if("layout/address_type_layout_helper_0".equals(tag)) {
            return new AddressTypeLayoutHelperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_type_layout_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONCONFIRMLAYOUT: {
          if("layout/button_confirm_layout_0".equals(tag)) {
            return new ButtonConfirmLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for button_confirm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONPAYMENT: {
          if("layout/button_payment_0".equals(tag)) {
            return new app.ui.binding.ButtonPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONPROCEED: {
          if("layout/button_proceed_0".equals(tag)) {
            return new ButtonProceedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_proceed is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONSUBMIT: {
          if("layout/button_submit_0".equals(tag)) {
            return new app.ui.binding.ConstraintLinearTextImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONSUBMITGREYDISABLED: {
          if("layout/button_submit_grey_disabled_0".equals(tag)) {
            return new ConstraintLinearFrameImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_submit_grey_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONVIEWDETAILS: {
          if("layout/button_view_details_0".equals(tag)) {
            return new TextConstraintImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_view_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARSINGLEITEMVIEW: {
          if("layout/calendar_single_itemview_0".equals(tag)) {
            return new ConstraintTextViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_single_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDERBOTTOMSHEET: {
          if("layout/calender_bottom_sheet_0".equals(tag)) {
            return new CalendarDialogImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calender_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDERHEADER1: {
          if("layout/calender_header_1_0".equals(tag)) {
            return new DetailGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calender_header_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSELOCATIONDIALOG: {
          if("layout/choose_location_dialog_0".equals(tag)) {
            return new SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_location_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSERDIALOG: {
          if("layout/chooser_dialog_0".equals(tag)) {
            return new FormLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chooser_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSERDIALOGBOTTOMSHEET: {
          if("layout/chooser_dialog_bottom_sheet_0".equals(tag)) {
            return new FormGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chooser_dialog_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTINUEBUTTONLAYOUT: {
          if("layout/continue_button_layout_0".equals(tag)) {
            return new ContinueButtonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for continue_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCLAYOUT: {
          if("layout/doc_layout_0".equals(tag)) {
            return new DocLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCLAYOUTACME: {
          if("layout/doc_layout_akzo_0".equals(tag)) {
            return new DocLayoutAcmeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_layout_acme is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONLAYOUT: {
          if("layout/option_layout_0".equals(tag)) {
            return new ImageTextLinearImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTTYPELAYOUT: {
          if("layout/patient_type_layout_0".equals(tag)) {
            return new ImageTextFrameImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUT: {
          if("layout/search_layout_0".equals(tag)) {
            return new ImageEditTextImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERBOTTOMSHEETDIALOG: {
          if("layout/super_bottom_sheet_dialog_0".equals(tag)) {
            return new CoordinatorSheetImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPAPPBARACME: {
          if("layout/top_app_bar_akzo_0".equals(tag)) {
            return new ImageTextHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_app_bar_acme is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPAPPBARLAYOUT: {
          if("layout/top_app_bar_layout_0".equals(tag)) {
            return new ImageLabelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_app_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPAPPBARLAYOUTWITHDEPENDENTS: {
          if("layout/top_app_bar_layout_with_dependents_0".equals(tag)) {
            return new CardImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_app_bar_layout_with_dependents is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPAPPBARLAYOUTWITHNEEDHELP: {
          if("layout/top_app_bar_layout_with_need_help_0".equals(tag)) {
            return new CardImageLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_app_bar_layout_with_need_help is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPAPPBARLAYOUTWITHOUTBOTTOMLINE: {
          if("layout/top_app_bar_layout_without_bottom_line_0".equals(tag)) {
            return new TopAppBarLayoutWithoutBottomLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_app_bar_layout_without_bottom_line is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPAPPBARWITHNEEDHELP: {
          if("layout/top_app_bar_with_need_help_0".equals(tag)) {
            return new TopAppBarWithNeedHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_app_bar_with_need_help is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADPROGRESSDIALOG: {
          if("layout/upload_progress_dialog_0".equals(tag)) {
            return new UploadProgressDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADRETRYDIALOG: {
          if("layout/upload_retry_dialog_0".equals(tag)) {
            return new UploadRetryDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_retry_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
