/*
 * Ties eight free-text areas of the CaractBenef page to named fields and checks them before
 * submission. A constructor sets PAG and then calls initialize, which wraps each text area in a
 * CHCampo_TextArea under a fixed tag. validar and validar_2 first call extract so the field values
 * match the screen, then look fields up by tag through getByName and append messages to a
 * CHValid_Grp. Seven fields are required, and every field checked by validar is limited to 32000
 * characters.
 */
package fme;

class CBRegisto_CaractBenef extends CBRegisto {
    Frame_CaractBenef PAG;

    public String getPagina() {
        return "CaractBenef";
    }

    int tab_index = 0;

    /**
     * Looks the page up by name; if none is registered, it returns before initialize, so this
     * class adds no fields and does not set tag or started.
     */
    CBRegisto_CaractBenef() {
        PAG = (Frame_CaractBenef)fmeFrame.Paginas.getPage("CaractBenef");
        if (PAG == null)
            return;
        initialize();
    }

    /**
     * Builds the record for a page the caller already holds and keeps idx in tab_index; p is used
     * without a null check, so initialize fails on a null page.
     */
    CBRegisto_CaractBenef(Frame_CaractBenef p, int idx) {
        tab_index = idx;
        PAG = p;
        initialize();
    }

    /**
     * Each field is created with this as its owner, and the order of the add calls fixes the order
     * of Campos.
     */
    void initialize() {
        tag = "CaractBenef";
        started = true;

        Campos.add(new CHCampo_TextArea("missao", PAG.getJTextArea_Missao(), this));
        Campos.add(new CHCampo_TextArea("atrib_compet", PAG.getJTextArea_Atribuicoes(), this));
        Campos.add(new CHCampo_TextArea("rec_fisicos", PAG.getJTextArea_RecFisicos(), this));
        Campos.add(new CHCampo_TextArea("rec_humanos", PAG.getJTextArea_RecHumanos(), this));
        Campos.add(new CHCampo_TextArea("rede_parceiros", PAG.getJTextArea_RedeParceiros(), this));
        Campos.add(new CHCampo_TextArea("plano_orcamento", PAG.getJTextArea_PlanoOrcamento(), this));
        Campos.add(new CHCampo_TextArea("sustentabilidade", PAG.getJTextArea_Sustentabilidade(), this));
        Campos.add(new CHCampo_TextArea("outros", PAG.getJTextArea_Outros(), this));
    }


    void on_update(String tag) {
    }

     String on_xml(String tag) {
        return "";
    }

     /**
      * cp is appended to the group title, so cp " 2" gives "Caracterização do Beneficiário 2". A
      * null err_list starts a new group; otherwise messages go into the caller's group, so several
      * pages can report into one list.
      */
     CHValid_Grp validar(CHValid_Grp err_list, String cp) {
        String titulo = "Caracterização do Beneficiário";
        if (cp.length() > 0)
            titulo += cp;
        if (err_list == null)
            err_list = new CHValid_Grp(this, titulo);
        // extract must run before the checks, or getByName would return the values from the last
        // extract rather than what is on screen.
        extract();

        // This suffix follows the field label in every length message, while messages ending in
        // "%o" mark a required field left empty.
        String erro = " - Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

        if (getByName("missao").isEmpty())
            err_list.add_msg(new CHValid_Msg("missao", "Missão - %o"));
        // The length test runs only on non-empty text, so an empty field gets just the required
        // message and a 32001-character text gets just the length message.
        if (!getByName("missao").isEmpty() && getByName("missao").v.length() > 32000)
        {
            err_list.add_msg(new CHValid_Msg("missao","Missão" + erro));
        }
        if (getByName("atrib_compet").isEmpty())
            err_list.add_msg(new CHValid_Msg("atrib_compet", "Atribuições e Competências - %o"));
        if (!getByName("atrib_compet").isEmpty() && getByName("atrib_compet").v.length() > 32000)
        {
            err_list.add_msg(new CHValid_Msg("atrib_compet","Atribuições e Competências"+ erro));
        }
        if (getByName("rec_fisicos").isEmpty())
            err_list.add_msg(new CHValid_Msg("rec_fisicos", "Recursos Físicos e Meios Próprios - %o"));
        if (!getByName("rec_fisicos").isEmpty() && getByName("rec_fisicos").v.length() > 32000)
        {
            err_list.add_msg(new CHValid_Msg("rec_fisicos","Recursos Físicos e Meios Próprios" + erro));
        }
        if (getByName("rec_humanos").isEmpty())
            err_list.add_msg(new CHValid_Msg("rec_humanos", "Recursos Humanos - %o"));
        if (!getByName("rec_humanos").isEmpty() && getByName("rec_humanos").v.length() > 32000)
        {
            err_list.add_msg(new CHValid_Msg("rec_humanos","Recursos Humanos" + erro));
        }
        if (getByName("rede_parceiros").isEmpty())
            err_list.add_msg(new CHValid_Msg("rede_parceiros", "Rede Parceiros - %o"));
        if (!getByName("rede_parceiros").isEmpty() && getByName("rede_parceiros").v.length() > 32000)
        {
            err_list.add_msg(new CHValid_Msg("rede_parceiros","Rede Parceiros" + erro));
        }
        if (getByName("plano_orcamento").isEmpty())
            err_list.add_msg(new CHValid_Msg("plano_orcamento", "Plano de Atividades e Orçamento para 2013-2014 - %o"));
        if (!getByName("plano_orcamento").isEmpty() && getByName("plano_orcamento").v.length() > 32000)
        {
            err_list.add_msg(new CHValid_Msg("plano_orcamento","Plano de Atividades e Orçamento para 2013-2014" + erro));
        }
        if (getByName("sustentabilidade").isEmpty())
            err_list.add_msg(new CHValid_Msg("sustentabilidade", "Sustentabilidade da Entidade Gestora - %o"));
        if (!getByName("sustentabilidade").isEmpty() && getByName("sustentabilidade").v.length() > 32000)
        {
            err_list.add_msg(new CHValid_Msg("sustentabilidade","Sustentabilidade da Entidade Gestora" + erro));
        }
        // "outros" is optional: it has no required check, only the length limit.
        if (!getByName("outros").isEmpty() && getByName("outros").v.length() > 32000)
        {
            err_list.add_msg(new CHValid_Msg("outros","Outros" + erro));
        }
        return err_list;
    }

    /**
     * Checks the field tagged "identificacao" with the same pair of rules, using "%o" alone as the
     * required message, because the group title already names the item.
     */
    CHValid_Grp validar_2(CHValid_Grp err_list) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Identificação dos objetivos e metas do projeto");
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

        if (getByName("identificacao").isEmpty())
            err_list.add_msg(new CHValid_Msg("identificacao", "%o"));
        if (!getByName("identificacao").isEmpty() && getByName("identificacao").v.length() > 32000)
        {
            err_list.add_msg(new CHValid_Msg("identificacao", erro));
        }
        return err_list;
    }
}
