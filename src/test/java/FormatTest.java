/*
 * Checks the text forms used on the screens: Complex.toString, the half-up rounder, and STR's
 * marker handling and font restore.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

/** How numbers and marked text are written on the screens. */
class FormatTest {

    @Test
    void complexFormsAndRounding() {
        Complex z = new Complex(3, -4);
        // The sign of the imaginary part goes into the separator. Rounding to three places keeps
        // 3.0 as 3.0.
        assertEquals("3.0 - j 4.0", z.toString(0, 3));
        assertEquals("3.0 + j 4.0", new Complex(3, 4).toString(0, 3));
        assertEquals("5.0 \u2220 -0.927 rad", z.toString(1, 3));
        assertEquals("5.0 \u2220 -53.13\u00b0", z.toString(2, 2));
        // rounder starts from Double.toString, so 1.005 is rounded as the decimal 1.005 and
        // becomes 1.01; HALF_UP moves -2.45 away from zero, to -2.5.
        assertEquals(1.01, MaestroA.rounder(1.005, 2));
        assertEquals(-2.5, MaestroA.rounder(-2.45, 1));
    }

    @Test
    void markersAreNotDrawnAndTheFontIsRestored() {
        Graphics g = new BufferedImage(400, 40, BufferedImage.TYPE_INT_RGB).getGraphics();
        Font plain = new Font("SansSerif", Font.PLAIN, 14);
        g.setFont(plain);
        // Only "E " in plain and "H" in bold are measured, because the markers add no width.
        int expected = 10 + g.getFontMetrics().stringWidth("E ")
                + g.getFontMetrics(plain.deriveFont(Font.BOLD)).stringWidth("H");
        assertEquals(expected, STR.displayString("E *bold*H*end-bold*", g, 10, 20));
        assertEquals(plain, g.getFont());
    }
}
