/*
 * Paints a text table of the current along a structure, with one entry per section read from the
 * shared NewGuide_State. paint reads currentMAX once and picks a single unit for the whole table:
 * A, mA, µA, nA or pA. It then draws each section's position in mm and in wavelengths, its index,
 * its scaled complex current and a separator. The state's microFlag12 selects which format
 * argument is passed to Complex.toString for every current. The canvas holds only a reference to
 * the state, so each repaint reflects the state's values at that moment.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * zposLarge, zLambda and currentLarge must each hold at least NsectionsLarge entries when paint
 * runs, otherwise the array indexing throws.
 */
class NewOutputCanvasZ extends Canvas {
    NewGuide_State state;

    private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 12);
    private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 14);

    public NewOutputCanvasZ(NewGuide_State stt) {
        // Only the reference is stored, so changes the rest of the program makes to the state
        // appear on the next repaint.
        state = stt;
    }

    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        double wavelength_factor = state.wavelength / state.DipoleLength_meters;

        int x = 10;
        int y = 12;
        int dx = 80;
        int dxx = 15;

        g.setFont(normalfont);
        FontMetrics fm = g.getFontMetrics();
        int dy = 12;
        // Entries are 32 pixels apart: y moves by dyy (14) to reach the current line and by dyy +
        // 4 (18) past the separator. Starting from 12, the first current line is at 26, its
        // separator at 31, and the second entry begins at 44.
        int dyy = dy + 2;
        int intfac = 1;
        g.setFont(symbolfont);
        FontMetrics fm1 = g.getFontMetrics();
        String lambda = "\u03BB";
        g.setFont(normalfont);
        fm = g.getFontMetrics();

        g.setColor(Color.black);

        // The current is listed in the unit that fits its largest magnitude
        if (state.currentMAX >= 1) {
            // Each range includes its lower bound and excludes its upper one, so currentMAX = 1
            // lists amperes and currentMAX = 1e-3 lists milliamperes. A negative value lands in
            // the picoampere branch, and NaN matches no branch, so nothing is drawn.
            for (int i = 0; i < state.NsectionsLarge; i++) {
                g.setColor(Color.blue);

                // The position is scaled by 1000 and labelled mm, and the zLambda value follows it
                // with the λ symbol.
                g.drawString(
                        MaestroA.rounder((1000 * state.zposLarge[i]), 3) +
                        " [ mm ]    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambda,
                        x, y);

                g.setColor(Color.red);
                // The section index is drawn in red at a fixed x of 235 on the position line's
                // baseline.
                g.drawString("" + i, 235, y);

                y = y + dyy;
                g.setColor(Color.black);
                // The two tests are complementary, so exactly one current string is drawn.
                // microFlag12 changes only the first toString argument: 1 when it is set and 2
                // when it is clear.
                if (!state.microFlag12)
                    g.drawString(state.currentLarge[i].toString(2, 6)
                            + " [ A ]", x, y);
                if (state.microFlag12) {
                    g.drawString(state.currentLarge[i].toString(1, 6)
                            + " [ A ]", x, y);
                }
                g.setColor(Color.red);
                // The separator is dyy / 2 - 2 = 5 pixels below the current line and 250 pixels
                // long.
                g.drawLine(x, y + dyy / 2 - 2, x + 250, y + dyy / 2 - 2);
                y = y + dyy + 4;
            }
        } else if (state.currentMAX < 1 && state.currentMAX >= 1.e-3) {
            for (int i = 0; i < state.NsectionsLarge; i++) {
                g.setColor(Color.blue);

                g.drawString(
                        MaestroA.rounder((1000 * state.zposLarge[i]), 3) +
                        " [ mm ]    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambda,
                        x, y);

                g.setColor(Color.red);
                g.drawString("" + i, 235, y);

                y = y + dyy;
                g.setColor(Color.black);

                if (!state.microFlag12)
                    g.drawString(Complex.Multiply(state.currentLarge[i], 1000.0).toString(2, 6) +
                            " [ mA ]", x, y);
                if (state.microFlag12) {
                    g.drawString(Complex.Multiply(state.currentLarge[i], 1000.0).toString(1, 6) +
                            " [ mA ]", x, y);
                }
                g.setColor(Color.red);
                g.drawLine(x, y + dyy / 2 - 2, x + 250, y + dyy / 2 - 2);
                y = y + dyy + 4;
            }
        } else if (state.currentMAX < 1.e-3 && state.currentMAX >= 1.e-6) {
            for (int i = 0; i < state.NsectionsLarge; i++) {
                g.setColor(Color.blue);

                g.drawString(
                        MaestroA.rounder((1000 * state.zposLarge[i]), 3) +
                        " [ mm ]    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambda,
                        x, y);

                g.setColor(Color.red);
                g.drawString("" + i, 235, y);

                y = y + dyy;
                g.setColor(Color.black);

                if (!state.microFlag12) {
                    // The factor is 1e6 for microamperes, and the unit label is written with the
                    // micro sign escape.
                    g.drawString(Complex.Multiply(state.currentLarge[i], 1e6).toString(2, 6) +
                            " [ \u00B5A ]", x, y);
                }
                if (state.microFlag12) {
                    g.drawString(Complex.Multiply(state.currentLarge[i], 1e6).toString(1, 6) +
                            " [ \u00B5A ]", x, y);
                }

                g.setColor(Color.red);
                g.drawLine(x, y + dyy / 2 - 2, x + 250, y + dyy / 2 - 2);
                y = y + dyy + 4;
            }
        } else if (state.currentMAX < 1.e-6 && state.currentMAX >= 1.e-9) {
            for (int i = 0; i < state.NsectionsLarge; i++) {
                g.setColor(Color.blue);

                g.drawString(
                        MaestroA.rounder((1000 * state.zposLarge[i]), 3) +
                        " [ mm ]    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambda,
                        x, y);

                g.setColor(Color.red);
                g.drawString("" + i, 235, y);

                y = y + dyy;
                g.setColor(Color.black);

                if (!state.microFlag12) {
                    g.drawString(Complex.Multiply(state.currentLarge[i], 1e9).toString(2, 6) +
                            " [ nA ]", x, y);
                }
                if (state.microFlag12) {
                    g.drawString(Complex.Multiply(state.currentLarge[i], 1e9).toString(1, 6) +
                            " [ nA ]", x, y);
                }

                g.setColor(Color.red);
                g.drawLine(x, y + dyy / 2 - 2, x + 250, y + dyy / 2 - 2);
                y = y + dyy + 4;
            }
        } else if (state.currentMAX < 1.e-9) {
            for (int i = 0; i < state.NsectionsLarge; i++) {
                g.setColor(Color.blue);

                g.drawString(
                        MaestroA.rounder((1000 * state.zposLarge[i]), 3) +
                        " [ mm ]    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambda,
                        x, y);

                g.setColor(Color.red);
                g.drawString("" + i, 235, y);

                y = y + dyy;
                g.setColor(Color.black);

                if (!state.microFlag12) {
                    // This last branch has no lower bound, so any currentMAX under 1e-9, including
                    // zero, uses the factor 1e12 and pA.
                    g.drawString(Complex.Multiply(state.currentLarge[i], 1e12).toString(2, 6) +
                            " [ pA ]", x, y);
                }
                if (state.microFlag12) {
                    g.drawString(Complex.Multiply(state.currentLarge[i], 1e12).toString(1, 6) +
                            " [ pA ]", x, y);
                }

                g.setColor(Color.red);
                g.drawLine(x, y + dyy / 2 - 2, x + 250, y + dyy / 2 - 2);
                y = y + dyy + 4;
            }
        }
    }
}
