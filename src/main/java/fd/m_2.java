package fd;

import java.util.List;

public abstract class m_2 {

    public abstract long g();

    public abstract long h();

    public abstract k_2 b();

    public abstract Integer d();

    public abstract String e();

    public abstract List<l_2> c();

    public abstract p_2 f();

    public static a_2 a() {
        return new g_2.b_2();
    }

    public abstract static class a_2 {

        public abstract a_2 g(long value);

        public abstract a_2 h(long value);

        public abstract a_2 b(k_2 clientInfo);

        public abstract a_2 c(List<l_2> logEvents);

        abstract a_2 d(Integer logFile);

        /**
         * Takes a primitive, so callers outside the package cannot pass null through it; the value
         * is boxed and forwarded to d.
         */
        public a_2 i(int logFile) {
            return d(logFile);
        }

        abstract a_2 e(String logFile);

        /**
         * Public entry point that forwards unchanged to the package-private e.
         */
        public a_2 j(String logFile) {
            return e(logFile);
        }

        public abstract a_2 f(p_2 networkInfo);

        public abstract m_2 a();

    }

}
