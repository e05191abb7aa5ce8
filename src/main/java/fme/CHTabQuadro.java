package fme;

/**
 * A table whose rows are fixed: adding, inserting and deleting rows leave them alone. Its JTable
 * shows no row until start_rows.
 */
class CHTabQuadro extends CHTabela {
    private static final long serialVersionUID = 1L;
    boolean rows_started = false;

    void start_rows() {
        rows_started = true;
        if (tab.dados.size() > 0)
            fireTableRowsInserted(0, tab.dados.size() - 1);
    }

    public int getRowCount() {
        return rows_started ? super.getRowCount() : 0;
    }
}
