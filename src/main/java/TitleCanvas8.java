/*
 * Paints a constant blue heading on an AWT canvas: a φ symbol, an |E y| label built through
 * MaestroG.subscripter3, and θ followed by the fixed text 90.0°. Nothing shown in paint depends on
 * the NewGuide_State, so repaints always produce the same picture.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas8 extends Canvas
{
    private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
    private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
    private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
    private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);
    NewGuide_State state;

    public TitleCanvas8(final NewGuide_State newstate){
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
	g.drawString("\u03C6",20,17);
	// Drawing φ twice, one pixel apart, makes it appear bold.
	g.drawString("\u03C6",21,17);
	MaestroG.subscripter3("| E","y"," |",g,12,65,17);
	g.setFont(new Font("Serif",Font.PLAIN,12));
	g.drawString("\u03B8",235,17);
	g.setFont(new Font("Serif",Font.PLAIN,12));
	// The θ value is a literal string, not computed from state.
	g.drawString("= 90.0°",245,17);
    }
}
