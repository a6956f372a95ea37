/*
 * Static AWT drawing helpers: small arrows chosen by a type code, a GridBagLayout add helper,
 * text-run helpers, and circles centred on a point. Each text helper draws its strings left to
 * right on one baseline. After each piece, x moves on by that piece's stringWidth plus 1 pixel, so
 * font changes never overlap. Subscripts and superscripts shift y by a third of the current font's
 * height and then undo the shift. Every helper leaves its last font, and the arrows leave
 * antialiasing off, set on the caller's Graphics.
 */
import java.awt.AWTException;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.Polygon;
import java.awt.RenderingHints;

public class MaestroG {


	/* Draw an arrow */
	public static final void drawArrow(int x, int y, int tipo, Graphics g){


		/* type=1 arrow upward */
		/* type=2 arrow downward */
		/* type=3 arrow rightward */
		/* type=4 arrow leftward */

		Graphics2D g2D=(Graphics2D) g;


		// Codes 1-4 build outline heads from short lines, 5-8 fill triangular heads, and 9-10 draw
		// a diagonal head with no shaft; any other code draws nothing.
		switch(tipo){
		// The shaft runs from y up to y-8. The head rows get narrower away from the base: 7 px
		// wide at y-2, 5 px at y-3 and y-4, and 3 px at y-5 and y-6. Cases 2-4 mirror this along
		// their own axis.
		case 1: {/* arrow up */
			g.drawLine(x,y,x,y-8);

			g.drawLine(x-3,y-2,x+3,y-2);
			g.drawLine(x-2,y-3,x+2,y-3);
			g.drawLine(x-2,y-4,x+2,y-4);

			g.drawLine(x-1,y-5,x+1,y-5);
			g.drawLine(x-1,y-6,x+1,y-6);
		}
		break;
		case 2: {/*arrow down */
			g.drawLine(x,y,x,y+8);
			g.drawLine(x-1,y+6,x+1,y+6);
			g.drawLine(x-1,y+5,x+1,y+5);
			g.drawLine(x-2,y+4,x+2,y+4);
			g.drawLine(x-2,y+3,x+2,y+3);
			g.drawLine(x-3,y+2,x+3,y+2);
		}
		break;
		case 3: {/*arrow right*/
			g.drawLine(x,y,x+8,y);
			g.drawLine(x+6,y-1,x+6,y+1);
			g.drawLine(x+5,y-1,x+5,y+1);
			g.drawLine(x+4,y-2,x+4,y+2);
			g.drawLine(x+3,y-2,x+3,y+2);
			g.drawLine(x+2,y-3,x+2,y+3);
		}
		break;
		case 4: {/*arrow left */
			g.drawLine(x,y,x-8,y);
			g.drawLine(x-2,y-3,x-2,y+3);
			g.drawLine(x-3,y-2,x-3,y+2);
			g.drawLine(x-4,y-2,x-4,y+2);
			g.drawLine(x-5,y-1,x-5,y+1);
			g.drawLine(x-6,y-1,x-6,y+1);
		}
		break;

		// Antialiasing is turned on for the triangle and then forced off, not restored, so later
		// drawing on g is unsmoothed whatever the caller had set.
		case 5: {/*arrow up filled */
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			g.drawLine(x,y,x,y-8);


			Polygon pH=new Polygon();
			pH.addPoint(x-2,y-2);
			pH.addPoint(x+2,y-2);
			pH.addPoint(x,y-8);                    
			g.drawPolygon(pH);
			g.fillPolygon(pH);

			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_OFF);

		}
		break;
		case 6: {/*arrow down filled*/
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			g.drawLine(x,y,x,y+8);


			Polygon pJ=new Polygon();
			pJ.addPoint(x-2,y+2);
			pJ.addPoint(x+2,y+2);
			pJ.addPoint(x,y+8);                    
			g.drawPolygon(pJ);
			g.fillPolygon(pJ);

			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_OFF);
		}
		break;
		case 7: {/*arrow right filled*/

			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			g.drawLine(x,y,x+8,y);


			Polygon pK=new Polygon();
			pK.addPoint(x+2,y-2);
			pK.addPoint(x+2,y+2);
			pK.addPoint(x+8,y);                    
			g.drawPolygon(pK);
			g.fillPolygon(pK);
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_OFF);

		}
		break;

		case 8: {/*arrow left filled*/
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			g.drawLine(x,y,x-8,y);


			Polygon pL=new Polygon();
			pL.addPoint(x-2,y-2);
			pL.addPoint(x-2,y+2);
			pL.addPoint(x-8,y);                    
			g.drawPolygon(pL);
			g.fillPolygon(pL);
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_OFF);

		}
		break;
		// The three vertices, (x+5,y-5), (x-1,y-2) and (x+2,y+1), form a small slanted triangle
		// near (x,y); case 10 negates every offset.
		case 9: {/*arrow head pointing upper right*/
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);


			Polygon pM=new Polygon();
			pM.addPoint(x+5,y-5);
			pM.addPoint(x-1,y-2);
			pM.addPoint(x+2,y+1);                    
			g.drawPolygon(pM);
			g.fillPolygon(pM);
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_OFF);

		}
		break;

		case 10: {/*arrow head pointing lower left*/
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);


			Polygon pX=new Polygon();
			pX.addPoint(x-5,y+5);
			pX.addPoint(x+1,y+2);
			pX.addPoint(x-2,y-1);                    
			g.drawPolygon(pX);
			g.fillPolygon(pX);
			g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_OFF);

		}
		break;


		}

	}


	/*======================================*/


	public static void addComponent(Container container, Component component,
			int gridx, int gridy,
			int gridwidth, int gridheight,
			int fill, int anchor)
	throws AWTException{

		LayoutManager lm = container.getLayout();
		// The check happens before anything changes, so a container with another layout, or with
		// none, is left untouched and the exception text ends with that layout, or "null".
		if (!(lm instanceof GridBagLayout)) {
			throw new AWTException("Invalid layout" + lm);
		}

		// Only position, span, fill and anchor are set; weights, insets and padding keep
		// GridBagConstraints defaults.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.fill = fill;
		gbc.anchor = anchor;		
		((GridBagLayout)lm).setConstraints(component, gbc);
		container.add(component);
	}


	/**
	 * Draws str1, then str2 as a subscript two points smaller, then str3 back on the original
	 * baseline at full size.
	 */
	public static void subscripter (String str1, String str2, String str3, 
			Graphics g, int fsize, int x, int y) {
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize-2));
		fm=g.getFontMetrics();
		// The drop is a third of the smaller font's height; if that height were 15, str2 would sit
		// 5 px lower. The matching subtraction restores y for str3.
		y+=(fm.getHeight()/3);
		g.drawString(str2,x,y);
		y-=(fm.getHeight()/3);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		g.drawString(str3,x,y);

	}	

	/**
	 * Same as subscripter, except str3 is drawn in italic Serif two points larger than fsize.
	 */
	public static void subscripterL (String str1, String str2, String str3, Graphics g, int fsize, int x, int y) {
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize-2));
		fm=g.getFontMetrics();
		y+=(fm.getHeight()/3);
		g.drawString(str2,x,y);
		y-=(fm.getHeight()/3);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("Serif",Font.ITALIC,fsize+2));

		g.drawString(str3,x,y);
	}	

	/**
	 * Same as subscripter, except str1 is drawn in italic Serif three points larger, with
	 * antialiasing switched on and left on afterwards.
	 */
	public static void subscripterIT(String str1, String str2, String str3, 
			Graphics g, int fsize, int x, int y) {

		Graphics2D g2D=(Graphics2D) g;
		g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);	
		g.setFont(new Font("Serif",Font.ITALIC,fsize+3));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);	
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize-2));
		fm=g.getFontMetrics();
		y+=(fm.getHeight()/3);
		g.drawString(str2,x,y);
		y-=(fm.getHeight()/3);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		g.drawString(str3,x,y);
	}	

	public static void special (String str1, String str2, String str3, String str4,
			Graphics g, int fsize, int x, int y) {
		/* str1 and str3 in plain sans serif, str2 and str4 in italic serif,
		 * all on the same baseline
		 */

		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		// Each advance uses the metrics of the font that drew that piece; str4 ends the run, so it
		// is not measured.
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("Serif",Font.ITALIC,fsize+2));
		fm=g.getFontMetrics();
		g.drawString(str2,x,y);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		fm=g.getFontMetrics();
		g.drawString(str3,x,y);
		x=x+fm.stringWidth(str3)+1;
		g.setFont(new Font("Serif",Font.ITALIC,fsize+2));
		g.drawString(str4,x,y);


	}	

	/**
	 * Like subscripter, but str3 stays at the smaller subscript size instead of returning to
	 * fsize.
	 */
	public static void subscripter2types(String str1, String str2, String str3, 
			Graphics g, int fsize, int x, int y) {
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize-2));
		fm=g.getFontMetrics();
		y+=(fm.getHeight()/3);
		g.drawString(str2,x,y);
		y-=(fm.getHeight()/3);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize-2));
		fm=g.getFontMetrics();

		g.drawString(str3,x,y);

	}	
	/**
	 * All three pieces use the same Serif size, so str2 is set apart only by being lowered a third
	 * of that font's height.
	 */
	public static void subscripter2 (String str1, String str2, String str3, 
			Graphics g, int fsize, int x, int y) {
		g.setFont(new Font("Serif",Font.PLAIN,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("Serif",Font.PLAIN,fsize));
		fm=g.getFontMetrics();
		y+=(fm.getHeight()/3);
		g.drawString(str2,x,y);
		y-=(fm.getHeight()/3);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("Serif",Font.PLAIN,fsize));

		g.drawString(str3,x,y);
	}	

	/**
	 * Bold counterpart of subscripter2: one bold Serif size throughout, with only str2 lowered.
	 */
	public static void subscripter3 (String str1, String str2, String str3, Graphics g, int fsize, int x, int y) {
		g.setFont(new Font("Serif",Font.BOLD,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("Serif",Font.BOLD,fsize));
		fm=g.getFontMetrics();
		y+=(fm.getHeight()/3);
		g.drawString(str2,x,y);
		y-=(fm.getHeight()/3);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("Serif",Font.BOLD,fsize));

		g.drawString(str3,x,y);
	}

	/**
	 * Same steps and fonts as subscripter2.
	 */
	public static void subscripterSymbol (String str1, String str2, String str3, Graphics g, int fsize, int x, int y) {
		g.setFont(new Font("Serif",Font.PLAIN,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("Serif",Font.PLAIN,fsize));
		fm=g.getFontMetrics();
		y+=(fm.getHeight()/3);
		g.drawString(str2,x,y);
		y-=(fm.getHeight()/3);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("Serif",Font.PLAIN,fsize));
		g.drawString(str3,x,y);
	}	

	/**
	 * Draws two strings side by side, str2 in plain Serif; the final font change leaves g set to
	 * plain SansSerif at fsize.
	 */
	public static void AttachSymbol (String str1, String str2, Graphics g, int fsize, int x, int y) {
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("Serif",Font.PLAIN,fsize));
		fm=g.getFontMetrics();
		g.drawString(str2,x,y);
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		fm=g.getFontMetrics();

	}	
	/**
	 * Draws five pieces; str2 and str4 are raised superscripts two points smaller, and str1, str3
	 * and str5 share the baseline at fsize.
	 */
	public static void doublesuperscripter (String str1, String str2, String str3, String str4, String str5, Graphics g, int fsize, int x, int y) {
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize-2));
		fm=g.getFontMetrics();
		// Raising subtracts from y because AWT y grows downward; each raise is undone before the
		// next full-size piece.
		y-=(fm.getHeight()/3);
		g.drawString(str2,x,y);
		y+=(fm.getHeight()/3);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		fm=g.getFontMetrics();
		g.drawString(str3,x,y);
		x=x+fm.stringWidth(str3)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize-2));
		fm=g.getFontMetrics();
		y-=(fm.getHeight()/3);
		g.drawString(str4,x,y);
		y+=(fm.getHeight()/3);
		x=x+fm.stringWidth(str4)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		g.drawString(str5,x,y);
	}	

	/**
	 * Draws str1, then str2 raised as a superscript two points smaller, then str3 back on the
	 * baseline at fsize.
	 */
	public static void superscripter (String str1, String str2, String str3, Graphics g, int fsize, int x, int y) {
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize-2));
		fm=g.getFontMetrics();
		y-=(fm.getHeight()/3);
		g.drawString(str2,x,y);
		y+=(fm.getHeight()/3);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("SansSerif",Font.PLAIN,fsize));
		fm=g.getFontMetrics();
		g.drawString(str3,x,y);
	}	
	/**
	 * Serif version of superscripter.
	 */
	public static void superscripter2 (String str1, String str2, String str3, Graphics g, int fsize, int x, int y) {
		g.setFont(new Font("Serif",Font.PLAIN,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("Serif",Font.PLAIN,fsize-2));
		fm=g.getFontMetrics();
		y-=(fm.getHeight()/3);
		g.drawString(str2,x,y);
		y+=(fm.getHeight()/3);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("Serif",Font.PLAIN,fsize));

		g.drawString(str3,x,y);
	}	

	/**
	 * Serif version of subscripter.
	 */
	public static void subscripterS (String str1, String str2, String str3, Graphics g, int fsize, int x, int y) {
		g.setFont(new Font("Serif",Font.PLAIN,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("Serif",Font.PLAIN,fsize-2));
		fm=g.getFontMetrics();
		y+=(fm.getHeight()/3);
		g.drawString(str2,x,y);
		y-=(fm.getHeight()/3);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("Serif",Font.PLAIN,fsize));
		g.drawString(str3,x,y);
	}

	/**
	 * Italic Serif version of subscripter, including the smaller italic subscript.
	 */
	public static void subscripterSI (String str1, String str2, String str3, Graphics g, int fsize, int x, int y) {
		g.setFont(new Font("Serif",Font.ITALIC,fsize));
		FontMetrics fm=g.getFontMetrics();
		g.drawString(str1,x,y);
		x=x+fm.stringWidth(str1)+1;
		g.setFont(new Font("Serif",Font.ITALIC,fsize-2));
		fm=g.getFontMetrics();
		y+=(fm.getHeight()/3);
		g.drawString(str2,x,y);
		y-=(fm.getHeight()/3);
		x=x+fm.stringWidth(str2)+1;
		g.setFont(new Font("Serif",Font.ITALIC,fsize));
		g.drawString(str3,x,y);
	}
	/**
	 * The value passed as radius becomes the oval's width and height, so the circle is radius
	 * pixels across, centred on (x,y). For example, radius 10 at (50,50) gives bounds 45 to 55;
	 * with an odd radius, integer halving moves it slightly.
	 */
	public static void drawCircle(int x, int y, int radius, Graphics g) {
		g.drawOval(x-radius/2,y-radius/2,radius,radius);


	}
	/**
	 * Filled counterpart of drawCircle, with the same centring and sizing.
	 */
	public static void fillCircle(int x, int y, int radius, Graphics g) {

		g.fillOval(x-radius/2,y-radius/2,radius,radius);

	}


}
