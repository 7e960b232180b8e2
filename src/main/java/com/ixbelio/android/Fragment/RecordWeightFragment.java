package com.ixbelio.android.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.model.HealthDataModel;

import app.ui.listeners.HealthDataProvider;

/**
 * Weight entry screen. The weight is typed into editBpSystolic, which starts empty.
 */
public class RecordWeightFragment extends Fragment implements HealthDataProvider {

   private String paramValue1;
   private String paramValue2;
   private WeightListener listener;

   @BindView(R.id.edit_bp_systolic)
   EditText editBpSystolic;
   Unbinder unbinder;

   public RecordWeightFragment() {
      // Required empty public constructor
   }


   /**
    * Both strings travel in the arguments bundle and are read back in onCreate.
    */
   public static RecordWeightFragment newInstance(String param1, String param2) {
      RecordWeightFragment fragment = new RecordWeightFragment();
      Bundle args = new Bundle();
      args.putString("param1", param1);
      args.putString("param2", param2);
      fragment.setArguments(args);
      return fragment;
   }

   /**
    * Same contract as the step goal: call only while the view exists. Empty text returns null, and
    * any other text is passed on as typed.
    */
   @Override
   public HealthDataModel getHealthDataModel() {
      String weight = editBpSystolic.getText().toString();
      if (weight.length() > 0) {
         HealthDataModel model = new HealthDataModel(4);
         model.setWeight(weight);
         return model;
      } else return null;

   }


   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // listener is set only when the host implements WeightListener, and onDetach clears it.
      if (context instanceof WeightListener) {
         listener = (WeightListener) context;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getArguments() != null) {
         paramValue1 = getArguments().getString("param1");
         paramValue2 = getArguments().getString("param2");
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_record_weight, container, false);
      unbinder = ButterKnife.bind(this, view);
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      unbinder.unbind();
   }

   @Override
   public void onDetach() {
      super.onDetach();
      listener = null;
   }


   public interface WeightListener {

   }

}
