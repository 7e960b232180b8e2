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
 * Step-goal entry screen. The goal is typed into editBpSystolic, which is prefilled from the
 * stepGoal argument.
 */
public class RecordStepsGoalFragment extends Fragment implements HealthDataProvider {


   private String paramValue1;
   private String paramValue2;
   private StepGoalListener listener;
   String stepGoal;

   @BindView(R.id.edit_bp_systolic)
   EditText editBpSystolic;
   Unbinder unbinder;

   public RecordStepsGoalFragment() {
      // Required empty public constructor
   }


   /**
    * All three strings travel in the arguments bundle and are read back in onCreate, so they
    * survive re-creation of the fragment.
    */
   public static RecordStepsGoalFragment newInstance(String param1, String param2, String stepGoal) {
      RecordStepsGoalFragment fragment = new RecordStepsGoalFragment();
      Bundle args = new Bundle();
      args.putString("param1", param1);
      args.putString("param2", param2);
      args.putString("stepGoal", stepGoal);

      fragment.setArguments(args);
      return fragment;
   }

   /**
    * Call only while the view exists, because editBpSystolic is null before onCreateView and after
    * onDestroyView. Empty text returns null. Any other text is passed on as typed, without
    * parsing.
    */
   @Override
   public HealthDataModel getHealthDataModel() {
      // This local shadows the stepGoal field, so the argument value stays as received.
      String stepGoal = editBpSystolic.getText().toString();
      if (stepGoal.length() > 0) {
         HealthDataModel model = new HealthDataModel(8);
         model.setStepGoal(stepGoal);
         return model;
      } else return null;

   }


   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      if (context instanceof StepGoalListener) {
         listener = (StepGoalListener) context;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getArguments() != null) {
         paramValue1 = getArguments().getString("param1");
         paramValue2 = getArguments().getString("param2");
         stepGoal = getArguments().getString("stepGoal");

      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_change_step_goal, container, false);
      unbinder = ButterKnife.bind(this, view);
      editBpSystolic.setText(stepGoal);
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


   public interface StepGoalListener {


   }

}
