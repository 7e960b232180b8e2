package app.dialogs2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbelio.android.Visit;
import com.ixbelio.android.model.Relation;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.presenter.AddFamilyMemberPresenter;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.AddMemberDialogBinding;

import app.ui.listeners.MessageCallback;
import app.ui.listeners.RelationHost;

import app.dashboard.RelativesController;

import results.FetchResult;
import base.BaseBottomSheetDialog;

/**
 * Bottom sheet for adding a family member. setRelations must run before onViewCreated, because the
 * list is handed to the adapter there and its first entry becomes the default selection.
 */
public class AddRelationFragment extends BaseBottomSheetDialog  implements RelativesController.RelativesListener, MessageCallback {
    RelativesController relationAdapter;
    List<Relation> relations;
    Relation selectedRelation;
    int selectedIndex = 0;

    String userId;
    RelationHost listener;
    AddMemberDialogBinding binding;
    AddFamilyMemberPresenter presenter;
    boolean consentChecked;


    @Override
    public int getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = AddMemberDialogBinding.inflate(inflater, container, false);
        // The hosting activity must implement RelationHost; any other host fails this cast with
        // ClassCastException.
        listener = (RelationHost) getActivity();

        // userId stays null until this listener receives a non-null UserInfo, and whatever it
        // holds is passed on when Done is pressed.
        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoLoaded(UserInfo userInfo, FetchResult fetchResult) {

                if (userInfo != null) {
                    userId = userInfo.getUserId();

                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new AddFamilyMemberPresenter(this);

        binding.nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Focus moves on after two characters here, after two in phoneEditText and after
                // four in noteEditText, matching the exact lengths isDateOfBirthValid demands.
                if (!isFieldEmpty(binding.nameEditText) && charSequence.toString().length() >= 2) {
                    binding.phoneEditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!isFieldEmpty(binding.phoneEditText) && charSequence.length() >= 2) {
                    binding.noteEditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.noteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!isFieldEmpty(binding.noteEditText) && charSequence.toString().length() >= 4) {
                    binding.ageEditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        relationAdapter = new RelativesController(getContext(), this);

        binding.membersRecyclerView.setAdapter(relationAdapter);
        relationAdapter.addRelations(relations);
        binding.consentCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                consentChecked = b;
            }
        });
        binding.headerLayout.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDateOfBirthValid()) {

                    // The three fields are joined year-month-day: "07", "03" and "1990" give
                    // "1990-03-07".
                    String dob = binding.noteEditText.getText().toString() + "-"
                            + binding.phoneEditText.getText().toString() + "-"
                            + binding.nameEditText.getText().toString();

                    Log.d("mytag", dob);
                    // Consent is checked only after the date passes, so an invalid date reports
                    // the date message even with the box unticked.
                    if (binding.emailEditText.getText().length() == 0 || binding.ageEditText.getText().length() == 0 || !consentChecked) {
                        Toast.makeText(getContext(), "All fields are required", Toast.LENGTH_LONG).show();
                    } else {
                        presenter.addFamilyMember(selectedRelation, binding.emailEditText.getText().toString(), dob, binding.ageEditText.getText().toString(), userId);
                    }
                } else {
                    Toast.makeText(getContext(), "Please enter valid Date Of Birth", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    public static AddRelationFragment newInstance() {
        Bundle args = new Bundle();
        AddRelationFragment fragment = new AddRelationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRelativeEdit(Relative relation) {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();

    }

    @Override
    public void showError(String s) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
        // An error also closes the sheet and notifies the host through onMemberAdded.
        listener.onMemberAdded();
        this.dismiss();

    }

    @Override
    public void onRelationSelected(int position, boolean checked, Relation item) {
        // An unchecked item makes the adapter swap it with the entry at the previous
        // selectedIndex; that previous entry is read from this fragment's own list, which is not
        // reordered here.
        if (!checked) {
            relationAdapter.swapRelations(selectedIndex, position, item, relations.get(selectedIndex));
        }
        selectedRelation = new Relation();
        selectedRelation = item;
        selectedIndex = position;
    }

    @Override
    public void onRelativeDelete(Relative relation) {

    }


    public void setRelations(List<Relation> relations) {
        // Copies the caller's list, so later changes to it do not reach the adapter. An empty list
        // throws IndexOutOfBoundsException at get(0), and a null list throws NullPointerException.
        this.relations = new ArrayList<>();
        this.relations.addAll(relations);
        selectedRelation = relations.get(0);
    }

    private boolean isFieldEmpty(EditText field) {
        // Text made only of whitespace counts as empty.
        return field.getText().toString().trim().length() <= 0;
    }

    private boolean isDateOfBirthValid() {

        // Exact lengths are required: "7" is rejected for the day, while "07" passes.
        if (binding.nameEditText.getText() == null
                || binding.nameEditText.getText().toString().isEmpty()
                || binding.phoneEditText.getText() == null
                || binding.noteEditText.getText() == null
                || binding.noteEditText.getText().toString().isEmpty()
                || binding.nameEditText.getText().toString().length() != 2
                || binding.phoneEditText.getText().toString().length() != 2
                || binding.noteEditText.getText().toString().length() != 4) {
            return false;
        }

        int day = Integer.parseInt(binding.nameEditText.getText().toString());
        int month = Integer.parseInt(binding.phoneEditText.getText().toString());
        String year = binding.noteEditText.getText().toString();

        // Day and month are range-checked independently, 1 to 31 and 1 to 12.
        if (!(day >= 1 && day <= 31) || !(month >= 1 && month <= 12) || !(year.length() == 4))
            return false;

        return true;
    }
}
