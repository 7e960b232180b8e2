package app.epoxy.models;

import com.ixbelio.android.epoxy.OnlineVisitPayEpoxyModel;


import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class OnlineVisitPayBinaryOperator implements BinaryOperator {

    @Override
    public final Object apply(Object left, Object right) {
        // Both operands are cast to Integer, so any other type throws ClassCastException.
        // chooseFirst decides the result.
        return OnlineVisitPayEpoxyModel.chooseFirst((Integer) left, (Integer) right);
    }

    public BiFunction andThen(Function after) {
        // Uses the backported default composition: apply, then pass the result to after.
        return BinaryOperator.super.andThen(after);
    }
}
