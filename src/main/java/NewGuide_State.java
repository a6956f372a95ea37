/**
 * The shared state of the program: the antenna's inputs and the observation point, and every
 * figure the canvases read, computed from them by compute(). The fields are read directly.
 */
public class NewGuide_State {

    /** Vacuum permittivity in F/m and vacuum permeability in H/m, as NewGuideCanvas uses them. */
    public static final double epsilon0 = 8.8541878176e-12;
    public static final double mu0 = 1.25663706144e-06;
    private static final double EULER = 0.5772156649;

    // Inputs: frequency [Hz], dipole length a and wire radius [wavelengths], current amplitude
    // [A], relative permittivity, and the observation point R [m], theta and phi [radians].
    public double frequency = 1.0e9, a = 0.5, radius = 1.0e-5, epsilon_r = 1.0;
    public Complex I0 = new Complex(1.0, 0.0);
    public double R = 1.0, theta = Math.PI / 4, phi = Math.PI / 6;

    public double wavelength, lambda, k, eta, DipoleLength_meters;
    public double Directivity, RadiationResistance, RadiationReactance, InputResistance, InputReactance, TotalPower;

    // Fields at the observation point: exact, then the far-field approximation.
    public Complex eradC, ethetaC, hphigenC, EfarC, HfarC;
    public double Pfar;

    // The current at NsectionsLarge points along the dipole.
    public final int NsectionsLarge = 11;
    public double[] zposLarge = new double[NsectionsLarge], zLambda = new double[NsectionsLarge];
    public Complex[] currentLarge = new Complex[NsectionsLarge];
    public double currentMAX;
    public boolean microFlag12 = false;

    /**
     * The plotted curves: 0 is |I(z)| from -L/2 to L/2; 1 |E_x| and 3 |E_y| against theta at phi,
     * 2 |E_x| and 4 |E_y| against phi at theta = 90 deg, 5 |E_z| against theta. curveMAX is the
     * largest value of curves 1 to 5, the field plots' shared scale.
     */
    public double[][] curve = new double[6][];
    public double curveMAX;

    public NewGuide_State() {
        compute();
    }

    /** Recomputes every figure from the inputs. */
    public void compute() {
        wavelength = lambda = 1 / Math.sqrt(mu0 * epsilon0 * epsilon_r) / frequency;
        k = 2 * Math.PI / wavelength;
        eta = Math.sqrt(mu0 / (epsilon0 * epsilon_r));
        DipoleLength_meters = a * wavelength;

        double kL = 2 * Math.PI * a;
        double Q = EULER + Math.log(kL) - Ci(kL) + 0.5 * Math.sin(kL) * (Si(2 * kL) - 2 * Si(kL))
                + 0.5 * Math.cos(kL) * (EULER + Math.log(kL / 2) + Ci(2 * kL) - 2 * Ci(kL));
        RadiationResistance = eta * Q / (2 * Math.PI);
        // 2 k r^2 / L, with r = radius wavelengths and L = a wavelengths
        RadiationReactance = eta / (4 * Math.PI) * (2 * Si(kL) + Math.cos(kL) * (2 * Si(kL) - Si(2 * kL))
                - Math.sin(kL) * (2 * Ci(kL) - Ci(4 * Math.PI * radius * radius / a) - Ci(2 * kL)));
        double Fmax = 0;
        for (int i = 1; i < 3600; i++) {
            Fmax = Math.max(Fmax, Math.abs(F(Math.PI * i / 3600)));
        }
        Directivity = 2 * Fmax * Fmax / Q;
        double sin2 = Math.pow(Math.sin(kL / 2), 2);
        InputResistance = sin2 < 1e-20 ? Double.POSITIVE_INFINITY : RadiationResistance / sin2;
        InputReactance = sin2 < 1e-20 ? Double.POSITIVE_INFINITY : RadiationReactance / sin2;
        double I0mag = Complex.Magnitude(I0);
        TotalPower = 0.5 * I0mag * I0mag * RadiationResistance;

        currentMAX = 0;
        for (int i = 0; i < NsectionsLarge; i++) {
            zLambda[i] = a * (i / 10.0 - 0.5);
            zposLarge[i] = zLambda[i] * wavelength;
            currentLarge[i] = Complex.Multiply(I0, current(zLambda[i]));
            currentMAX = Math.max(currentMAX, Complex.Magnitude(currentLarge[i]));
        }

        Complex[] f = fields(R, theta);
        double s = Math.sin(theta), c = Math.cos(theta);
        eradC = Complex.Add(Complex.Multiply(f[0], s), Complex.Multiply(f[1], c));
        ethetaC = Complex.Add(Complex.Multiply(f[0], c), Complex.Multiply(f[1], -s));
        hphigenC = f[2];
        EfarC = Complex.Multiply(Complex.Multiply(jI0(), e(R)), eta / (2 * Math.PI * R) * F(theta));
        HfarC = Complex.Multiply(EfarC, 1 / eta);
        Pfar = Math.pow(Complex.Magnitude(EfarC), 2) / (2 * eta);

        for (int p = 0; p < 6; p++) {
            curve[p] = new double[p == 0 ? 201 : p == 2 || p == 4 ? 361 : 181];
        }
        double Erho90 = Complex.Magnitude(fields(R, Math.PI / 2)[0]);
        for (int i = 0; i <= 200; i++) {
            curve[0][i] = I0mag * Math.abs(current(a * (i / 200.0 - 0.5)));
        }
        for (int i = 0; i <= 180; i++) {
            f = fields(R, Math.toRadians(i));
            curve[1][i] = Complex.Magnitude(f[0]) * Math.abs(Math.cos(phi));
            curve[3][i] = Complex.Magnitude(f[0]) * Math.abs(Math.sin(phi));
            curve[5][i] = Complex.Magnitude(f[1]);
        }
        for (int i = 0; i <= 360; i++) {
            curve[2][i] = Erho90 * Math.abs(Math.cos(Math.toRadians(i)));
            curve[4][i] = Erho90 * Math.abs(Math.sin(Math.toRadians(i)));
        }
        curveMAX = 0;
        for (int p = 1; p < 6; p++) {
            for (double v : curve[p]) {
                curveMAX = Math.max(curveMAX, v);
            }
        }
    }

    /**
     * E_rho, E_z [V/m] and H_phi [A/m] of the dipole's sinusoidal current at distance R [m] and
     * angle theta [rad]; on the axis E_rho and H_phi are 0.
     */
    public Complex[] fields(double R, double theta) {
        double L = DipoleLength_meters, rho = R * Math.sin(theta), z = R * Math.cos(theta);
        double R1 = Math.hypot(rho, z - L / 2), R2 = Math.hypot(rho, z + L / 2);
        double cosk = Math.cos(Math.PI * a);
        Complex Ez = Complex.Multiply(Complex.Multiply(jI0(), sum(1 / R1, 1 / R2, -2 * cosk / R, R1, R2, R)),
                -eta / (4 * Math.PI));
        Complex zero = new Complex(0, 0);
        if (rho == 0 || Math.abs(Math.sin(theta)) < 1e-12) {
            return new Complex[] {zero, Ez, zero};
        }
        Complex Erho = Complex.Multiply(Complex.Multiply(jI0(),
                sum((z - L / 2) / R1, (z + L / 2) / R2, -2 * z * cosk / R, R1, R2, R)), eta / (4 * Math.PI * rho));
        Complex Hphi = Complex.Multiply(Complex.Multiply(jI0(), sum(1, 1, -2 * cosk, R1, R2, R)), 1 / (4 * Math.PI * rho));
        return new Complex[] {Erho, Ez, Hphi};
    }

    /** c1 e(d1) + c2 e(d2) + c3 e(d3). */
    private Complex sum(double c1, double c2, double c3, double d1, double d2, double d3) {
        return Complex.Add(Complex.Add(Complex.Multiply(e(d1), c1), Complex.Multiply(e(d2), c2)), Complex.Multiply(e(d3), c3));
    }

    /** exp(-j k d). */
    private Complex e(double d) {
        return new Complex(Math.cos(k * d), -Math.sin(k * d));
    }

    private Complex jI0() {
        return Complex.Multiply(new Complex(0, 1), I0);
    }

    /** The current along the dipole per ampere of I0, at z [wavelengths] from its centre. */
    private double current(double z) {
        return Math.sin(2 * Math.PI * (a / 2 - Math.abs(z)));
    }

    /** The pattern factor F(theta), 0 on the axis. */
    private double F(double theta) {
        double s = Math.sin(theta);
        return Math.abs(s) < 1e-12 ? 0 : (Math.cos(Math.PI * a * Math.cos(theta)) - Math.cos(Math.PI * a)) / s;
    }

    /** Sine integral, Si(x) = integral from 0 to x of sin(t)/t. */
    static double Si(double x) {
        return simpson(x, true);
    }

    /** Cosine integral, Ci(x) = gamma + ln x + integral from 0 to x of (cos(t) - 1)/t. */
    static double Ci(double x) {
        return EULER + Math.log(x) + simpson(x, false);
    }

    /** Simpson's rule from 0 to x of sin(t)/t, or of (cos(t) - 1)/t, with steps under 0.01. */
    private static double simpson(double x, boolean sine) {
        int n = 2 * (int) Math.ceil(50 * x + 50);
        double h = x / n, sum = 0;
        for (int i = 0; i <= n; i++) {
            double t = i * h;
            double f = t == 0 ? (sine ? 1 : 0) : (sine ? Math.sin(t) : Math.cos(t) - 1) / t;
            sum += f * (i == 0 || i == n ? 1 : i % 2 == 1 ? 4 : 2);
        }
        return sum * h / 3;
    }
}
