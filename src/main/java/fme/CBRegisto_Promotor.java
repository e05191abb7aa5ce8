package fme;

import javax.swing.JTextField;

/**
 * The promoter: its name comes from an opened file and is printed in the footers. No page shows
 * it.
 */
class CBRegisto_Promotor extends CBRegisto {
    CBRegisto_Promotor() {
        tag = "Promotor";
        started = true;
        Campos.add(new CHCampo_Text("nome", new JTextField(), null, this));
    }
}
