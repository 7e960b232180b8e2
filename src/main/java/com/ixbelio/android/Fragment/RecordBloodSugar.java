package com.ixbelio.android.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.ixbelio.android.R;
import com.ixbelio.android.model.HealthDataModel;

import app.ui.listeners.HealthDataProvider;

/**
 * Blood sugar entry screen: the value and whether it was taken fasting or at random.
 */
public class RecordBloodSugar extends Fragment implements HealthDataProvider {

   private EditText value;
   private RadioGroup type;

   public static RecordBloodSugar newInstance(String param1, String param2) {
      return new RecordBloodSugar();
   }

   /**
    * Call only while the view exists. Null while the value is empty.
    */
   @Override
   public HealthDataModel getHealthDataModel() {
      String sugar = value.getText().toString();
      if (sugar.isEmpty()) return null;
      HealthDataModel model = new HealthDataModel(5);
      model.setBloodSugarValue(sugar);
      model.setBloodSugarType(type.getCheckedRadioButtonId() == R.id.sugar_random ? "Random" : "Fasting");
      return model;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_record_blood_sugar, container, false);
      value = view.findViewById(R.id.edit_blood_sugar);
      type = view.findViewById(R.id.sugar_type);
      return view;
   }
}
