/*
 * A JComboBox subtype that adds no behaviour of its own.
 */
package fme;

import javax.swing.JComboBox;

class SteppedComboBox extends JComboBox {
    private static final long serialVersionUID = 1L;
}
