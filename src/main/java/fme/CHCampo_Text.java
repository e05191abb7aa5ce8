package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * A text field whose text is checked against its kind (a CFLib constant, or null for any text)
 * when the user leaves it or presses Enter: a text that fails gets the last value back.
 */
class CHCampo_Text extends CHCampo {
    JTextField c;
    String kind;

    CHCampo_Text(String tag, JTextField c, String kind, CBRegisto reg) {
        super(tag, reg);
        this.c = c;
        this.kind = kind;
        c.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                extract();
            }
        });
        c.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                extract();
            }
        });
    }

    void setStringValue(String s) {
        v = s;
        c.setText(s);
    }

    void extract() {
        String t = c.getText();
        if (t.trim().length() == 0)
            t = "";
        if (t.equals(v))
            return;
        if (!valid(t)) {
            c.setText(v);
            return;
        }
        c.setText(t);
        changed(t);
    }

    boolean valid(String t) {
        if (t.length() == 0 || kind == null)
            return true;
        if (kind.equals(CFLib.VLD_DATA))
            return CFType_Data.parse_date(t) != null;
        if (kind.equals(CFLib.VLD_VALOR))
            return t.matches("[0-9]+(\\.[0-9]+)?");
        return t.matches("-?[0-9]+(\\.[0-9]+)?");
    }
}
