import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Static number helpers for the display classes.
 */
public class MaestroA {

    /**
     * Rounds value half-up to the given number of decimal places. NaN and infinite values are
     * returned as they are.
     */
    public static double rounder(double value, int places) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Double.toString(value)).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
