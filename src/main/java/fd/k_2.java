package fd;

public abstract class k_2 {

    /**
     * Each constant carries a fixed code that differs from its ordinal: ANDROID_FIREBASE has
     * ordinal 1 but code 23.
     */
    public enum b_2 {
        UNKNOWN(0),

        ANDROID_FIREBASE(23);

        private final int i;

        b_2(int code) {
            i = code;
        }

    }

    /**
     * Returns a new builder on every call.
     */
    public static a_2 a() {
        return new e_2.b_2();
    }

    public abstract fd.a_2 b();

    public abstract b_2 c();

    public abstract static class a_2 {

        public abstract a_2 b(fd.a_2 deviceInfo);

        public abstract a_2 c(b_2 platform);

        public abstract k_2 a();

    }

}
