/*
 * Presents a one-column table of other involved entities, started with five rows, and reports
 * incomplete rows when validated. initialize links the page back to this object, defines the
 * column, and attaches the handler and a key listener to the page's JTable. It then adds index to
 * the table name and binds the table to updates of the application year.
 */
package fme;

class CBTabela_ActEntEnvolvidas extends CBTabela {
    Frame_ActEntEnvolvidas PAG;

    public String getPagina() {
        return "ActEntEnvolvidas";
    }

    int index = 0;

    public SteppedComboBox cboEntidades = null;

    CBTabela_ActEntEnvolvidas() {
        PAG = (Frame_ActEntEnvolvidas)fmeFrame.Paginas.getPage("ActEntEnvolvidas");
        if (PAG == null)
            return;
        initialize();
    }

    CBTabela_ActEntEnvolvidas(Frame_ActEntEnvolvidas p, int idx) {
        index = idx;
        PAG = p;
        initialize();
    }

    /**
     * The page's back-reference is set first, so the page can reach this table object.
     */
    void initialize() {
        PAG.CBData_ActEntEnvolvidas = this;
        tag = "ActEntEnvolvidas";
        started = true;
        cols = new CHTabColModel[1];
        cols[0] = new CHTabColModel("outras_ent", "Outras Entidades envolvidas", true, true, true, null);
        init_dados(5);
        init_handler(PAG.getJTable_EntEnvolvidas());
        PAG.getJTable_EntEnvolvidas().addKeyListener(new TableKeyListener(this));
        // The handler width is the scroll pane width minus 20 pixels.
        handler.width = PAG.getJScrollPane_EntEnvolvidas().getWidth() - 20;
        // Appending index gives each instance's table a distinct name, for example "_0", "_1".
        PAG.getJTable_EntEnvolvidas().setName(PAG.getJTable_EntEnvolvidas().getName() + "_" + index);
        on_external_update("");
        handler.set_col_text(0, 1, null);
        CBData.Params.bind_ano_cand_update(this);
    }

     CHValid_Grp validar(CHValid_Grp err_list) {
        return validar(err_list, "");
    }

    /**
     * nt is appended to the group title. If initialize never ran, started is false and the group
     * is returned with no row messages. Otherwise each row gets one message per error from
     * isIncompletAll, filled into the template with %L, %T and %o.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String nt) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Entidades Beneficiárias Envolvidas" + nt);
        if (!started)
            return err_list;
        for (int j = 0; j < dados.size(); j++) {
            TabError[] e = isIncompletAll(j, "R");
            for (int ii = 0; e != null && ii < e.length; ii++)
                err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
        }
        return err_list;
    }

}
