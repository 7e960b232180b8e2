package ids;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int A2 = R.id.a2;
    public static final int B = R.id.b;
    public static final int C = R.id.c;
    public static final int C3 = R.id.c3;
    public static final int D1 = R.id.d1;
    public static final int F3 = R.id.f3;
    public static final int G3 = R.id.g3;
    public static final int J2 = R.id.j2;
    public static final int K3 = R.id.k3;
    public static final int L3 = R.id.l3;
    public static final int O3 = R.id.o3;
    public static final int P0 = R.id.p0;
    public static final int W3 = R.id.w3;
    public static final int X0 = R.id.x0;
    public static final int X3 = R.id.x3;
    public static final int a1 = R.id.a1;
    public static final int d4 = R.id.d4;
    public static final int e = R.id.e;
    public static final int f4 = R.id.f4;
    public static final int m1 = R.id.m1;
    public static final int o1 = R.id.o1;
    public static final int q = R.id.q;
    public static final int t3 = R.id.t3;
    public static final int w1 = R.id.w1;
    public static final int x1 = R.id.x1;
}
