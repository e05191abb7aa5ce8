/*
 * Binds a field to a JTextArea with no listener, so v changes only through extract and never calls
 * on_update.
 */
package fme;

import javax.swing.JTextArea;

class CHCampo_TextArea extends CHCampo {
    JTextArea c;

    CHCampo_TextArea(String tag, JTextArea c, CBRegisto reg) {
        super(tag, reg);
        this.c = c;
    }

    void setStringValue(String s) {
        v = s;
        c.setText(s);
    }

    void extract() {
        v = c.getText();
    }
}
