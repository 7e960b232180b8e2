package app.ui3;

import fy.b_2;
import fy.c_2;

import qx.e_2;

public class EventStream {
    private final c_2<Object, Object> subject = new b_2<>(fy.a_2.k0());

    public void emit(Object event) {
        subject.d(event);
    }

    /**
     * Returns the same object that emit() feeds, so observers see every later emitted event.
     */
    public e_2<Object> observe() {
        return subject;
    }
}
