package fd;

import java.util.List;

public abstract class j_2 {

    /**
     * Goes through d_2, so a null list throws NullPointerException.
     */
    public static j_2 a(List<m_2> logRequests) {
        return new d_2(logRequests);
    }

    public static gk.a_2 b() {
        return new ik.d_2().j(b_2.a)
                .k(true)
                .i();
    }

    public abstract List<m_2> c();

}
