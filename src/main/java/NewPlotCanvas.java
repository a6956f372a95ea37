import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

/**
 * A double-buffered plot of one of the state's curves: 0 is |I(z)| along the dipole, scaled to
 * its own largest value; 1 to 5 are the field components shown under TitleCanvas5 to
 * TitleCanvas9, all drawn on the state's shared scale curveMAX.
 */
class NewPlotCanvas extends Canvas {

    private static final Font labfont = new Font("SansSerif", Font.PLAIN, 11);
    /** Margins between the canvas edges and the plot area. */
    static final int LEFT = 45, RIGHT = 25, TOP = 20, BOTTOM = 22;
    NewGuide_State state;
    int which;
    private Image im;
    private Graphics buf;

    public NewPlotCanvas(NewGuide_State state, int which) {
        this.state = state;
        this.which = which;
    }

    public void paint(Graphics g) {
        // The off-screen image is made anew whenever the canvas size differs from it.
        if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
        }
        drawCanvas(buf);
        g.drawImage(im, 0, 0, null);
    }

    public void update(Graphics g) {
        paint(g);
    }

    public void drawCanvas(Graphics g) {
        int w = getSize().width, h = getSize().height;
        int x0 = LEFT, x1 = w - RIGHT, y0 = h - BOTTOM, y1 = TOP;
        double[] v = state.curve[which];
        double max = state.curveMAX;
        if (which == 0) {
            max = 0;
            for (double d : v) {
                max = Math.max(max, d);
            }
        }
        // A curve that is zero everywhere draws flat on the axis.
        double top = max > 0 ? max : 1;

        g.setColor(Color.white);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.black);
        g.drawLine(x0, y0, x1, y0);
        g.drawLine(x0, y0, x0, y1);

        g.setFont(labfont);
        FontMetrics fm = g.getFontMetrics();
        String left, right, unit;
        if (which == 0) {
            left = MaestroA.rounder(-state.a / 2, 4) + " \u03bb";
            right = MaestroA.rounder(state.a / 2, 4) + " \u03bb";
            unit = " A";
        } else {
            left = "0\u00b0";
            right = (which == 2 || which == 4 ? "360" : "180") + "\u00b0";
            unit = " V/m";
        }
        g.drawString(left, x0 - fm.stringWidth(left) / 2, y0 + fm.getHeight());
        g.drawString(right, x1 - fm.stringWidth(right) / 2, y0 + fm.getHeight());
        g.drawString("0", x0 - fm.stringWidth("0") - 4, y0);
        g.drawString(String.format("%.4g", max) + unit, 4, y1 - 6);
        g.drawLine(x0 - 3, y1, x0, y1);

        g.setColor(Color.red);
        int px = x0, py = y0;
        for (int i = 0; i < v.length; i++) {
            int xi = x0 + (x1 - x0) * i / (v.length - 1);
            int yi = y0 - (int) Math.round((y0 - y1) * v[i] / top);
            if (i > 0) {
                g.drawLine(px, py, xi, yi);
            }
            px = xi;
            py = yi;
        }
    }
}
