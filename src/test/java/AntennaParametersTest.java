/*
 * Checks the antenna figures in two ways: through the window, by typing a length and pressing
 * Update with the Gui helpers, and directly, by setting fields on a NewGuide_State and calling
 * compute. Figures are compared with relative tolerances, and changes to the drawing are detected
 * by comparing pixel arrays.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/** Set Antenna Parameters: directivity, impedances and power from the typed antenna. */
class AntennaParametersTest {

    private static void assertClose(double expected, double actual, double relative) {
        // The tolerance scales with the expected value, so 73.079 at 1e-5 allows about ±0.00073.
        assertEquals(expected, actual, Math.abs(expected) * relative);
    }

    private static boolean same(BufferedImage a, BufferedImage b) {
        // True only when both images have the same number of pixels and every ARGB value matches.
        return Arrays.equals(a.getRGB(0, 0, a.getWidth(), a.getHeight(), null, 0, a.getWidth()),
                b.getRGB(0, 0, b.getWidth(), b.getHeight(), null, 0, b.getWidth()));
    }

    @Test
    void typedLengthGivesItsFiguresAndReachesTheDiagram() {
        NewGuide w = Gui.start();
        try {
            BufferedImage before = Gui.paint(w.guideCanvas, w.guideCanvas::drawCanvas);
            Gui.type(w.antennaPanel.text1[1], "1.25");
            Gui.press(w.antennaPanel.b1);
            // These are the figures for a 1.25 wavelength dipole at the default 1 GHz.
            assertClose(3.2825, w.state.Directivity, 5e-5);
            assertClose(106.46, w.state.RadiationResistance, 5e-5);
            assertClose(-517.82, w.state.RadiationReactance, 5e-5);
            assertFalse(same(before, Gui.paint(w.guideCanvas, w.guideCanvas::drawCanvas)));
        } finally {
            w.dispose();
        }
    }

    @Test
    void halfWaveDipole() {
        NewGuide_State s = new NewGuide_State();
        // |0.6 + j0.8| = 1, so TotalPower = 0.5 · 1² · 73.079 ≈ 36.54. For a = 0.5, sin²(kL/2) =
        // sin²(π/2) = 1, so the input resistance equals the radiation resistance.
        s.I0 = new Complex(0.6, 0.8);
        s.compute();
        assertClose(73.079, s.RadiationResistance, 1e-5);
        assertClose(42.515, s.RadiationReactance, 1e-5);
        assertClose(1.6409, s.Directivity, 1e-4);
        assertClose(s.RadiationResistance, s.InputResistance, 1e-12);
        assertClose(36.54, s.TotalPower, 1e-4);
    }

    @Test
    void wholeWavelengthHasInfiniteInputImpedance() {
        NewGuide_State s = new NewGuide_State();
        // With a = 1, kL/2 = π, so sin² is near 1e-32, below the 1e-20 cut-off, and the input
        // figures become infinite.
        s.a = 1.0;
        s.compute();
        assertClose(198.95, s.RadiationResistance, 5e-5);
        assertClose(2.4110, s.Directivity, 5e-5);
        assertEquals(Double.POSITIVE_INFINITY, s.InputResistance);
    }

    @Test
    void shortDipoleIsCapacitive() {
        NewGuide_State s = new NewGuide_State();
        // sin²(0.1π) ≈ 0.0955, and 0.19087 / 0.0955 ≈ 1.9989 gives the expected input resistance.
        s.a = 0.1;
        s.compute();
        assertClose(0.19087, s.RadiationResistance, 5e-5);
        assertClose(1.9989, s.InputResistance, 5e-5);
        assertClose(-2770.0, s.InputReactance, 5e-5);
        assertTrue(s.InputReactance < 0);
    }

    @Test
    void clickOnTheDiagramShowsTheAnglesReference() {
        NewGuide w = Gui.start();
        try {
            NewGuideCanvas c = w.guideCanvas;
            BufferedImage diagram = Gui.paint(c, c::drawCanvas);
            // The test expects the first click to change the drawing and the second to restore it
            // pixel for pixel.
            Gui.onEventThread(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 100, 100, 1, false)));
            assertFalse(same(diagram, Gui.paint(c, c::drawCanvas)));
            Gui.onEventThread(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 100, 100, 1, false)));
            assertTrue(same(diagram, Gui.paint(c, c::drawCanvas)));
        } finally {
            w.dispose();
        }
    }
}
