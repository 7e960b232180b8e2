package app.ui3;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class EventStream {
    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    public void emit(Object event) {
        subject.onNext(event);
    }

    /**
     * Returns the same object that emit() feeds, so observers see every later emitted event.
     */
    public Observable<Object> observe() {
        return subject;
    }
}
