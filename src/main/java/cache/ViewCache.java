package cache;

/** Per-list cache of the question cells' views; the bot question list creates one for itself. */
public class ViewCache {
}
