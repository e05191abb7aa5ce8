package fme;

import javax.swing.table.TableCellEditor;

/**
 * One column of a CBTabela: xml says whether the file carries it; a column that is not visible
 * gets width 0; editor is its cell editor, null for the default.
 */
class CHTabColModel {
    String tag;
    String title;
    boolean xml;
    boolean editable;
    boolean visible;
    TableCellEditor editor;

    CHTabColModel(String tag, String title, boolean xml, boolean editable, boolean visible, TableCellEditor editor) {
        this.tag = tag;
        this.title = title;
        this.xml = xml;
        this.editable = editable;
        this.visible = visible;
        this.editor = editor;
    }
}
