/*
 * Renders a fixed panel of numbers read from the shared state object: the numerically computed
 * E-theta, E-R and H-phi values, their far-field approximations, and the time-average radial power
 * density. paint draws everything into an off-screen image and then copies that image to the
 * screen. drawCanvas lays out the rows from top to bottom by advancing the field y. For each row
 * it first sets field or fieldfar and unit_field, then calls a formatting helper that reads those
 * fields together with x and y. Because the helpers take their input only through these fields,
 * each assignment must come before its call. The helpers write each number with a mantissa in
 * [1,1000) and a power-of-ten exponent that is a multiple of 3.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

// Draws the field box

class NewOutputCanvasField extends Canvas {

  /**
   * These fonts are shared by every instance. symbolfont is selected in drawCanvas but is replaced
   * by normalfont before any text is drawn.
   */
  private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 12);
  private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
  private static final Font symbolfont = new Font("Serif", Font.PLAIN, 12);

  public String string_field;
  public String unit_field;

  /**
   * x is the left margin and y is the running text baseline. drawCanvas resets both for each
   * frame, and the formatting helpers read them to place value text on the current row.
   */
  int x;
  int y;


  /**
   * field holds the complex value that the next stringa or stringe call formats, and fieldfar
   * holds the real value for stringp or stringm. Both are overwritten row by row while a frame is
   * drawn.
   */
  public Complex field;
  public double fieldfar;

  /**
   * state is read again on every repaint, so a change to its values shows up the next time the
   * canvas is painted.
   */
  NewGuide_State state;
  /**
   * im is the off-screen buffer and buf is a graphics context on it. paint recreates both
   * together, so buf always draws into the current im.
   */
  private Image im;
  private Graphics buf;

  public NewOutputCanvasField(NewGuide_State state) {
    this.state = state;

    }

  public void paint(Graphics g) {

    // The off-screen image is made anew whenever the canvas size differs from it, and reused
    // otherwise. drawCanvas repaints the whole of it each time, so nothing from the
    // previous frame survives.
    if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
      im = createImage(getSize().width, getSize().height);
      buf = im.getGraphics();
      drawCanvas(buf);
    } else {
      drawCanvas(buf);
			}
    g.drawImage(im, 0, 0, null);
		}

  /**
   * AWT's default update clears the component to its background before calling paint. Calling
   * paint directly skips that clear, and because drawCanvas fills the whole buffer, the copied
   * image still covers every pixel without a blank flash.
   */
  public void update(Graphics g) {
    paint(g);
		}

  /**
   * Blanks the visible area at once through a graphics context obtained here and disposed here.
   * repaint then schedules a full redraw, so the blank lasts only until the next paint.
   */
  public void clear() {

    Graphics g = getGraphics();
    g.clearRect(0,0,getSize().width,getSize().height);
    g.dispose();
    repaint();
		}

  /**
   * Draws one full frame into g. The row order, spacing and label colours here fix the panel
   * layout, and each helper call uses whatever field, fieldfar and unit_field were assigned just
   * before it.
   */
  public void drawCanvas(Graphics g) {

    Graphics2D g2d = (Graphics2D) g;
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                         RenderingHints.VALUE_ANTIALIAS_ON);

    Color bgcolor=new Color(236,236,221);
    double light_velocity=(1/(Math.sqrt(state.epsilon0*state.mu0*state.epsilon_r))),
	         light_velocity0=(1/(Math.sqrt(state.epsilon0*state.mu0)));




    // Resetting x and y at the start keeps repeated paints from drifting down the canvas. From
    // here y only grows, mostly in steps of dyy = 13.
    x=2; y=5;
    int dx=80, dxx=15;




    g.setFont(normalfont);

    int dy=12, dyy=dy+1;


    g.setFont(symbolfont);
    String lambda="\u03bb";
    String Ohm="\u03a9";
    lambda="\u03bb";

    String theta="\u03b8", phi="\u03c6", deg="\u00ba";
    String angle="\u2220";


    // Filling the whole canvas with the background colour wipes the previous frame out of the
    // reused buffer before any text goes on top.
    g.setFont(normalfont);
    g.setColor(bgcolor);
    g.fillRect(0,0,getSize().width,getSize().height);
    g.setColor(Color.black);
    g.drawLine(5,y,getSize().width-5,y);

    // Traced from y = 5: 5 + 13 + 2 = 20 is the heading baseline, and the next step gives 20 + 13
    // + 6 = 39 for the first label.
    y=y+dyy;
    y=y+2;
    g.drawString("Numerical Calculation",x,y);

    y=y+dyy+6;
    g.setColor(Color.red);
    // Each field block puts a coloured label at x+5. stringa then writes the rectangular form on
    // the same baseline, y moves down by dyy, and stringe writes the polar form on the next line.
    MaestroG.subscripterSymbol("E","\u03b8", "", g,12,x+5,y);
    unit_field="[ V/m ]";
    field=state.ethetaC;
    stringa(g);
    y=y+dyy;
    stringe(g);
    y=y+dyy+4;

    g.setColor(Color.red);
    MaestroG.subscripterS("E","R", "", g,12,x+5,y);
    unit_field="[ V/m ]";
    field=state.eradC;
    stringa(g);
    y=y+dyy;
    stringe(g);
    y=y+dyy+3;

    g.setColor(Color.blue);
    MaestroG.subscripterSymbol("H","\u03c6", "", g,12,x+5,y);
    unit_field="[ A/m ]";
    field=state.hphigenC;
    stringa(g);
    y=y+dyy;
    stringe(g);
    y=y+dyy-8;


    g.setColor(Color.red);
    g.drawLine(5,y,getSize().width-5,y);
    y=y+dyy;
    y=y+2;

    g.setFont(normalfont);
    g.setColor(Color.black);
    g.drawString("Far-Field Approximation",x,y);

    y=y+dyy+6;
    g.setColor(Color.red);
    MaestroG.subscripterSymbol("E","\u03b8", "", g,12,x+5,y);
    unit_field="[ V/m ]";
    field=state.EfarC;
    stringa(g);
    y=y+dyy;
    stringe(g);
    y=y+dyy+4;

    g.setColor(Color.red);
    MaestroG.subscripterS("E","R", "", g,12,x+5,y);
    unit_field="[ V/m ]";
    // The far-field E_R row is shown as zero. fieldfar = 0 falls into the first range of stringp's
    // ladder (factor 1, exponent 0), so no power-of-ten part is drawn.
    fieldfar=0;
    stringp(g);
    y=y+dyy+6;

    g.setColor(Color.blue);
    MaestroG.subscripterSymbol("H","\u03c6", "", g,12,x+5,y);
    unit_field="[ A/m ]";
    field=state.HfarC;
    stringa(g);
    y=y+dyy;
    stringe(g);
    y=y+5;

    g.setColor(Color.red);
    g.drawLine(5,y,getSize().width-5,y);
    y=y+dyy+4;

    g.setFont(normalfont);
    g.setColor(Color.black);
    g.drawString("Time-average Power Density",x,y);


    // The power density is a real scalar taken from state.Pfar. It gets a single line through
    // stringp, with the W/m² unit.
    y=y+dyy+3;
    g.setColor(new Color(150,0,0));
    MaestroG.subscripterS("<P","R", " >", g,12,x,y);
    unit_field="[ W/m\u00b2 ]";
    fieldfar=state.Pfar;
    stringp(g);



		}

   /**
    * Writes field in the form a ± j b. Signs are kept in separate strings so the two magnitudes
    * can be scaled independently. For example, -0.0045 + j2500 gives sign2 " - ", a real part of
    * 4.5 x 10^-3, and " + j 2.5 x 10^3" for the imaginary part.
    */
   private void stringa(Graphics g)
			 {

				String sign="";//+j
				if(field.Imaginary(field)<0) sign="  - j ";
				else sign=" + j ";

				String sign2="";

    if(field.Real(field)<0) sign2=" - ";
				else sign2="  ";

				double exponent_factorR=0; //factor
				int exponentR=0; //exponent

				double exponent_factorI=0; //factor
				int exponentI=0; //exponent

				// In each ladder below, the ranges are half-open and do not overlap, so at most
				// one if matches and the order of the ifs does not matter. Zero keeps factor 1, so
				// dividing by the factor leaves 0. Below 1e-30 or above 1e30 the exponent is held
				// at -30 or 30, and the mantissa then falls outside [1,1000).
				double Reale=Math.abs(field.Real(field));
				double Immaginario=Math.abs(field.Imaginary(field));

   // Real part
   // ---------
				if(((Reale<1000) && (Reale>=1))||(Reale==0)) {exponent_factorR=1.0; exponentR=0;}
    if((Reale<1) && (Reale>=1e-3)) {exponent_factorR=1e-3; exponentR=-3;}
    if((Reale<1e6) && (Reale>=1e3)) {exponent_factorR=1e3; exponentR=3;}
    if((Reale<1e-3) && (Reale>=1e-6)) {exponent_factorR=1e-6; exponentR=-6;}
				if((Reale<1e9) && (Reale>=1e6)) {exponent_factorR=1e6; exponentR=6;}
    if((Reale<1e-6) && (Reale>=1e-9)) {exponent_factorR=1e-9; exponentR=-9;}
				if((Reale<1e12) && (Reale>=1e9)) {exponent_factorR=1e9; exponentR=9;}
				if((Reale<1e-9) && (Reale>=1e-12)) {exponent_factorR=1e-12; exponentR=-12;}
				if((Reale<1e15) && (Reale>=1e12)) {exponent_factorR=1e12; exponentR=12;}
				if((Reale<1e-12) && (Reale>=1e-15)) {exponent_factorR=1e-15; exponentR=-15;}
				if((Reale<1e18) && (Reale>=1e15)) {exponent_factorR=1e+15; exponentR=15;}
				if((Reale<1e-15) && (Reale>=1e-18)) {exponent_factorR=1e-18; exponentR=-18;}
				if((Reale<1e21) && (Reale>=1e18)) {exponent_factorR=1e18; exponentR=18;}
				if((Reale<1e-18) && (Reale>=1e-21)) {exponent_factorR=1e-21; exponentR=-21;}
				if((Reale<1e24) && (Reale>=1e21)) {exponent_factorR=1e21; exponentR=21;}
				if((Reale<1e-21) && (Reale>=1e-24)) {exponent_factorR=1e-24; exponentR=-24;}
				if((Reale<1e27) && (Reale>=1e24)) {exponent_factorR=1e24; exponentR=24;}
				if((Reale<1e-24) && (Reale>=1e-27)) {exponent_factorR=1e-27; exponentR=-27;}
				if((Reale<1e30) && (Reale>=1e27)) {exponent_factorR=1e27; exponentR=27;}
				if((Reale<1e-27) && (Reale>=1e-30)) {exponent_factorR=1e-30; exponentR=-30;}
    if((Reale>1e30)) {exponent_factorR=1e30; exponentR=30;}
    if((Reale<1e-30) && (Reale>0)) {exponent_factorR=1e-30; exponentR=-30;}


   // Imaginary part
   // ---------
				if(((Immaginario<1000) && (Immaginario>=1))||(Immaginario==0)) {exponent_factorI=1.0; exponentI=0;}
    if((Immaginario<1) && (Immaginario>=1e-3)) {exponent_factorI=1e-3; exponentI=-3;}
    if((Immaginario<1e6) && (Immaginario>=1e3)) {exponent_factorI=1e3; exponentI=3;}
    if((Immaginario<1e-3) && (Immaginario>=1e-6)) {exponent_factorI=1e-6; exponentI=-6;}
				if((Immaginario<1e9) && (Immaginario>=1e6)) {exponent_factorI=1e6; exponentI=6;}
    if((Immaginario<1e-6) && (Immaginario>=1e-9)) {exponent_factorI=1e-9; exponentI=-9;}
				if((Immaginario<1e12) && (Immaginario>=1e9)) {exponent_factorI=1e9; exponentI=9;}
				if((Immaginario<1e-9) && (Immaginario>=1e-12)) {exponent_factorI=1e-12; exponentI=-12;}
				if((Immaginario<1e15) && (Immaginario>=1e12)) {exponent_factorI=1e12; exponentI=12;}
				if((Immaginario<1e-12) && (Immaginario>=1e-15)) {exponent_factorI=1e-15; exponentI=-15;}
				if((Immaginario<1e18) && (Immaginario>=1e15)) {exponent_factorI=1e+15; exponentI=15;}
				if((Immaginario<1e-15) && (Immaginario>=1e-18)) {exponent_factorI=1e-18; exponentI=-18;}
				if((Immaginario<1e21) && (Immaginario>=1e18)) {exponent_factorI=1e18; exponentI=18;}
				if((Immaginario<1e-18) && (Immaginario>=1e-21)) {exponent_factorI=1e-21; exponentI=-21;}
				if((Immaginario<1e24) && (Immaginario>=1e21)) {exponent_factorI=1e21; exponentI=21;}
				if((Immaginario<1e-21) && (Immaginario>=1e-24)) {exponent_factorI=1e-24; exponentI=-24;}
				if((Immaginario<1e27) && (Immaginario>=1e24)) {exponent_factorI=1e24; exponentI=24;}
				if((Immaginario<1e-24) && (Immaginario>=1e-27)) {exponent_factorI=1e-27; exponentI=-27;}
				if((Immaginario<1e30) && (Immaginario>=1e27)) {exponent_factorI=1e27; exponentI=27;}
				if((Immaginario<1e-27) && (Immaginario>=1e-30)) {exponent_factorI=1e-30; exponentI=-30;}
    if((Immaginario>1e30)) {exponent_factorI=1e30; exponentI=30;}
    if((Immaginario<1e-30) && (Immaginario>0)) {exponent_factorI=1e-30; exponentI=-30;}


    // The four branches add the text " x 10" and the exponent string only to parts whose exponent
    // is nonzero. Otherwise they pass empty strings. The result is drawn at x+30, to the right of
    // the label.
    if (exponentR==0 && exponentI==0)
    MaestroG.doublesuperscripter(" = "+sign2+MaestroA.rounder(Reale/exponent_factorR,3)+"","",""+sign+MaestroA.rounder(Immaginario/exponent_factorI,3)+"",""," "+unit_field, g,11,x+30,y);
				else if (exponentR==0 && exponentI!=0)
				MaestroG.doublesuperscripter(" = "+sign2+MaestroA.rounder(Reale/exponent_factorR,3)+"","",""+sign+MaestroA.rounder(Immaginario/exponent_factorI,3)+" x 10",""+exponentI," "+unit_field, g,11,x+30,y);
				else if (exponentR!=0 && exponentI==0)
				MaestroG.doublesuperscripter(" = "+sign2+MaestroA.rounder(Reale/exponent_factorR,3)+" x 10",""+exponentR,""+sign+MaestroA.rounder(Immaginario/exponent_factorI,3)+"",""," "+unit_field, g,11,x+30,y);
				else MaestroG.doublesuperscripter(" = "+sign2+MaestroA.rounder(Reale/exponent_factorR,3)+" x 10",""+exponentR,""+sign+MaestroA.rounder(Immaginario/exponent_factorI,3)+" x 10",""+exponentI," "+unit_field, g,11,x+30,y);

			}

   /**
    * Writes field in polar form. The magnitude from Complex.Magnitude is scaled with the same
    * ladder, and the angle from Arg2 is written unscaled in radians after the angle sign. A
    * magnitude cannot be negative, so no sign string is needed; for example, 0.02 becomes 20 x
    * 10^-3.
    */
   private void stringe(Graphics g)
			 {

        double exponent_factor=0; //factor
				int exponent=0; //exponent

			       double Reale=Complex.Magnitude(field);

       if(((Reale<1000) && (Reale>=1))||(Reale==0)) {exponent_factor=1.0; exponent=0;}
       if((Reale<1) && (Reale>=1e-3)) {exponent_factor=1e-3; exponent=-3;}
       if((Reale<1e6) && (Reale>=1e3)) {exponent_factor=1e3; exponent=3;}
       if((Reale<1e-3) && (Reale>=1e-6)) {exponent_factor=1e-6; exponent=-6;}
				   if((Reale<1e9) && (Reale>=1e6)) {exponent_factor=1e6; exponent=6;}
       if((Reale<1e-6) && (Reale>=1e-9)) {exponent_factor=1e-9; exponent=-9;}
				   if((Reale<1e12) && (Reale>=1e9)) {exponent_factor=1e9; exponent=9;}
				   if((Reale<1e-9) && (Reale>=1e-12)) {exponent_factor=1e-12; exponent=-12;}
				   if((Reale<1e15) && (Reale>=1e12)) {exponent_factor=1e12; exponent=12;}
				   if((Reale<1e-12) && (Reale>=1e-15)) {exponent_factor=1e-15; exponent=-15;}
				   if((Reale<1e18) && (Reale>=1e15)) {exponent_factor=1e+15; exponent=15;}
				   if((Reale<1e-15) && (Reale>=1e-18)) {exponent_factor=1e-18; exponent=-18;}
				   if((Reale<1e21) && (Reale>=1e18)) {exponent_factor=1e18; exponent=18;}
				   if((Reale<1e-18) && (Reale>=1e-21)) {exponent_factor=1e-21; exponent=-21;}
				   if((Reale<1e24) && (Reale>=1e21)) {exponent_factor=1e21; exponent=21;}
				   if((Reale<1e-21) && (Reale>=1e-24)) {exponent_factor=1e-24; exponent=-24;}
				   if((Reale<1e27) && (Reale>=1e24)) {exponent_factor=1e24; exponent=24;}
				   if((Reale<1e-24) && (Reale>=1e-27)) {exponent_factor=1e-27; exponent=-27;}
				   if((Reale<1e30) && (Reale>=1e27)) {exponent_factor=1e27; exponent=27;}
				   if((Reale<1e-27) && (Reale>=1e-30)) {exponent_factor=1e-30; exponent=-30;}
       if((Reale>1e30)) {exponent_factor=1e30; exponent=30;}
       if((Reale<1e-30) && (Reale>0)) {exponent_factor=1e-30; exponent=-30;}

				   // The unit is not appended on the polar line. Only the magnitude carries a
				   // power of ten.
				   if (exponent==0)
					MaestroG.superscripter(" =   "+MaestroA.rounder(Reale/exponent_factor,3)+"",""," \u2220 "+MaestroA.rounder(field.Arg2(field),3)+" rad",g,11,x+30,y);
				else MaestroG.superscripter(" =   "+MaestroA.rounder(Reale/exponent_factor,3)+" x 10",""+exponent," \u2220 "+MaestroA.rounder(field.Arg2(field),3)+" rad",g,11,x+30,y);


			}


   /**
    * Writes fieldfar as a purely imaginary number ± j b. The sign comes from fieldfar, and the
    * magnitude is taken with Math.abs before it goes through the same ladder.
    */
   private void stringm(Graphics g)
			 {

				String sign="";//+j
    if(fieldfar<0) sign="  - j ";
				else sign="   j ";

				double exponent_factor=0; //factor
				int exponent=0; //exponent

				double Reale=Math.abs(fieldfar);

				if(((Reale<1000) && (Reale>=1))||(Reale==0)) {exponent_factor=1.0; exponent=0;}
    if((Reale<1) && (Reale>=1e-3)) {exponent_factor=1e-3; exponent=-3;}
    if((Reale<1e6) && (Reale>=1e3)) {exponent_factor=1e3; exponent=3;}
    if((Reale<1e-3) && (Reale>=1e-6)) {exponent_factor=1e-6; exponent=-6;}
				if((Reale<1e9) && (Reale>=1e6)) {exponent_factor=1e6; exponent=6;}
    if((Reale<1e-6) && (Reale>=1e-9)) {exponent_factor=1e-9; exponent=-9;}
				if((Reale<1e12) && (Reale>=1e9)) {exponent_factor=1e9; exponent=9;}
				if((Reale<1e-9) && (Reale>=1e-12)) {exponent_factor=1e-12; exponent=-12;}
				if((Reale<1e15) && (Reale>=1e12)) {exponent_factor=1e12; exponent=12;}
				if((Reale<1e-12) && (Reale>=1e-15)) {exponent_factor=1e-15; exponent=-15;}
				if((Reale<1e18) && (Reale>=1e15)) {exponent_factor=1e+15; exponent=15;}
				if((Reale<1e-15) && (Reale>=1e-18)) {exponent_factor=1e-18; exponent=-18;}
				if((Reale<1e21) && (Reale>=1e18)) {exponent_factor=1e18; exponent=18;}
				if((Reale<1e-18) && (Reale>=1e-21)) {exponent_factor=1e-21; exponent=-21;}
				if((Reale<1e24) && (Reale>=1e21)) {exponent_factor=1e21; exponent=21;}
				if((Reale<1e-21) && (Reale>=1e-24)) {exponent_factor=1e-24; exponent=-24;}
				if((Reale<1e27) && (Reale>=1e24)) {exponent_factor=1e24; exponent=24;}
				if((Reale<1e-24) && (Reale>=1e-27)) {exponent_factor=1e-27; exponent=-27;}
				if((Reale<1e30) && (Reale>=1e27)) {exponent_factor=1e27; exponent=27;}
				if((Reale<1e-27) && (Reale>=1e-30)) {exponent_factor=1e-30; exponent=-30;}
    if((Reale>1e30)) {exponent_factor=1e30; exponent=30;}
    if((Reale<1e-30) && (Reale>0)) {exponent_factor=1e-30; exponent=-30;}


				// When the exponent is 0, the superscript slot gets an empty string and the unit
				// directly follows the mantissa.
				if (exponent==0)
				MaestroG.superscripter(" =  "+sign+MaestroA.rounder(Reale/exponent_factor,3)+"","",""+" "+unit_field, g,11,x+30,y);
				else MaestroG.superscripter(" =  "+sign+MaestroA.rounder(Reale/exponent_factor,3)+" x 10",""+exponent," "+unit_field, g,11,x+30,y);


			}

   /**
    * Writes fieldfar as a plain real number followed by unit_field. Unlike stringa and stringm, it
    * applies the ladder to the signed value, with no Math.abs and no sign string. For example,
    * Pfar = 3.2e-5 falls in [1e-6,1e-3), so it is shown as 32 x 10^-6.
    */
   private void stringp(Graphics g)
			 {


				double exponent_factor=0; //factor
				int exponent=0; //exponent

				double Reale=fieldfar;

				if(((Reale<1000) && (Reale>=1))||(Reale==0)) {exponent_factor=1.0; exponent=0;}
				if((Reale<1) && (Reale>=1e-3)) {exponent_factor=1e-3; exponent=-3;}
				if((Reale<1e6) && (Reale>=1e3)) {exponent_factor=1e3; exponent=3;}
				if((Reale<1e-3) && (Reale>=1e-6)) {exponent_factor=1e-6; exponent=-6;}
				if((Reale<1e9) && (Reale>=1e6)) {exponent_factor=1e6; exponent=6;}
				if((Reale<1e-6) && (Reale>=1e-9)) {exponent_factor=1e-9; exponent=-9;}
				if((Reale<1e12) && (Reale>=1e9)) {exponent_factor=1e9; exponent=9;}
				if((Reale<1e-9) && (Reale>=1e-12)) {exponent_factor=1e-12; exponent=-12;}
				if((Reale<1e15) && (Reale>=1e12)) {exponent_factor=1e12; exponent=12;}
				if((Reale<1e-12) && (Reale>=1e-15)) {exponent_factor=1e-15; exponent=-15;}
				if((Reale<1e18) && (Reale>=1e15)) {exponent_factor=1e+15; exponent=15;}
				if((Reale<1e-15) && (Reale>=1e-18)) {exponent_factor=1e-18; exponent=-18;}
				if((Reale<1e21) && (Reale>=1e18)) {exponent_factor=1e18; exponent=18;}
				if((Reale<1e-18) && (Reale>=1e-21)) {exponent_factor=1e-21; exponent=-21;}
				if((Reale<1e24) && (Reale>=1e21)) {exponent_factor=1e21; exponent=21;}
				if((Reale<1e-21) && (Reale>=1e-24)) {exponent_factor=1e-24; exponent=-24;}
				if((Reale<1e27) && (Reale>=1e24)) {exponent_factor=1e24; exponent=24;}
				if((Reale<1e-24) && (Reale>=1e-27)) {exponent_factor=1e-27; exponent=-27;}
				if((Reale<1e30) && (Reale>=1e27)) {exponent_factor=1e27; exponent=27;}
				if((Reale<1e-27) && (Reale>=1e-30)) {exponent_factor=1e-30; exponent=-30;}
    if((Reale>1e30)) {exponent_factor=1e30; exponent=30;}
    if((Reale<1e-30) && (Reale>0)) {exponent_factor=1e-30; exponent=-30;}


				// As in the other helpers, the " x 10" text and its exponent string are drawn only
				// when the chosen exponent is nonzero, on the current baseline at x+30.
				if (exponent==0)
				MaestroG.superscripter(" =    "+MaestroA.rounder(Reale/exponent_factor,3)+"","",""+" "+unit_field,g,11,x+30,y);
				else MaestroG.superscripter(" =    "+MaestroA.rounder(Reale/exponent_factor,3)+" x 10",""+exponent," "+unit_field, g,11,x+30,y);


			}



}
