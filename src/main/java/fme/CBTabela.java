package fme;

import java.util.Vector;

import javax.swing.JTable;

/**
 * A table register: its columns, its rows (dados, one String[] a row) and the handler that shows
 * them in a JTable.
 */
class CBTabela {
    String tag = "";
    boolean started = false;
    CHTabColModel[] cols;
    Vector dados = new Vector();
    CHTabela handler;
    int keyCol = -1;

    /**
     * n blank rows.
     */
    void init_dados(int n) {
        dados = new Vector();
        for (int i = 0; i < n; i++)
            dados.add(new_row());
    }

    String[] new_row() {
        String[] r = new String[cols.length];
        java.util.Arrays.fill(r, "");
        return r;
    }

    void init_handler(JTable t) {
        init_handler(new CHTabela(), t);
    }

    void init_handler(CHTabela h, JTable t) {
        handler = h;
        h.init(this, t);
    }

    int col(String colTag) {
        for (int i = 0; i < cols.length; i++)
            if (cols[i].tag.equals(colTag))
                return i;
        return -1;
    }

    String getColValue(String colTag, int row) {
        return ((String[])dados.elementAt(row))[col(colTag)];
    }

    /**
     * Null for a row whose cells are all blank; else a TabError for each column whose mask
     * character is 'R' and whose cell is blank, or null when there is none.
     */
    TabError[] isIncompletAll(int row, String mask) {
        String[] r = (String[])dados.elementAt(row);
        boolean blank = true;
        for (int i = 0; i < r.length; i++)
            blank = blank && r[i].trim().length() == 0;
        if (blank)
            return null;
        Vector e = new Vector();
        for (int i = 0; i < r.length && i < mask.length(); i++)
            if (mask.charAt(i) == 'R' && r[i].trim().length() == 0)
                e.add(new TabError(row, cols[i].title));
        return e.size() == 0 ? null : (TabError[])e.toArray(new TabError[0]);
    }

    void on_external_update(String s) {
    }

    /**
     * Runs after a file was read into dados.
     */
    void after_open() {
    }

    /**
     * What the file carries after the cell of that column.
     */
    String on_xml(String tag, int row, String v) {
        return "";
    }

    /**
     * Blanks the editable cells; the fixed ones stay.
     */
    void Clear() {
        stop_editing();
        for (int j = 0; j < dados.size(); j++)
            for (int i = 0; i < cols.length; i++)
                if (cols[i].editable)
                    ((String[])dados.elementAt(j))[i] = "";
        if (dados.size() > 0)
            handler.fireTableRowsUpdated(0, dados.size() - 1);
    }

    void on_add_row() {
        add_row(dados.size());
    }

    /**
     * A blank row above the selected one; appended when none is selected.
     */
    void on_ins_row() {
        int r = handler.table.getSelectedRow();
        add_row(r < 0 ? dados.size() : r);
    }

    void on_del_row() {
        int r = handler.table.getSelectedRow();
        if (r < 0 || handler instanceof CHTabQuadro)
            return;
        stop_editing();
        dados.removeElementAt(r);
        handler.fireTableRowsDeleted(r, r);
    }

    void add_row(int r) {
        if (handler instanceof CHTabQuadro)
            return;
        stop_editing();
        dados.insertElementAt(new_row(), r);
        handler.fireTableRowsInserted(r, r);
    }

    /**
     * Commits a cell being edited.
     */
    void stop_editing() {
        if (handler.table.isEditing())
            handler.table.getCellEditor().stopCellEditing();
    }
}
