package app.epoxy.models;

import com.ixbelio.android.epoxy.OnlineVisitSponsoredEpoxyModel;


import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

// Combines two Integer values through OnlineVisitSponsoredEpoxyModel.
public final class SponsoredVisitBinaryOperator implements BinaryOperator {
    public BiFunction andThen(Function function) {
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object left, Object right) {
        // Both operands must be Integer. Any other type makes the cast throw ClassCastException.
        return OnlineVisitSponsoredEpoxyModel.combineIntegers((Integer) left, (Integer) right);
    }
}
