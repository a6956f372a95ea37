/*
 * Checks the eleven current samples that compute produces after typed inputs, and checks that the
 * rectangular and polar listings draw their position rows identically.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

/** Plot Current Distribution: the current along the dipole, listed in W and Z. */
class CurrentTest {

    @Test
    void shortDipoleCurrentPeaksAtTheCentreInMilliamperes() {
        NewGuide w = Gui.start();
        try {
            // I0 is set to 1 + j0 and pressed first, so the later length update starts from a
            // known current.
            Gui.type(w.currentPanel.text1[0], "1");
            Gui.type(w.currentPanel.text2[0], "0");
            Gui.press(w.currentPanel.b1);
            // For a = 0.1, zLambda runs from -0.05 to 0.05 in steps of 0.01. At the ends
            // sin(2π(0.05 - 0.05)) = 0, and at the centre sin(2π · 0.05) = sin(0.1π) ≈ 0.309.
            Gui.type(w.antennaPanel.text1[1], "0.1");
            Gui.press(w.antennaPanel.b1);
            NewGuide_State s = w.state;
            assertEquals(11, s.NsectionsLarge);
            assertEquals(0, Complex.Magnitude(s.currentLarge[0]), 1e-15);
            assertEquals(0, Complex.Magnitude(s.currentLarge[10]), 1e-15);
            double centre = Complex.Magnitude(s.currentLarge[5]);
            assertEquals(Math.sin(Math.PI * 0.1), centre, 1e-12);
            for (Complex c : s.currentLarge) {
                assertTrue(Complex.Magnitude(c) <= centre);
            }
            // An exact comparison is valid because currentMAX is the maximum of these same
            // magnitudes.
            assertEquals(centre, s.currentMAX);
            // The listings' unit: mA from 1e-3 A up to 1 A.
            assertTrue(s.currentMAX >= 1e-3 && s.currentMAX < 1);
            // The first sample lies at -a/2 wavelengths, which is half the length in metres.
            assertEquals(-s.DipoleLength_meters / 2, s.zposLarge[0], 1e-15);
            assertEquals(0.05, s.zLambda[10], 1e-15);
        } finally {
            w.dispose();
        }
    }

    @Test
    void rectangularAndPolarListingsGiveTheSamePositionsInAmperes() {
        NewGuide w = Gui.start();
        try {
            // The default half-wave dipole with 1 A peaks at sin(π/2) = 1, so the current is at
            // least 1 A.
            assertTrue(w.state.currentMAX >= 1);
            NewOutputCanvasW rectangular = Gui.find(w, NewOutputCanvasW.class, c -> true);
            NewOutputCanvasZ polar = Gui.find(w, NewOutputCanvasZ.class, c -> true);
            BufferedImage a = Gui.paint(rectangular, rectangular::paint);
            BufferedImage b = Gui.paint(polar, polar::paint);
            // Each section's position row lies between 32 i + 1 and 32 i + 14.
            for (int i = 0; i < w.state.NsectionsLarge; i++) {
                // Rows 14 pixels high and 250 wide are compared section by section, so a mismatch
                // reports its section.
                assertArrayEquals(b.getRGB(0, 32 * i + 1, 250, 14, null, 0, 250),
                        a.getRGB(0, 32 * i + 1, 250, 14, null, 0, 250), "section " + i);
            }
        } finally {
            w.dispose();
        }
    }
}
