package extractor;

import android.net.Uri;

import java.util.Map;

import media.StreamExtractor;
import media.StreamExtractorFactories;
import media.StreamExtractorFactory;

/**
 * Holds no state; both overloads hand off to static helpers.
 */
public final class FormatExtractorFactory implements StreamExtractorFactory {
    // Delegates to the shared default implementation of the factory interface
    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map map) {
        return StreamExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public final StreamExtractor[] createExtractors() {
        // Returns FormatExtractor's default set without looking at any Uri or map.
        return FormatExtractor.createExtractors();
    }
}
