/*
 * Checks that the form survives a round trip through a file. The first test fills inputs on each
 * of the five pages, saves with CBData.gravar and checks the XML text. It then rebuilds everything
 * with fmeFrame.iniciar, as a restart would, opens the file and finds each value back on its page.
 * The second test feeds a truncated file and one with the wrong root, and expects abrir to throw
 * while the loaded data stays as it was.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FicheiroTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void start() {
        fmeFrame.iniciar();
    }

    static Object page(String tag) {
        return fmeFrame.Paginas.getPage(tag);
    }

    @Test
    public void the_form_saved_and_opened_after_a_restart_is_back_on_its_pages() throws Exception {
        Frame_Proj_1 p1 = (Frame_Proj_1)page("Proj_1");
        // The ampersand and angle brackets must appear escaped in the file and come back intact
        // after reopening.
        p1.getJTextField_Designacao().setText("Rede & <Clusters>");
        p1.getJCheckBox_CoPromocao().doClick();
        p1.getJComboBox_Modalidade().setSelectedIndex(2);
        p1.getJComboBox_Dominio().setSelectedIndex(1);
        DadosProjectoTest.leave(p1.getJTextField_Inicio(), "2013-09-01");
        DadosProjectoTest.leave(p1.getJTextField_Fim(), "2014-08-31");
        p1.getJComboBox_ProjImpactoAlgarve().setSelectedIndex(4);
        p1.getJTextArea_ProjImpactoObs().setText("linha 1\nlinha 2");
        JTable t2 = ((Frame_ActEntEnvolvidas)page("ActEntEnvolvidas")).getJTable_EntEnvolvidas();
        t2.setValueAt("Universidade", 0, 0);
        // The second cell is left mid-edit; the check after reopening shows the editor's text
        // still reached the file.
        t2.editCellAt(1, 0);
        ((javax.swing.JTextField)t2.getEditorComponent()).setText("Câmara Municipal");
        CBData.ActEntEnvolvidas.on_add_row();
        ((Frame_CaractBenef)page("CaractBenef")).getJTextArea_Outros().setText("outros");
        ((Frame_CaractProj)page("CaractProj")).getJTextArea_ObjEstrat().setText("estratégia");
        JTable t5 = ((Frame_Indic)page("Indic")).getJTable_OutrosIndic();
        t5.setValueAt("contagem", 0, 2);
        // Row 12 is given only its value. After reopening, the test also checks that row's code
        // and unit, and the height of row 6.
        t5.setValueAt("99", 12, 5);
        ((Frame_Indic)page("Indic")).getJTextArea_Fundam().setText("fundamento");
        File f = dir.newFile("form.xml");
        CBData.gravar(f);

        String xml = new String(Files.readAllBytes(f.toPath()), "UTF-8");
        assertTrue(xml.contains("<designacao>Rede &amp; &lt;Clusters&gt;</designacao>\n"));
        assertTrue(xml.contains("<modalidade>2</modalidade>\n<modalidade_d>Cooperação</modalidade_d>\n"));
        assertTrue(xml.contains("<dominio>1</dominio>\n<dominio_d>Inovação</dominio_d>\n"));
        // Each indicator row writes its code, description, unit and an empty calculation method as
        // separate elements.
        assertTrue(xml.contains("<indicador>02</indicador>\n<indicador_d>2. Acordos de colaboração com Clusters "
                + "internacionais congéneres</indicador_d>\n<unidade>Nº</unidade>\n<met_calc/>\n"));
        // The number of split parts minus one counts the outras_ent elements: six, the same as the
        // table's row count checked after reopening.
        assertEquals(6, xml.split("<outras_ent", -1).length - 1);

        // Rebuilds pages and registers, so nothing filled in above survives except through the
        // file.
        fmeFrame.iniciar();
        // The promoter name is written into the file by hand, to show that CBData.Promotor is also
        // loaded from it.
        xml = xml.replace("<nome/>", "<nome>Associação Exemplo</nome>");
        Files.write(f.toPath(), xml.getBytes("UTF-8"));
        CBData.abrir(f);
        // Pages must be fetched again because iniciar built new ones.
        p1 = (Frame_Proj_1)page("Proj_1");
        assertEquals("Rede & <Clusters>", p1.getJTextField_Designacao().getText());
        assertTrue(p1.getJCheckBox_CoPromocao().isSelected());
        assertEquals("Cooperação", p1.getJComboBox_Modalidade().getSelectedItem());
        assertEquals("Inovação", p1.getJComboBox_Dominio().getSelectedItem());
        assertEquals("2014-08-31", p1.getJTextField_Fim().getText());
        assertEquals("12.0", p1.getJTextField_Meses().getText());
        assertEquals("Elevado", p1.getJComboBox_ProjImpactoAlgarve().getSelectedItem());
        assertEquals("linha 1\nlinha 2", p1.getJTextArea_ProjImpactoObs().getText());
        t2 = ((Frame_ActEntEnvolvidas)page("ActEntEnvolvidas")).getJTable_EntEnvolvidas();
        assertEquals(6, t2.getRowCount());
        assertEquals("Câmara Municipal", t2.getValueAt(1, 0));
        assertEquals("outros", ((Frame_CaractBenef)page("CaractBenef")).getJTextArea_Outros().getText());
        assertEquals("estratégia", ((Frame_CaractProj)page("CaractProj")).getJTextArea_ObjEstrat().getText());
        t5 = ((Frame_Indic)page("Indic")).getJTable_OutrosIndic();
        assertEquals("contagem", t5.getValueAt(0, 2));
        assertEquals("99", t5.getValueAt(12, 5));
        assertEquals("09", t5.getValueAt(12, 0));
        assertEquals("Sim/Não", t5.getValueAt(12, 3));
        assertEquals(72, t5.getRowHeight(6));
        assertEquals("fundamento", ((Frame_Indic)page("Indic")).getJTextArea_Fundam().getText());
        assertEquals("Associação Exemplo", CBData.Promotor.getByName("nome").v);
    }

    @Test
    public void a_file_that_is_not_the_form_is_refused_and_the_form_stays() throws Exception {
        Frame_Proj_1 p1 = (Frame_Proj_1)page("Proj_1");
        CBData.DadosProjecto.getByName("designacao").setStringValue("antes");
        // One file is cut off before its closing tags, and the other has a root element other than
        // fme.
        for (String bad : new String[] {"<fme><DadosProjecto><designacao>depois</designacao>",
                "<outro><DadosProjecto><designacao>depois</designacao></DadosProjecto></outro>"}) {
            File f = dir.newFile();
            Files.write(f.toPath(), bad.getBytes("UTF-8"));
            try {
                CBData.abrir(f);
                fail(bad);
            } catch (Exception e) {
                // The field still shows the value set through the record before the failed open.
                assertEquals("antes", p1.getJTextField_Designacao().getText());
            }
        }
    }
}
