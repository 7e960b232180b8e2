package app.json;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.NullValueProvider;

public final class NullValueUtil {

    /**
     * Delegates to the provider, which may return null or throw JsonMappingException.
     */
    public static Object getNullValue(NullValueProvider provider,
                                      DeserializationContext ctxt) throws JsonMappingException {
        return provider.getNullValue(ctxt);
    }
}
