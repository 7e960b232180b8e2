package app.dashboard;

import android.content.Context;
import android.graphics.Typeface;

import androidx.fragment.app.FragmentManager;

import app.chat2.Question;
import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.FoodSelectedEpoxyModel;
import com.ixbelio.android.epoxy.FoodSelectedModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps foods in the same order as the rows it shows. A row's position is its index in foods.
 */
public class SelectedFoodController extends EpoxyAdapter implements FoodSelectedEpoxyModel.FoodSelectionListener {

    Context context;
    List<Question> foods;
    int position;
    RemoveListener listener;
    FragmentManager fragmentManager;

    public SelectedFoodController(Context context, RemoveListener listener, FragmentManager fragmentManager) {
        this.context = context;
        position = 0;
        this.listener = listener;
        this.fragmentManager = fragmentManager;
        foods = new ArrayList<>();
        enableDiffing();
    }

    private void addFoodModels() {
        removeAllModels();
        for (int j = 0; j < foods.size(); j++) {
            Typeface fontMedium = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Medium.otf");
            // When rows are rebuilt, the quantity comes from getFiber(), not from the qty first
            // passed to addFood.
            addModel(new FoodSelectedModel().setContext(context).setFontMedium(fontMedium).setQuestionsHandler(foods.get(j))
                    .setQuantity(foods.get(j).getFiber()).setPosition(j).setDeleteListener(this).setFragmentManager(fragmentManager));
        }
    }

    /**
     * resetPosition restarts the numbering at 0 without clearing foods, so positions can repeat
     * across batches.
     */
    public void addFood(Question questions, double qty, boolean resetPosition) {
        foods.add(questions);
        if (resetPosition) {
            position = 0;
        }
        Typeface fontMedium = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Medium.otf");
        addModel(new FoodSelectedModel().setContext(context).setFontMedium(fontMedium).setQuestionsHandler(questions)
                .setQuantity(qty).setPosition(position).setDeleteListener(this).setFragmentManager(fragmentManager));
        position++;

    }

    public void replaceFood(int position, Question questions) {

        Typeface fontMedium = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Medium.otf");
        // The row and foods' entry at this position are replaced; the new row's quantity comes
        // from getFiber().
        foods.set(position, questions);
        models.remove(position);
        notifyItemRemoved(position);
        models.add(position, new FoodSelectedModel().setContext(context).setFontMedium(fontMedium).setQuestionsHandler(questions).setQuantity(questions.getFiber()).setPosition(position).setDeleteListener(SelectedFoodController.this).setFragmentManager(fragmentManager));
        notifyItemInserted(position);


    }

    @Override
    public void onFoodSelected(int position) {
        models.remove(position);
        notifyItemRemoved(position);
        // foods is trimmed at the same index as the row before the listener hears of it. The
        // listener gets the index the item had before removal.
        foods.remove(position);
        listener.onItemRemoved(position);
        // Rebuilds every row from foods so positions match the new indices, and the next food added
        // takes the index after them. For example, removing index 1 of 3 renumbers the last row
        // from 2 to 1.
        addFoodModels();
        this.position = foods.size();
    }

    public interface RemoveListener {

        void onItemRemoved(int index);

    }
}
