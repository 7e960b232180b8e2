package app.ui.listeners;

/**
 * Taps on search suggestions and recent searches; a screen overrides only what it handles.
 */
public interface SuggestionListener {
    default void onSuggestionSelected(String keyword) {
    }

    default void onRecentSearchClicked(String keyword) {
    }

    /** A tapped auto-suggestion: the same as selecting its keyword. */
    default void onSuggestionClicked(String suggestion) {
        onSuggestionSelected(suggestion);
    }
}
