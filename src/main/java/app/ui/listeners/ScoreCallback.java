package app.ui.listeners;

// Callback for score loading and updates
public interface ScoreCallback {
    void onScoreRange(int min, int max);         // called to set score range (min and max values)
    void onScoreLoaded(int score);               // called when score is loaded
    void onScoreUpdated(int min, int max, int score); // called when score is updated (min, max, value)
    void onScoreError(String errorMessage);      // called when score loading fails
}
