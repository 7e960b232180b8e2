package app.image

import okio.BufferedSource
import java.io.Closeable

/**
 * Closing a source releases the BufferedSource handed out by source2().
 */
public sealed class ImageSource2 : Closeable {

    public abstract fun source2(): BufferedSource

    public abstract fun metadata(): Metadata?

    public abstract class Metadata
}
