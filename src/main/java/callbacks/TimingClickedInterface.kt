package callbacks

/**
 * Marks the screen that hosts the live-session timing rows; the session models keep it as their
 * callback.
 */
interface TimingClickedInterface
