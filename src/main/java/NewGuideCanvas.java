/*
 * Draws a fixed explanatory picture of a wire dipole antenna on an AWT canvas, painting into an
 * off-screen image that is then copied to the screen. paint keeps or remakes that image,
 * drawCanvas clears it and calls draw3D, and draw3D takes its anchor points from the current size
 * into the shared x and y arrays. IsFocusOn picks one of two views: an angle-reference sketch with
 * θ and φ ellipses, or the dipole with its dimensions, field vectors and feed current. Mouse
 * clicks flip IsFocusOn, entering and leaving the canvas set IsTopoOn, and each handler repaints.
 * The setters only store values, so a caller must repaint for them to show.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

 /**
  * The canvas is its own MouseListener, so its click, enter and exit handlers are the only state
  * changes made on the component itself.
  */
 public class NewGuideCanvas extends Canvas implements MouseListener
 {

  private static final Color ccolor1    = new Color(50,204,153);
  /**
   * Off-white used as background each time drawCanvas runs, replacing the white set in the
   * constructor.
   */
  private static final Color bgcolor2  = new Color(255,255,250) ;
  private static final Color bgcolor   = Color.white ; // background color
  private static final Color medium1Color   = Color.yellow ;
  private static final Color medium2Color   = Color.cyan ;
  private static final int    LeftMargin = 20;
  private static final int    RightMargin = 10;
  private static final int    TopMargin    = 10;
  private static final int    BottomMargin  = 10;
  private        static final Font   labfont   = new Font("SansSerif", Font.PLAIN, 10);
  private        static final Font   symbfont = new Font("Serif", Font.PLAIN, 12);
  private        static final Font   symbfont2 = new Font("Serif", Font.PLAIN, 14);
  private        static final Font   labfont2   = new Font("Serif", Font.BOLD, 16);
  private        static final Font   labfont4   = new Font("Serif", Font.PLAIN, 12);
  private        static final Font   labfont3   = new Font("SansSerif", Font.PLAIN, 12);
  /**
   * Anchor coordinates shared by the drawing methods; draw3D recomputes x[0], x[1], x[2], y[0] and
   * y[1] from the canvas size on every paint, so they follow resizes.
   */
  private int yBottom,
              x[], y[];

  /**
   * Physical inputs set through the public setters; of these the drawing reads frequency,
   * DipoleLength_lambda and radius_lambda, the last two measured in wavelengths.
   */
  private double  frequency, epsilon_r, epsilon_r0, mu_r, phase_velocity, phase_velocity0,
                  DipoleLength_lambda, wavelength, radius_lambda   ;

  private static final double epsilon0 = 8.8541878176e-12 ;
  private static final double mu0      = 1.25663706144e-06 ;
  /**
   * Free-space speed in m/s, used only for the wavelength computed in the constructor.
   */
  private static final double light_velocity = 3.0e8 ;

  private Image im;
  private Graphics buf;
  /**
   * IsFocusOn selects the angle-reference view when true and the dipole view when false; IsTopoOn
   * is true while the pointer is over the canvas and gates the help text.
   */
  private boolean IsFocusOn = false, IsTopoOn = false;
  private  String stmp;
  private double temp;
  public boolean Is3D;



// +++++++++++++++++++++++++++++++++++++++
  public NewGuideCanvas()
  {

   setBackground(bgcolor) ;
   // Five slots, indices 0 to 4, as read by drawAxis2.
   x = new int[5];
   y = new int[5];
   // Registering here is what makes clicks switch views; without it the canvas stays on the dipole
   // view.
   addMouseListener(this);
   // valores iniciais
   epsilon_r  = 1.0 ;
   epsilon_r0 = 1.0 ;
   mu_r  = 1.0 ;
   // 1.0E9 Hz, shown by draw3D as 1 GHz.
   frequency =  1.0E9 ; //GHz
   DipoleLength_lambda = 0.5 ;
   radius_lambda = 1.0e-5 ; // very thin wire
   Is3D = true;

   // With the defaults this is 3e8 / 1e9 / sqrt(1) = 0.3 m; it is computed once here, and
   // setFrequency or setEpsilon do not recompute it.
   wavelength = light_velocity/frequency/Math.sqrt(epsilon_r);


  }

// ++++++++++++++++++++++++++++++++++++
// The heart of the class!

 public void drawCanvas(Graphics g)
 {

  setBackground(bgcolor2);
  // Wipes the whole buffer so nothing from the previous view survives before draw3D repaints.
  g.clearRect(0,0,getSize().width, getSize().height);  //wipe out the old rectangle
  g.setColor(Color.black);
  draw3D(g);
 } // drawCanvas


// +++++++++++++++++++++++++++++++++++++
 private void drawAxis(Graphics g) //draws axis x y z
 {
  Graphics2D g2d = (Graphics2D) g;
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
		       , RenderingHints.VALUE_ANTIALIAS_ON);


  double theta = Math.PI/6.0;
  int Lsize = 30;
  // x grows up,  y grows right and z out of the screen ---they make a triad

  g.setColor(Color.black);

  // Axis origin sits 20 px from the left edge and 10 px above the bottom, so the triad follows the
  // canvas height; with height 200 the x axis runs from y 190 up to y 160.
  g.drawLine(20,   getSize().height - 10,
	     20,   getSize().height - 10 - Lsize) ; //x
  MaestroG.drawArrow(20,
		   getSize().height - 10 - Lsize ,5, g) ;

  g.drawLine(20,   getSize().height - 10,
	     20 + Lsize ,   getSize().height - 10 ) ; //y
  MaestroG.drawArrow(20 + Lsize,
		   getSize().height - 10  ,7, g) ;

  g.drawLine(20,   getSize().height - 10,
	     20 +  (int) (Lsize*Math.cos(theta)),   getSize().height - 10 - (int) (Lsize*Math.sin(theta)) ) ; //z

  g.setFont(new Font("SansSerif", Font.ITALIC, 11));
  FontMetrics fm = g.getFontMetrics();
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
		       , RenderingHints.VALUE_ANTIALIAS_ON);

  // Each letter is placed just past its axis tip; the x label is centred on the axis using half
  // its string width.
  g.drawString("x",20 - fm.stringWidth("x")/2, getSize().height - 10 - Lsize -10);
  g.drawString("y",20 + Lsize +10 + fm.stringWidth("y"), getSize().height - 10 + fm.getHeight()/3);
  // cos and sin are truncated to int, so with Lsize 30 the z label starts at 20 + 25 - 15 = 30 px.
  g.drawString("z",20 + (int) (Lsize*Math.cos(theta)) - 15, getSize().height - 10 - (int) (Lsize*Math.sin(theta)) + 2 );

 } // draw axis



// +++++++++++++++++++++++++++++
 private void drawWire( int x1, int y1, int x2, int y2, int mode,//horizontal = 1, vertical = 2, any other = diagonal
			 Graphics g)
{
 Graphics2D g2d = (Graphics2D) g;
 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
		       , RenderingHints.VALUE_ANTIALIAS_ON);

 g.setColor(Color.gray);
 g.drawLine(x1,  y1,  x2,   y2) ;

 // Mode 1 adds a black line one pixel below and mode 2 one pixel to the right, giving the gray
 // wire a shaded edge; any other mode leaves it a single gray line.
 if (mode == 1)
 {
  g.setColor(Color.black);
  g.drawLine(x1,  y1 +1,  x2,   y2 +1) ; // line for 3d
 }

 else if (mode == 2)
      {
       g.setColor(Color.black);
       g.drawLine(x1+1,  y1,  x2+1,   y2 ) ; // line for 3d
      }

} //drawWire

// +++++++++++++++++++++++++++++
 private void draw3DRect(int x,  int y, int width, int height,
			  Color c,
			  Graphics g)
{

   g.setColor(c);
   // (x, y) is the centre, so the corner is offset by half the size; with width 10 the fill starts
   // at x - 5. With an odd width such as 11 integer division puts the right edge line at x + 5,
   // one pixel inside the filled area.
   g.fillRect(x - width/2,  y  - height/2, width, height);
   // Gray top and left edges with black bottom and right edges give a raised look.
   g.setColor(Color.gray);
   g.drawLine(x - width/2,  y  - height/2, x + width/2, y - height/2);
   g.drawLine(x - width/2,  y  - height/2, x - width/2, y + height/2);
   g.setColor(Color.black);
   g.drawLine(x - width/2,  y  + height/2, x + width/2, y + height/2);
   g.drawLine(x + width/2,  y  - height/2, x + width/2, y + height/2);

} // draw3DRect


// +++++++++++++++++++++++++++++
 private void drawRect(int x,  int y, int width, int height,
			  Color c,
			  Graphics g)
{

   g.setColor(c);
   // Same centring as draw3DRect, but fill only with no edge lines.
   g.fillRect(x - width/2,  y  - height/2, width, height);

} // drawRect


// +++++++++++++++++++++++++++++
 private void drawCircle(int x, int y,             // x,y = center
			 int radius,
			 Color c,
        		 Graphics g)
{
   // fills with the given color, then draws the outline
   g.setColor(c);
   g.fillOval(x - radius, y - radius, 2*radius, 2*radius);
   g.setColor(Color.gray);
   g.drawOval(x - radius, y - radius, 2*radius, 2*radius);
   g.setColor(Color.black);
   // Black arc one pixel outside the gray outline, starting at 30 degrees and sweeping 120 degrees
   // clockwise to -90, so it shades the lower-right rim.
   g.drawArc(x - radius -1, y - radius -1, 2*radius +2, 2*radius +2, 30, -120);

} // drawCircle


// +++++++++++++++++++++++++++++
 private void drawAxis2(Graphics g) //draws axis z y
 {
  Graphics2D g2d = (Graphics2D) g;
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
		       , RenderingHints.VALUE_ANTIALIAS_ON);

  // The horizontal axis of this sketch runs 10 px below the y[0] baseline.
  int ytmp = y[0] +10;

  g.setColor(Color.gray);
  // y

  g.drawLine(x[4],   ytmp,
 	     x[2] - 5, ytmp) ; // y
  // Short vertical ticks 4 px above and below the axis mark the 0 and L positions labelled further
  // down.
  g.drawLine(x[2], ytmp - 4,
	     x[2], ytmp + 4) ; // y origin
  g.drawLine(x[3], ytmp - 4,
	     x[3], ytmp + 4) ; // L mark

  // z
  g.drawLine(x[2],   y[0]+15,
	     x[2],   y[4] -30) ; // z
  MaestroG.drawArrow(x[2], y[4] -30 , 5, g) ;
  MaestroG.drawArrow(x[4], ytmp*1 ,   7, g) ;

  // origin
  g.setFont(new Font("SansSerif", Font.BOLD, 12));
  FontMetrics fm = g.getFontMetrics();
  g.setColor(Color.black);
  g.drawString("0",x[2] -2 , ytmp + fm.getHeight() + 2);
  g.drawString("L",x[3] -3 , ytmp + fm.getHeight() + 2);

  g.setFont(new Font("SansSerif", Font.PLAIN, 12));
  g.drawString("z",  x[4] + 5,   ytmp + fm.getHeight());
  g.drawString("y",  x[2] + 8,   y[4]  -30);



 } // drawAxis2


// +++++++++++++++++++++++++++++
 private void draw3D( Graphics g)
 {



  Graphics2D g2d = (Graphics2D) g;
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
		       , RenderingHints.VALUE_ANTIALIAS_ON);

  g.setColor(Color.black);

  // Example for a 400 x 300 canvas: x[0] = 170, x[1] = 163, x[2] = 350, y[0] = 280 and y[1] = 150,
  // the centre point every shape below is offset from.
  x[0]      =  getSize().width/2 -30        ;  // x origin of the coordinate system
  x[1]      =  x[0] -7    ; //
  x[2]      =  getSize().width -50 ;  // x end
  y[0]      =  getSize().height -20 ;   // y origin
  y[1]      =  getSize().height/2 ;  // centrum



  //erase the old drawings
  g.clearRect(0,0,getSize().width -1, getSize().height -1) ;



  g.setFont(new Font("SansSerif", Font.PLAIN, 10));
  //  Actions on how get help
  if(IsTopoOn)
    { if (!IsFocusOn)
      { g.setColor(Color.blue);
        g.drawString("Click to show ", getSize().width*2/3 +2, getSize().height*3/4);
        g.drawString("angles reference", getSize().width*2/3 +2, getSize().height*3/4 +11 );
      }

     else  {

      g.setColor(Color.red);
      g.drawString("Click to show ", getSize().width*2/3 +2, getSize().height*3/4);
      g.drawString("dipole diagram", getSize().width*2/3 +2, getSize().height*3/4 +11 );

     }
    }
  //draw frequency and antenna length lambda
   g.setColor(Color.black);
   g.setFont(new Font("SansSerif", Font.PLAIN, 12));
   // Frequency text starts 30 px right of the dipole axis and 5 px above the bottom edge.
   int xf = x[0] + 30, yf =  getSize().height - 5;
   // The branch picks the unit by decade of a thousand and divides by it; 2.5e9 Hz shows as 2.5
   // GHz, while zero or negative values fall into this first branch and print in Hz.
   if((frequency < 1E3) ){
                          double f_normalized = frequency;
			  MaestroG.special("", "f", " =  " + MaestroA.rounder(f_normalized, 6) + "   [ Hz ]" ,"", g, 12, xf, yf);}

   else if( (frequency < 1.0E6) && (frequency >=  1.0E3 ) ){
                        double f_normalized = frequency/(1.0E3);
			MaestroG.special("", "f", " =  " + MaestroA.rounder(f_normalized, 6) + "   [ kHz ]" ,"", g, 12, xf, yf);}

   else if( (frequency < 1.0E9) && (frequency >=  1.0E6 )  ){
                         double f_normalized = frequency/(1.0E6);
	                 MaestroG.special("", "f", " =  " + MaestroA.rounder(f_normalized, 6) + "   [ MHz ]" ,"", g, 12, xf, yf);}

   else if( (frequency < 1.0E12) && (frequency >=  1.0E9 )  ){
                        double f_normalized = frequency/(1.0E9);
	                 MaestroG.special("", "f", " =  " + MaestroA.rounder(f_normalized, 6) + "   [ GHz ]" ,"", g, 12, xf, yf);
                         }

   else if( (frequency < 1.0E15) && (frequency >=  1.0E12 ) ){
                         double f_normalized = frequency/(1.0E12);
	                 MaestroG.special("", "f", " =  " + MaestroA.rounder(f_normalized, 6) + "   [ THz ]" ,"", g, 12, xf, yf);}

   else {
                        // Values of 1e15 and above keep the THz unit, so 2e15 Hz prints as 2000
                        // THz.
                        double f_normalized = frequency/(1.0E12);
			MaestroG.special("", "f", " =  " + MaestroA.rounder(f_normalized, 6) + "   [ THz ]" ,"", g, 12, xf, yf);
                        }
   //antenna dimensions

   g.setFont(symbfont2);
   FontMetrics fm = g.getFontMetrics();
   String lambda = "\u03BB", rho = "\u03C1";

  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
	 	       , RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.blue);
   g.setFont(new Font("Serif", Font.ITALIC, 15));
   fm = g.getFontMetrics();
   g.drawString("l", x[0] + 30, 15 );

   g.drawString("l", x[0] + 30, 15 );

   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
	 	       , RenderingHints.VALUE_ANTIALIAS_ON);
   g.setFont(new Font("SansSerif", Font.PLAIN, 12));
   fm = g.getFontMetrics();
   // The text begins with spaces so that, drawn from the same x as the italic l above it, the "=
   // value λ" part lands after the letter.
   g.drawString("   = " + MaestroA.rounder(DipoleLength_lambda,4) + "  " +  lambda,
		 x[0] + 30, 15);

   // warn when radius > 0.1 of the antenna length
   if(radius_lambda > DipoleLength_lambda/10.0)
   {
    g.setColor(Color.red);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
	 	       , RenderingHints.VALUE_ANTIALIAS_ON);
     MaestroG.special("WARNING: ", " a", " > 0.1", " l", g, 12, x[0] + 35, 35);
    }

   //  ********** angles reference ***********
   if(IsFocusOn)
  {

   int xCenter, yCenter, Radius, beginAngle, Angle, Angle2, raio;
   // tip sets how far up and right from the centre the short gray stroke ends.
   int tip = 37;

    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
	       , RenderingHints.VALUE_ANTIALIAS_ON);

   // the arrow of H_phi
   g.setColor(Color.gray);
   g.drawLine(x[0] + tip -6, y[1] - tip + 6 ,
              x[0] + tip,      y[1] - tip);

   xCenter = x[0];
   Radius  = 65;
   // The fill box is 130 wide and 65 high with its top at y[1] + 34 - 65, so this flat ellipse is
   // centred about 1.5 px below y[1], around the origin.
   yCenter = y[1] + Radius/2 +2;
   beginAngle = 115; // to rotate
   Angle  = 305;     // ellipse angle selected
   Angle2  = 52;
   raio  = 2*Radius;


   g.setColor(Color.white);

   // White fill from 115 degrees sweeping 305 leaves a 55 degree gap in the flat ellipse.
   g.fillArc(xCenter - Radius, yCenter - Radius,
              raio, raio/2, beginAngle, Angle);
   g.setColor(Color.black);
   g.drawArc(xCenter - Radius, yCenter - Radius,
            raio, raio/2, beginAngle, Angle);

   Radius = 65;
   // This box is 65 wide and 130 tall with its left at x[0] + 34 - 65, which centres the upright
   // ellipse on x[0] and y[1].
   xCenter = x[0] + Radius/2 + 2;
   yCenter = y[1];
   beginAngle = -28;
   Angle = 360; // to rotate
   Angle2  = 62;
   raio = 2*Radius;

   // Pale lavender fill of the whole upright ellipse, drawn after the flat one so it covers it
   // where they overlap.
   g.setColor(new Color(240,240,255));
   g.fillArc(xCenter - Radius, yCenter - Radius,
              raio/2 , raio, beginAngle, Angle);


   g.setColor(Color.black);

   g.drawArc(xCenter - Radius, yCenter - Radius,
              raio/2 , raio, beginAngle-120, Angle+120);


   beginAngle = -28; // to rotate
   Angle  = 118;

   g.setColor(Color.cyan);
   // Cyan wedge from -28 degrees up to 90, the top of the upright ellipse where the z axis points,
   // marks the θ angle.
   g.fillArc(xCenter - Radius, yCenter - Radius,
              raio/2 , raio, beginAngle, Angle);

   g.setColor(Color.gray);
   // Reference circle of radius 65 centred exactly on the origin, unlike the two ellipses.
   g.drawArc(x[0] -Radius,  y[1] - Radius,
	     2*Radius, 2*Radius,
	     0,    360);

  g.setColor(Color.black);
  g.drawLine(x[0] + 39, y[1] + 10 , x[0] + 32,       y[1]+20);
  g.drawLine(x[0] + 29, y[1] + 8  , x[0] + 32,        y[1]+20);

   // H
   g.setColor(Color.black);

   xCenter = x[0] ;
   // Radius still holds 65 here, since it is only reassigned on the next line, so this uses the
   // same box as the first flat ellipse.
   yCenter = y[1] + Radius/2 + 2;
   Radius = 65;
   beginAngle = 117; // to rotate
   Angle  = 180;     // ellipse angle selected
   Angle2  = 52;
   raio  = 2*Radius;


   g.setColor(Color.white);

   // Repaints the half of the flat ellipse from 117 to 297 degrees white over the lavender, so the
   // drawing order decides which ellipse shows in front.
   g.fillArc(xCenter - Radius, yCenter - Radius,
              raio, raio/2, beginAngle, Angle);
   g.setColor(Color.black);
   g.drawArc(xCenter - Radius, yCenter - Radius,
            raio, raio/2, beginAngle, Angle);

   beginAngle = 242; // to rotate
   Angle  = 55;

   // Yellow wedge from 242 to 297 degrees on the flat ellipse marks the φ angle.
   g.setColor(Color.yellow);
   g.fillArc(xCenter - Radius, yCenter - Radius,
              raio, raio/2, beginAngle, Angle);

   g.setColor(new Color(220,220,220));

   // Light gray arcs redraw short stretches of both ellipse rims, 67 to 112 degrees on the flat
   // one and 157 to 202 degrees on the upright one, after fills have covered them.
   g.drawArc(xCenter - Radius, yCenter - Radius,
              raio, raio/2, 67, 45);

   Radius = 65;
   xCenter = x[0] + Radius/2 + 2;
   yCenter = y[1];

   g.setColor(new Color(220,220,220));

   g.drawArc(xCenter - Radius, yCenter - Radius,
              raio/2 , raio, 157, 45);

   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
	       , RenderingHints.VALUE_ANTIALIAS_ON);

   //*** the angles
   g.setColor(Color.blue);
   g.setFont(new Font("Serif", Font.PLAIN, 15));
   // Each angle letter is drawn twice: once beside its wedge near the origin and once at the end
   // of its red zero-reference line, next to the "= 0" text.
   g.drawString("\u03B8", x[0] + 3, y[1] -13);
   g.drawString("\u03B8", x[0] + 13, y[1] -70 );

   g.setFont(new Font("SansSerif", Font.PLAIN, 12));
   g.drawString( "= 0", x[0] + 25, y[1] -70);

   g.setColor(Color.blue);
   g.setFont(new Font("Serif", Font.PLAIN, 15));
   g.drawString("\u03C6", x[0] - 9, y[1] + 25);
   g.drawString("\u03C6", x[0] - 44, y[1] + 90);


   g.setFont(new Font("SansSerif", Font.PLAIN, 12));
   g.drawString( "= 0",  x[0] - 32, y[1] + 92);

   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
	 	       , RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.red);
   // Red reference lines: a vertical one on the lower left beside "φ = 0" and a short slanted one
   // near the top beside "θ = 0".
   g.drawLine( x[0] -30, y[1] + 82, x[0] -30,   y[1] + 34) ;
   g.drawLine( x[0], y[1] -67, x[0] + 10,   y[1] -74) ;

   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
	 	       , RenderingHints.VALUE_ANTIALIAS_OFF);
   g.setColor(Color.black);

   g.setColor(Color.gray);
   // The z axis runs from 20 px below the top down to the y[0] baseline, with its arrowhead at the
   // top.
   g.drawLine(x[0] , 20, x[0], y[0]);
   MaestroG.drawArrow(x[0] , 20 ,5, g);

   g.setColor(new Color(210,210,210)); //
   // Light gray stubs from the origin give the parts of the axes inside the ellipses a fainter
   // look than the outer parts.
   g.drawLine(x[0] , y[1], x[0], y[1] +35); // infinite z


   g.setColor(Color.gray);
   g.setFont(new Font("SansSerif", Font.PLAIN, 11));
   g.drawString("z", x[0] -12,  20);

   g.drawLine(x[1] -70, y[1] , x[2] + 10, y[1]); // y
   MaestroG.drawArrow(x[2] +10, y[1] ,7, g);
   g.drawString("y", x[2] + 10,  y[1] -9);

   g.setColor(new Color(210,210,210)); //
   g.drawLine(x[0] , y[1], x[0] + 33, y[1]); // infinite x
   g.drawLine(x[0] , y[1], x[0] + 28, y[1] -28); // infinite x

   // x
   g.setColor(Color.gray);
   // The x axis goes 87 px left and 87 px down, a 45 degree oblique line standing in for the axis
   // out of the screen.
   tip = 87;
   g.drawLine(x[0] , y[1], x[0] - tip,   y[1] + tip); // x
   g.drawString("x", x[0] - (tip -12),   y[1] + tip); // x

   g.setFont(new Font("SansSerif", Font.PLAIN, 12));
   MaestroG.drawArrow(x[0] - tip +5, y[1] + tip -5 ,10, g);

   Polygon p = new Polygon();
    // starting point
    p.addPoint(x[0] - tip, y[1] + tip);
    p.addPoint(x[0] - (tip -2), y[1] + (tip -6));
    p.addPoint(x[0] - (tip -6), y[1] + (tip -2));

   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
		       , RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.black);
   // Two black strokes meeting at about (x[0] + 25, y[1] + 31) form an arrowhead on the upright
   // ellipse rim.
   g.drawLine(x[0] +15, y[1] + 28, x[0] +25, y[1] + 31) ; //
   g.drawLine(x[0] +15, y[1] + 38, x[0] + 25, y[1] +32) ; //
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
		       , RenderingHints.VALUE_ANTIALIAS_OFF);
  }


  else
   {

   int xCenter, yCenter, Radius, beginAngle, Angle, raio;

    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
	       , RenderingHints.VALUE_ANTIALIAS_ON);


   // wire diameter 2a
   MaestroG.special("2", "a", "", "", g, 12, x[0] - 35, 59);
   g.setColor(Color.gray);
   g.drawLine(x[0] - 18, 55, x[0] - 5, 55);
   MaestroG.drawArrow(x[0] - 12, 55, 7, g);
   g.drawLine(x[0] + 20, 55, x[0] + 5, 55);
   MaestroG.drawArrow(x[0] + 12, 55, 8, g);


   xCenter = x[0];
   yCenter = y[1];
   Radius = 15;
   // Cyan wedge of radius 15 from 28 to 90 degrees, between the z axis and roughly the line to the
   // observation point, which sits about 31 degrees up (atan 30/50).
   beginAngle = 28; // to rotate
   Angle  = 62;
   raio   = 2*Radius;
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
		       , RenderingHints.VALUE_ANTIALIAS_ON);

   g.setColor(Color.cyan);
   g.fillArc(xCenter - Radius, yCenter - Radius,
              raio, raio, beginAngle, Angle);
   g.setColor(Color.black);
   g.drawArc(xCenter - Radius, yCenter - Radius,
              raio, raio, beginAngle, Angle);
   g.setColor(Color.blue);
   g.setFont(new Font("Serif", Font.PLAIN, 15));
   g.drawString("\u03B8", x[0] + 5, y[1] -16);
   g.setFont(new Font("SansSerif", Font.PLAIN, 12));

   //
   g.setColor(Color.black);
   xCenter = x[0];
   yCenter = y[1];
   Radius = 15;
   // 225 degrees is the direction of the diagonal x axis drawn below (down-left at 45), so this
   // yellow φ wedge starts on the x axis and sweeps 87 degrees counter-clockwise.
   beginAngle = 225; // to rotate
   Angle  = 87;
   raio   = 2*Radius;
   g.setColor(Color.yellow);
   g.fillArc(xCenter - Radius, yCenter - Radius,
              raio, raio, beginAngle, Angle);
   g.setColor(Color.black);
   g.drawArc(xCenter - Radius, yCenter - Radius,
              raio, raio, beginAngle, Angle);
   g.setColor(Color.blue);
   g.setFont(new Font("Serif", Font.PLAIN, 15));
   g.drawString("\u03C6", x[0] -14, y[1] + 25);
   g.setFont(new Font("SansSerif", Font.PLAIN, 11));

   g.setColor(Color.gray);
   g.drawLine(x[0] , 20, x[0], y[0]);
   MaestroG.drawArrow(x[0] , 20 ,5, g);


   g.drawLine(x[0] , y[1], x[0], y[1] +15);

   g.drawString("z", x[0] -12,  20);

   // This y axis starts at x[1], 7 px left of the origin, so it barely shows past the z axis.
   g.drawLine(x[1] , y[1] , x[2] + 10, y[1]); // y
   MaestroG.drawArrow(x[2] +10, y[1] ,7, g);
   g.drawString("y", x[2] + 10,  y[1] -9);

 //x

   int tip = 87;
   g.drawLine(x[0] , y[1], x[0] - tip,   y[1] + tip); // x
   g.drawString("x", x[0] - (tip -12),   y[1] + tip); // x
   MaestroG.drawArrow(x[0] - tip +5, y[1] + tip -5 ,10, g);

   // arrow of x
   Polygon p = new Polygon();
    // starting point
    p.addPoint(x[0] - tip, y[1] + tip);
    p.addPoint(x[0] - (tip -2), y[1] + (tip -6));
    p.addPoint(x[0] - (tip -6), y[1] + (tip -2));

  // l/2 dimension markers
  g.setColor(Color.gray);
  int xarrow = x[0] - 70;
  g.drawLine(xarrow, y[1] - 50, xarrow, y[1] + 50);

    MaestroG.drawArrow(xarrow, y[1] - 40, 5,g);
    MaestroG.drawArrow(xarrow, y[1] + 40, 6,g);
    MaestroG.drawArrow(xarrow, y[1] - 10, 6,g);
    MaestroG.drawArrow(xarrow, y[1] + 10, 5,g);
    g.drawLine(xarrow -5 , y[1], xarrow +5, y[1]);
    g.drawLine(xarrow -5 , y[1] - 50, xarrow +5, y[1] - 50);
    g.drawLine(xarrow -5 , y[1] + 50, xarrow +5, y[1] + 50);


   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
			, RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.blue);
   g.setFont(new Font("Serif", Font.ITALIC, 15));
   g.drawString("l", xarrow + 10, y[1] - 25);
   g.setFont(new Font("Serif", Font.PLAIN, 12));
   // The underscores act as a fraction bar, with the 2 drawn 13 px lower to form l over 2.
   g.drawString("__", xarrow + 7, y[1] - 25);
   g.drawString("2", xarrow + 10, y[1] - 12);

   g.setFont(new Font("Serif", Font.ITALIC, 15));
   g.drawString("l", xarrow + 10, y[1] + 25);
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
		    , RenderingHints.VALUE_ANTIALIAS_ON);
   g.setFont(new Font("Serif", Font.PLAIN, 12));
   g.drawString("__", xarrow + 7, y[1] + 25);
   g.drawString("2", xarrow + 10, y[1] + 38);

   g.setFont(new Font("SansSerif", Font.PLAIN, 12));

   // the dipole

   // L/2
   g.setColor(Color.white);
   // Upper arm from 50 px above to 5 px above the centre: a white core, red columns either side, a
   // gray shadow column on the right and black caps.
   g.drawLine(x[0], y[1] - 50, x[0], y[1] - 5);
   g.setColor(Color.red);  //L
   g.drawLine(x[0] - 1, y[1] - 50, x[0] - 1, y[1] - 5);
   g.drawLine(x[0] + 1, y[1] - 50, x[0] + 1, y[1] - 5);
   g.setColor(Color.gray);
   g.drawLine(x[0] + 2, y[1] - 50, x[0] + 2, y[1] - 5);
   g.setColor(Color.black);
   g.drawLine(x[0] - 1, y[1] - 50, x[0] + 2, y[1] - 50);
   g.drawLine(x[0] - 1, y[1] - 5, x[0] + 2, y[1] - 5);
   g.setColor(Color.white);
   // Lower arm from 50 px below to 16 px below, built the same way but capped only at its outer
   // end.
   g.drawLine(x[0], y[1] + 50, x[0], y[1] + 16);
   g.setColor(Color.red);  //L
   g.drawLine(x[0] - 1, y[1] + 50, x[0] - 1, y[1] + 16);
   g.drawLine(x[0] + 1, y[1] + 50, x[0] + 1, y[1] + 16);
   g.setColor(Color.gray);
   g.drawLine(x[0] + 2, y[1] + 50, x[0] + 2, y[1] + 16);
   g.setColor(Color.black);
   g.drawLine(x[0] - 1, y[1] + 50, x[0] + 2, y[1] + 50);

   g.setColor(Color.white);
   // Short lighter-red piece between y[1] + 6 and y[1] + 14 in the gap between the two arms.
   g.drawLine(x[0], y[1] + 6, x[0], y[1] + 14);
   g.setColor(new Color(250,150,150));
   g.drawLine(x[0] -1, y[1] + 6, x[0] -1, y[1] + 14);
   g.drawLine(x[0] + 1, y[1] + 6, x[0] + 1, y[1] + 14);
   g.setColor(Color.gray);
   g.drawLine(x[0] + 2, y[1] + 6, x[0] + 2, y[1] + 14);
   g.setColor(Color.gray);
   g.drawLine(x[0] - 1, y[1] + 6, x[0] + 2, y[1] + 6);

   //rho
   g.setColor(Color.white);
   // Six white rows paint over a 6 x 6 block to the right of the wire just above the centre.
   g.drawLine(x[0] + 15, y[1] - 6 , x[0] + 20, y[1] -6);
   g.drawLine(x[0] + 15, y[1] - 7 , x[0] + 20, y[1] -7);
   g.drawLine(x[0] + 15, y[1] - 8 , x[0] + 20, y[1] -8);
   g.drawLine(x[0] + 15, y[1] - 9 , x[0] + 20, y[1] -9);
   g.drawLine(x[0] + 15, y[1] - 10 , x[0] + 20, y[1] -10);
   g.drawLine(x[0] + 15, y[1] - 11 , x[0] + 20, y[1] -11);
   g.setColor(Color.blue);
   MaestroG.subscripter2("", "R", "", g, 14, x[0] +25, y[1] -25);

   // Blue vertical from the observation point down to y[1] + 70, the point's height above the
   // floor plane.
   g.drawLine(x[0] + 50, y[1] - 30, x[0] + 50,   y[1] + 70) ;
   g.setColor(Color.lightGray);
   // Light gray lines from that floor point run parallel to the y axis and parallel to the
   // diagonal x axis (70 px across and 70 up), sketching the point's projection onto the plane.
   g.drawLine(x[0] + 50, y[1] +  70, x[0] - 70,   y[1] + 70) ;
   g.drawLine(x[0] + 50, y[1] + 70, x[0] + 120,   y[1]) ;

   // h adipole
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
		    , RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.red);
   // Red line from the origin to the observation point at (x[0] + 50, y[1] - 30), the radial
   // distance labelled R.
   g.drawLine(x[0], y[1], x[0] + 50,   y[1] - 30) ;
   g.setColor(Color.red);
   // Arrow offset (12, 20) is perpendicular to the radial offset (50, -30), since 12·50 - 20·30 =
   // 0, which is why it carries the E θ label.
   g.drawLine(x[0] + 50,  y[1] -30,
            x[0] + 62,   y[1] -10);

   g.drawLine(x[0] + 62, y[1] -10 , x[0]+ 62,   y[1] - 10 -7);
   g.drawLine(x[0] + 62, y[1] -10 , x[0]+ 62 - 7,   y[1] - 10 -3);


   // Arrow offset (20, -12) has the same 0.6 slope as the radial line, so it extends R outward and
   // is labelled E R.
   g.drawLine(x[0] + 50,  y[1] -30,
            x[0] + 70,   y[1] -42);

   g.drawLine(x[0] + 70, y[1] -42 , x[0]+ 70 - 7,   y[1] -42 );
   g.drawLine(x[0] + 70, y[1] -42 , x[0]+ 70 - 3, y[1] -42 + 6);

   g.setColor(Color.blue);
   // Blue arrow pointing mostly right, across the plane of the other two, labelled H φ.
   g.drawLine(x[0] + 50,  y[1] -30 + 2,
            x[0] + 65,   y[1] -30 -2);
   g.drawLine(x[0] + 65, y[1] -2 -30 , x[0]+ 65 - 4,   y[1] -30 + 2 );
   g.drawLine(x[0] + 65, y[1] -2 -30 , x[0]+ 65 - 5,   y[1] -30 - 3);


   MaestroG.subscripter2("E", "R", "" ,g, 12, x[0] + 50 -2, y[1] -30 -14  );
   MaestroG.subscripter2("E", "", "" ,g, 12, x[0] +65, y[1] -30 +25 );

   g.setFont(new Font("Serif", Font.PLAIN, 12));
   g.drawString("\u03B8", x[0] +73,  y[1]);
   g.setFont(new Font("SansSerif", Font.PLAIN, 12));

   MaestroG.subscripter2("H", "", "", g, 12, x[0] +68,  y[1] -22 );
   g.setFont(new Font("Serif", Font.PLAIN, 12));
   g.drawString("\u03C6", x[0] +77,  y[1] -17);
   g.setFont(new Font("SansSerif", Font.PLAIN, 12));

   //propagation point
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
		       , RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.green);
   // 6 px green dot whose centre, about (x[0] + 51, y[1] - 29), marks the observation point where
   // the three arrows start.
   g.fillOval(x[0] +48,  y[1] - 32, 6, 6);
   g.setColor(Color.black);
   g.drawOval(x[0] +48,  y[1] - 32, 6, 6);



   g.setColor(Color.white);
   // Second white patch of six rows, below the centre to the right of the lower arm.
   g.drawLine(x[0] + 15, y[1] +18 , x[0] + 20, y[1] +18);
   g.drawLine(x[0] + 15, y[1] + 19 , x[0] + 20, y[1] +19);
   g.drawLine(x[0] + 15, y[1] + 20 , x[0] + 20, y[1] +20);
   g.drawLine(x[0] + 15, y[1] + 21 , x[0] + 20, y[1] +21);
   g.drawLine(x[0] + 15, y[1] + 22 , x[0] + 20, y[1] +22);
   g.drawLine(x[0] + 15, y[1] + 23 , x[0] + 20, y[1] +23);

   g.setColor(Color.gray);
   // Gray line from the floor point back to the origin, the projection of R onto the plane.
   g.drawLine(x[0] + 50, y[1] + 70, x[0], y[1]);


   //current
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING
	 	       , RenderingHints.VALUE_ANTIALIAS_OFF);
   g.setFont(symbfont2);
   g.setColor(Color.red);
   g.drawLine( x[0] -15, y[1] -5, x[0] -15, y[1] + 5) ;
   MaestroG.drawArrow(x[0] -15, y[1] -5 , 5,g);
   g.drawString("I", x[0] - 25, y[1]);
   }

 } // draw3D


// ************** Set methods ***********
 public synchronized void setFrequency(double frequency)
 {
   // Setters only store the value; nothing repaints here, so the new value shows on the next
   // paint.
   this.frequency = frequency;
 } // setFrequency

// +++++++++++++++++++++++++++++++++++++++
 public synchronized void setEpsilon(double epsilon_r)
 {
   // Stored only; wavelength keeps its constructor value.
   this.epsilon_r = epsilon_r;
 } // setEpsilon


// +++++++++++++++++++++++++++++++++++++++
 public synchronized void setEpsilon0(double epsilon_r0)
 {
   this.epsilon_r0 = epsilon_r0;
 } // setEpsilon0

// +++++++++++++++++++++++++++++++++++++++
 public synchronized void setMu(double mu)
 {
   mu_r = mu;
 } // setMu

// +++++++++++++++++++++++++++++++++++++++
 public synchronized void set3D(boolean Is3D)
 {
   this.Is3D = Is3D;
 } // set3D

// +++++++++++++++++++++++++++++++++++++++
 public synchronized void setAntennaLength(double DipoleLength_lambda)
 {
   this.DipoleLength_lambda = DipoleLength_lambda;
 } // setAntennaLength


// +++++++++++++++++++++++++++++++++++++++
 public synchronized void setAntennaRadius(double radius_lambda)
 {
   this.radius_lambda = radius_lambda;
 } // setAntennaRadius

// ++++++++++++++++++++++++++++++++++++
  public void paint(Graphics g)
  {

   // The off-screen image is made anew whenever the canvas size differs from it. Every paint
   // redraws into that buffer before copying it to the screen in one step.
   if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)
    {
      // A new image and its Graphics are made only when none exists or the canvas size has
      // changed; otherwise the same buf is reused.
      im = createImage(getSize().width, getSize().height);
      buf = im.getGraphics();
      drawCanvas(buf);
    }
    else
    drawCanvas(buf);

   // A null observer is passed, as the image was made by createImage and is ready to draw.
   g.drawImage(im, 0, 0, null);

  } // paint

  /**
   * Overridden so the default clear-then-paint of Canvas.update is skipped; paint already redraws
   * the whole buffer, which avoids flicker.
   */
  public void update(Graphics g)
  {
   paint(g);
  } // update

// +++++++++++++++++++++++++++++++++++++++
// ************** Listeners ***********
//Handle mouse clicks.
 public void mouseClicked(MouseEvent evt)
 {

  // Each click flips the view and repaints, so two clicks return to the same view.
  if(IsFocusOn)
  {
   IsFocusOn = false;
   repaint();

  }

  else
  {
   IsFocusOn  = true;
   repaint();

  }
 } // mouseClicked

 /**
  * Entering and leaving only show or hide the help hint; the view itself stays as it is.
  */
 public void mouseEntered(MouseEvent evt) {IsTopoOn = true;repaint();}
 public void mouseExited(MouseEvent evt) {IsTopoOn = false;repaint();}
 public void mousePressed(MouseEvent evt) {}
 public void mouseReleased(MouseEvent evt) {}

} // class NewGuideCanvas
