package results;

/**
 * Outcome handed to the data listeners (user info, config, feedback, sponsor info ...) together
 * with what was loaded.
 */
public enum FetchResult {
    SUCCESS,
    ERROR
}
