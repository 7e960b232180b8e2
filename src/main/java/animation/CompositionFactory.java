package animation;

import ew.a_2;

/**
 * Static entry points that pass every argument unchanged to the matching CompositionParser method.
 */
public final class CompositionFactory extends BaseFactory {

    public static CompositionResult parse(a_2 inputStreamProvider){
        return CompositionParser.parse(inputStreamProvider);
    }

    public static CompositionResult parseWithKey(Object cacheKey, a_2 inputStreamProvider){
        return CompositionParser.parseWithKey(cacheKey, inputStreamProvider);
    }

    public static CompositionResult parseResource(SessionsCallback resources, a_2 inputStreamProvider){
        return CompositionParser.parseResource(resources, inputStreamProvider);
    }
}
