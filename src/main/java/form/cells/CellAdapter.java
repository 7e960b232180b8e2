package form.cells;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import app.chat2.Question;
import app.chat2.QuestionView;

import app.chat3.ChatMessage;

import app.util2.Typefaces;

/**
 * Base for a cell type: matchesType picks the adapter for a question type, createHolder builds the
 * views, and bind fills them from one question.
 */
public abstract class CellAdapter<Tholder extends CellAdapter.CellHolder> {

    public abstract boolean matchesType(String type);

    public abstract Tholder createHolder(ViewGroup viewGroup, int viewType, LayoutInflater inflater);

    public abstract void bind(Tholder holder, ChatMessage msg, Question item);

    /**
     * Holders built by the subclasses shown here copy the listener when they are created, so later
     * calls to setListener do not reach existing holders.
     */
    private QuestionView listener;
    /**
     * The theme must be set before createHolder, because the holders ask it for typefaces in their
     * constructors.
     */
    protected Typefaces theme;

    public QuestionView getListener() {
        return listener;
    }

    public Typefaces getTheme() {
        return theme;
    }

    public void setListener(QuestionView listener) {
        this.listener = listener;
    }

    public void setTheme(Typefaces theme) {
        this.theme = theme;
    }

    public static abstract class CellHolder  {
        private Question item;
        /**
         * Stays 2 until setOptions runs, so constructors that read it always see 2.
         */
        private int optionCount = 2;
        private List<Question.QuestionButton> options;
        private int mode = 0;

        public List<Question.QuestionButton> getOptions() {
            return options;
        }

        public int getMode() {
            return mode;
        }

        public int getOptionCount() {
            return optionCount;
        }

        public Question getItem() {
            return item;
        }

        /**
         * A null list throws here; the count always follows the list size.
         */
        public CellHolder setOptions(List<Question.QuestionButton> options) {
            this.options = options;
            this.optionCount = options.size();
            return this;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setItem(Question item) {
            this.item = item;
        }
    }
}
