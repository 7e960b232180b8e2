package com.ixbelio.android.Dialogs;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui3.EdgeSpacingDecoration;

import com.ixbelio.android.R;
import com.ixbelio.android.activity.DishSelectionActivity;
import com.ixbelio.android.utils.CenterLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import analytics2.QuantityAdapter;

import app.chat2.Question;

/**
 * Bottom sheet for picking a serving quantity of one food from a horizontal snapping list. It
 * shows calories and macros scaled by that quantity and passes the food to DishSelectionActivity
 * when the user confirms.
 */
public class FoodQuantityDialogFragment extends BottomSheetDialogFragment implements QuantityAdapter.OnQuantitySelectedListener {

    private static final String TAG = FoodQuantityDialogFragment.class.getSimpleName();

    private LinearLayoutManager layoutManager;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.selection)
    TextView selection;
    @BindView(R.id.horizontal_line)
    View horizontalLine;
    @BindView(R.id.unit)
    TextView unit;

    @BindView(R.id.progress1)
    ProgressBar progressBar;
    @BindView(R.id.progress2)
    ProgressBar progressBar2;
    @BindView(R.id.progress3)
    ProgressBar progressBar3;

    @BindView(R.id.progress1_parent)
    RelativeLayout progress1Parent;
    @BindView(R.id.progress2_parent)
    RelativeLayout progress2Parent;
    @BindView(R.id.progress3_parent)
    RelativeLayout progress3Parent;


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.text)
    TextView textView;

    @BindView(R.id.proteinText)
    TextView proteinText;
    @BindView(R.id.carbText)
    TextView carbText;
    @BindView(R.id.fatText)
    TextView fatText;

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.add_food)
    TextView addFood;
    @BindView(R.id.add_food_card)
    CardView addFoodCard;
    @BindView(R.id.protein)
    TextView protein;
    @BindView(R.id.fat)
    TextView fat;
    @BindView(R.id.carb)
    TextView carb;
    @BindView(R.id.proteinRatio)
    TextView proteinRatio;
    @BindView(R.id.carbsRatio)
    TextView carbsRatio;
    @BindView(R.id.fatsRatio)
    TextView fatsRatio;

    private RecyclerView.LayoutManager centerLayoutManager;
    private SnapHelper snapHelper;
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    Question food;
    QuantityAdapter adapter;
    boolean added;
    int mealPosition;
    boolean editMode;

    /**
     * Loads the four Brandon Text weights from assets on every call. getActivity() must be
     * non-null, so this can only run while the fragment is attached.
     */
    private void applyTypefaces() {
        Typeface proximaBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Medium.otf");
        Typeface proximaSoft = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Regular.otf");
        Typeface proximaSoftSemiBold = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/BrandonText-Light.otf");
        Typeface aliasBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Bold.otf");

        selection.setTypeface(aliasBold);

        title.setTypeface(aliasBold);
        subTitle.setTypeface(aliasBold);

        proteinText.setTypeface(aliasBold);
        fatText.setTypeface(aliasBold);
        carbText.setTypeface(aliasBold);

        textView.setTypeface(proximaBold);

        cancel.setTypeface(aliasBold);
        addFood.setTypeface(aliasBold);

        protein.setTypeface(proximaSoft);
        fat.setTypeface(proximaSoft);
        carb.setTypeface(proximaSoft);

        carbsRatio.setTypeface(aliasBold);
        fatsRatio.setTypeface(aliasBold);
        proteinRatio.setTypeface(aliasBold);

        unit.setTypeface(aliasBold);
    }

    public FoodQuantityDialogFragment() {
    }

    /**
     * The arguments bundle stays empty. Food and edit state arrive through setFood or
     * setFoodWithState, which must be called before onCreateView.
     */
    public static FoodQuantityDialogFragment newInstance() {
        FoodQuantityDialogFragment fragment = new FoodQuantityDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Position whose quantity label is drawn at full opacity; starts at 0.
     */
    private int selectedIndex;

    /**
     * Does nothing until globalLayoutListener has been assigned in onCreateView.
     */
    private void removeGlobalLayoutListener() {
        if (globalLayoutListener != null)
            horizontalLine.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    public void setFood(Question food) {
        this.food = food;
    }

    /**
     * In edit mode onCreateView reads food.index, so food must be non-null here. mealPosition is
     * handed back to onDishChanged on save.
     */
    public void setFoodWithState(Question food, int position, boolean editMode) {
        this.food = food;
        this.mealPosition = position;
        this.editMode = editMode;
    }

    @Override
    public void onQuantitySelected(int position) {
        recyclerView.scrollToPosition(position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_food_quantity, container, false);
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Quantities from 0.0 upwards in steps of 0.1, keyed by list position
        Double i = 0.0;
        // 1000 entries, built by adding 0.1 each step: position 0 → 0.0, 10 → 1.0, 999 → 99.9.
        // Every label formats the value to one decimal.
        final androidx.collection.ArrayMap<Integer, Double> quantities = new androidx.collection.ArrayMap<>();


        for (Integer j = 0; j < 1000; j++) {
            quantities.put(j, i);
            i = i + 0.1;
        }

        adapter = new QuantityAdapter(FoodQuantityDialogFragment.this);

        // Must run before any @BindView field below is used.
        ButterKnife.bind(this, view);

        centerLayoutManager =
                new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);


        recyclerView.setLayoutManager(centerLayoutManager);

        recyclerView.setAdapter(adapter);

        adapter.setQuantities(quantities);

        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Position 10 holds quantity 1.0, the starting point for a new entry.
        recyclerView.scrollToPosition(10);

        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        if (food != null) {
            unit.setText(food.getMeasureUnit());
        }

        // The saved index replaces the default position 10. This reads food directly, so edit mode
        // requires a food.
        if (editMode) {
            addFood.setText("SAVE");
            recyclerView.scrollToPosition(food.index);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The item under the horizontal middle of the list counts as the selection.
                View centerView = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, recyclerView.getTop());
                int position = recyclerView.getChildAdapterPosition(centerView);
                if (centerView != null) {
                    // A failure in lookup or formatting is only printed; the alpha update below
                    // still runs.
                    try {
                        // The chosen quantity goes into setFiber, and index is kept so edit mode
                        // can reopen at the same position. Example: quantity 1.5 on a 200-calorie
                        // food shows "300.0 Cals".
                        food.setFiber(quantities.get(position));
                        food.index = position;

                        selection.setText(String.format("%.1f", quantities.get(position)));
                        subTitle.setText(String.format("%.1f", food.getCalories() * quantities.get(position)) + " Cals");
                        proteinText.setText(String.format("%.1f", food.getProtein() * quantities.get(position)) + "g");
                        carbText.setText(String.format("%.1f", food.getCarbohydrates() * quantities.get(position)) + "g");
                        fatText.setText(String.format("%.1f", food.getFat() * quantities.get(position)) + "g");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Only the old and new centred items change: the old dims to 0.6 and the new goes
                // to 1. oldView is null once it has scrolled off-screen.
                if (selectedIndex != position) {

                    View oldView = recyclerView.getLayoutManager().findViewByPosition(selectedIndex);

                    if (oldView != null) {
                        TextView quantity2 = oldView.findViewById(R.id.quantity);
                        quantity2.setAlpha(0.6f);
                    }

                    if (centerView != null) {
                        TextView quantity = centerView.findViewById(R.id.quantity);
                        quantity.setAlpha(1f);
                    }

                    selectedIndex = position;
                }


            }
        });

        // Once laid out, add spacing of half the indicator line's width, then stop listening
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: a 100 px line gives 50 px of spacing. The listener removes itself after
                // the first pass, so the decoration is added only once.
                int padding = horizontalLine.getWidth() / 2;
                recyclerView.addItemDecoration(new EdgeSpacingDecoration(padding));
                removeGlobalLayoutListener();
            }
        };

        horizontalLine
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(globalLayoutListener);

        applyTypefaces();

        // Bar weight is the raw ratio, while the label weight is ratio + 0.05 so the label is
        // slightly wider than its bar. Example: ratio 0.25 gives label weight 0.30 and text "25%".
        // A zero ratio leaves the label weight and text as laid out.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) progress1Parent.getLayoutParams();
        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) proteinRatio.getLayoutParams();
        if (food != null) {
            layoutParams.weight = (float) food.getProteinsRatio();
        }
        if (food != null && food.getProteinsRatio() > 0) {
            textParams.weight = (float) ((float) food.getProteinsRatio() + 0.05);
            proteinRatio.setText(String.format("%.0f", food.getProteinsRatio() * 100) + "%");
        }

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) progress2Parent.getLayoutParams();
        LinearLayout.LayoutParams textParams2 = (LinearLayout.LayoutParams) carbsRatio.getLayoutParams();
        if (food != null) {
            layoutParams2.weight = (float) food.getCarbohydratesRatio();
        }
        if (food != null && food.getCarbohydratesRatio() > 0) {
            textParams2.weight = (float) ((float) food.getCarbohydratesRatio() + 0.05);
            carbsRatio.setText(String.format("%.0f", food.getCarbohydratesRatio() * 100) + "%");
        }

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) progress3Parent.getLayoutParams();
        LinearLayout.LayoutParams textParams3 = (LinearLayout.LayoutParams) fatsRatio.getLayoutParams();
        if (food != null) {
            layoutParams3.weight = (float) food.getFatsRatio();
        }
        if (food != null && food.getFatsRatio() > 0) {
            textParams3.weight = (float) ((float) food.getFatsRatio() + 0.05);
            fatsRatio.setText(String.format("%.0f", food.getFatsRatio() * 100) + "%");
        }

        // These unscaled values stay until the first scroll callback replaces them with scaled
        // ones.
        if (food != null) {
            title.setText(food.getPhrase());
        }
        if (food != null) {
            subTitle.setText(food.getCalories() + " Cals");
        }
        if (food != null) {
            proteinText.setText(food.getProtein() + "g");
        }
        if (food != null) {
            carbText.setText(food.getCarbohydrates() + "g");
        }
        if (food != null) {
            fatText.setText(food.getFat() + "g");
        }


        // added tells onDetach whether a dish was added or changed. It stays false on cancel or on
        // any other dismissal.
        addFoodCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                added = true;
                if (editMode) {
                    DishSelectionActivity.getInstance().onDishChanged(food, mealPosition);
                } else
                    DishSelectionActivity.getInstance().addDish(food);
                dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                added = false;
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "Detach");
        // Runs on every detach, whatever closed the sheet. getInstance() must return an activity
        // here.
        DishSelectionActivity.getInstance().refreshCommonSuggestions(added);
    }
}
