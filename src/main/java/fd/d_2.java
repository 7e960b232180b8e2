package fd;

import java.util.List;

final class d_2 extends j_2 {

    private final List<m_2> a;

    d_2(List<m_2> logRequests) {
        // Rejects null at construction, so c() never returns null.
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.a = logRequests;
    }

    @Override
    public List<m_2> c() {
        return a;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any j_2 with an equal list is equal, not only another d_2.
        if (o instanceof j_2) {
            j_2 that = (j_2) o;
            return this.a.equals(that.c());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For an empty list the list hash is 1, giving 1 * 1000003 ^ 1 = 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= a.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "BatchedLogRequest{"
                + "logRequests=" + a
                + "}";
    }

}
