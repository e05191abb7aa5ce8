/*
 * Checks clear_page on P01 and P05. The test fills fields and cells through the Swing components,
 * clears the page, and then reads both the components and the CBData records to see what was reset
 * and what stayed.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

public class LimparTest {
    @Before
    public void start() {
        fmeFrame.iniciar();
    }

    @Test
    public void clearing_p01_and_p05_empties_them_but_keeps_the_amounts_and_fixed_cells() {
        Frame_Proj_1 p1 = (Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
        p1.getJTextField_Designacao().setText("Rede");
        p1.getJCheckBox_CoPromocao().doClick();
        p1.getJComboBox_ProjImpactoLisboa().setSelectedIndex(4);
        // Dates and amounts go in through DadosProjectoTest.leave rather than setText, since
        // elegivel is later read straight from the record without an extract.
        DadosProjectoTest.leave(p1.getJTextField_Inicio(), "2013-09-01");
        DadosProjectoTest.leave(p1.getJTextField_Fim(), "2014-08-31");
        DadosProjectoTest.leave(p1.getJTextField_Investimento(), "1000");
        DadosProjectoTest.leave(p1.getJTextField_Elegivel(), "800");
        p1.getJTextArea_ProjImpactoObs().setText("obs");
        p1.clear_page();
        assertEquals("", p1.getJTextField_Designacao().getText());
        assertFalse(p1.getJCheckBox_CoPromocao().isSelected() || p1.getJCheckBox_Individual().isSelected());
        // After clearing, neither option box is selected while jCheckBox_AmbitoClear is; that box
        // is reached as a field, not through a getter.
        assertTrue(p1.jCheckBox_AmbitoClear.isSelected());
        assertEquals(0, p1.getJComboBox_ProjImpactoLisboa().getSelectedIndex());
        assertEquals("", p1.getJTextField_Meses().getText());
        assertEquals("", p1.getJTextArea_ProjImpactoObs().getText());
        // The investment and eligible amounts survive the clear: the field keeps 1000 and the
        // record still holds 800.
        assertEquals("1000", p1.getJTextField_Investimento().getText());
        assertEquals("800", CBData.DadosProjecto.getByName("elegivel").v);
        // extract copies the emptied components into the record, so dt_inicio and impacto_103 read
        // back as empty strings.
        CBData.DadosProjecto.extract();
        assertEquals("", CBData.DadosProjecto.getByName("dt_inicio").v);
        assertEquals("", CBData.DadosProjecto.getByName("impacto_103").v);

        Frame_Indic p5 = (Frame_Indic)fmeFrame.Paginas.getPage("Indic");
        JTable t = p5.getJTable_OutrosIndic();
        // Cell (4, 2) and the meta cell of row 12 are user cells, and both come back empty.
        t.setValueAt("contagem", 4, 2);
        t.setValueAt("12", 12, 5);
        p5.getJTextArea_Fundam().setText("fundamento");
        p5.clear_page();
        assertEquals("", t.getValueAt(4, 2));
        assertEquals("", CBData.OutrosIndic.getColValue("meta", 12));
        // The unit column, the label in column 1, the 13 rows and the 31-pixel height of row 4 are
        // fixed and must survive clear_page.
        assertEquals("Nº", t.getValueAt(4, 3));
        assertTrue(((String)t.getValueAt(4, 1)).contains("3. Projetos"));
        assertEquals(13, t.getRowCount());
        assertEquals(31, t.getRowHeight(4));
        assertEquals("", p5.getJTextArea_Fundam().getText());
        // observacoes in IndicTxt is already empty with no extract, so clear_page resets the
        // record as well as the text area.
        assertEquals("", CBData.IndicTxt.getByName("observacoes").v);
    }
}
