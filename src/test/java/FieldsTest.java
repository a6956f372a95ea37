/*
 * Checks the exact and far fields that compute derives at the observation point, typed through the
 * window or set directly on the state, including the broadside and on-axis limits and the power
 * density.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Scan Fields and Power: the fields and the power density at the typed point. */
class FieldsTest {

    private static void assertComplex(double re, double im, Complex z) {
        // One tolerance, relative to the expected magnitude, applies to both parts.
        double tolerance = 1e-9 * Math.hypot(re, im);
        assertEquals(re, z.Real(), tolerance);
        assertEquals(im, z.Imaginary(), tolerance);
    }

    private static boolean isNaN(Complex z) {
        return Double.isNaN(z.Real()) || Double.isNaN(z.Imaginary());
    }

    @Test
    void typedPointGivesTheExactFields() {
        NewGuide w = Gui.start();
        try {
            // R = 0.5 m, θ = 60° and φ = 20°; φ does not enter the field values, but it is stored
            // in radians.
            Gui.type(w.pointPanel.text1[0], "0.5");
            Gui.type(w.pointPanel.text1[1], "60");
            Gui.type(w.pointPanel.text1[2], "20");
            Gui.press(w.pointPanel.b1);
            // The formulas evaluated independently for a half-wave dipole at 1 GHz, I0 = 1 A.
            assertComplex(-88.95783260000027, -40.44275016074703, w.state.ethetaC);
            assertComplex(-4.36914172452056, 11.844153244787496, w.state.eradC);
            assertEquals(Math.toRadians(20), w.state.phi, 1e-15);
        } finally {
            w.dispose();
        }
    }

    @Test
    void exactAndFarFieldsAgreeFarAway() {
        NewGuide_State s = new NewGuide_State();
        // At 1 GHz this is about 300 m, where the exact E_θ and H_φ should match the far-field
        // forms to within 0.1 percent.
        s.R = 1000 * s.wavelength;
        s.theta = Math.toRadians(60);
        s.compute();
        double far = Complex.Magnitude(s.EfarC);
        assertTrue(Complex.Magnitude(Complex.Add(s.ethetaC, Complex.Multiply(s.EfarC, -1))) < 1e-3 * far);
        assertTrue(Complex.Magnitude(Complex.Add(s.hphigenC, Complex.Multiply(s.HfarC, -1))) < 1e-3 * far / s.eta);
    }

    @Test
    void radialFieldVanishesBroadside() {
        NewGuide_State s = new NewGuide_State();
        // At broadside E_rho is zero and cos θ is about 6e-17, so eradC = E_rho sin θ + E_z cos θ
        // is negligible next to E_θ.
        s.theta = Math.PI / 2;
        s.compute();
        assertTrue(Complex.Magnitude(s.eradC) < 1e-12 * Complex.Magnitude(s.ethetaC));
    }

    @Test
    void onTheAxisOnlyTheRadialFieldIsLeft() {
        NewGuide_State s = new NewGuide_State();
        // At θ = 0, rho is 0, so fields returns zero for E_rho and H_phi, and F returns 0. That
        // leaves eradC = E_z and no NaN from dividing by rho.
        s.theta = 0;
        s.compute();
        for (Complex z : new Complex[] {s.eradC, s.ethetaC, s.hphigenC, s.EfarC}) {
            assertFalse(isNaN(z));
        }
        assertEquals(0, Complex.Magnitude(s.ethetaC));
        assertEquals(0, Complex.Magnitude(s.hphigenC));
        assertTrue(Complex.Magnitude(s.eradC) > 0);
    }

    @Test
    void broadsidePowerDensityIsDirectivityTimesTheAverage() {
        NewGuide_State s = new NewGuide_State();
        s.R = 100;
        s.theta = Math.PI / 2;
        s.compute();
        // The total power is averaged over a sphere of radius R; at broadside the far power
        // density should be that average times the directivity.
        double average = s.TotalPower / (4 * Math.PI * s.R * s.R);
        assertEquals(s.Directivity * average, s.Pfar, 1e-6 * s.Pfar);
        assertEquals(Math.pow(Complex.Magnitude(s.EfarC), 2) / (2 * s.eta), s.Pfar, 1e-12 * s.Pfar);
    }
}
