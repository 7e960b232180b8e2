package com.ixbelio.android.Dialogs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ScreenActionCallback;

import app.feedback2.ConsultTabCardListener;

import app.dashboard.ConsultCardsController;

import app.chat2.Question;

/**
 * Bottom sheet listing ConsultTabCard items through ConsultCardsController. All screen and card
 * callbacks below are empty, so events reaching this fragment change nothing.
 */
public class RewardTabDialogBookFragment extends BottomSheetDialogFragment implements ScreenActionCallback, ConsultTabCardListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView textView;

    List<ConsultTabCard> cards;

    ConsultCardsController adapter;

    public static RewardTabDialogBookFragment newInstance() {
        RewardTabDialogBookFragment fragment = new RewardTabDialogBookFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemSelected(Question root) {

    }

    @Override
    public void onTextChanged(String text) {

    }

    @Override
    public void onTitleChanged(String title) {

    }

    @Override
    public void onLinkClicked(String url) {

    }

    @Override
    public void onScreenStarted() {

    }

    @Override
    public void onScreenRefresh() {

    }

    @Override
    public void onScreenCleared() {

    }

    @Override
    public void onScreenReset() {

    }

    @Override
    public void onScreenTapped() {

    }

    @Override
    public void onConsultTabCardSelected(ConsultTabCard consultTabCard) {

    }

    @Override
    public void onToggleChanged(boolean isChecked) {

    }

    @Override
    public void onScreenPaused() {

    }

    @Override
    public void onParcelReceived(Parcelable parcelable) {

    }

    /**
     * Copies the list so later edits to the caller's list do not reach the sheet. It must be
     * called before onCreateView, and a null argument throws in addAll.
     */
    public void setCards(List<ConsultTabCard> cards) {
        this.cards = new ArrayList<>();
        this.cards.addAll(cards);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reward_tab_option, container, false);
        ButterKnife.bind(this, view);
        Typeface aliasBold = Typeface.createFromAsset(getActivity().getAssets(), ("fonts/BrandonText-Bold.otf"));
        textView.setTypeface(aliasBold);

        // This fragment is passed as both callback arguments, with an empty string in between.
        adapter = new ConsultCardsController(getActivity(), this, "",this);

        recyclerView.setAdapter(adapter);

        // cards is still null here if setCards was never called.
        adapter.addSimpleCards(cards);

        return view;

    }

    @Override
    public void onScreenOpened() {

    }
}
