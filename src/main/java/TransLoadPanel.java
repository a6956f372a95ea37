/*
 * Builds a load-entry panel on top of PR, placing PR's title, first label, text field, second
 * label and button at fixed pixel positions and adding a Resistance/Conductance choice. The two
 * checkboxes share one CheckboxGroup, so they behave as radio buttons and selecting one clears the
 * other.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TransLoadPanel extends PR implements ItemListener
{
    public Checkbox c1,c2;
    protected CheckboxGroup cgrp;
    // state variable
    private NewGuide_State state;
    private static final Color bgcolor = new Color(216,216,191);
    private static final Color tinta = new Color(236,236,221);
    
    public TransLoadPanel(final String titulo,
                          final String lbl[],
                          final String utxt[],
                          final NewGuide_State newstate)
    {
	super(titulo,lbl,utxt);
	// With a null layout every child needs explicit setBounds; a component added without bounds
	// keeps zero size and does not show.
	setLayout(null);
        state=newstate;
        cgrp=new CheckboxGroup();
        // true makes Resistance the initial selection.
        c1=new Checkbox("Resistance",cgrp,true);
        c2=new Checkbox("Conductance",cgrp,false);
        // and add
        add(c1);add(c2);
        
        titlelabel.setBounds(3,5,270,25);
        // Index 0 requires super(titulo,lbl,utxt) to have filled lab1, text1 and lab2 with at
        // least one element each.
        lab1[0].setBounds(60,40,20,25);
        text1[0].setBounds(110,40,80,25);
        lab2[0].setBounds(195,40,45,25);
        c1.setBounds(55,70,100,25);
        c2.setBounds(170,70,100,25);
        b1.setBounds(95,100,100,25);

        // register listeners for checkboxes
        c1.addItemListener(this);
        // Both checkboxes report selection changes to this panel's itemStateChanged.
        c2.addItemListener(this);
    }
    public void itemStateChanged(final ItemEvent evt)
    {
    }
}
