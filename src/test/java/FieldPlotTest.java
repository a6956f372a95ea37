/*
 * Checks that the field curves follow a typed observation point, and that each plot scales its
 * curve by the shared curveMAX.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

/** Plot Field Distribution: five field components on one shared scale. */
class FieldPlotTest {

    @Test
    void plotsFollowTheObservationPoint() {
        NewGuide w = Gui.start();
        try {
            // R = 2 m and φ = 30°, while θ keeps its default of 45°, so curve[1][45] is the sample
            // at the current θ.
            Gui.type(w.pointPanel.text1[0], "2");
            Gui.type(w.pointPanel.text1[2], "30");
            Gui.press(w.pointPanel.b1);
            NewGuide_State s = w.state;
            double expected = Complex.Magnitude(s.fields(2, Math.PI / 4)[0]) * Math.cos(Math.PI / 6);
            assertEquals(expected, s.curve[1][45], 1e-12 * expected);
            // At θ = 90°, z is 0 and R1 equals R2, so the two E_rho terms cancel and curves 2 and
            // 4 are zero up to rounding.
            for (double v : s.curve[2]) {
                assertEquals(0, v, 1e-12 * s.curveMAX);
            }
        } finally {
            w.dispose();
        }
    }

    /** The highest row that the curve's red reaches. */
    private static int top(BufferedImage im) {
        // Rows are scanned from the top, so the first red pixel found marks the curve's peak; -1
        // means nothing red was drawn.
        for (int y = 0; y < im.getHeight(); y++) {
            for (int x = 0; x < im.getWidth(); x++) {
                if (im.getRGB(x, y) == Color.red.getRGB()) {
                    return y;
                }
            }
        }
        return -1;
    }

    @Test
    void theLargestCurveAloneReachesTheTop() {
        NewGuide w = Gui.start();
        try {
            NewGuide_State s = w.state;
            for (int p = 1; p <= 5; p++) {
                final int which = p;
                NewPlotCanvas plot = Gui.find(w, NewPlotCanvas.class, c -> c.which == which);
                double max = 0;
                for (double v : s.curve[p]) {
                    max = Math.max(max, v);
                }
                int y0 = plot.getHeight() - NewPlotCanvas.BOTTOM;
                // This repeats the y formula from drawCanvas. Only the curve whose maximum is
                // curveMAX should land on TOP, and a one-pixel tolerance allows for rounding.
                int expected = y0 - (int) Math.round((y0 - NewPlotCanvas.TOP) * max / s.curveMAX);
                assertEquals(expected, top(Gui.paint(plot, plot::drawCanvas)), 1, "curve " + p);
            }
        } finally {
            w.dispose();
        }
    }
}
