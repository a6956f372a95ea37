/*
 * Builds an entry panel for real numbers. It shows a title, then one row per name holding a
 * right-aligned name label, a text field and a unit label, with an Update button underneath.
 * setValue writes only the text fields, and clicking Update parses every field into DValue, which
 * getValue returns. Before the first Update, each getValue gives 0.0, and later edits reach
 * callers only after another Update.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PR2 extends Panel implements ActionListener {

    private static final Color bgcolor = new Color(236, 236, 221);

    protected TextField text1[];

    protected Label lab1[], lab2[];
    public Label titlelabel;
    public Button b1;
    protected String titulo = "Unknown Title";
    protected String nome[], unidade[];
    protected static final Font labfont = new Font("SansSerif", Font.PLAIN, 12);
    protected static final Font titlefont = new Font("SansSerif", Font.BOLD, 14);
    protected double[] DValue;
    protected int indexsize;
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    /**
     * indexsize equals nom.length, so unid needs at least as many entries or the loop throws. If
     * addComponent fails, the stack trace is printed and the remaining components are still added.
     */
    public PR2(String titul, String nom[], String unid[]) {
        int i;

        setLayout(gb);
        indexsize = nom.length;
        titulo = titul;
        nome = new String[indexsize];
        unidade = new String[indexsize];

        DValue = new double[indexsize];
        text1 = new TextField[indexsize];
        lab1 = new Label[indexsize];
        lab2 = new Label[indexsize];
        titlelabel = new Label(titulo, Label.CENTER);

        titlelabel.setFont(titlefont);

        try {
            MaestroG.addComponent(this, titlelabel, 0, 0, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Row i goes at position i + 1, below the title at position 0. The columns are the name
        // label, the field and the unit label.
        for (i = 0; i < indexsize; i++) {
            nome[i] = nom[i];
            unidade[i] = unid[i];
            DValue[i] = 0.0d;
            text1[i] = new TextField("0.0", 8);
            try {
                MaestroG.addComponent(this, text1[i], 1, i + 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            lab1[i] = new Label(nom[i], Label.RIGHT);
            lab2[i] = new Label(unid[i], Label.LEFT);
            lab1[i].setFont(labfont);
            lab2[i].setFont(labfont);

            try {
                MaestroG.addComponent(this, lab1[i], 0, i + 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            try {
                MaestroG.addComponent(this, lab2[i], 2, i + 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
        setBackground(bgcolor);
        b1 = new Button("Update");
        b1.setBackground(bgcolor);
        try {
            // The button is placed in the field column at indexsize + 1, right under the last row.
            MaestroG.addComponent(this, b1, 1, indexsize + 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        b1.addActionListener(this);
    }

    public void paint(Graphics g) {
        // Clears the panel and draws a 2-pixel bevel: darker strips on the bottom and right edges
        // and brighter strips on the left and top.
        g.clearRect(0, 0, getSize().width, getSize().height);
        g.setColor(bgcolor.darker()); // desenha a bordo do panel
        g.fillRect(0, getSize().height - 2, getSize().width, 2);
        g.fillRect(getSize().width - 2, 0, 2, getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, getSize().height - 1);
        g.fillRect(0, 0, getSize().width - 2, 2);

    }

    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == b1) {
            // Fields are parsed in order. A value Double.valueOf rejects throws
            // NumberFormatException, leaving earlier rows updated and later rows unchanged.
            for (int i = 0; i < indexsize; i++) {
                DValue[i] = Double.valueOf(text1[i].getText()).doubleValue();

            }

        }
    }

    public double getValue(int i) {
        // Returns the value stored at the last Update, which can differ from the text now in the
        // field.
        return DValue[i];
    }

    /**
     * The method is synchronized on the panel but updates only the displayed text, so DValue
     * changes only when Update is clicked.
     */
    public synchronized void setValue(double D, int i) {
        text1[i].setText(String.valueOf(D));
    }
}
