/*
 * Binds one "observacoes" field to the text area of page "Indic" and checks its length. When that
 * page is not registered, the constructor returns early, leaving the record with no field and
 * started false.
 */
package fme;

/**
 * The observations of the "Indic" page.
 */
class CBRegisto_IndicTxt extends CBRegisto {
    Frame_Indic PAG;

    CBRegisto_IndicTxt() {
        tag = "IndicTxt";
        PAG = (Frame_Indic)fmeFrame.Paginas.getPage("Indic");
        if (PAG == null)
            return;
        started = true;
        Campos.add(new CHCampo_TextArea("observacoes", PAG.getJTextArea_Fundam(), this));
    }

    /**
     * The text is optional: only its 32000-character limit is checked.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Observações");
        // Extract runs first so the check sees the text now in the area.
        extract();
        if (!getByName("observacoes").isEmpty() && getByName("observacoes").v.length() > 32000)
            err_list.add_msg(new CHValid_Msg("observacoes",
                    "Observações - Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
        return err_list;
    }
}
