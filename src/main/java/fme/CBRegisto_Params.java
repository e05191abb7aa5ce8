package fme;

import java.util.Vector;

/**
 * The candidature's parameters: keeps the tables that follow the candidature year.
 */
class CBRegisto_Params extends CBRegisto {
    Vector tabelas_ano_cand = new Vector();

    CBRegisto_Params() {
        tag = "Params";
        started = true;
    }

    void bind_ano_cand_update(CBTabela t) {
        tabelas_ano_cand.add(t);
    }
}
