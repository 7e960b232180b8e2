package app.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.ixbelio.android.pojo.QuizResult;

import java.util.ArrayList;

public class QuizResultAdapter extends RecyclerView.Adapter<QuizResultAdapter.QuizResultViewHolder> {

    private final LayoutInflater inflater;
    /**
     * The field is static, so each new adapter overwrites it and the last constructed adapter's
     * context wins. dpToPx reads it, so an adapter must exist before any view holder is made.
     */
    private static Context appContext;
    private ArrayList<QuizResult> quizResults;

    public QuizResultAdapter(ArrayList<QuizResult> quizResults, Context mContext) {

        inflater = LayoutInflater.from(mContext);
        this.quizResults = quizResults;
        appContext = mContext;

    }

    static float dpToPx(int dp) {
        return densityScale(dp);
    }

    private static float densityScale(int dp) {
        // densityDpi is divided by the 160 dpi baseline. For example, 300 dp at 480 dpi gives 300
        // × 3 = 900 px.
        return dp * (appContext.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    @Override
    public int getItemCount() {
        return quizResults.size();
    }


    @Override
    public void onBindViewHolder(QuizResultViewHolder holder, int position) {
        holder.getQuestionView().setText(quizResults.get(position).getQuestion());
        holder.getAnswerView().setText(quizResults.get(position).getAnswer());
        holder.getFactView().setText(quizResults.get(position).getFact());
    }

    @Override
    public QuizResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.quiz_result_item, parent, false);
        QuizResultViewHolder holder = new QuizResultViewHolder(view);
        return holder;

    }

    static class QuizResultViewHolder extends RecyclerView.ViewHolder {
        private TextView questionView;
        private TextView answerView;
        private TextView factView;
        private CardView containerView;


        public QuizResultViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.quiz_results_question);
            answerView = itemView.findViewById(R.id.quiz_results_answer);
            factView = itemView.findViewById(R.id.quiz_results_extra);
            containerView = itemView.findViewById(R.id.container);
            // The card is sized to 300 × 300 dp once, when the holder is created. onBindViewHolder
            // never touches the size, so every row has the same size.
            ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
            layoutParams.height = (int) dpToPx(300);
            layoutParams.width = (int) dpToPx(300);

        }

        public TextView getAnswerView() {
            return answerView;
        }

        public TextView getFactView() {
            return factView;
        }

        public TextView getQuestionView() {
            return questionView;
        }
    }

}
