package listeners;

/**
 * Receives the meal type picked in the meal-log option sheet.
 */
public interface ActivityClickListener {
    void onSelected(int position, String mealType);

    /** The option sheet reports the picked row under this name. */
    default void onOptionSelected(int position, String label) {
        onSelected(position, label);
    }
}
