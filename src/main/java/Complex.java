/**
 * A complex number re + j im.
 */
public class Complex implements Cloneable {

    private final double re, im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    public Object clone() {
        return new Complex(re, im);
    }

    public double Real() {
        return re;
    }

    public double Imaginary() {
        return im;
    }

    public static double Real(Complex z) {
        return z.re;
    }

    public static double Imaginary(Complex z) {
        return z.im;
    }

    public static double Magnitude(Complex z) {
        return Math.hypot(z.re, z.im);
    }

    /** The angle of z in radians, from atan2. */
    public static double Arg2(Complex z) {
        return Math.atan2(z.im, z.re);
    }

    public static Complex Add(Complex a, Complex b) {
        return new Complex(a.re + b.re, a.im + b.im);
    }

    public static Complex Multiply(Complex a, Complex b) {
        return new Complex(a.re * b.re - a.im * b.im, a.re * b.im + a.im * b.re);
    }

    public static Complex Multiply(Complex z, double d) {
        return new Complex(z.re * d, z.im * d);
    }

    /**
     * type 0: rectangular a + j b; type 1: polar with the angle in radians; type 2: polar with the
     * angle in degrees. Each number is rounded to places decimals.
     */
    public String toString(int type, int places) {
        if (type == 0) {
            return MaestroA.rounder(re, places) + (im < 0 ? " - j " : " + j ") + MaestroA.rounder(Math.abs(im), places);
        }
        double angle = type == 1 ? Arg2(this) : Math.toDegrees(Arg2(this));
        return MaestroA.rounder(Magnitude(this), places) + " \u2220 " + MaestroA.rounder(angle, places)
                + (type == 1 ? " rad" : "\u00b0");
    }
}
