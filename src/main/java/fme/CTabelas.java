package fme;

/**
 * The code tables that the combos list: each row a code and its designation.
 */
class CTabelas {
    static CTabelas Dominios = new CTabelas(new String[][] {
        {"1", "Inovação"}, {"2", "Internacionalização"}, {"3", "Qualificação"}, {"4", "Empreendedorismo"}});
    static CTabelas ModProj = new CTabelas(new String[][] {
        {"1", "Animação e Dinamização"}, {"2", "Cooperação"}, {"3", "Promoção"}});
    static CTabelas Impacto = new CTabelas(new String[][] {
        {"1", "Nulo"}, {"2", "Reduzido"}, {"3", "Médio"}, {"4", "Elevado"}});

    String[][] dados;

    CTabelas(String[][] dados) {
        this.dados = dados;
    }

    /**
     * The table of that name, as CHCampo_Combo names it.
     */
    static CTabelas get(String name) {
        if (name.equals("Dominios"))
            return Dominios;
        if (name.equals("ModProj"))
            return ModProj;
        return name.equals("Impacto") ? Impacto : null;
    }

    /**
     * The designation of a code, "" for an unknown code.
     */
    String getDesign(String code) {
        for (int i = 0; i < dados.length; i++)
            if (dados[i][0].equals(code))
                return dados[i][1];
        return "";
    }
}
