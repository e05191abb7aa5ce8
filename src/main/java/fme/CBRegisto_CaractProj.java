/*
 * Ties the two objective text areas of the CaractProj page to the fields "obj_estrategico" and
 * "obj_operacionais". Each field has its own validation method, validar_2 or validar_3. Each
 * method calls extract, then reports an empty field or a text over 32000 characters into a group
 * titled for that one field.
 */
package fme;

class CBRegisto_CaractProj extends CBRegisto {
    Frame_CaractProj PAG;

    public String getPagina() {
        return "CaractProj";
    }

    /**
     * tag is set before the page lookup, so the record keeps its tag even when no page is found
     * and initialize is skipped.
     */
    CBRegisto_CaractProj() {
        tag = "CaractProj";
        PAG = (Frame_CaractProj)fmeFrame.Paginas.getPage("CaractProj");
        if (PAG == null)
            return;
        initialize();
    }

    CBRegisto_CaractProj(Frame_CaractProj p) {
        tag = "CaractProj";
        PAG = p;
        initialize();
    }

    void initialize() {
        started = true;

        Campos.add(new CHCampo_TextArea("obj_estrategico", PAG.getJTextArea_ObjEstrat(), this));
        Campos.add(new CHCampo_TextArea("obj_operacionais", PAG.getJTextArea_ObjOp(), this));
    }


    void on_update(String tag) {
    }

     String on_xml(String tag) {
        return "";
    }

     /**
      * A null err_list creates a group titled "Objetivo Estratégico"; a group passed in receives
      * the messages instead.
      */
     CHValid_Grp validar_2(CHValid_Grp err_list) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Objetivo Estratégico");
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

        // An empty field is reported only as missing; the length test below applies only to
        // non-empty text.
        if (getByName("obj_estrategico").isEmpty())
            err_list.add_msg(new CHValid_Msg("obj_estrategico", "%o"));
        if (!getByName("obj_estrategico").isEmpty() && getByName("obj_estrategico").v.length() > 32000)
        {
            err_list.add_msg(new CHValid_Msg("obj_estrategico", erro));
        }
        return err_list;
    }

    /**
     * Follows the same pattern as validar_2 for the operational objectives field.
     */
    CHValid_Grp validar_3(CHValid_Grp err_list) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Objetivos Operacionais");
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

        if (getByName("obj_operacionais").isEmpty())
            err_list.add_msg(new CHValid_Msg("obj_operacionais", "%o"));
        if (!getByName("obj_operacionais").isEmpty() && getByName("obj_operacionais").v.length() > 32000)
        {
            err_list.add_msg(new CHValid_Msg("obj_operacionais", erro));
        }
        return err_list;
    }
}
