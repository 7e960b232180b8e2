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
 * HbA1c entry screen: one value, as typed.
 */
public class RecordHba1cFragment extends Fragment implements HealthDataProvider {

   private EditText value;

   public static RecordHba1cFragment newInstance(String param1, String param2) {
      return new RecordHba1cFragment();
   }

   /**
    * Call only while the view exists. Null while the value is empty.
    */
   @Override
   public HealthDataModel getHealthDataModel() {
      String hba1c = value.getText().toString();
      if (hba1c.isEmpty()) return null;
      HealthDataModel model = new HealthDataModel(6);
      model.setHb1ac(hba1c);
      return model;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_record_hba1c, container, false);
      value = view.findViewById(R.id.edit_hba1c);
      return view;
   }
}
