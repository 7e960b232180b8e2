package app.clock;

/**
 * Returns ticks using the system clock.
 */
public class SystemClock2 implements Clock {

    private static SystemClock2 instance;

    public static SystemClock2 getInstance() {
        if(instance == null) {
            instance = new SystemClock2();
        }
        return instance;
    }
    /**
     *
     * {@inheritDoc}
     * Default implementation delegates to {@link System#currentTimeMillis()}
     * @see System#currentTimeMillis()
     */
    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    private SystemClock2() {

    }
}
