/*
 * Builds an entry panel for complex values. A bold title runs across the top, then each name gets
 * a row with a real field, a " + j " label, an imaginary field and a unit label, and an Update
 * button sits below the rows. Values move in two steps: setValue writes only the text fields, and
 * clicking Update parses every row into CValue, which getValue reads. Until the first Update,
 * getValue therefore yields the initial 0 + j0, and field edits stay invisible to callers until
 * the button is pressed.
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

public class PC extends Panel implements ActionListener {

    private static final Color bgcolor = new Color(236, 236, 221);

    protected TextField text1[], text2[];

    protected Label lab1[], lab2[], lab3[];
    protected Label titlelabel;
    public Button b1;
    protected String titulo = "Unknown Title";
    protected String nome[], unidade[];
    protected static final Font labfont = new Font("SansSerif", Font.PLAIN, 12);
    protected static final Font titlefont = new Font("SansSerif", Font.BOLD, 16);
    /**
     * These are the values as of the last Update, one per row. They are separate from the text
     * currently shown in the fields.
     */
    protected Complex[] CValue;
    protected int indexsize;
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    /**
     * indexsize comes from nom.length, so unid needs at least that many entries or the loop
     * throws. If nom is empty, only the title, the spacer and the button are added. Each
     * addComponent call has its own try, so a failure prints a stack trace and the rest of the
     * panel is still built.
     */
    public PC(String titul, String nom[], String unid[]) {
        int i;

        setBackground(bgcolor);
        setLayout(gb);
        indexsize = nom.length;
        titulo = titul;
        nome = new String[indexsize];
        unidade = new String[indexsize];

        CValue = new Complex[indexsize];
        text1 = new TextField[indexsize];
        text2 = new TextField[indexsize];
        lab1 = new Label[indexsize];
        lab2 = new Label[indexsize];
        lab3 = new Label[indexsize];
        titlelabel = new Label(titulo, Label.CENTER);
        titlelabel.setFont(titlefont);
        try {
            MaestroG.addComponent(this, titlelabel, 0, 0, 5, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Row i goes at position i + 1 so that it sits under the title, which takes position 0.
        // The five columns run name, real field, " + j ", imaginary field, unit.
        for (i = 0; i < indexsize; i++) {
            nome[i] = nom[i];
            unidade[i] = unid[i];
            CValue[i] = new Complex(0., 0.);
            text1[i] = new TextField("0.0", 8);
            text2[i] = new TextField("0.0", 8);
            text1[i].setBackground(bgcolor);
            text2[i].setBackground(bgcolor);
            lab1[i] = new Label(nom[i], Label.LEFT);
            lab2[i] = new Label(" + j ", Label.CENTER);
            lab3[i] = new Label(unid[i], Label.LEFT);
            lab1[i].setFont(labfont);
            lab2[i].setFont(labfont);
            lab3[i].setFont(labfont);

            try {
                MaestroG.addComponent(this, text1[i], 1, i + 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            try {
                MaestroG.addComponent(this, text2[i], 3, i + 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            try {
                MaestroG.addComponent(this, lab1[i], 0, i + 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            try {
                MaestroG.addComponent(this, lab2[i], 2, i + 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            try {
                MaestroG.addComponent(this, lab3[i], 4, i + 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        b1 = new Button("Update");
        b1.setBackground(bgcolor);
        try {
            // An empty label takes position indexsize + 1 and the button takes indexsize + 2,
            // leaving a gap. With three rows at positions 1 to 3, the spacer is at 4 and the
            // button at 5.
            MaestroG.addComponent(this, new Label(""), 2, indexsize + 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            MaestroG.addComponent(this, b1, 2, indexsize + 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        b1.addActionListener(this);
    }

    public void paint(Graphics g) {

        // Clears the panel, then draws 2-pixel strips: darker along the bottom and right edges and
        // brighter along the left and top edges, which gives a raised look.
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
            // Rows are parsed in order, and each one replaces its stored value. If Double.valueOf
            // rejects a field, NumberFormatException stops the loop, leaving earlier rows updated
            // and later rows unchanged.
            for (int i = 0; i < indexsize; i++) {
                CValue[i] = new Complex(Double.valueOf(text1[i].getText()).doubleValue(),
                        Double.valueOf(text2[i].getText()).doubleValue());

            }

        }
    }

    public Complex getValue(int i) {
        // Returns the result of clone on the value stored at the last Update, not a value parsed
        // from the field's current text.
        return (Complex) CValue[i].clone();
    }

    public void setValue(Complex Z, int i) {
        // Only the text changes here, so CValue keeps its old value until Update is clicked.
        text1[i].setText(String.valueOf(Z.Real()));
        text2[i].setText(String.valueOf(Z.Imaginary()));
    }
}
