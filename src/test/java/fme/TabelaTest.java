/*
 * Checks the row keys of table pages by selecting a row, sending a KEY_PRESSED event straight to
 * each of the table's key listeners, and reading column 0 back as a string. The P02 entity table
 * grows and shrinks. The P05 indicator table must refuse every change to its row count, whether it
 * comes from keys or from its add, insert and delete buttons.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

public class TabelaTest {
    @Before
    public void start() {
        fmeFrame.iniciar();
    }

    /** Presses key on the table with the selected row, as the user does. */
    static void press(JTable t, int row, int key, int modifiers) {
        // A negative row clears the selection, so keys can be tried with no row selected.
        if (row < 0)
            t.clearSelection();
        else
            t.setRowSelectionInterval(row, row);
        KeyEvent e = new KeyEvent(t, KeyEvent.KEY_PRESSED, 0, modifiers, key, KeyEvent.CHAR_UNDEFINED);
        // The listeners are called directly, so no focus or event queue is needed and the handler
        // runs at once.
        for (KeyListener l : t.getKeyListeners())
            l.keyPressed(e);
    }

    static String column(JTable t) {
        String s = "";
        // Each row adds a bar and its value, so five rows holding A, B and three blanks read
        // |A|B|||.
        for (int i = 0; i < t.getRowCount(); i++)
            s += "|" + t.getValueAt(i, 0);
        return s;
    }

    @Test
    public void row_keys_add_insert_and_delete_entities() {
        JTable t = ((Frame_ActEntEnvolvidas)fmeFrame.Paginas.getPage("ActEntEnvolvidas")).getJTable_EntEnvolvidas();
        t.setValueAt("A", 0, 0);
        t.setValueAt("B", 1, 0);
        // DOWN on row 0 changes nothing, while DOWN on the last row (4) appends a blank row.
        press(t, 0, KeyEvent.VK_DOWN, 0);
        assertEquals("|A|B|||", column(t));
        press(t, 4, KeyEvent.VK_DOWN, 0);
        assertEquals("|A|B||||", column(t));
        // INSERT adds a blank row above the selected one, moving A and B down.
        press(t, 0, KeyEvent.VK_INSERT, 0);
        assertEquals("||A|B||||", column(t));
        // DELETE alone does nothing; Ctrl+DELETE removes row 2, which holds B.
        press(t, 2, KeyEvent.VK_DELETE, 0);
        assertEquals("||A|B||||", column(t));
        press(t, 2, KeyEvent.VK_DELETE, InputEvent.CTRL_DOWN_MASK);
        assertEquals("||A||||", column(t));
        // With no selection Ctrl+DELETE removes nothing and INSERT still adds a row, so the 6 rows
        // become 7, as the record size shows.
        press(t, -1, KeyEvent.VK_DELETE, InputEvent.CTRL_DOWN_MASK);
        press(t, -1, KeyEvent.VK_INSERT, 0);
        assertEquals(7, CBData.ActEntEnvolvidas.dados.size());
        // The new row 6 is tied to the record, so a value set there shows in outras_ent.
        t.setValueAt("C", 6, 0);
        assertEquals("C", CBData.ActEntEnvolvidas.getColValue("outras_ent", 6));
    }

    @Test
    public void the_indicator_table_keeps_its_13_rows() {
        Frame_Indic p = (Frame_Indic)fmeFrame.Paginas.getPage("Indic");
        JTable t = p.getJTable_OutrosIndic();
        press(t, 12, KeyEvent.VK_DOWN, 0);
        press(t, 3, KeyEvent.VK_INSERT, 0);
        press(t, 3, KeyEvent.VK_DELETE, InputEvent.CTRL_DOWN_MASK);
        p.jButton_OutrosIndicAdd_mouseClicked(null);
        p.jButton_OutrosIndicIns_mouseClicked(null);
        p.jButton_OutrosIndicDel_mouseClicked(null);
        // After every key and button, both the table and the record still have 13 rows, and row 3
        // keeps its unit Nº and its 31-pixel height.
        assertEquals(13, t.getRowCount());
        assertEquals(13, CBData.OutrosIndic.dados.size());
        assertEquals("Nº", t.getValueAt(3, 3));
        assertEquals(31, t.getRowHeight(3));
    }
}
