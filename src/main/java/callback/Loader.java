package callback;

public interface Loader<T> {

    /**
     * The outcome is handed to this callback instead of being returned from load.
     */
    public interface Consumer<T> {
        void onResult(Result<T> result);
    }

    void load(Consumer<T> consumer);
}
