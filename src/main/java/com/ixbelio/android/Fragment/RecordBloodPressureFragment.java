package com.ixbelio.android.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ixbelio.android.R;
import com.ixbelio.android.model.HealthDataModel;

import app.ui.listeners.HealthDataProvider;

/**
 * Blood pressure entry screen: systolic and diastolic, as typed.
 */
public class RecordBloodPressureFragment extends Fragment implements HealthDataProvider {

   private EditText systolic;
   private EditText diastolic;

   public static RecordBloodPressureFragment newInstance(String param1, String param2) {
      return new RecordBloodPressureFragment();
   }

   /**
    * Call only while the view exists. Null unless both values are filled in.
    */
   @Override
   public HealthDataModel getHealthDataModel() {
      String sys = systolic.getText().toString();
      String dia = diastolic.getText().toString();
      if (sys.isEmpty() || dia.isEmpty()) return null;
      HealthDataModel model = new HealthDataModel(3);
      model.setBpSys(sys);
      model.setBpDia(dia);
      return model;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_record_blood_pressure, container, false);
      systolic = view.findViewById(R.id.edit_bp_systolic);
      diastolic = view.findViewById(R.id.edit_bp_diastolic);
      return view;
   }
}
