/*
 * Shows a fixed instructions page: a title, an Input list, a Displayed Information list, a credits
 * block near the bottom, and a CLOSE button inside a thin frame. Painting goes through an
 * offscreen image, which drawCanvas fills and paint copies to the screen in one call. Lines that
 * carry inline markers such as *italicize*...*end-italicize* or *bold*...*end-bold* go through
 * STR.displayString instead of drawString.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel {

	public TextField epsilon;

	private static final Color bgcolor=Color.white;
	private Paint paint;
	private Image im;
	private Graphics buf;
	public Button bclose;



	public Instructions () {

		// With no layout manager, every child keeps the exact bounds set below, whatever size the
		// panel is.
		setLayout(null);
		setBackground(bgcolor);

		bclose=new Button("CLOSE");
		bclose.setBackground(new Color(240,240,255));
		add(bclose);	
		int buttonx=450;
		int buttony=250;
		int buttonwide=70;
		int buttonheight=27;
		bclose.setBounds(buttonx,buttony,buttonwide,buttonheight);

		// AWT paints children added earlier on top, so the button covers ps7 and ps7 covers ps8.
		// Because they are one and two pixels larger on each side, they show as a light gray ring
		// inside a black ring.
		Panel ps7= new Panel();
		ps7.setBackground(Color.lightGray);
		add(ps7);
		ps7.setBounds(buttonx-1,buttony-1,buttonwide+2,buttonheight+2);
		Panel ps8= new Panel();
		ps8.setBackground(Color.black);
		add(ps8);
		ps8.setBounds(buttonx-2,buttony-2,buttonwide+4,buttonheight+4); 

	}
	public void paint (Graphics g) {

		// The offscreen buffer is made anew whenever the panel size differs from it; later
		// paints at the same size reuse it.
		if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) {  					
			im=createImage(getSize().width,getSize().height);
			buf=im.getGraphics();
			drawCanvas(buf);
		}	
		else {
			drawCanvas(buf);
		}

		g.drawImage(im,0,0,null);

	}

	/**
	 * Calling paint directly skips the default background clear, which the full-size buffered
	 * image makes unnecessary.
	 */
	public void update(Graphics g) {paint(g);}		

	public void clear() {

		// Blanks the on-screen area at once; repaint then schedules a paint that copies the buffer
		// back.
		Graphics g=getGraphics();
		g.clearRect(0,0,getSize().width,getSize().height);
		g.dispose();
		repaint();		
	} 
	public void drawCanvas (Graphics g) {


		Graphics2D g2D=(Graphics2D)g;
		g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		g.clearRect(0,0,getSize().width-1,getSize().height-1);


		g.setColor(Color.black);
		g.setFont(new Font("SansSerif",Font.BOLD,16));
		g.drawString("Instructions",15,20);
		g.setFont(new Font("SansSerif",Font.PLAIN,14));
		String s="This module provides a detailed analysis of the EM";
		int nextX=STR.displayString(s,g,200,20);
		s=" energy radiated by a cylindrical dipole antenna";
		nextX=STR.displayString(s,g,200,40);

		g.setColor(Color.red);
		g.setFont(new Font("SansSerif",Font.BOLD,15));
		g.drawString("Input",15,50);
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif",Font.PLAIN,14));
		// List rows sit 20 px apart, so the three Input bullets land at y = 70, 90 and 110.
		int deltaY=20;
		s="\u2022 Frequency *italicize*f*end-italicize*";
		nextX=STR.displayString(s,g,15,70);
		s="\u2022 Current amplitude";
		nextX=STR.displayString(s,g,15,70+deltaY);
		s="\u2022 Antenna length *italicize*l*end-italicize* and cylinder radius *italicize*a*end-italicize*";
		nextX=STR.displayString(s,g,15,70+2*deltaY);

		g.setColor(Color.red);
		g.setFont(new Font("SansSerif",Font.BOLD,15));
		// One row past the last bullet plus 10 px: 70 + 3*20 + 10 = 140, with this list's bullets
		// at 160, 180, 200 and 220.
		int newY=70+3*deltaY+10;
		g.drawString("Displayed Information",15,newY);
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif",Font.PLAIN,14));
		newY=newY+20;
		s="\u2022 Antenna directivity vs length";
		nextX=STR.displayString(s,g,15,newY);
		s="\u2022 Radiation resistance vs length";
		nextX=STR.displayString(s,g,15,newY+deltaY);
		s="\u2022 Radiation patterns for *bold*E*end-bold* and *bold*H*end-bold*, in both rectangular and polar format";
		nextX=STR.displayString(s,g,15,newY+2*deltaY);
		s="\u2022 Current distribution along the dipole";
		nextX=STR.displayString(s,g,15,newY+3*deltaY);

		drawCopyRight(g);

	}	
	public void drawCopyRight(Graphics g) {

		int deltaY=20;
		// Anchored to the panel bottom: on a 300 px panel the text lines fall at y = 250, 270 and
		// 290, and the rule at 235.
		int startingY=getSize().height-70;
		int startingX=0;

		g.setColor(Color.black);

		g.setColor(Color.black);
		g.setFont(new Font("SansSerif",Font.PLAIN,14));
		FontMetrics fm=g.getFontMetrics();
		g.drawString("Applet Design: Jane Doe", startingX+15, startingY+deltaY);
		String s="Interactive Java*superscript*TM*end-superscript* platform:  www.appletsite.example";
		STR.displayString(s,g,startingX+15, startingY+2*deltaY);
		// Measured on the same text without the markers and padded by 10, so the rule and the
		// vertical line end at x = width + 35.
		int lineLength=fm.stringWidth("Interactive JavaTM platform:  www.appletsite.example");
		lineLength+=10;
		g.drawString("All Rights Reserved", startingX+15, startingY+3*deltaY);

		g.drawLine(startingX,startingY+5,startingX+15+lineLength+10,startingY+5);
		g.drawLine(startingX+15+lineLength+10,startingY+5,startingX+15+lineLength+10,startingY+4*deltaY);
	}
}
