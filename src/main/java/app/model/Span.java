package app.model;

import java.io.Serializable;

/**
 * Start and end are public and mutable. The constructor does not check that start is at most end.
 */
public class Span implements Serializable {
    public Span(long start, long end) {
        this.start = start;
        this.end = end;
    }
    public long start;
    public long end;
}
