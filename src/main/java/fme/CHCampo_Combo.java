/*
 * Maps between the designations a combo shows and the codes stored in v. Index 0 is the blank
 * entry, and index i above 0 is row i-1 of the table. The setting flag keeps the listener quiet
 * while setStringValue selects, so only user choices call changed.
 */
package fme;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * A combo listing "" then the designations of a table of CTabelas; v is the chosen code.
 */
class CHCampo_Combo extends CHCampo {
    JComboBox c;
    CTabelas tabela;
    private boolean setting = false;

    CHCampo_Combo(String tag, String tableName, JComboBox c, CBRegisto reg) {
        super(tag, reg);
        this.c = c;
        tabela = CTabelas.get(tableName);
        c.removeAllItems();
        c.addItem("");
        for (int i = 0; i < tabela.dados.length; i++)
            c.addItem(tabela.dados[i][1]);
        c.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (!setting && e.getStateChange() == ItemEvent.SELECTED) {
                    extract();
                    changed(v);
                }
            }
        });
    }

    void setStringValue(String s) {
        v = s;
        setting = true;
        // The combo resets to blank first so an unknown code shows blank. Example: "3" in Impacto
        // matches row 2 and selects index 3, "Médio".
        c.setSelectedIndex(0);
        for (int i = 0; i < tabela.dados.length; i++)
            if (tabela.dados[i][0].equals(s))
                c.setSelectedIndex(i + 1);
        setting = false;
    }

    void extract() {
        int i = c.getSelectedIndex();
        v = i > 0 ? tabela.dados[i - 1][0] : "";
    }
}
