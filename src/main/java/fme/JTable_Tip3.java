package fme;

import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * A JTable whose header is h pixels tall, room for two-line column titles.
 */
class JTable_Tip3 extends JTable {
    private static final long serialVersionUID = 1L;
    int h;

    JTable_Tip3(int h) {
        this.h = h;
    }

    protected JTableHeader createDefaultTableHeader() {
        return new JTableHeader(columnModel) {
            private static final long serialVersionUID = 1L;

            public Dimension getPreferredSize() {
                return new Dimension(super.getPreferredSize().width, h);
            }
        };
    }
}
