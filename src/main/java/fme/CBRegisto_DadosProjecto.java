/*
 * Ties the fields of the Proj_1 page to the project record: designation, the scope choice,
 * modality and domain combos, start and end dates, month count, amounts, five regional impact
 * combos and observations. When either date changes, on_update recomputes the month count with
 * n_meses. on_xml adds description elements for the coded combos. validar_1, validar_2 and
 * validar_4 each check one group of these fields.
 */
package fme;

import java.util.Date;

class CBRegisto_DadosProjecto extends CBRegisto {
    public Frame_Proj_1 PAG;

    public String getPagina() {
        return "Proj_1";
    }

    /**
     * Returns before adding any field when the page is missing, so started then stays unset by
     * this class.
     */
    CBRegisto_DadosProjecto() {
        tag = "DadosProjecto";
        PAG = (Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
        if (PAG == null)
            return;
        started = true;

        Campos.add(new CHCampo_Text("designacao", PAG.getJTextField_Designacao(), null, this));
        // The scope choice maps its two checkboxes to the values "1" and "2" in the order they are
        // added; dummy holds the page's clearing checkbox.
        CHCampo_Opt opt_c = new CHCampo_Opt("ambito", this);
        opt_c.setOptions("1", "2");
        opt_c.addComponent(PAG.getJCheckBox_Individual());
        opt_c.addComponent(PAG.getJCheckBox_CoPromocao());
        opt_c.dummy = PAG.jCheckBox_AmbitoClear;
        Campos.add(opt_c);
        Campos.add(new CHCampo_Combo("modalidade", "ModProj",  PAG.getJComboBox_Modalidade(), this));
        Campos.add(new CHCampo_Combo("dominio", "Dominios",  PAG.getJComboBox_Dominio(), this));

        Campos.add(new CHCampo_Text("dt_inicio", PAG.getJTextField_Inicio(), CFLib.VLD_DATA, this));
        Campos.add(new CHCampo_Text("n_meses", PAG.getJTextField_Meses(), CFLib.VLD_VALOR_S, this));
        Campos.add(new CHCampo_Text("dt_fim", PAG.getJTextField_Fim(), CFLib.VLD_DATA, this));
        // elegivel, investimento and observacoes are created with null as the last argument, where
        // the other fields get this.
        Campos.add(new CHCampo_Text("elegivel", PAG.getJTextField_Elegivel(), CFLib.VLD_VALOR, null));
        Campos.add(new CHCampo_Text("investimento", PAG.getJTextField_Investimento(), CFLib.VLD_VALOR, null));
        Campos.add(new CHCampo_Combo("impacto_101", "Impacto", PAG.getJComboBox_ProjImpactoNorte(), this));
        Campos.add(new CHCampo_Combo("impacto_102", "Impacto", PAG.getJComboBox_ProjImpactoCentro(), this));
        Campos.add(new CHCampo_Combo("impacto_104", "Impacto", PAG.getJComboBox_ProjImpactoAlentejo(), this));
        Campos.add(new CHCampo_Combo("impacto_103", "Impacto", PAG.getJComboBox_ProjImpactoLisboa(), this));
        Campos.add(new CHCampo_Combo("impacto_105", "Impacto", PAG.getJComboBox_ProjImpactoAlgarve(), this));
        Campos.add(new CHCampo_TextArea("observacoes", PAG.getJTextArea_ProjImpactoObs(), null));
    }

    /**
     * Clears every field except investimento and elegivel, which keep their values.
     */
    void Clear() {
        for (int i = 0; i < Campos.size(); i++)
            if (!((CHCampo)Campos.elementAt(i)).tag.equals("investimento") && !((CHCampo)Campos.elementAt(i)).tag.equals("elegivel"))
                ((CHCampo)Campos.elementAt(i)).clear();
    }

    void on_update(String tag) {
        // Only changes to the two dates trigger a recomputation; other tags are ignored.
        if (tag.equals("dt_inicio") || tag.equals("dt_fim")) {
            String  dt_inicio = getByName("dt_inicio").v;
            String dt_fim = getByName("dt_fim").v;
            // If either date is blank, the month count is cleared rather than left stale.
            if (dt_inicio.length() == 0 || dt_fim.length() == 0) {
                getByName("n_meses").setStringValue("");
                return;
            }
            // A plain string compare gives date order here because the year, month and day sit at
            // fixed positions in that order. An end date before the start clears the count.
            if (dt_fim.compareTo(dt_inicio) < 0) {
                getByName("n_meses").setStringValue("");
                return;
            }
            getByName("n_meses").setStringValue(Double.toString(n_meses(dt_inicio, dt_fim)));
        }
    }

    /**
     * Counts the whole months strictly between the two months, adds the part of the start month
     * from the start day on, then adds the part of the end month up to the end day. For 2013-01-15
     * to 2013-03-10: 1 + 17/31 + 10/31 ≈ 1.871.
     */
    double n_meses(String dt_inicio, String dt_fim)
    {
        int ano_i = Integer.parseInt(dt_inicio.substring(0, 4));
        int ano_f = Integer.parseInt(dt_fim.substring(0, 4));

        int mes_i = Integer.parseInt(dt_inicio.substring(5, 7));
        int mes_f = Integer.parseInt(dt_fim.substring(5, 7));

        int dia_i = Integer.parseInt(dt_inicio.substring(8, 10));
        int dia_f = Integer.parseInt(dt_fim.substring(8, 10));

        // This is -1 when both dates fall in the same month. For 2013-01-01 to 2013-01-31 it
        // becomes -1 + 31/31 + 31/31 = 1.0.
        double n_meses = (ano_f - ano_i) * 12 + (mes_f - mes_i - 1);

        double mes = mes_i;
        double d = 0;
        if (  mes == 1 || mes == 3|| mes == 5|| mes == 7|| mes == 8 || mes == 10|| mes == 12 )
            d = 31;

        if(mes == 4 || mes == 6 || mes == 9 || mes ==11)
            d = 30;
        // February is given 29 days whenever the year is divisible by 4.
        if(mes ==2 && (ano_i % 4)==0)
            d = 29;
        if(mes ==2 && (ano_i % 4)!=0)
            d = 28;

        // d is a double, so the division keeps its fraction instead of being truncated to 0.
        n_meses += (d - dia_i + 1) / d;

        mes = mes_f;
        if( mes == 1|| mes == 3|| mes == 5|| mes == 7|| mes == 8 || mes == 10|| mes == 12 )
            d = 31;

        if(mes == 4 || mes == 6 || mes == 9 || mes ==11)
            d = 30;
        if(mes ==2 && (ano_f % 4)==0)
            d = 29;
        if(mes ==2 && (ano_f % 4)!=0)
            d = 28;


        n_meses += dia_f / d;
        return n_meses;
    }
    
     /**
      * For "dominio" and "modalidade", adds a "_d" element holding the designation found for the
      * stored code in the matching CTabelas table; an empty code yields an empty element, and any
      * other tag yields "".
      */
     String on_xml(String tag) {
        String s = "";
        if (tag.equals("dominio")) {
            String c = getByName(tag).getStringValue();
            if (c.length() == 0)
                s += "<dominio_d/>\n";
            else
                s = s + _lib.xml_encode("dominio_d", CTabelas.Dominios.getDesign(c));
        }
        if (tag.equals("modalidade")) {
            String c = getByName(tag).getStringValue();
            if (c.length() == 0)
                s += "<modalidade_d/>\n";
            else
                s = s + _lib.xml_encode("modalidade_d", CTabelas.ModProj.getDesign(c));
        }
        return s;
    }        

     /**
      * Reports each of designation, scope, modality and domain that is empty.
      */
     CHValid_Grp validar_1(CHValid_Grp err_list) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Descrição e Tipologia do Projeto");
        extract();
        if (getByName("designacao").isEmpty())
            err_list.add_msg(new CHValid_Msg("designacao", "Designação do Projeto - %o"));
        if (getByName("ambito").isEmpty())
            err_list.add_msg(new CHValid_Msg("ambito", "Âmbito de atuação do Projeto - %o"));
        if (getByName("modalidade").isEmpty())
            err_list.add_msg(new CHValid_Msg("modalidade", "Modalidade - %o"));
        if (getByName("dominio").isEmpty())
            err_list.add_msg(new CHValid_Msg("dominio", "Domínio - %o"));
        return err_list;
    }

     /**
      * Reports missing dates and a start date after the end date; the ordering check runs only if
      * both values parse to non-null dates.
      */
     CHValid_Grp validar_2(CHValid_Grp err_list) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, "Calendarização");
        extract();
        if (getByName("dt_inicio").isEmpty())
            err_list.add_msg(new CHValid_Msg("dt_inicio", "Data de Início - %o"));
        if (getByName("dt_fim").isEmpty())
            err_list.add_msg(new CHValid_Msg("dt_fim", "Data de Fim - %o"));

        Date dt_inicio = CFType_Data.parse_date(getByName("dt_inicio").v);
        Date dt_fim = CFType_Data.parse_date(getByName("dt_fim").v);
        if (dt_inicio != null && dt_fim != null && dt_fim.before(dt_inicio))
            err_list.add_msg(new CHValid_Msg("dt_inicio", "Data de Início não pode ser posterior à Data de Fim"));

        // n_meses comes from on_update. A value such as 12.5 adds a message flagged 'W' on dt_fim,
        // while the other checks use the constructor without a flag.
        if (!getByName("n_meses").isEmpty()) {
            double n = _lib.to_double(getByName("n_meses").v);
            if (n > 12)
                err_list.add_msg(new CHValid_Msg("dt_fim", 'W', "Duração do projeto superior a 12 meses"));
        }
        return err_list;
    }

     /**
      * All five regional impact combos are required; the checks go in page order, so tag 104 is
      * checked before 103.
      */
     CHValid_Grp validar_4(CHValid_Grp err_list) {
    if (err_list == null)
        err_list = new CHValid_Grp(this, "Regiões de Impacto do Projeto");
    extract();
    if(getByName("impacto_101").isEmpty())
        err_list.add_msg(new CHValid_Msg("impacto_101", "Convergência / Norte - %o"));
    if(getByName("impacto_102").isEmpty())
        err_list.add_msg(new CHValid_Msg("impacto_102", "Convergência / Centro - %o"));
    if(getByName("impacto_104").isEmpty())
        err_list.add_msg(new CHValid_Msg("impacto_104", "Convergência / Alentejo - %o"));
    if(getByName("impacto_103").isEmpty())
        err_list.add_msg(new CHValid_Msg("impacto_103", "Não Convergência / Lisboa - %o"));
    if(getByName("impacto_105").isEmpty())
        err_list.add_msg(new CHValid_Msg("impacto_105", "Não Convergência / Algarve - %o"));
    return err_list;
    }
}
