/*
 * Keeps exclusive checkboxes and their option strings matched by position, with the ButtonGroup
 * allowing at most one selected. setStringValue selects the matching box, or else selects the
 * dummy so that every visible box clears, or clears the group when there is no dummy. The setting
 * flag stops its own selections from calling changed; a box the user picks calls changed with its
 * option.
 */
package fme;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;

/**
 * Exclusive options: option i belongs to the i-th checkbox added. v is the selected option, or ""
 * when the hidden dummy is selected.
 */
class CHCampo_Opt extends CHCampo {
    String[] options = new String[0];
    Vector boxes = new Vector();
    ButtonGroup group = new ButtonGroup();
    JCheckBox dummy;
    private boolean setting = false;

    CHCampo_Opt(String tag, CBRegisto reg) {
        super(tag, reg);
    }

    void setOptions(String... o) {
        options = o;
    }

    void addComponent(final JCheckBox b) {
        boxes.add(b);
        group.add(b);
        b.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (!setting && e.getStateChange() == ItemEvent.SELECTED)
                    changed(options[boxes.indexOf(b)]);
            }
        });
    }

    void setStringValue(String s) {
        v = s;
        setting = true;
        // Example: options {"S","N"} and "N" give index 1, the second box added.
        int i = java.util.Arrays.asList(options).indexOf(s);
        if (i >= 0 && i < boxes.size())
            ((JCheckBox)boxes.elementAt(i)).setSelected(true);
        else if (dummy != null) {
            // The dummy joins the group on first use only; checking its model's group avoids
            // adding it twice.
            if (((javax.swing.DefaultButtonModel)dummy.getModel()).getGroup() != group)
                group.add(dummy);
            dummy.setSelected(true);
        } else
            group.clearSelection();
        setting = false;
    }

    void extract() {
        v = "";
        for (int i = 0; i < boxes.size(); i++)
            if (((JCheckBox)boxes.elementAt(i)).isSelected())
                v = options[i];
    }
}
