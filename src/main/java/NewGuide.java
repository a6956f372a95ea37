/*
 * Builds the main AWT window from the control strip and a CardLayout whose card names are the item
 * labels of controls.ch2, so the item at an index and the screen at that index must stay in the
 * same order. Each output component passes through sized, which records it in outputs. Update
 * events reach actionPerformed, which copies the pressed panel's values into the one shared
 * NewGuide_State, calls compute, copies the antenna figures into guideCanvas and then repaints
 * everything recorded. The state computes itself in its constructor, so the canvases built here
 * can paint at once.
 */
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * The main window: NewGuideControlPanel on top, and below it the five screens that its Choice
 * selects. Each Update puts the pressed panel's values into the state, recomputes it and
 * repaints every output.
 */
public class NewGuide extends Frame implements ActionListener, ItemListener {

    /**
     * Every output canvas is handed this same object and reads its fields when it paints, so
     * assigning a new state here would leave them showing the old one.
     */
    NewGuide_State state = new NewGuide_State();
    NewGuideControlPanel controls = new NewGuideControlPanel();
    CardLayout cardLayout = new CardLayout();
    Panel cards = new Panel(cardLayout);
    PR2 antennaPanel, pointPanel;
    PC currentPanel;
    NewGuideCanvas guideCanvas = new NewGuideCanvas();
    Instructions instructions = new Instructions();
    /** Everything that shows the state, repainted after each Update. */
    List<Component> outputs = new ArrayList<>();
    /** The screen shown before Instructions, which its CLOSE returns to. */
    int previous = 0;

    public NewGuide() {
        super("Dipole Antenna");
        antennaPanel = new PR2("Antenna Parameters", new String[] {"Frequency", "Length", "Radius"},
                new String[] {"[GHz]", "[\u03bb]", "[\u03bb]"});
        antennaPanel.setValue(state.frequency / 1e9, 0);
        antennaPanel.setValue(state.a, 1);
        antennaPanel.setValue(state.radius, 2);
        currentPanel = new PC("Current Amplitude", new String[] {"I0"}, new String[] {"[A]"});
        currentPanel.setValue(state.I0, 0);
        pointPanel = new PR2("Observation Point", new String[] {"R", "\u03b8", "\u03c6"},
                new String[] {"[m]", "[deg]", "[deg]"});
        pointPanel.setValue(state.R, 0);
        // The state holds radians and the panel shows degrees; rounding to six places keeps
        // conversion error out of the shown value.
        pointPanel.setValue(MaestroA.rounder(Math.toDegrees(state.theta), 6), 1);
        pointPanel.setValue(MaestroA.rounder(Math.toDegrees(state.phi), 6), 2);

        Panel inputs = new Panel(new GridLayout(2, 1, 0, 6));
        inputs.add(antennaPanel);
        inputs.add(currentPanel);
        // guideCanvas is not given the state; it gets its figures only through the setters called
        // after each compute.
        addCard(0, inputs, sized(guideCanvas, 360, 300), sized(new NewOutputCanvasA(state), 330, 270));
        addCard(1, pointPanel, sized(new NewOutputCanvasField(state), 400, 270));
        // Curve 0, the current along the dipole, is drawn here beside the W and Z listings.
        addCard(2, sized(new NewPlotCanvas(state, 0), 400, 340), sized(new NewOutputCanvasW(state), 270, 364),
                sized(new NewOutputCanvasZ(state), 270, 364));
        Panel plots = new Panel(new GridLayout(2, 3, 6, 6));
        Component[] titles = {new TitleCanvas5(state), new TitleCanvas6(state), new TitleCanvas7(state),
                new TitleCanvas8(state), new TitleCanvas9(state)};
        // Curves 1 to 5 go on this screen, hence i + 1, each under its own title; the 2 by 3 grid
        // leaves its sixth cell empty.
        for (int i = 0; i < 5; i++) {
            Panel cell = new Panel(new BorderLayout());
            cell.add(sized(titles[i], 310, 26), BorderLayout.NORTH);
            cell.add(sized(new NewPlotCanvas(state, i + 1), 310, 200), BorderLayout.CENTER);
            plots.add(cell);
        }
        addCard(3, plots);
        // Added directly rather than through addCard, so Instructions is not in outputs and is
        // never repainted by Update; it is the card for item 4.
        cards.add(instructions, controls.ch2.getItem(4));

        add(controls, BorderLayout.NORTH);
        add(cards, BorderLayout.CENTER);
        // Listeners are attached only after every card exists, so no event can show a card that
        // has not been added.
        controls.ch2.addItemListener(this);
        antennaPanel.b1.addActionListener(this);
        currentPanel.b1.addActionListener(this);
        pointPanel.b1.addActionListener(this);
        instructions.bclose.addActionListener(this);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                System.exit(0);
            }
        });
        setSize(1000, 600);
    }

    /**
     * FlowLayout sizes components by their preferred size, so this fixes each output's size; only
     * components passed through here are repainted after an Update.
     */
    private Component sized(Component c, int width, int height) {
        c.setPreferredSize(new Dimension(width, height));
        outputs.add(c);
        return c;
    }

    /**
     * The screen for index i is named by item i's label, which is how itemStateChanged and CLOSE
     * find it.
     */
    private void addCard(int index, Component... parts) {
        Panel screen = new Panel(new FlowLayout(FlowLayout.CENTER, 8, 8));
        for (Component c : parts) {
            screen.add(c);
        }
        cards.add(screen, controls.ch2.getItem(index));
    }

    public void itemStateChanged(ItemEvent evt) {
        int i = controls.ch2.getSelectedIndex();
        // Index 4 is Instructions; every other choice is remembered so that CLOSE can return to
        // it.
        if (i != 4) {
            previous = i;
        }
        cardLayout.show(cards, controls.ch2.getItem(i));
    }

    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if (source == instructions.bclose) {
            // Both the selection and the shown card are set, so the two agree after closing.
            controls.ch2.select(previous);
            cardLayout.show(cards, controls.ch2.getItem(previous));
            return;
        }
        // The pressed panel has already parsed its fields; the other panels' values stay as the
        // state holds them.
        if (source == antennaPanel.b1) {
            // A typed 2.5 GHz becomes 2.5e9 Hz.
            state.frequency = antennaPanel.getValue(0) * 1e9;
            state.a = antennaPanel.getValue(1);
            state.radius = antennaPanel.getValue(2);
        } else if (source == currentPanel.b1) {
            state.I0 = currentPanel.getValue(0);
        } else {
            state.R = pointPanel.getValue(0);
            state.theta = Math.toRadians(pointPanel.getValue(1));
            state.phi = Math.toRadians(pointPanel.getValue(2));
        }
        // compute runs before guideCanvas is updated and before any repaint, so every output reads
        // the new figures.
        state.compute();
        guideCanvas.setFrequency(state.frequency);
        guideCanvas.setAntennaLength(state.a);
        guideCanvas.setAntennaRadius(state.radius);
        guideCanvas.setEpsilon(state.epsilon_r);
        // repaint only queues a paint, so the canvases redraw later on the event thread.
        for (Component c : outputs) {
            c.repaint();
        }
    }

    public static void main(String[] args) {
        new NewGuide().setVisible(true);
    }
}
