package com.ixbelio.android.searchui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The consultation screen's search bar: a text field that opens for typing (enableSearch) and
 * closes again (disableSearch), a back and a voice button, and a drop-down of the last searches.
 */
public class MaterialSearchBar extends LinearLayout {

    /** What the bar reports to its screen. */
    public interface OnSearchActionListener {
        /** The search opened (true) or closed (false). */
        void setOverlayVisible(boolean isVisible);

        void onSearchConfirmed(CharSequence text);

        void onButtonClicked(int buttonCode);
    }

    public static final int BUTTON_SPEECH = 1;
    public static final int BUTTON_BACK = 3;

    private final AutoCompleteTextView searchEdit;
    private final ImageView backButton;
    private OnSearchActionListener listener;
    private boolean searchEnabled;

    public MaterialSearchBar(Context context) {
        this(context, null);
    }

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        backButton.setContentDescription("Close search");
        backButton.setVisibility(GONE);
        backButton.setOnClickListener(v -> onButton(BUTTON_BACK));
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        searchEdit = new AutoCompleteTextView(context);
        searchEdit.setHint("Search");
        searchEdit.setSingleLine(true);
        searchEdit.setThreshold(1);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) listener.onSearchConfirmed(searchEdit.getText());
            return true;
        });
        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !searchEnabled) enableSearch();
        });
        addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        ImageView speechButton = new ImageView(context);
        speechButton.setImageResource(android.R.drawable.ic_btn_speak_now);
        speechButton.setContentDescription("Voice search");
        speechButton.setOnClickListener(v -> onButton(BUTTON_SPEECH));
        addView(speechButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void onButton(int code) {
        if (listener != null) listener.onButtonClicked(code);
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.listener = listener;
    }

    public void enableSearch() {
        searchEnabled = true;
        backButton.setVisibility(VISIBLE);
        searchEdit.requestFocus();
        if (listener != null) listener.setOverlayVisible(true);
    }

    /** Closes the search: clears the text, hides the keyboard and the drop-down. */
    public void disableSearch() {
        searchEnabled = false;
        backButton.setVisibility(GONE);
        searchEdit.setText("");
        hideSuggestionsList();
        searchEdit.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        if (listener != null) listener.setOverlayVisible(false);
    }

    public String getText() {
        return searchEdit.getText().toString();
    }

    public EditText getSearchEditText() {
        return searchEdit;
    }

    /** The earlier searches, offered in the drop-down as the user types. */
    public void setLastSuggestions(List suggestions) {
        List<String> items = new ArrayList<>();
        for (Object item : suggestions) items.add(String.valueOf(item));
        searchEdit.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, items));
    }

    public void hideSuggestionsList() {
        searchEdit.dismissDropDown();
    }
}
