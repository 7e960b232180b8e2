package strings;

/**
 * Text helper of the photo filter banner: the part of a string between two markers.
 */
public final class Substrings {

    private Substrings() {
    }

    /**
     * The text between the first open marker and the next close marker after it; null when
     * either marker is missing.
     */
    public static String between(String str, String open, String close) {
        if (str == null || open == null || close == null) {
            return null;
        }
        int start = str.indexOf(open);
        if (start < 0) {
            return null;
        }
        int end = str.indexOf(close, start + open.length());
        return end < 0 ? null : str.substring(start + open.length(), end);
    }
}
