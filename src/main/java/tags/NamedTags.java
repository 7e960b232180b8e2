package tags;

import java.util.Set;

public class NamedTags {
    public String name;
    public Set<String> tags;

    /**
     * Both fields accept null; the set is kept by reference, not copied.
     */
    public NamedTags(String name, Set<String> ele) {
        this.name = name;
        this.tags = ele;
    }
}
