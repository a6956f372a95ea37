/*
 * Draws a results panel for a dipole antenna from the values held in a NewGuide_State: wavelength,
 * dipole length, directivity, radiation and input impedance, and total radiated power. paint
 * renders the whole panel through drawCanvas into an off-screen image held in im and buf, then
 * copies that image to the screen, and update calls paint directly. drawCanvas moves a y cursor
 * down the canvas, drawing a blue heading, then black value rows, then a red separator for each
 * group. Each number is scaled by a power of a thousand chosen by a chain of range tests, then
 * written as a mantissa times ten to an exponent through the MaestroG and MaestroA helpers.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class NewOutputCanvasA extends Canvas
{
  /**
   * Fonts shared by every instance; drawCanvas switches back to normalfont for body text and
   * creates other fonts inline where a label needs a different face or size.
   */
  private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 12);
  private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
  private static final Font symbolfont = new Font("Serif", Font.PLAIN, 12);
  /**
   * drawCanvas declares locals named unit_field, x and y, which shadow these fields, so drawing
   * neither reads nor changes them.
   */
  public String string_field;
  public String unit_field;
  int x, y;
  public Complex field;
  public double fieldfar;
  /**
   * Source of every value drawn; drawCanvas reads it on each call, so changes to it appear at the
   * next paint.
   */
  NewGuide_State state;
  /**
   * Off-screen image and its Graphics are made together in paint and replaced together when the
   * canvas size changes, so buf always draws into the current im.
   */
  private Image im;
  private Graphics buf;
  public NewOutputCanvasA(NewGuide_State state)
  {
    this.state=state;
  }
  public void paint(Graphics g){
    // The off-screen image is made anew whenever the canvas size differs from it, and reused
    // otherwise. Each paint redraws the whole panel into it, then copies it to the screen
    // in one step.
    if(im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height){
          im=createImage(getSize().width,getSize().height);
          buf=im.getGraphics();
          drawCanvas(buf);
    }else {
          drawCanvas(buf);
    }
    g.drawImage(im,0,0,null);
  }
  /**
   * Component.update normally clears the background before calling paint; calling paint directly
   * skips that step, and nothing is lost because drawCanvas fills the whole area itself.
   */
  public void update(Graphics g) {
    paint(g);
  }
  public void clear()
  {
    // Wipes the on-screen area at once, then requests a repaint that redraws the panel from state
    // into the buffer; the Graphics from getGraphics is disposed because this method obtained it.
    Graphics g = getGraphics();
    g.clearRect(0, 0, getSize().width, getSize().height);
    g.dispose();
    repaint();
  }
  /**
   * Draws the full panel onto g, which paint passes as the buffer's Graphics. Rows are placed by a
   * y cursor that starts at 25 and only grows, so a row inserted anywhere shifts every row below
   * it.
   */
  public void drawCanvas(Graphics g)
  {

    Graphics2D g2d = (Graphics2D)g;
    // Antialiasing is set once here and stays on for all text and lines drawn below.
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    Color bgcolor=new Color(236, 236, 221);

    //Constants
    double eps_o,mu_o,light_velocity0,light_velocity;
    // Vacuum permittivity and permeability; light_velocity is the wave speed in a medium of
    // relative permittivity state.epsilon_r and light_velocity0 the vacuum speed. For example,
    // epsilon_r = 4 gives light_velocity equal to half of light_velocity0.
    eps_o=8.841941286e-12;
    mu_o=4*Math.PI*1e-7;
    light_velocity=1/Math.sqrt(eps_o*mu_o*state.epsilon_r);
    light_velocity0=1/Math.sqrt(eps_o*mu_o);

    //values of location on canvas

    int x,y,dx,dy,dxx,dyy;
    x=10;  //left margin
    y=25;  //top margin
    dx=80; //Separator between labels and values
    dxx=15;//Separator between values and units
    g.setFont(normalfont);
    dy=12;
    // dyy is the base row step of 13 pixels; most rows add 3 more, giving 16 pixels between a
    // heading and its value row.
    dyy=dy+1;

    //Symbol characters
    g.setFont(symbolfont);
    // Greek small lambda, Greek capital Omega and the infinity sign, placed inside the normal
    // strings below.
    String lambda="\u03bb";
    String Ohm="\u03a9";
    String infinity="\u221e";

    //Background
    g.setFont(normalfont);
    g.setColor(bgcolor);
    // Filling the whole area first means nothing from the previous paint remains in the reused
    // buffer.
    g.fillRect(0,0,getSize().width,getSize().height);
    g.setColor(Color.black);
    g.drawLine(5,5,getSize().width-5,5);

    //Wavelength
    g.setColor(Color.blue);
    g.drawString("Wavelength",x,y);
    y=y+dyy+3;
    g.setColor(Color.black);
    g.setFont(new Font ("Serif", Font.PLAIN, 13));
    // The lambda symbol is drawn alone in a larger serif font; the value string then starts at the
    // same x but with leading spaces, so its text lands to the right of the symbol.
    g.drawString(lambda,x+25,y);
    g.setFont(new Font ("SansSerif", Font.PLAIN, 12));
    g.drawString("      =  "+MaestroA.rounder(state.lambda,8)+"  [ m ]",x+25,y);
    y=y+dyy+3;

      //Length and Electrical Length
      g.setColor(Color.blue);
      g.drawString("Dipole Length",x,y);
      y=y+dyy+3;
      g.setColor(Color.black);
      g.setFont(new Font ("Serif", Font.ITALIC, 15));
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g.drawString(" l ",x+20,y);
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g.setFont(new Font ("SansSerif", Font.PLAIN, 12));
      // state.a is the length in wavelengths, also shown in metres by multiplying by
      // state.wavelength; for example, a = 0.5 and wavelength = 2 gives 1 m.
      g.drawString("      = "+MaestroA.rounder(state.a,8)+"  "+lambda+"    = "+MaestroA.rounder(state.a*state.wavelength,8)+"  [ m ]",x+25,y);
      // Separator pattern used after each group: step 7 pixels below the last baseline, draw the
      // red rule, then step 13 + 2, so the next heading's baseline sits 22 pixels below the
      // previous row.
      y=y+dyy-6;
      g.setColor(Color.red);
      g.drawLine(5,y,getSize().width-5,y);
      y=y+dyy;
    y=y+2;

    //Number output variables
    int exponent=0;
    double exponent_factor=0,Reale;
    String tmps,unit_field;

    //Directivity
    g.setColor(Color.blue);
    g.drawString("Directivity",x,y);
    g.setColor(Color.black);
    g.drawString("D",x+75,y);
    g.setFont(new Font ("SansSerif", Font.PLAIN, 12));
    tmps="     =  ";
    unit_field="";
    // Directivity has no unit, so unit_field stays empty and only a blank follows the number.
    Reale=state.Directivity;
    // Range ladder: the ranges are disjoint half-open intervals a factor of 1000 apart, so at most
    // one test matches and its factor and exponent stand. Zero is grouped with the plain range.
    // For example, 0.0025 falls in [.001, 1), giving factor .001 and exponent -3, so the scaled
    // value 2.5 is shown with x 10 and exponent -3; 73.1 falls in [1, 1000) and is shown unscaled.
    if ((Reale<1000 & Reale>=1) | Reale==0) {exponent_factor=1; exponent=0;}
    if ((Reale<1 & Reale>=.001)) {exponent_factor=.001; exponent=-3;}
        if ((Reale<1e6 & Reale>=1000)) {exponent_factor=1000; exponent=3;}
        if ((Reale<.001 & Reale>=1e-6)) {exponent_factor=1e-6; exponent=-6;}
        if ((Reale<1e9 & Reale>=1e6)) {exponent_factor=1e6; exponent=6;}
        if ((Reale<1e-6 & Reale>=1e-9)) {exponent_factor=1e-9; exponent=-9;}
        if ((Reale<1e12 & Reale>=1e9)) {exponent_factor=1e9; exponent=9;}
        if ((Reale<1e-9 & Reale>=1e-12)) {exponent_factor=1e-12; exponent=-12;}
        if ((Reale<1e15 & Reale>=1e12)) {exponent_factor=1e12; exponent=12;}
        if ((Reale<1e-12 & Reale>=1e-15)) {exponent_factor=1e-15; exponent=-15;}
        if ((Reale<1e18 & Reale>=1e15)) {exponent_factor=1e15; exponent=15;}
        if ((Reale<1e-15 & Reale>=1e-18)) {exponent_factor=1e-18; exponent=-18;}
        if ((Reale<1e21 & Reale>=1e18)) {exponent_factor=1e18; exponent=18;}
        if ((Reale<1e-18 & Reale>=1e-21)) {exponent_factor=1e-21; exponent=-21;}
        if ((Reale<1e24 & Reale>=1e21)) {exponent_factor=1e21; exponent=21;}
        if ((Reale<1e-21 & Reale>=1e-24)) {exponent_factor=1e-24; exponent=-24;}
        if ((Reale<1e27 & Reale>=1e24)) {exponent_factor=1e24; exponent=24;}
        if ((Reale<1e-24 & Reale>=1e-27)) {exponent_factor=1e-27; exponent=-27;}
        if ((Reale<1e30 & Reale>=1e27)) {exponent_factor=1e27; exponent=27;}
        if ((Reale<1e-27 & Reale>=1e-30)) {exponent_factor=1e-30; exponent=-30;}
        // Values above 1e30 are not scaled further, so they show a mantissa above 1 with exponent
        // 30; positive values below 1e-30 likewise keep exponent -30.
        if (Reale>1e30) {exponent_factor=1e30; exponent=30;}
        if (Reale<1e-30 & Reale>0) {exponent_factor=1e-30; exponent=-30;}
    // With exponent 0 the ' x 10' text and the exponent string are left out; otherwise the
    // exponent goes to MaestroG.superscripter as the second argument, after the scaled mantissa.
    if (exponent==0)
      MaestroG.superscripter(tmps+MaestroA.rounder(Reale/exponent_factor,5)+"","",
                                                " "+unit_field,g,12,x+dx,y);
    else
      MaestroG.superscripter(tmps+MaestroA.rounder(Reale/exponent_factor,5)+" x 10",exponent+"",
                                                " "+unit_field,g,12,x+dx,y);

      y=y+dyy-6;
      g.setColor(Color.red);
      g.drawLine(5,y,getSize().width-5,y);
      y=y+dyy;
    y=y+2;

    //Radiation Impedance
    g.setColor(Color.blue);
    g.drawString("Radiation Impedance",x,y);
    y=y+dyy+3;
    g.setColor(Color.black);
    // The subscripted label starts at x+10, and the value text for this group starts at x+30.
    MaestroG.subscripter("R","rad","",g,12,x+10,y);
    tmps="     =  ";
    unit_field="[ "+Ohm+" ]";
    // Radiation resistance goes through the same ladder, with the Ohm sign as its unit.
    Reale=state.RadiationResistance;
    if ((Reale<1000 & Reale>=1) | Reale==0) {exponent_factor=1; exponent=0;}
    if ((Reale<1 & Reale>=.001)) {exponent_factor=.001; exponent=-3;}
        if ((Reale<1e6 & Reale>=1000)) {exponent_factor=1000; exponent=3;}
        if ((Reale<.001 & Reale>=1e-6)) {exponent_factor=1e-6; exponent=-6;}
        if ((Reale<1e9 & Reale>=1e6)) {exponent_factor=1e6; exponent=6;}
        if ((Reale<1e-6 & Reale>=1e-9)) {exponent_factor=1e-9; exponent=-9;}
        if ((Reale<1e12 & Reale>=1e9)) {exponent_factor=1e9; exponent=9;}
        if ((Reale<1e-9 & Reale>=1e-12)) {exponent_factor=1e-12; exponent=-12;}
        if ((Reale<1e15 & Reale>=1e12)) {exponent_factor=1e12; exponent=12;}
        if ((Reale<1e-12 & Reale>=1e-15)) {exponent_factor=1e-15; exponent=-15;}
        if ((Reale<1e18 & Reale>=1e15)) {exponent_factor=1e15; exponent=15;}
        if ((Reale<1e-15 & Reale>=1e-18)) {exponent_factor=1e-18; exponent=-18;}
        if ((Reale<1e21 & Reale>=1e18)) {exponent_factor=1e18; exponent=18;}
        if ((Reale<1e-18 & Reale>=1e-21)) {exponent_factor=1e-21; exponent=-21;}
        if ((Reale<1e24 & Reale>=1e21)) {exponent_factor=1e21; exponent=21;}
        if ((Reale<1e-21 & Reale>=1e-24)) {exponent_factor=1e-24; exponent=-24;}
        if ((Reale<1e27 & Reale>=1e24)) {exponent_factor=1e24; exponent=24;}
        if ((Reale<1e-24 & Reale>=1e-27)) {exponent_factor=1e-27; exponent=-27;}
        if ((Reale<1e30 & Reale>=1e27)) {exponent_factor=1e27; exponent=27;}
        if ((Reale<1e-27 & Reale>=1e-30)) {exponent_factor=1e-30; exponent=-30;}
        if (Reale>1e30) {exponent_factor=1e30; exponent=30;}
        if (Reale<1e-30 & Reale>0) {exponent_factor=1e-30; exponent=-30;}
    if (exponent==0)
      MaestroG.superscripter(tmps+MaestroA.rounder(Reale/exponent_factor,5)+"","",
                                                " "+unit_field,g,12,x+30,y);
    else
      MaestroG.superscripter(tmps+MaestroA.rounder(Reale/exponent_factor,5)+" x 10",exponent+"",
                                                " "+unit_field,g,12,x+30,y);

    y=y+dyy+3;
    g.setColor(Color.black);
    g.drawString("j",x+3,y);
    // The 'j' is drawn just left of the X label, so the label reads j X_rad.
    MaestroG.subscripter("X","rad","",g,12,x+10,y);
    tmps="     =  ";
    unit_field="[ "+Ohm+" ]";
    // The ladder only handles magnitudes, so the absolute value is scaled, and the sign of
    // state.RadiationReactance chooses the 'j' or '- j' prefix below.
    Reale=Math.abs(state.RadiationReactance);
    if ((Reale<1000 & Reale>=1) | Reale==0) {exponent_factor=1; exponent=0;}
    if ((Reale<1 & Reale>=.001)) {exponent_factor=.001; exponent=-3;}
        if ((Reale<1e6 & Reale>=1000)) {exponent_factor=1000; exponent=3;}
        if ((Reale<.001 & Reale>=1e-6)) {exponent_factor=1e-6; exponent=-6;}
        if ((Reale<1e9 & Reale>=1e6)) {exponent_factor=1e6; exponent=6;}
        if ((Reale<1e-6 & Reale>=1e-9)) {exponent_factor=1e-9; exponent=-9;}
        if ((Reale<1e12 & Reale>=1e9)) {exponent_factor=1e9; exponent=9;}
        if ((Reale<1e-9 & Reale>=1e-12)) {exponent_factor=1e-12; exponent=-12;}
        if ((Reale<1e15 & Reale>=1e12)) {exponent_factor=1e12; exponent=12;}
        if ((Reale<1e-12 & Reale>=1e-15)) {exponent_factor=1e-15; exponent=-15;}
        if ((Reale<1e18 & Reale>=1e15)) {exponent_factor=1e15; exponent=15;}
        if ((Reale<1e-15 & Reale>=1e-18)) {exponent_factor=1e-18; exponent=-18;}
        if ((Reale<1e21 & Reale>=1e18)) {exponent_factor=1e18; exponent=18;}
        if ((Reale<1e-18 & Reale>=1e-21)) {exponent_factor=1e-21; exponent=-21;}
        if ((Reale<1e24 & Reale>=1e21)) {exponent_factor=1e21; exponent=21;}
        if ((Reale<1e-21 & Reale>=1e-24)) {exponent_factor=1e-24; exponent=-24;}
        if ((Reale<1e27 & Reale>=1e24)) {exponent_factor=1e24; exponent=24;}
        if ((Reale<1e-24 & Reale>=1e-27)) {exponent_factor=1e-27; exponent=-27;}
        if ((Reale<1e30 & Reale>=1e27)) {exponent_factor=1e27; exponent=27;}
        if ((Reale<1e-27 & Reale>=1e-30)) {exponent_factor=1e-30; exponent=-30;}
        if (Reale>1e30) {exponent_factor=1e30; exponent=30;}
        if (Reale<1e-30 & Reale>0) {exponent_factor=1e-30; exponent=-30;}
    // Each inner if/else binds to the nearest if, so the outer else handles negative reactance.
    if (state.RadiationReactance>=0)
    if (exponent==0)
      MaestroG.superscripter(tmps+"j "+MaestroA.rounder(Reale/exponent_factor,5)+"","",
                                                " "+unit_field,g,12,x+30,y);
    else
      MaestroG.superscripter(tmps+"j "+MaestroA.rounder(Reale/exponent_factor,5)+" x 10",exponent+"",
                                                " "+unit_field,g,12,x+30,y);
    else
        if (exponent==0)
          MaestroG.superscripter(tmps+"- j "+MaestroA.rounder(Reale/exponent_factor,5)+"","",
                                                   " "+unit_field,g,12,x+30,y);
        else
          MaestroG.superscripter(tmps+"- j "+MaestroA.rounder(Reale/exponent_factor,5)+" x 10",exponent+"",
                                                   " "+unit_field,g,12,x+30,y);
    y=y+dyy-6;
    g.setColor(Color.red);
    g.drawLine(5,y,getSize().width-5,y);
    y=y+dyy;
    y=y+2;

    //Input Impedance
    g.setColor(Color.blue);
    g.drawString("Input Impedance",x,y);
    y=y+dyy+3;
    g.setColor(Color.black);
    // tmps still holds the '     =  ' text set in the reactance section above, because this
    // section does not reset it.
    unit_field="[ "+Ohm+" ]";
    Reale=state.InputResistance;
    if ((Reale<1000 & Reale>=1) | Reale==0) {exponent_factor=1; exponent=0;}
    if ((Reale<1 & Reale>=.001)) {exponent_factor=.001; exponent=-3;}
        if ((Reale<1e6 & Reale>=1000)) {exponent_factor=1000; exponent=3;}
        if ((Reale<.001 & Reale>=1e-6)) {exponent_factor=1e-6; exponent=-6;}
        if ((Reale<1e9 & Reale>=1e6)) {exponent_factor=1e6; exponent=6;}
        if ((Reale<1e-6 & Reale>=1e-9)) {exponent_factor=1e-9; exponent=-9;}
        if ((Reale<1e12 & Reale>=1e9)) {exponent_factor=1e9; exponent=9;}
        if ((Reale<1e-9 & Reale>=1e-12)) {exponent_factor=1e-12; exponent=-12;}
        if ((Reale<1e15 & Reale>=1e12)) {exponent_factor=1e12; exponent=12;}
        if ((Reale<1e-12 & Reale>=1e-15)) {exponent_factor=1e-15; exponent=-15;}
        if ((Reale<1e18 & Reale>=1e15)) {exponent_factor=1e15; exponent=15;}
        if ((Reale<1e-15 & Reale>=1e-18)) {exponent_factor=1e-18; exponent=-18;}
        if ((Reale<1e21 & Reale>=1e18)) {exponent_factor=1e18; exponent=18;}
        if ((Reale<1e-18 & Reale>=1e-21)) {exponent_factor=1e-21; exponent=-21;}
        if ((Reale<1e24 & Reale>=1e21)) {exponent_factor=1e21; exponent=21;}
        if ((Reale<1e-21 & Reale>=1e-24)) {exponent_factor=1e-24; exponent=-24;}
        if ((Reale<1e27 & Reale>=1e24)) {exponent_factor=1e24; exponent=24;}
        if ((Reale<1e-24 & Reale>=1e-27)) {exponent_factor=1e-27; exponent=-27;}
        if ((Reale<1e30 & Reale>=1e27)) {exponent_factor=1e27; exponent=27;}
        if ((Reale<1e-27 & Reale>=1e-30)) {exponent_factor=1e-30; exponent=-30;}
        if (Reale>1e30) {exponent_factor=1e30; exponent=30;}
        if (Reale<1e-30 & Reale>0) {exponent_factor=1e-30; exponent=-30;}
    if (exponent==0)
    {
      MaestroG.subscripter("R","in","",g,12,x+10,y);
      MaestroG.superscripter(tmps+MaestroA.rounder(Reale/exponent_factor,5)+"","",
                                                " "+unit_field,g,12,x+30,y);
    }
    else
    {
        // Resistances above 1e230 are shown as an infinite input impedance labelled Z instead of
        // R. Such values always reach this else branch, because anything above 1e30 takes exponent
        // 30 in the ladder.
        if (Reale>1e230)
        {
          MaestroG.subscripter("Z","in","",g,12,x+10,y);
          MaestroG.superscripter("     =   "+infinity,"","    "+unit_field,g,12,x+30,y);
        }
        else
        {
          MaestroG.subscripter("R","in","",g,12,x+10,y);
          MaestroG.superscripter(tmps+MaestroA.rounder(Reale/exponent_factor,5)+" x 10",exponent+"",
                                                " "+unit_field,g,12,x+30,y);
        }
    }

    // y advances here even when the reactance row below is left blank.
    y=y+dyy+3;
    g.setColor(Color.black);
    unit_field="[ "+Ohm+" ]";
    Reale=Math.abs(state.InputReactance);
    if ((Reale<1000 & Reale>=1) | Reale==0) {exponent_factor=1; exponent=0;}
    if ((Reale<1 & Reale>=.001)) {exponent_factor=.001; exponent=-3;}
        if ((Reale<1e6 & Reale>=1000)) {exponent_factor=1000; exponent=3;}
        if ((Reale<.001 & Reale>=1e-6)) {exponent_factor=1e-6; exponent=-6;}
        if ((Reale<1e9 & Reale>=1e6)) {exponent_factor=1e6; exponent=6;}
        if ((Reale<1e-6 & Reale>=1e-9)) {exponent_factor=1e-9; exponent=-9;}
        if ((Reale<1e12 & Reale>=1e9)) {exponent_factor=1e9; exponent=9;}
        if ((Reale<1e-9 & Reale>=1e-12)) {exponent_factor=1e-12; exponent=-12;}
        if ((Reale<1e15 & Reale>=1e12)) {exponent_factor=1e12; exponent=12;}
        if ((Reale<1e-12 & Reale>=1e-15)) {exponent_factor=1e-15; exponent=-15;}
        if ((Reale<1e18 & Reale>=1e15)) {exponent_factor=1e15; exponent=15;}
        if ((Reale<1e-15 & Reale>=1e-18)) {exponent_factor=1e-18; exponent=-18;}
        if ((Reale<1e21 & Reale>=1e18)) {exponent_factor=1e18; exponent=18;}
        if ((Reale<1e-18 & Reale>=1e-21)) {exponent_factor=1e-21; exponent=-21;}
        if ((Reale<1e24 & Reale>=1e21)) {exponent_factor=1e21; exponent=21;}
        if ((Reale<1e-21 & Reale>=1e-24)) {exponent_factor=1e-24; exponent=-24;}
        if ((Reale<1e27 & Reale>=1e24)) {exponent_factor=1e24; exponent=24;}
        if ((Reale<1e-24 & Reale>=1e-27)) {exponent_factor=1e-27; exponent=-27;}
        if ((Reale<1e30 & Reale>=1e27)) {exponent_factor=1e27; exponent=27;}
        if ((Reale<1e-27 & Reale>=1e-30)) {exponent_factor=1e-30; exponent=-30;}
        if (Reale>1e30) {exponent_factor=1e30; exponent=30;}
        if (Reale<1e-30 & Reale>0) {exponent_factor=1e-30; exponent=-30;}
    // When the input resistance is shown as infinite, the empty statement draws nothing, leaving
    // the reactance row blank so the Z label stands alone.
    if (state.InputResistance>1e230) ;
    else
    {
      g.drawString("j",x+3,y);
      MaestroG.subscripter("X","in","",g,12,x+10,y);
    // The prefix is chosen by the sign of state.RadiationReactance, while the magnitude shown is
    // that of state.InputReactance.
    if (state.RadiationReactance>=0)
      if (exponent==0)
        MaestroG.superscripter(tmps+"j "+MaestroA.rounder(Reale/exponent_factor,5)+"","",
                                                " "+unit_field,g,12,x+30,y);
      else
        MaestroG.superscripter(tmps+"j "+MaestroA.rounder(Reale/exponent_factor,5)+" x 10",exponent+"",
                                                " "+unit_field,g,12,x+30,y);
    else
        if (exponent==0)
          MaestroG.superscripter(tmps+"- j "+MaestroA.rounder(Reale/exponent_factor,5)+"","",
                                                   " "+unit_field,g,12,x+30,y);
        else
          MaestroG.superscripter(tmps+"- j "+MaestroA.rounder(Reale/exponent_factor,5)+" x 10",exponent+"",
                                                   " "+unit_field,g,12,x+30,y);
    }

    y=y+dyy-6;
    g.setColor(Color.red);
    g.drawLine(5,y,getSize().width-5,y);
    y=y+dyy;
    y=y+2;

    //Time-Average Total Radiated Power
    g.setColor(Color.blue);
    g.drawString("Time-Average Total Radiated Power",x,y);
    y=y+dyy+3;
    g.setColor(Color.black);
    // The power label uses a serif face and starts at x itself, not indented like the impedance
    // labels.
    g.setFont(new Font ("Serif", Font.PLAIN, 12));
    MaestroG.subscripter("< P",  "tot", " >", g, 12, x, y);
    tmps="     =  ";
    unit_field="[ W ]";
    // Power is in watts; for example, 0.0021 falls in [.001, 1) and is shown as the scaled value
    // 2.1 with x 10 and exponent -3.
    Reale=state.TotalPower;
    if ((Reale<1000 & Reale>=1) | Reale==0) {exponent_factor=1; exponent=0;}
    if ((Reale<1 & Reale>=.001)) {exponent_factor=.001; exponent=-3;}
        if ((Reale<1e6 & Reale>=1000)) {exponent_factor=1000; exponent=3;}
        if ((Reale<.001 & Reale>=1e-6)) {exponent_factor=1e-6; exponent=-6;}
        if ((Reale<1e9 & Reale>=1e6)) {exponent_factor=1e6; exponent=6;}
        if ((Reale<1e-6 & Reale>=1e-9)) {exponent_factor=1e-9; exponent=-9;}
        if ((Reale<1e12 & Reale>=1e9)) {exponent_factor=1e9; exponent=9;}
        if ((Reale<1e-9 & Reale>=1e-12)) {exponent_factor=1e-12; exponent=-12;}
        if ((Reale<1e15 & Reale>=1e12)) {exponent_factor=1e12; exponent=12;}
        if ((Reale<1e-12 & Reale>=1e-15)) {exponent_factor=1e-15; exponent=-15;}
        if ((Reale<1e18 & Reale>=1e15)) {exponent_factor=1e15; exponent=15;}
        if ((Reale<1e-15 & Reale>=1e-18)) {exponent_factor=1e-18; exponent=-18;}
        if ((Reale<1e21 & Reale>=1e18)) {exponent_factor=1e18; exponent=18;}
        if ((Reale<1e-18 & Reale>=1e-21)) {exponent_factor=1e-21; exponent=-21;}
        if ((Reale<1e24 & Reale>=1e21)) {exponent_factor=1e21; exponent=21;}
        if ((Reale<1e-21 & Reale>=1e-24)) {exponent_factor=1e-24; exponent=-24;}
        if ((Reale<1e27 & Reale>=1e24)) {exponent_factor=1e24; exponent=24;}
        if ((Reale<1e-24 & Reale>=1e-27)) {exponent_factor=1e-27; exponent=-27;}
        if ((Reale<1e30 & Reale>=1e27)) {exponent_factor=1e27; exponent=27;}
        if ((Reale<1e-27 & Reale>=1e-30)) {exponent_factor=1e-30; exponent=-30;}
        if (Reale>1e30) {exponent_factor=1e30; exponent=30;}
        if (Reale<1e-30 & Reale>0) {exponent_factor=1e-30; exponent=-30;}
    if (exponent==0)
      MaestroG.superscripter(tmps+MaestroA.rounder(Reale/exponent_factor,5)+"","",
                                                " "+unit_field,g,12,x+30,y);
    else
      MaestroG.superscripter(tmps+MaestroA.rounder(Reale/exponent_factor,5)+" x 10",exponent+"",
                                                " "+unit_field,g,12,x+30,y);

  }//end of drawCanvas.
}
