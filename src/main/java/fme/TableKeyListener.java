package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * The row keys of a table: Insert inserts a row above the selected one, Ctrl+Delete deletes the
 * selected row, Down on the last row appends a row.
 */
class TableKeyListener extends KeyAdapter {
    CBTabela tab;

    TableKeyListener(CBTabela tab) {
        this.tab = tab;
    }

    /**
     * Insert and Ctrl+Delete are consumed, so that the table does not start editing a cell on them.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_INSERT) {
            tab.on_ins_row();
            e.consume();
        } else if (e.getKeyCode() == KeyEvent.VK_DELETE && e.isControlDown()) {
            tab.on_del_row();
            e.consume();
        } else if (e.getKeyCode() == KeyEvent.VK_DOWN
                && tab.handler.table.getSelectedRow() == tab.dados.size() - 1)
            tab.on_add_row();
    }
}
