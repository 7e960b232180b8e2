package com.melsania.reimbursement;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding2.DetailRowsBindingImpl;
import app.binding2.FormScreenBindingImpl;
import app.binding2.FragmentLoginBindingImpl;
import app.binding2.HospitalisationDetailBinding;
import app.binding2.HospitalisationDetailFragmentBinding;
import app.binding2.ImageListBindingImpl;
import app.binding2.ImagePairBindingImpl;
import app.binding2.IconCardBindingImpl;
import app.binding2.ItemCardBindingImpl;
import app.binding2.ItemListBindingImpl;
import app.binding2.ItemSearchBindingImpl;
import app.binding2.ItemSettingsBindingImpl;
import app.binding2.ItemZoomBindingImpl;
import app.binding2.ListIncludeBindingImpl;
import app.binding2.ListLoadingBindingImpl;
import app.binding2.LottieEmptyBindingImpl;
import app.binding2.PagerContentBindingImpl;
import app.binding2.PatientDetailBindingImpl;
import app.binding2.ProgressListBindingImpl;
import app.binding2.ProgressRecyclerBindingImpl;
import app.binding2.RefreshListBindingImpl;
import app.binding2.RowDetailBindingImpl;
import app.binding2.SearchListBindingImpl;
import app.binding2.ShadowListBindingImpl;
import app.binding2.SimpleLabelBindingImpl;
import app.binding2.SingleTextBindingImpl;
import app.binding2.StatsBarBindingImpl;
import app.binding2.SwipeListBindingImpl;
import app.binding2.SwipeRecyclerBindingImpl;
import app.binding2.TabPagerBindingImpl;
import app.binding2.TextRowsBindingImpl;
import app.binding2.ToolbarListBindingImpl;

/**
 * Maps this module's layout resource ids to their binding classes through compact local ids. A
 * null result hands lookup to the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 and must stay unique and non-zero, because 0 is what SparseIntArray.get
   * returns for a layout this module does not own. Reusing an id would send two layouts to one
   * case.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEDIAGNOSIS = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEROOMTYPE = 2;

  private static final int LAYOUT_ACTIVITYCLAIMFORMFILLING = 3;

  private static final int LAYOUT_ACTIVITYCLAIMSTATUSNEW = 4;

  private static final int LAYOUT_ACTIVITYENDORSEMENT = 5;

  private static final int LAYOUT_ACTIVITYFULLIMAGEFHPL = 6;

  private static final int LAYOUT_ACTIVITYIPDCASHLESS = 7;

  private static final int LAYOUT_ACTIVITYIPDCASHLESSSTATUS = 8;

  private static final int LAYOUT_ACTIVITYIPDCLAIMSTATUS = 9;

  private static final int LAYOUT_ACTIVITYIPDHOSPITALLIST = 10;

  private static final int LAYOUT_ACTIVITYIPDUPLOADDOCUMENTS = 11;

  private static final int LAYOUT_ACTIVITYIPDCASHLESSUPLOAD = 12;

  private static final int LAYOUT_ACTIVITYPREPOSTHOSPITALIZATIONFORM = 13;

  private static final int LAYOUT_APPBARWITHHELP = 14;

  private static final int LAYOUT_CLAIMREQUESTSUBMITTEDDIALOG = 15;

  private static final int LAYOUT_DIALOGSHOWDOCUMENTINFOFHPH = 16;

  private static final int LAYOUT_FRAGMENTADDPATIENTNEW = 17;

  private static final int LAYOUT_FRAGMENTIPDCLAIMREIMBURSEMENT = 18;

  private static final int LAYOUT_FRAGMENTIPDUPLOADDOCUMENTS = 19;

  private static final int LAYOUT_FRAGMENTPREPOSTCLAIMPARAMOUNT = 20;

  private static final int LAYOUT_FRAGMENTPREPOSTCLAIMREIMBURSEMENT = 21;

  private static final int LAYOUT_FRAGMENTPREPOSTUPLOADDOCUMENTS = 22;

  private static final int LAYOUT_IPDCLAIMDETAILSBOTTOMSHEET = 23;

  private static final int LAYOUT_ITEMPATIENTSEARCHPREPOST = 24;

  private static final int LAYOUT_LAYOUTHOSPITALISATIONDETAILPATIENTFHPLWITHCORPORATEICON = 25;

  private static final int LAYOUT_LAYOUTIPDPATIENTNEW = 26;

  private static final int LAYOUT_LAYOUTPREPOSTHOSPITALIZATIONDETAILS = 27;

  private static final int LAYOUT_LAYOUTREQUESTREIMBURSMENT = 28;

  private static final int LAYOUT_NOCLAIMFOUNDDIALOG = 29;

  private static final int LAYOUT_PLEASENOTEDIALOG = 30;

  private static final int LAYOUT_REASONSITEMVIEW = 31;

  /**
   * This is the highest local id. A new layout takes 33, and the switch needs a matching case that
   * returns or throws.
   */
  private static final int LAYOUT_TABLAYOUT = 32;

  /**
   * The capacity matches the 32 entries in the static block. Each new layout adds one constant and
   * one entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Every constant above needs exactly one entry here. A constant with no entry is never
    // reached, and its layout binds as unknown and yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_choose_diagnosis, LAYOUT_ACTIVITYCHOOSEDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_choose_room_type, LAYOUT_ACTIVITYCHOOSEROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_claim_form_filling, LAYOUT_ACTIVITYCLAIMFORMFILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_claim_status_new, LAYOUT_ACTIVITYCLAIMSTATUSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_endorsement, LAYOUT_ACTIVITYENDORSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_fullimage_fhpl, LAYOUT_ACTIVITYFULLIMAGEFHPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_ipd_cashless, LAYOUT_ACTIVITYIPDCASHLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_ipd_cashless_status, LAYOUT_ACTIVITYIPDCASHLESSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_ipd_claim_status, LAYOUT_ACTIVITYIPDCLAIMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_ipd_hospital_list, LAYOUT_ACTIVITYIPDHOSPITALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_ipd_upload_documents, LAYOUT_ACTIVITYIPDUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_ipdcashless_upload, LAYOUT_ACTIVITYIPDCASHLESSUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.activity_pre_post_hospitalization_form, LAYOUT_ACTIVITYPREPOSTHOSPITALIZATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.app_bar_with_help, LAYOUT_APPBARWITHHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.claim_request_submitted_dialog_binding, LAYOUT_CLAIMREQUESTSUBMITTEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.dialog_show_document_info_fhph, LAYOUT_DIALOGSHOWDOCUMENTINFOFHPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.fragment_add_patient_new, LAYOUT_FRAGMENTADDPATIENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.fragment_ipd_claim_reimbursement, LAYOUT_FRAGMENTIPDCLAIMREIMBURSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.fragment_ipd_upload_documents, LAYOUT_FRAGMENTIPDUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.fragment_pre_post_claim_paramount, LAYOUT_FRAGMENTPREPOSTCLAIMPARAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.fragment_pre_post_claim_reimbursement, LAYOUT_FRAGMENTPREPOSTCLAIMREIMBURSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.fragment_pre_post_upload_documents, LAYOUT_FRAGMENTPREPOSTUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.ipd_claim_details_bottom_sheet, LAYOUT_IPDCLAIMDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.item_patient_search_pre_post, LAYOUT_ITEMPATIENTSEARCHPREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.layout_hospitalisation_detail_patient_fhpl_with_corporate_icon, LAYOUT_LAYOUTHOSPITALISATIONDETAILPATIENTFHPLWITHCORPORATEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.layout_ipd_patient_new, LAYOUT_LAYOUTIPDPATIENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.layout_pre_post_hospitalization_details, LAYOUT_LAYOUTPREPOSTHOSPITALIZATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.layout_request_reimbursment, LAYOUT_LAYOUTREQUESTREIMBURSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.no_claim_found_dialog, LAYOUT_NOCLAIMFOUNDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.please_note_dialog, LAYOUT_PLEASENOTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.reasons_itemview, LAYOUT_REASONSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixbelio.android.R.layout.tab_layout, LAYOUT_TABLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below: the base adapters and
    // com.melsania.helper. Layouts from those modules resolve through them, not through the lookup
    // here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melsania.helper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids read back as 0 from the lookup, so they skip the switch and reach the
    // null return. DataBindingUtil then tries the mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag decides which binding is built. A view inflated without data binding has no
      // tag, and for a known layout this throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the variant-0 root tag of its own layout, in the form
      // "layout/<name>_0". Any other tag, including a different resource variant of the same
      // layout, throws with the tag it received. The binding class returned in each case is fixed
      // by this table, not derived from the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSEDIAGNOSIS: {
          if ("layout/activity_choose_diagnosis_0".equals(tag)) {
            // Each case returns or throws inside its block, so cases never fall through into one
            // another.
            return new SearchListBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, so a mismatched
          // inflation shows which variant arrived.
          throw new IllegalArgumentException("The tag for activity_choose_diagnosis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEROOMTYPE: {
          if ("layout/activity_choose_room_type_0".equals(tag)) {
            return new ProgressRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_room_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMFORMFILLING: {
          if ("layout/activity_claim_form_filling_0".equals(tag)) {
            return new PagerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_form_filling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMSTATUSNEW: {
          if ("layout/activity_claim_status_new_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_status_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENDORSEMENT: {
          if ("layout/activity_endorsement_0".equals(tag)) {
            return new ListIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_endorsement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLIMAGEFHPL: {
          if ("layout/activity_fullimage_fhpl_0".equals(tag)) {
            return new ItemZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullimage_fhpl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPDCASHLESS: {
          if ("layout/activity_ipd_cashless_0".equals(tag)) {
            return new HospitalisationDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ipd_cashless is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPDCASHLESSSTATUS: {
          if ("layout/activity_ipd_cashless_status_0".equals(tag)) {
            return new ListLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ipd_cashless_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPDCLAIMSTATUS: {
          if ("layout/activity_ipd_claim_status_0".equals(tag)) {
            return new ProgressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ipd_claim_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPDHOSPITALLIST: {
          if ("layout/activity_ipd_hospital_list_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ipd_hospital_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPDUPLOADDOCUMENTS: {
          if ("layout/activity_ipd_upload_documents_0".equals(tag)) {
            return new ToolbarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ipd_upload_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPDCASHLESSUPLOAD: {
          if ("layout/activity_ipdcashless_upload_0".equals(tag)) {
            return new SwipeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ipdcashless_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPOSTHOSPITALIZATIONFORM: {
          if ("layout/activity_pre_post_hospitalization_form_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_post_hospitalization_form is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARWITHHELP: {
          if ("layout/app_bar_with_help_0".equals(tag)) {
            return new ImagePairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_with_help is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMREQUESTSUBMITTEDDIALOG: {
          if ("layout/claim_request_submitted_dialog_binding_0".equals(tag)) {
            return new LottieEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_request_submitted_dialog_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWDOCUMENTINFOFHPH: {
          if ("layout/dialog_show_document_info_fhph_0".equals(tag)) {
            return new IconCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_document_info_fhph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPATIENTNEW: {
          if ("layout/fragment_add_patient_new_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_patient_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIPDCLAIMREIMBURSEMENT: {
          if ("layout/fragment_ipd_claim_reimbursement_0".equals(tag)) {
            return new PatientDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ipd_claim_reimbursement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIPDUPLOADDOCUMENTS: {
          if ("layout/fragment_ipd_upload_documents_0".equals(tag)) {
            return new SwipeRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ipd_upload_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPOSTCLAIMPARAMOUNT: {
          if ("layout/fragment_pre_post_claim_paramount_0".equals(tag)) {
            return new HospitalisationDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_post_claim_paramount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPOSTCLAIMREIMBURSEMENT: {
          if ("layout/fragment_pre_post_claim_reimbursement_0".equals(tag)) {
            return new FormScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_post_claim_reimbursement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPOSTUPLOADDOCUMENTS: {
          if ("layout/fragment_pre_post_upload_documents_0".equals(tag)) {
            return new ShadowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_post_upload_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_IPDCLAIMDETAILSBOTTOMSHEET: {
          if ("layout/ipd_claim_details_bottom_sheet_0".equals(tag)) {
            return new ImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ipd_claim_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATIENTSEARCHPREPOST: {
          if ("layout/item_patient_search_pre_post_0".equals(tag)) {
            return new RowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_patient_search_pre_post is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOSPITALISATIONDETAILPATIENTFHPLWITHCORPORATEICON: {
          if ("layout/layout_hospitalisation_detail_patient_fhpl_with_corporate_icon_0".equals(tag)) {
            return new StatsBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hospitalisation_detail_patient_fhpl_with_corporate_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIPDPATIENTNEW: {
          if ("layout/layout_ipd_patient_new_0".equals(tag)) {
            return new ItemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ipd_patient_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREPOSTHOSPITALIZATIONDETAILS: {
          if ("layout/layout_pre_post_hospitalization_details_0".equals(tag)) {
            return new TextRowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pre_post_hospitalization_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREQUESTREIMBURSMENT: {
          if ("layout/layout_request_reimbursment_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_reimbursment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCLAIMFOUNDDIALOG: {
          if ("layout/no_claim_found_dialog_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_claim_found_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PLEASENOTEDIALOG: {
          if ("layout/please_note_dialog_0".equals(tag)) {
            return new ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for please_note_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REASONSITEMVIEW: {
          if ("layout/reasons_itemview_0".equals(tag)) {
            return new SimpleLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reasons_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLAYOUT: {
          if ("layout/tab_layout_0".equals(tag)) {
            return new DetailRowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only ids missing from the lookup reach this line. Every case in the switch either returns a
    // binding or throws, so a matched id never falls through to here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return early, so views[0] is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only to reject an untagged root for a known
      // layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // no layout of this module binds several root views
    }
    // Every layout, known to this mapper or not, gets null from the multi-root form. A caller that
    // needs a binding must use the single-view overload.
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
