package com.example.labs_packages;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import resources.R;

import app.binding3.AddressFormBindingImpl;
import app.binding3.ButtonDetailsBindingImpl;
import app.binding3.ButtonListItemBinding;
import app.binding3.CardItemImpl;
import app.binding3.CardTextBinding;
import app.binding3.CartBinding;
import app.binding3.CartFragmentBinding;
import app.binding3.CartListBindingImpl;
import app.binding3.DetailBindingImpl;
import app.binding3.DetailsListBinding;
import app.binding3.EditorFormBinding;
import app.binding3.EpoxyPaymentBinding;
import app.binding3.EpoxyScreenBindingImpl;
import app.binding3.FaqDetailsBindingImpl;
import app.binding3.FilterPanelBinding;
import app.binding3.FlowLayoutBinding2;
import app.binding3.FlowLayoutBindingImpl;
import app.binding3.HeaderBinding;
import app.binding3.HomeFragmentBindingImpl;
import app.binding3.ImageLayoutBinding;
import app.binding3.ImageTextBinding2;
import app.binding3.ImageTextItemBindingImpl;
import app.binding3.ItemBinding;
import app.binding3.ItemCardBindingImpl;
import app.binding3.ItemGroupBindingImpl;
import app.binding3.ItemTitleRowBindingImpl;
import app.binding3.LabTestsBinding;
import app.binding3.LabTestsPaymentBinding;
import app.binding3.LabsBinding;
import app.binding3.LabsFragmentBinding;
import app.binding3.LabsWithBackBinding;
import bindings.LayoutRequestReimbursmentLabsBinding;
import app.binding3.ListSectionImpl;
import app.binding3.ListWithProgressImpl;
import app.binding3.LoadingListBindingImpl;
import app.binding3.LoadingRecyclerBindingImpl;
import app.binding3.MainTabsBindingImpl;
import bindings.NewLabOrderStatusLayoutBinding;
import bindings.OrderInfoLabTestsLayoutBinding;
import bindings.OrderStatusTimelineItemviewBinding;
import bindings.PartnerCannotFulfillDialogBinding;
import bindings.PateintNameEpoxyLayoutBinding;
import app.binding3.PatientFormImpl;
import bindings.PatientItemviewBinding;
import bindings.PayAndConfirmLayoutBinding;
import app.binding3.PickupDetailBinding;
import bindings.PickupLocationLayoutBinding;
import app.binding3.ProfileHeaderBindingImpl;
import app.binding3.ProgressSearchBinding;
import app.binding3.ReimbursementRequestBinding;
import app.binding3.ResultsImpl;
import bindings.SamplePrescriptionLabsBinding;
import app.binding3.ScreenTopAppBarBindingImpl;
import app.binding3.ScrollCartBinding;
import app.binding3.SearchFragmentBinding;
import app.binding3.SectionItemBinding;
import app.binding3.SingleTextBindingImpl;
import bindings.SlotDateLayoutBinding;
import app.binding3.TagsLayoutImpl;
import bindings.TestItemviewBinding;
import app.binding3.TextRowBindingImpl;
import bindings.TicketRaisedDialogBinding;
import bindings.TimeSlotEpoxyLayoutBinding;
import app.binding3.TimelineTextBinding;
import app.binding3.ToolbarListBinding;
import bindings.TopAppBarLayoutLabsBinding;
import app.binding3.TopBarPatientTimeSlotBinding;
import bindings.ViewCartBottonNormalBinding;
import app.binding3.WebViewBindingImpl;

/**
 * Maps this module's layout resource ids to their generated binding classes. A layout id must be
 * in INTERNAL_LAYOUT_ID_LOOKUP and have a matching case in the single-view getDataBinder, and the
 * tag the view carries must match, before a binding is built. Every layout not listed here gets
 * null, so another mapper can answer for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as "not one of ours", so a layout given id 0 could never be bound.
   * Values only have to be unique and positive. They never leave this class and are used only as
   * switch keys, so renumbering is harmless as long as the constant, the lookup entry and the case
   * stay in step.
   */
  private static final int LAYOUT_ACTIVITYADDBANKDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCARTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCHOOSELABPARTNER = 3;

  private static final int LAYOUT_ACTIVITYCOVIDTESTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYLABORDER = 5;

  private static final int LAYOUT_ACTIVITYLABORDERS = 6;

  private static final int LAYOUT_ACTIVITYLABREIMBURSEMENTSTATUS = 7;

  private static final int LAYOUT_ACTIVITYLABTEST = 8;

  private static final int LAYOUT_ACTIVITYLABTESTSSEARCH = 9;

  private static final int LAYOUT_ACTIVITYLABSDASHBOARD = 10;

  private static final int LAYOUT_ACTIVITYLEADPACKAGES = 11;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 12;

  private static final int LAYOUT_ACTIVITYORDERREVIEW = 13;

  private static final int LAYOUT_ACTIVITYORDERREVIEWCOPAY = 14;

  private static final int LAYOUT_ACTIVITYORDERSTATUS = 15;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAILS = 16;

  private static final int LAYOUT_ACTIVITYPAYMENTLABWEBVIEW = 17;

  private static final int LAYOUT_ACTIVITYREIMBURSELABCHECKOUT = 18;

  private static final int LAYOUT_ACTIVITYREIMBURSEMENTSTATUSSCREEN = 19;

  private static final int LAYOUT_ACTIVITYREVIEWTEST = 20;

  private static final int LAYOUT_ACTIVITYUPLOADLABPRESCRIPTION = 21;

  private static final int LAYOUT_ADDNEWADDRESSLAYOUTLABS = 22;

  private static final int LAYOUT_ADDONTESTITEMVIEW = 23;

  private static final int LAYOUT_ADDPATIENTDETAILSBOTTOMSHEET = 24;

  private static final int LAYOUT_ADDRESSTYPELAYOUT = 25;

  private static final int LAYOUT_CARTPACKAGESLAYOUT = 26;

  private static final int LAYOUT_CHANGETESTTYPEDIALOG = 27;

  private static final int LAYOUT_CHOOSEADDRESSBOTTOMSHEETLABS = 28;

  private static final int LAYOUT_CHOOSEOWNLABDIALOG = 29;

  private static final int LAYOUT_CHOOSEPATIENTBOTTOMSHEETLABS = 30;

  private static final int LAYOUT_CHOOSESAMPLEPICKUPTIMEBOTTOMSHEET = 31;

  private static final int LAYOUT_CONSULATIONOVERLAPPINGDIALOG = 32;

  private static final int LAYOUT_CONTINUEPAYMENTLAYOUTNORMAL = 33;

  private static final int LAYOUT_COPAYDIALOG = 34;

  private static final int LAYOUT_COVIDDECLARATIONLAYOUT = 35;

  private static final int LAYOUT_DOCTORCALLSUCCESSDIALOGLABS = 36;

  private static final int LAYOUT_FAQLAYOUTLABS = 37;

  private static final int LAYOUT_FRAGMENTLABORDERSCANCELLED = 38;

  private static final int LAYOUT_FRAGMENTLABORDERSCOMPLETED = 39;

  private static final int LAYOUT_FRAGMENTLABSCANCELLATIONREASONDIALOG = 40;

  private static final int LAYOUT_FRAGMENTLABSPARTNERDISCLAIMERDIALOG = 41;

  private static final int LAYOUT_GOBACKLAYOUT = 42;

  private static final int LAYOUT_HOWITWORKSITEMVIEW = 43;

  private static final int LAYOUT_ITEMCANCELREASONLABS = 44;

  private static final int LAYOUT_ITEMLABORDERCOMPLETED = 45;

  private static final int LAYOUT_ITEMORDERCANCELLEDLABS = 46;

  private static final int LAYOUT_ITEMTESTINCLUDED = 47;

  private static final int LAYOUT_LABPARTNERCOVERAGE = 48;

  private static final int LAYOUT_LABPARTNERITEMVIEW = 49;

  private static final int LAYOUT_LABTESTBUTTON = 50;

  private static final int LAYOUT_LABSDELIVERYADDRESSITEMVIEW = 51;

  private static final int LAYOUT_LABSDELIVERYADDRESSITEMVIEWNOTSERVIABLE = 52;

  private static final int LAYOUT_LABSDELIVERYADDRESSITEMVIEWNOTUPDATED = 53;

  private static final int LAYOUT_LAYOUTREQUESTREIMBURSMENTLABS = 54;

  private static final int LAYOUT_NEWLABORDERSTATUSLAYOUT = 55;

  private static final int LAYOUT_ORDERINFOLABTESTSLAYOUT = 56;

  private static final int LAYOUT_ORDERSTATUSTIMELINEITEMVIEW = 57;

  private static final int LAYOUT_PARTNERCANNOTFULFILLDIALOG = 58;

  private static final int LAYOUT_PATEINTNAMEEPOXYLAYOUT = 59;

  private static final int LAYOUT_PATIENTITEMVIEW = 60;

  private static final int LAYOUT_PAYANDCONFIRMLAYOUT = 61;

  private static final int LAYOUT_PICKUPLOCATIONLAYOUT = 62;

  private static final int LAYOUT_SAMPLEPRESCRIPTIONLABS = 63;

  private static final int LAYOUT_SLOTDATELAYOUT = 64;

  private static final int LAYOUT_TESTITEMVIEW = 65;

  private static final int LAYOUT_TICKETRAISEDDIALOG = 66;

  private static final int LAYOUT_TIMESLOTEPOXYLAYOUT = 67;

  private static final int LAYOUT_TOPAPPBARLAYOUTLABS = 68;

  private static final int LAYOUT_VIEWCARTBOTTONNORMAL = 69;

  private static final int LAYOUT_ACTIVITYORDERSTATUSNEW = 70;

  private static final int LAYOUT_TEXTPAIR = 71;

  private static final int LAYOUT_LABEL = 72;

  private static final int LAYOUT_ITEMDETAILROW = 73;

  private static final int LAYOUT_TIMELINEITEM = 74;

  private static final int LAYOUT_ITEMICONROW = 75;

  /**
   * The key is the framework's R.layout id, which can be any int. The value is the dense local id
   * 1..69. The initial capacity of 69 equals the number of puts below. Adding entries past it
   * makes the array grow rather than fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Every LAYOUT_ constant has to be put here, or its switch case can never be reached and the
    // layout silently gets null. If two puts share an R.layout key, the later one overwrites the
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_details, LAYOUT_ACTIVITYADDBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_details, LAYOUT_ACTIVITYCARTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_lab_partner, LAYOUT_ACTIVITYCHOOSELABPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_covid_test_detail, LAYOUT_ACTIVITYCOVIDTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_order, LAYOUT_ACTIVITYLABORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_orders, LAYOUT_ACTIVITYLABORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_reimbursement_status, LAYOUT_ACTIVITYLABREIMBURSEMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_test, LAYOUT_ACTIVITYLABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_tests_search, LAYOUT_ACTIVITYLABTESTSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labs_dashboard, LAYOUT_ACTIVITYLABSDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead_packages, LAYOUT_ACTIVITYLEADPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_review, LAYOUT_ACTIVITYORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_review_copay, LAYOUT_ACTIVITYORDERREVIEWCOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_status, LAYOUT_ACTIVITYORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_details, LAYOUT_ACTIVITYPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_lab_webview, LAYOUT_ACTIVITYPAYMENTLABWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reimburse_lab_checkout, LAYOUT_ACTIVITYREIMBURSELABCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reimbursement_status_screen, LAYOUT_ACTIVITYREIMBURSEMENTSTATUSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_test, LAYOUT_ACTIVITYREVIEWTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_lab_prescription, LAYOUT_ACTIVITYUPLOADLABPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_address_layout_labs, LAYOUT_ADDNEWADDRESSLAYOUTLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_on_test_itemview, LAYOUT_ADDONTESTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_patient_details_bottom_sheet, LAYOUT_ADDPATIENTDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_type_layout, LAYOUT_ADDRESSTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_packages_layout, LAYOUT_CARTPACKAGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_test_type_dialog, LAYOUT_CHANGETESTTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_address_bottom_sheet_labs, LAYOUT_CHOOSEADDRESSBOTTOMSHEETLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_own_lab_dialog, LAYOUT_CHOOSEOWNLABDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_patient_bottom_sheet_labs, LAYOUT_CHOOSEPATIENTBOTTOMSHEETLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_sample_pickup_time_bottom_sheet, LAYOUT_CHOOSESAMPLEPICKUPTIMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consulation_overlapping_dialog, LAYOUT_CONSULATIONOVERLAPPINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.continue_payment_layout_normal, LAYOUT_CONTINUEPAYMENTLAYOUTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.copay_dialog, LAYOUT_COPAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_declaration_layout, LAYOUT_COVIDDECLARATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_call_success_dialog_labs, LAYOUT_DOCTORCALLSUCCESSDIALOGLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_layout_labs, LAYOUT_FAQLAYOUTLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lab_orders_cancelled, LAYOUT_FRAGMENTLABORDERSCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lab_orders_completed, LAYOUT_FRAGMENTLABORDERSCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_labs_cancellation_reason_dialog, LAYOUT_FRAGMENTLABSCANCELLATIONREASONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_labs_partner_disclaimer_dialog, LAYOUT_FRAGMENTLABSPARTNERDISCLAIMERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.go_back_layout, LAYOUT_GOBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_it_works_itemview, LAYOUT_HOWITWORKSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_reason_labs, LAYOUT_ITEMCANCELREASONLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lab_order_completed, LAYOUT_ITEMLABORDERCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_cancelled_labs, LAYOUT_ITEMORDERCANCELLEDLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_included, LAYOUT_ITEMTESTINCLUDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lab_partner_coverage, LAYOUT_LABPARTNERCOVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lab_partner_itemview, LAYOUT_LABPARTNERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lab_test_button, LAYOUT_LABTESTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labs_delivery_address_itemview, LAYOUT_LABSDELIVERYADDRESSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labs_delivery_address_itemview_not_serviable, LAYOUT_LABSDELIVERYADDRESSITEMVIEWNOTSERVIABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labs_delivery_address_itemview_not_updated, LAYOUT_LABSDELIVERYADDRESSITEMVIEWNOTUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request_reimbursment_labs, LAYOUT_LAYOUTREQUESTREIMBURSMENTLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_lab_order_status_layout, LAYOUT_NEWLABORDERSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_info_lab_tests_layout, LAYOUT_ORDERINFOLABTESTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_timeline_itemview, LAYOUT_ORDERSTATUSTIMELINEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_cannot_fulfill_dialog, LAYOUT_PARTNERCANNOTFULFILLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pateint_name_epoxy_layout, LAYOUT_PATEINTNAMEEPOXYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_itemview, LAYOUT_PATIENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_and_confirm_layout, LAYOUT_PAYANDCONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_location_layout, LAYOUT_PICKUPLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_prescription_labs, LAYOUT_SAMPLEPRESCRIPTIONLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slot_date_layout, LAYOUT_SLOTDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_itemview, LAYOUT_TESTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_raised_dialog, LAYOUT_TICKETRAISEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_slot_epoxy_layout, LAYOUT_TIMESLOTEPOXYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_app_bar_layout_labs, LAYOUT_TOPAPPBARLAYOUTLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_botton_normal, LAYOUT_VIEWCARTBOTTONNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_status_new, LAYOUT_ACTIVITYORDERSTATUSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_pair, LAYOUT_TEXTPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label, LAYOUT_LABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_row, LAYOUT_ITEMDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_item, LAYOUT_TIMELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_row, LAYOUT_ITEMICONROW);
  }

  /**
   * Lists the mappers of the libraries this module's layouts can depend on, so bindings for their
   * layouts and binding adapters can be resolved too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This mapper comes from the data binding library's own base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper and the next one belong to other modules of the app. Their layouts are not in
    // this class's lookup table, so a request for them gets null here and has to be answered by
    // them.
    result.add(new com.ixbelio.akzo_reimbursement.DataBinderMapperImpl());
    result.add(new com.melsania.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. It returns null only when layoutId is not one
   * of the 69 layouts in the table. For a known layout it either returns a new binding or throws,
   * so a caller never gets null for a layout this module owns.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key yields 0, for example a layout from another module, and so falls through to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means the layout belongs to this module, so from here on a wrong or missing tag is
    // an error, not a reason to defer to another mapper.
    if(localizedLayoutId > 0) {
      // The tag is what tells which variant of the layout was inflated. A root view of a binding
      // layout with no tag cannot be matched, so it is rejected outright instead of guessing a
      // binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each value the table can return has its own case, so the
      // fall-through to return null is reached only if a table entry is added without a case.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: the tag must be exactly "layout/<name>_0". The "_0"
        // suffix names the only variant these layouts have. Any other tag, including one that is
        // not a String, fails the equals and throws.
        case  LAYOUT_ACTIVITYADDBANKDETAILS: {
          // The literal goes on the left of equals, so tag.equals is never called and a tag of any
          // type just compares false.
          if ("layout/activity_add_bank_details_0".equals(tag)) {
            // The binding class name does not follow the layout name here
            // (activity_add_bank_details builds EditorFormBinding). The only link between the two
            // is this case, so renaming either side means changing it here as well.
            return new EditorFormBinding(bindingComponent, view);
          }
          // The message includes the tag that arrived, which shows which layout was actually
          // inflated when an id and a view do not belong together.
          throw new IllegalArgumentException("The tag for activity_add_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARTDETAILS: {
          if ("layout/activity_cart_details_0".equals(tag)) {
            return new CartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSELABPARTNER: {
          if ("layout/activity_choose_lab_partner_0".equals(tag)) {
            return new EpoxyScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_lab_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOVIDTESTDETAIL: {
          if ("layout/activity_covid_test_detail_0".equals(tag)) {
            return new CartFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_covid_test_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABORDER: {
          if ("layout/activity_lab_order_0".equals(tag)) {
            return new ListSectionImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABORDERS: {
          if ("layout/activity_lab_orders_0".equals(tag)) {
            return new MainTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABREIMBURSEMENTSTATUS: {
          if ("layout/activity_lab_reimbursement_status_0".equals(tag)) {
            return new LabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_reimbursement_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABTEST: {
          if ("layout/activity_lab_test_0".equals(tag)) {
            return new LabTestsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABTESTSSEARCH: {
          if ("layout/activity_lab_tests_search_0".equals(tag)) {
            return new ProgressSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_tests_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABSDASHBOARD: {
          if ("layout/activity_labs_dashboard_0".equals(tag)) {
            // The dashboard layout builds CartListBindingImpl. As elsewhere in the app.binding3
            // cases, the class is chosen by this case, not by the layout's name.
            return new CartListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_labs_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADPACKAGES: {
          if ("layout/activity_lead_packages_0".equals(tag)) {
            return new ListWithProgressImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ToolbarListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERREVIEW: {
          if ("layout/activity_order_review_0".equals(tag)) {
            return new LabTestsPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERREVIEWCOPAY: {
          if ("layout/activity_order_review_copay_0".equals(tag)) {
            return new EpoxyPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_review_copay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSTATUS: {
          if ("layout/activity_order_status_0".equals(tag)) {
            return new LabsWithBackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAILS: {
          if ("layout/activity_package_details_0".equals(tag)) {
            return new ScreenTopAppBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTLABWEBVIEW: {
          if ("layout/activity_payment_lab_webview_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_lab_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREIMBURSELABCHECKOUT: {
          if ("layout/activity_reimburse_lab_checkout_0".equals(tag)) {
            // The reimburse checkout activity builds TopBarPatientTimeSlotBinding. Keep the pair
            // together if either is renamed.
            return new TopBarPatientTimeSlotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reimburse_lab_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREIMBURSEMENTSTATUSSCREEN: {
          if ("layout/activity_reimbursement_status_screen_0".equals(tag)) {
            return new ReimbursementRequestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reimbursement_status_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWTEST: {
          if ("layout/activity_review_test_0".equals(tag)) {
            return new LabsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADLABPRESCRIPTION: {
          if ("layout/activity_upload_lab_prescription_0".equals(tag)) {
            return new FaqDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_lab_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDNEWADDRESSLAYOUTLABS: {
          if ("layout/add_new_address_layout_labs_0".equals(tag)) {
            return new AddressFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_new_address_layout_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDONTESTITEMVIEW: {
          if ("layout/add_on_test_itemview_0".equals(tag)) {
            return new SectionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_on_test_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPATIENTDETAILSBOTTOMSHEET: {
          if ("layout/add_patient_details_bottom_sheet_0".equals(tag)) {
            return new PatientFormImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_patient_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSTYPELAYOUT: {
          if ("layout/address_type_layout_0".equals(tag)) {
            // The "2" suffix tells this class apart from ImageTextItemBindingImpl in case 36. The
            // two must not be swapped, since each is built for its own layout's views.
            return new ImageTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for address_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTPACKAGESLAYOUT: {
          if ("layout/cart_packages_layout_0".equals(tag)) {
            // FlowLayoutBinding2 serves cart_packages_layout, while FlowLayoutBindingImpl in case
            // 46 serves item_order_cancelled_labs. The names are close but the layouts differ.
            return new FlowLayoutBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cart_packages_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGETESTTYPEDIALOG: {
          if ("layout/change_test_type_dialog_0".equals(tag)) {
            return new DetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for change_test_type_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEADDRESSBOTTOMSHEETLABS: {
          if ("layout/choose_address_bottom_sheet_labs_0".equals(tag)) {
            return new ButtonDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_address_bottom_sheet_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEOWNLABDIALOG: {
          if ("layout/choose_own_lab_dialog_0".equals(tag)) {
            return new ButtonListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_own_lab_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPATIENTBOTTOMSHEETLABS: {
          if ("layout/choose_patient_bottom_sheet_labs_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_patient_bottom_sheet_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSESAMPLEPICKUPTIMEBOTTOMSHEET: {
          if ("layout/choose_sample_pickup_time_bottom_sheet_0".equals(tag)) {
            return new DetailsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_sample_pickup_time_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSULATIONOVERLAPPINGDIALOG: {
          // The layout name in the constant, the R.layout field and the tag string has to be
          // spelled identically in all three places (here "consulation"). Changing the spelling in
          // only one of them breaks either the compile, the lookup or the tag match.
          if ("layout/consulation_overlapping_dialog_0".equals(tag)) {
            return new TextRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for consulation_overlapping_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTINUEPAYMENTLAYOUTNORMAL: {
          if ("layout/continue_payment_layout_normal_0".equals(tag)) {
            return new CardItemImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for continue_payment_layout_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_COPAYDIALOG: {
          if ("layout/copay_dialog_0".equals(tag)) {
            return new ResultsImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for copay_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COVIDDECLARATIONLAYOUT: {
          if ("layout/covid_declaration_layout_0".equals(tag)) {
            return new HeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for covid_declaration_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCTORCALLSUCCESSDIALOGLABS: {
          if ("layout/doctor_call_success_dialog_labs_0".equals(tag)) {
            return new ImageTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for doctor_call_success_dialog_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQLAYOUTLABS: {
          if ("layout/faq_layout_labs_0".equals(tag)) {
            return new ItemGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for faq_layout_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABORDERSCANCELLED: {
          if ("layout/fragment_lab_orders_cancelled_0".equals(tag)) {
            return new LoadingRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lab_orders_cancelled is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABORDERSCOMPLETED: {
          if ("layout/fragment_lab_orders_completed_0".equals(tag)) {
            return new LoadingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lab_orders_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABSCANCELLATIONREASONDIALOG: {
          if ("layout/fragment_labs_cancellation_reason_dialog_0".equals(tag)) {
            return new SearchFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_labs_cancellation_reason_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABSPARTNERDISCLAIMERDIALOG: {
          if ("layout/fragment_labs_partner_disclaimer_dialog_0".equals(tag)) {
            return new ScrollCartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_labs_partner_disclaimer_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GOBACKLAYOUT: {
          if ("layout/go_back_layout_0".equals(tag)) {
            return new CardTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for go_back_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOWITWORKSITEMVIEW: {
          if ("layout/how_it_works_itemview_0".equals(tag)) {
            return new TimelineTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for how_it_works_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELREASONLABS: {
          if ("layout/item_cancel_reason_labs_0".equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_reason_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABORDERCOMPLETED: {
          if ("layout/item_lab_order_completed_0".equals(tag)) {
            return new TagsLayoutImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lab_order_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCANCELLEDLABS: {
          if ("layout/item_order_cancelled_labs_0".equals(tag)) {
            return new FlowLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_cancelled_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTINCLUDED: {
          if ("layout/item_test_included_0".equals(tag)) {
            return new SingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_test_included is invalid. Received: " + tag);
        }
        case  LAYOUT_LABPARTNERCOVERAGE: {
          if ("layout/lab_partner_coverage_0".equals(tag)) {
            return new PickupDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lab_partner_coverage is invalid. Received: " + tag);
        }
        case  LAYOUT_LABPARTNERITEMVIEW: {
          if ("layout/lab_partner_itemview_0".equals(tag)) {
            return new FilterPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lab_partner_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_LABTESTBUTTON: {
          if ("layout/lab_test_button_0".equals(tag)) {
            return new ImageLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lab_test_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LABSDELIVERYADDRESSITEMVIEW: {
          if ("layout/labs_delivery_address_itemview_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for labs_delivery_address_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_LABSDELIVERYADDRESSITEMVIEWNOTSERVIABLE: {
          // Same rule: "serviable" must match the resource name exactly in the R.layout field, the
          // tag literal and the message.
          if ("layout/labs_delivery_address_itemview_not_serviable_0".equals(tag)) {
            return new ItemTitleRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for labs_delivery_address_itemview_not_serviable is invalid. Received: " + tag);
        }
        case  LAYOUT_LABSDELIVERYADDRESSITEMVIEWNOTUPDATED: {
          if ("layout/labs_delivery_address_itemview_not_updated_0".equals(tag)) {
            return new ItemCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for labs_delivery_address_itemview_not_updated is invalid. Received: " + tag);
        }
        // From this case to the last, the binding classes come from the bindings package and their
        // names follow the layout names. Earlier cases use app.binding3 classes whose names do
        // not. The spelling "reimbursment" must match the resource in every place it appears.
        case  LAYOUT_LAYOUTREQUESTREIMBURSMENTLABS: {
          if ("layout/layout_request_reimbursment_labs_0".equals(tag)) {
            return new LayoutRequestReimbursmentLabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_reimbursment_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLABORDERSTATUSLAYOUT: {
          if ("layout/new_lab_order_status_layout_0".equals(tag)) {
            return new NewLabOrderStatusLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_lab_order_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERINFOLABTESTSLAYOUT: {
          if ("layout/order_info_lab_tests_layout_0".equals(tag)) {
            return new OrderInfoLabTestsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_info_lab_tests_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSTIMELINEITEMVIEW: {
          if ("layout/order_status_timeline_itemview_0".equals(tag)) {
            return new OrderStatusTimelineItemviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_status_timeline_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTNERCANNOTFULFILLDIALOG: {
          if ("layout/partner_cannot_fulfill_dialog_0".equals(tag)) {
            return new PartnerCannotFulfillDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partner_cannot_fulfill_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PATEINTNAMEEPOXYLAYOUT: {
          // "pateint" is used as-is in the resource, constant, tag and class name. All four must
          // change together or not at all.
          if ("layout/pateint_name_epoxy_layout_0".equals(tag)) {
            return new PateintNameEpoxyLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pateint_name_epoxy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTITEMVIEW: {
          if ("layout/patient_itemview_0".equals(tag)) {
            return new PatientItemviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patient_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYANDCONFIRMLAYOUT: {
          if ("layout/pay_and_confirm_layout_0".equals(tag)) {
            return new PayAndConfirmLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pay_and_confirm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPLOCATIONLAYOUT: {
          if ("layout/pickup_location_layout_0".equals(tag)) {
            return new PickupLocationLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pickup_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SAMPLEPRESCRIPTIONLABS: {
          if ("layout/sample_prescription_labs_0".equals(tag)) {
            return new SamplePrescriptionLabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sample_prescription_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_SLOTDATELAYOUT: {
          if ("layout/slot_date_layout_0".equals(tag)) {
            return new SlotDateLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for slot_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTITEMVIEW: {
          if ("layout/test_itemview_0".equals(tag)) {
            return new TestItemviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for test_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETRAISEDDIALOG: {
          if ("layout/ticket_raised_dialog_0".equals(tag)) {
            return new TicketRaisedDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ticket_raised_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMESLOTEPOXYLAYOUT: {
          if ("layout/time_slot_epoxy_layout_0".equals(tag)) {
            return new TimeSlotEpoxyLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for time_slot_epoxy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPAPPBARLAYOUTLABS: {
          if ("layout/top_app_bar_layout_labs_0".equals(tag)) {
            return new TopAppBarLayoutLabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for top_app_bar_layout_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARTBOTTONNORMAL: {
          // "botton" is carried the same way through the resource, tag and class name.
          if ("layout/view_cart_botton_normal_0".equals(tag)) {
            return new ViewCartBottonNormalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_botton_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSTATUSNEW: {
          if ("layout/activity_order_status_new_0".equals(tag)) {
            return new databinding.ActivityOrderStatusNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_status_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTPAIR: {
          if ("layout/text_pair_0".equals(tag)) {
            return new app.binding3.TextPairBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_LABEL: {
          if ("layout/label_0".equals(tag)) {
            return new app.binding3.SingleTextBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILROW: {
          if ("layout/item_detail_row_0".equals(tag)) {
            return new app.binding3.ItemDetailRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEM: {
          if ("layout/timeline_item_0".equals(tag)) {
            return new app.binding3.TimelineItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONROW: {
          if ("layout/item_icon_row_0".equals(tag)) {
            return new app.binding3.ItemIconRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, or for a table entry with no case.
    // Callers take null to mean that another mapper should be tried.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. None of this module's layouts
   * is handled here. For any layoutId this method never returns a binding, but it still checks the
   * tag of a known layout so that an untagged first view fails loudly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // With no views there is nothing to check, so null is returned even for a layout id in the
    // table. A null array and an empty array are treated the same.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw. The views are never bound.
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
