/*
 * A table model that reads and writes the String[] rows of tab.dados directly, so edits land in
 * the data that CBData saves. CBTabela fires the row events itself after changing dados. init must
 * run first, since tab and table are null until then. width must be set before set_col_text, or
 * every column gets 0.
 */
package fme;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The handler of a CBTabela: the model that shows its dados in a JTable.
 */
class CHTabela extends AbstractTableModel {
    private static final long serialVersionUID = 1L;
    CBTabela tab;
    JTable table;
    /** The width that set_col_text shares among the columns. */
    int width;

    void init(CBTabela t, JTable jt) {
        tab = t;
        table = jt;
        // Setting the model first makes JTable create one column per model column, so getColumn(i)
        // exists for each entry of cols.
        jt.setModel(this);
        for (int i = 0; i < t.cols.length; i++) {
            TableColumn c = jt.getColumnModel().getColumn(i);
            if (t.cols[i].editor != null)
                c.setCellEditor(t.cols[i].editor);
            // A hidden column stays in the model, so its values are still stored and saved.
            if (!t.cols[i].visible) {
                c.setMinWidth(0);
                c.setMaxWidth(0);
                c.setPreferredWidth(0);
            }
        }
    }

    /**
     * The column gets fraction x width; align "C" centres it.
     */
    void set_col_text(int col, double fraction, String align) {
        TableColumn c = table.getColumnModel().getColumn(col);
        // Example: width 600 and fraction 0.25 give a preferred width of 150.
        c.setPreferredWidth((int)(fraction * width));
        if ("C".equals(align)) {
            DefaultTableCellRenderer r = new DefaultTableCellRenderer();
            r.setHorizontalAlignment(SwingConstants.CENTER);
            c.setCellRenderer(r);
        }
    }

    public int getRowCount() {
        return tab.dados.size();
    }

    public int getColumnCount() {
        return tab.cols.length;
    }

    public String getColumnName(int col) {
        return tab.cols[col].title;
    }

    public boolean isCellEditable(int row, int col) {
        return tab.cols[col].editable;
    }

    public Object getValueAt(int row, int col) {
        return ((String[])tab.dados.elementAt(row))[col];
    }

    public void setValueAt(Object v, int row, int col) {
        ((String[])tab.dados.elementAt(row))[col] = v == null ? "" : v.toString();
        fireTableCellUpdated(row, col);
    }
}
