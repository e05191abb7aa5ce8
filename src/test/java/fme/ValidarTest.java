/*
 * Checks the text that validar_pg builds for each page: a page caption, section titles, and lines
 * starting with three spaces and a dash, one for each fault. The pages from fmeFrame.iniciar start
 * empty, so every required field is reported at first. The tests then fill fields and count how
 * the messages change.
 */
package fme;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class ValidarTest {
    /**
     * O ends each required-field message, so counting it counts the blank required fields.
     */
    static final String O = " - campo de preenchimento obrigatório";
    /**
     * LONGO is reported for a text longer than 32000 characters.
     */
    static final String LONGO = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";

    @Before
    public void start() {
        fmeFrame.iniciar();
    }

    static String validar(String tag) {
        return fmeFrame.Paginas.getPage(tag).validar_pg().toString();
    }

    static String texto(int n) {
        char[] c = new char[n];
        Arrays.fill(c, 'a');
        return new String(c);
    }

    static int count(String s, String part) {
        // quote makes the message match literally, and the limit of -1 keeps trailing empty
        // pieces, so a match at the very end still counts. For example, "aOaO" split on "O" gives
        // a, a and an empty piece: 3 - 1 = 2. Without the -1 it would give 1.
        return s.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void p01_lists_required_fields_dates_in_wrong_order_and_a_long_project() {
        String s = validar("Proj_1");
        for (String f : new String[] {"Designação do Projeto", "Âmbito de atuação do Projeto", "Modalidade", "Domínio",
                "Data de Início", "Data de Fim", "Convergência / Norte", "Convergência / Centro",
                "Convergência / Alentejo", "Não Convergência / Lisboa", "Não Convergência / Algarve"})
            assertTrue(f, s.contains("   - " + f + O + "\n"));
        assertTrue(s.startsWith("P01 - Dados do Projeto\nDescrição e Tipologia do Projeto\n"));

        CBRegisto r = CBData.DadosProjecto;
        // setStringValue writes to the record directly, and validation reads the record, so a
        // start after the end is reported without touching the form.
        r.getByName("dt_inicio").setStringValue("2014-01-01");
        r.getByName("dt_fim").setStringValue("2013-06-30");
        assertTrue(validar("Proj_1").contains("Data de Início não pode ser posterior à Data de Fim"));

        Frame_Proj_1 p = (Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
        // Through the form, an 18-month span passes but is warned as over 12 months. Ending on
        // 2013-12-31 makes it one year, and the warning goes.
        DadosProjectoTest.leave(p.getJTextField_Inicio(), "2013-01-01");
        DadosProjectoTest.leave(p.getJTextField_Fim(), "2014-06-30");
        s = validar("Proj_1");
        assertTrue(s.contains("   - Aviso: Duração do projeto superior a 12 meses\n"));
        assertFalse(s.contains("posterior"));
        DadosProjectoTest.leave(p.getJTextField_Fim(), "2013-12-31");
        assertFalse(validar("Proj_1").contains("Duração"));
    }

    @Test
    public void p02_has_no_message_for_blank_or_filled_rows() {
        // Both blank rows and filled rows pass, so P02 gives the empty string.
        assertEquals("", validar("ActEntEnvolvidas"));
        CBData.ActEntEnvolvidas.handler.setValueAt("Universidade", 1, 0);
        assertEquals("", validar("ActEntEnvolvidas"));
    }

    @Test
    public void p03_lists_seven_required_texts_and_refuses_a_long_one() {
        String s = validar("CaractBenef");
        // P03 has seven required texts, and Outros is not among them.
        assertEquals(7, count(s, O));
        assertFalse(s.contains("Outros"));
        Frame_CaractBenef p = (Frame_CaractBenef)fmeFrame.Paginas.getPage("CaractBenef");
        // 32001 characters trip the length check even on Outros. The filled Missão no longer
        // counts as blank, which leaves six required messages.
        p.getJTextArea_Missao().setText(texto(32001));
        p.getJTextArea_Outros().setText(texto(32001));
        s = validar("CaractBenef");
        assertTrue(s.contains("Missão - " + LONGO));
        assertTrue(s.contains("Outros - " + LONGO));
        assertEquals(6, count(s, O));
        // Exactly 32000 characters pass, so the limit is inclusive.
        p.getJTextArea_Outros().setText(texto(32000));
        assertFalse(validar("CaractBenef").contains("Outros"));
    }

    @Test
    public void p04_lists_its_two_required_texts() {
        // Two blank texts give the whole message: the caption, then each title followed by its
        // line.
        assertEquals("P04 - Caracterização do Projeto\nObjetivo Estratégico\n   - campo de preenchimento obrigatório\n"
                + "Objetivos Operacionais\n   - campo de preenchimento obrigatório\n", validar("CaractProj"));
    }

    @Test
    public void p05_lists_each_blank_required_cell_and_refuses_long_observations() {
        String s = validar("Indic");
        assertTrue(s.contains("   - Indicador 1.: Método de cálculo" + O + "\n"));
        assertTrue(s.contains("   - Indicador 9.: Referencial de partida" + O + "\n"));
        // At the start, 39 required cells are blank. Filling the method (column 2) and the
        // baseline (column 4) of row 0 removes two, while row 0's meta is still reported.
        assertEquals(39, count(s, O));
        CBTabela t = CBData.OutrosIndic;
        t.handler.setValueAt("contagem", 0, 2);
        t.handler.setValueAt("10", 0, 4);
        assertEquals(37, count(validar("Indic"), O));
        assertTrue(validar("Indic").contains("Indicador 1.: Meta a atingir" + O));

        ((Frame_Indic)fmeFrame.Paginas.getPage("Indic")).getJTextArea_Fundam().setText(texto(32001));
        // The P05 observations area is checked for length in the same way as the P03 texts.
        assertTrue(validar("Indic").contains("Observações - " + LONGO));
    }
}
