package com.melsania.pharmacy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddressItemBindingImpl;
import app.databinding.ButtonLayoutBindingImpl;
import app.databinding.CardContentBinding;
import app.databinding.ConfirmBinding;
import app.databinding.ContentBinding;
import app.databinding.DetailsBindingImpl;
import app.databinding.FaqLayoutBinding;
import app.databinding.FlowBindingImpl;
import app.databinding.FlowFormBindingImpl;
import app.databinding.FormEditBindingImpl;
import app.databinding.FragmentOrdersCancelledBinding;
import app.databinding.FragmentOrdersCompletedBinding;
import app.databinding.FullCheckoutBinding;
import app.databinding.HeaderBindingImpl;
import app.databinding.ImageCardBindingImpl;
import app.databinding.ImageGridBinding;
import app.databinding.ItemBindingImpl;
import app.databinding.ItemCardBindingImpl;
import app.databinding.ItemContentBinding;
import app.databinding.ListProgressBinding;
import app.databinding.ListRefreshBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.PartnerBindingImpl;
import app.databinding.PartnerNotSameDialogBinding;
import app.databinding.PatientDetailsBindingImpl;
import app.databinding.PatientFormBindingImpl;
import app.databinding.PatientItemviewPharmacyBinding;
import app.databinding.PaymentBinding;
import app.databinding.ProceedBinding;
import app.databinding.ProductDetailContentBinding;
import app.databinding.RecyclerRootBinding;
import app.databinding.RecyclerScreenContentBinding;
import app.databinding.StatusAnimationBindingImpl;
import app.databinding.StoreLocationItemBinding;
import app.databinding.TabScreenBinding;
import app.databinding.TopAppBarBindingImpl;
import app.databinding.WebViewProgressBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Returns null for ids it does
 * not own, so the mappers from collectDependencies() can be asked instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 37. Zero is never used because SparseIntArray.get returns 0
   * for an absent key. A new layout takes 38 and needs an entry in the static block and a case in
   * the switch.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEPARTNER = 1;

  private static final int LAYOUT_ACTIVITYMEDICINEDELIVERY = 2;

  private static final int LAYOUT_ACTIVITYMEDICINEDELIVERYPARTNERSELECTION = 3;

  private static final int LAYOUT_ACTIVITYMEDICINEORDERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYMYORDERS = 5;

  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYPHARMACYRANDOM = 7;

  private static final int LAYOUT_ACTIVITYPHARMEASYORDERREVIEW = 8;

  private static final int LAYOUT_ACTIVITYPREBOOKSUMMARY = 9;

  private static final int LAYOUT_ACTIVITYREVIEWMEDICINE = 10;

  private static final int LAYOUT_ACTIVITYUPLOADPRESCRIPTION = 11;

  private static final int LAYOUT_ADDNEWADDRESSLAYOUTPHARMACY = 12;

  private static final int LAYOUT_ADDPATIENTDETAILSBOTTOMSHEETPHARMACY = 13;

  private static final int LAYOUT_CHOOSEADDRESSBOTTOMSHEETPHARMACY = 14;

  private static final int LAYOUT_CHOOSEPATIENTBOTTOMSHEETPHARMACY = 15;

  private static final int LAYOUT_CHOOSESTORELOCATIONDIALOG = 16;

  private static final int LAYOUT_DELIVERYADDRESS = 17;

  private static final int LAYOUT_DELIVERYADDRESSITEMVIEW = 18;

  private static final int LAYOUT_FAQLAYOUT = 19;

  private static final int LAYOUT_FRAGMENTCHOOSESTORELOCATIONBOTTOMSHEET = 20;

  private static final int LAYOUT_FRAGMENTHOMEDELIVERY = 21;

  private static final int LAYOUT_FRAGMENTORDERSCANCELLED = 22;

  private static final int LAYOUT_FRAGMENTORDERSCOMPLETED = 23;

  private static final int LAYOUT_FRAGMENTSTOREPICKUP = 24;

  private static final int LAYOUT_INSUFFICIENTDIALOG = 25;

  private static final int LAYOUT_ITEMORDERCANCELLEDPHARMACY = 26;

  private static final int LAYOUT_ITEMORDERCOMPLETED = 27;

  private static final int LAYOUT_LAYOUTCHOOSELOCATION = 28;

  private static final int LAYOUT_MEDICINEITEMLAYOUT = 29;

  private static final int LAYOUT_MEDICINEITEMSUBSTITUTELAYOUT = 30;

  private static final int LAYOUT_PARTNERLOCATIONLAYOUT = 31;

  private static final int LAYOUT_PARTNERNOTSAMEDIALOG = 32;

  private static final int LAYOUT_PATIENTITEMVIEWPHARMACY = 33;

  private static final int LAYOUT_SAMPLEPRESCRIPTION = 34;

  private static final int LAYOUT_SELECTEDPATIENTITEMVIEWPHARMACY = 35;

  private static final int LAYOUT_STOREITEMVIEW = 36;

  private static final int LAYOUT_WALLETBALANCEINSUFFICINENTDIALOG = 37;

  /**
   * The capacity of 37 equals the number of entries below. It is only an initial size, and the
   * array grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Keys are the resource ids; values are the local constants used by the switch in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_choose_partner, LAYOUT_ACTIVITYCHOOSEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_medicine_delivery, LAYOUT_ACTIVITYMEDICINEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_medicine_delivery_partner_selection, LAYOUT_ACTIVITYMEDICINEDELIVERYPARTNERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_medicine_order_detail, LAYOUT_ACTIVITYMEDICINEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_payment_webview, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_pharmacy_random, LAYOUT_ACTIVITYPHARMACYRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_pharmeasy_order_review, LAYOUT_ACTIVITYPHARMEASYORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_pre_book_summary, LAYOUT_ACTIVITYPREBOOKSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_review_medicine, LAYOUT_ACTIVITYREVIEWMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_upload_prescription, LAYOUT_ACTIVITYUPLOADPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.add_new_address_layout_pharmacy, LAYOUT_ADDNEWADDRESSLAYOUTPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.add_patient_details_bottom_sheet_pharmacy, LAYOUT_ADDPATIENTDETAILSBOTTOMSHEETPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.choose_address_bottom_sheet_pharmacy, LAYOUT_CHOOSEADDRESSBOTTOMSHEETPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.choose_patient_bottom_sheet_pharmacy, LAYOUT_CHOOSEPATIENTBOTTOMSHEETPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.choose_store_location_dialog, LAYOUT_CHOOSESTORELOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.delivery_address, LAYOUT_DELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.delivery_address_itemview, LAYOUT_DELIVERYADDRESSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.faq_layout, LAYOUT_FAQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.fragment_choose_store_location_bottom_sheet, LAYOUT_FRAGMENTCHOOSESTORELOCATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.fragment_home_delivery, LAYOUT_FRAGMENTHOMEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.fragment_orders_cancelled, LAYOUT_FRAGMENTORDERSCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.fragment_orders_completed, LAYOUT_FRAGMENTORDERSCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.fragment_store_pickup, LAYOUT_FRAGMENTSTOREPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.insufficient_dialog, LAYOUT_INSUFFICIENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.item_order_cancelled_pharmacy, LAYOUT_ITEMORDERCANCELLEDPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.item_order_completed, LAYOUT_ITEMORDERCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.layout_choose_location, LAYOUT_LAYOUTCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.medicine_item_layout, LAYOUT_MEDICINEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.medicine_item_substitute_layout, LAYOUT_MEDICINEITEMSUBSTITUTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.partner_location_layout, LAYOUT_PARTNERLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.partner_not_same_dialog, LAYOUT_PARTNERNOTSAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.patient_itemview_pharmacy, LAYOUT_PATIENTITEMVIEWPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.sample_prescription, LAYOUT_SAMPLEPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.selected_patient_itemview_pharmacy, LAYOUT_SELECTEDPATIENTITEMVIEWPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.store_itemview, LAYOUT_STOREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.wallet_balance_insufficinent_dialog, LAYOUT_WALLETBALANCEINSUFFICINENTDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The two dependency mappers cover layouts owned by the base adapters library and by the
    // helper module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melsania.helper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id registered here yields 1 to 37; any other id yields 0 and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag has the form "layout/<resource name>_0". The match is exact, so any
      // other suffix or spelling is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag was not inflated as a data binding layout, so no binding can be
        // built for it.
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 37 has a case that either returns a binding or throws, so no case
      // falls through.
      switch(localizedLayoutId) {
        // Binding class names do not follow layout names. A layout and its class are paired only
        // by this case, so a renamed layout must keep its case in step.
        case  LAYOUT_ACTIVITYCHOOSEPARTNER: {
          if("layout/activity_choose_partner_0".equals(tag)) {
            return new ProceedBinding(bindingComponent, view);
          }
          // Thrown when the id is known but the view carries another layout's tag. The message
          // includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_choose_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINEDELIVERY: {
          if("layout/activity_medicine_delivery_0".equals(tag)) {
            return new ListRefreshBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINEDELIVERYPARTNERSELECTION: {
          if("layout/activity_medicine_delivery_partner_selection_0".equals(tag)) {
            return new ConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_delivery_partner_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINEORDERDETAIL: {
          if("layout/activity_medicine_order_detail_0".equals(tag)) {
            return new ListProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERS: {
          if("layout/activity_my_orders_0".equals(tag)) {
            return new TabScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
          if("layout/activity_payment_webview_0".equals(tag)) {
            return new WebViewProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHARMACYRANDOM: {
          if("layout/activity_pharmacy_random_0".equals(tag)) {
            return new ButtonLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pharmacy_random is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHARMEASYORDERREVIEW: {
          if("layout/activity_pharmeasy_order_review_0".equals(tag)) {
            return new PatientDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pharmeasy_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREBOOKSUMMARY: {
          if("layout/activity_pre_book_summary_0".equals(tag)) {
            return new PaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_book_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWMEDICINE: {
          if("layout/activity_review_medicine_0".equals(tag)) {
            return new FullCheckoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADPRESCRIPTION: {
          if("layout/activity_upload_prescription_0".equals(tag)) {
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDNEWADDRESSLAYOUTPHARMACY: {
          if("layout/add_new_address_layout_pharmacy_0".equals(tag)) {
            return new FormEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_new_address_layout_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPATIENTDETAILSBOTTOMSHEETPHARMACY: {
          if("layout/add_patient_details_bottom_sheet_pharmacy_0".equals(tag)) {
            return new PatientFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_patient_details_bottom_sheet_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEADDRESSBOTTOMSHEETPHARMACY: {
          if("layout/choose_address_bottom_sheet_pharmacy_0".equals(tag)) {
            return new ContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_address_bottom_sheet_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPATIENTBOTTOMSHEETPHARMACY: {
          if("layout/choose_patient_bottom_sheet_pharmacy_0".equals(tag)) {
            return new RecyclerRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_patient_bottom_sheet_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSESTORELOCATIONDIALOG: {
          if("layout/choose_store_location_dialog_0".equals(tag)) {
            return new HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_store_location_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYADDRESS: {
          if("layout/delivery_address_0".equals(tag)) {
            return new TopAppBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYADDRESSITEMVIEW: {
          if("layout/delivery_address_itemview_0".equals(tag)) {
            return new AddressItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delivery_address_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQLAYOUT: {
          if("layout/faq_layout_0".equals(tag)) {
            return new FaqLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for faq_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSESTORELOCATIONBOTTOMSHEET: {
          if("layout/fragment_choose_store_location_bottom_sheet_0".equals(tag)) {
            return new RecyclerScreenContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_store_location_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDELIVERY: {
          if("layout/fragment_home_delivery_0".equals(tag)) {
            return new FlowFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_delivery is invalid. Received: " + tag);
        }
        // The two order list fragments map to bindings with matching names; most other layouts do
        // not.
        case  LAYOUT_FRAGMENTORDERSCANCELLED: {
          if("layout/fragment_orders_cancelled_0".equals(tag)) {
            return new FragmentOrdersCancelledBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_cancelled is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSCOMPLETED: {
          if("layout/fragment_orders_completed_0".equals(tag)) {
            return new FragmentOrdersCompletedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREPICKUP: {
          if("layout/fragment_store_pickup_0".equals(tag)) {
            return new PartnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_INSUFFICIENTDIALOG: {
          if("layout/insufficient_dialog_0".equals(tag)) {
            return new StatusAnimationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for insufficient_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCANCELLEDPHARMACY: {
          if("layout/item_order_cancelled_pharmacy_0".equals(tag)) {
            return new DetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_cancelled_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCOMPLETED: {
          if("layout/item_order_completed_0".equals(tag)) {
            return new FlowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSELOCATION: {
          if("layout/layout_choose_location_0".equals(tag)) {
            return new ItemContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_location is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEITEMLAYOUT: {
          if("layout/medicine_item_layout_0".equals(tag)) {
            return new ProductDetailContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicine_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICINEITEMSUBSTITUTELAYOUT: {
          if("layout/medicine_item_substitute_layout_0".equals(tag)) {
            return new ItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicine_item_substitute_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTNERLOCATIONLAYOUT: {
          if("layout/partner_location_layout_0".equals(tag)) {
            return new ImageCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partner_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTNERNOTSAMEDIALOG: {
          if("layout/partner_not_same_dialog_0".equals(tag)) {
            return new PartnerNotSameDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partner_not_same_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTITEMVIEWPHARMACY: {
          if("layout/patient_itemview_pharmacy_0".equals(tag)) {
            return new PatientItemviewPharmacyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patient_itemview_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_SAMPLEPRESCRIPTION: {
          if("layout/sample_prescription_0".equals(tag)) {
            return new ImageGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sample_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDPATIENTITEMVIEWPHARMACY: {
          if("layout/selected_patient_itemview_pharmacy_0".equals(tag)) {
            return new CardContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for selected_patient_itemview_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMVIEW: {
          if("layout/store_itemview_0".equals(tag)) {
            return new StoreLocationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for store_itemview is invalid. Received: " + tag);
        }
        // The tag must match the resource name character for character, including its spelling.
        case  LAYOUT_WALLETBALANCEINSUFFICINENTDIALOG: {
          if("layout/wallet_balance_insufficinent_dialog_0".equals(tag)) {
            return new ItemCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_balance_insufficinent_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not register.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload builds no binding from this module. It returns null unless it threw above.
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
