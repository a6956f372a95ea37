/*
 * Paints a blue heading on an AWT canvas showing a θ symbol, an |E y| label built by
 * MaestroG.subscripter3, and the φ angle of the shared NewGuide_State converted to degrees. The
 * angle is read fresh on each paint, so a repaint is needed after state.phi changes.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas7 extends Canvas
{
    private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
    private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
    private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
    private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);
    NewGuide_State state;

    public TitleCanvas7(final NewGuide_State newstate){
	super();
	state = newstate;
    }

    public void paint(final Graphics g)
    {
	// set antialiased text
	final Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	g.setFont(symbolfont);
	g.setColor(Color.blue);
	g.drawString("\u03B8",20,17);
	// Repeating θ one pixel over widens its strokes, imitating bold in the 16-point plain font.
	g.drawString("\u03B8",21,17);
	MaestroG.subscripter3("| E","y"," |",g,12,65,17);
	g.setFont(new Font("Serif",Font.PLAIN,12));
	g.drawString("\u03C6",235,17);
	// With phi = π/2 the value after the φ at x=235 shows as 90 degrees.
	g.setFont(new Font("Serif",Font.PLAIN,12));
	// convert phi from radians to degrees
	g.drawString("= "+MaestroA.rounder((state.phi*180.0)/Math.PI,1)+"°",245,17);
    }
}
