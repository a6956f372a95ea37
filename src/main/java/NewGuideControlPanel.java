/*
 * Builds a toolbar-style panel with labelled drop-down menus and paints a two-pixel bevel around
 * its edge.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class NewGuideControlPanel extends Panel {

	private static final Color bgcolor=new Color(236,236,221);
	Label lab1;
	Label lab2;
	Choice ch1;
	Choice ch2;

	public NewGuideControlPanel() {
		setBackground(bgcolor);

		lab1=new Label("Set: ",Label.RIGHT);
		lab1.setFont(new Font("SansSerif",Font.BOLD,12));


		lab2=new Label("Select: ",Label.RIGHT);
		lab2.setFont(new Font("SansSerif",Font.BOLD,12));

		ch1=new Choice();
		ch1.addItem("Line");
		ch1.addItem("Load/Gener.");
		ch1.addItem("Generator");


		ch2=new Choice();
		ch2.addItem(" Set Antenna Parameters");
		ch2.addItem(" Scan Fields and Power");
		ch2.addItem(" Plot Current Distribution");
		ch2.addItem(" Plot Field Distribution");
		ch2.addItem(" Instructions");


		// Only the "Select:" label and its menu are added, in that order, so the panel's default
		// FlowLayout places them side by side.
		add(lab2);
		add(ch2);		


	}	
	public void paint(Graphics g ) {

		// Darker bands on the bottom and right and lighter bands on the top and left give a
		// raised, embossed border.
		g.setColor(bgcolor.darker());
		g.fillRect(0,getSize().height-2,getSize().width,2);
		g.fillRect(getSize().width-2,0,2,getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0,0,2,getSize().height-1);
		g.fillRect(0,0,getSize().width-2,2);


	}	


}
