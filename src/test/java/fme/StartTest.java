/*
 * Checks that fmeFrame.iniciar registers the pages and ties each record to its components. Text
 * typed into a component reaches the matching CBRegisto field once extract is called, while table
 * edits reach the CBTabela immediately. It also pins layout facts of the P02 and P05 tables: row
 * counts, widths, heights and headers.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

public class StartTest {
    @Before
    public void start() {
        fmeFrame.iniciar();
    }

    @Test
    public void the_five_pages_are_built_and_their_records_read_their_components() {
        assertEquals("P05 - Indicadores", fmeFrame.Paginas.getCaption("Indic"));
        // An unknown tag gives null rather than throwing.
        assertNull(fmeFrame.Paginas.getPage("nenhuma"));

        Frame_Proj_1 p1 = (Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
        p1.getJTextField_Designacao().setText("Rede de clusters");
        p1.getJTextArea_ProjImpactoObs().setText("obs");
        // Text components are read into the record only on extract, so the values are checked
        // after it.
        CBData.DadosProjecto.extract();
        assertEquals("Rede de clusters", CBData.DadosProjecto.getByName("designacao").v);
        assertEquals("obs", CBData.DadosProjecto.getByName("observacoes").v);
        // The region combo holds five choices, with Médio at index 3.
        assertEquals(5, p1.getJComboBox_ProjImpactoNorte().getItemCount());
        assertEquals("Médio", p1.getJComboBox_ProjImpactoNorte().getItemAt(3));

        Frame_ActEntEnvolvidas p2 = (Frame_ActEntEnvolvidas)fmeFrame.Paginas.getPage("ActEntEnvolvidas");
        JTable t2 = p2.getJTable_EntEnvolvidas();
        assertEquals(5, t2.getRowCount());
        assertEquals(1, t2.getColumnCount());
        // The single entity column is preferred at 599 pixels wide.
        assertEquals(599, t2.getColumnModel().getColumn(0).getPreferredWidth());
        t2.setValueAt("Universidade", 0, 0);
        // No extract is needed for tables: setValueAt on the JTable already shows in outras_ent at
        // row 0.
        assertEquals("Universidade", CBData.ActEntEnvolvidas.getColValue("outras_ent", 0));

        ((Frame_CaractBenef)fmeFrame.Paginas.getPage("CaractBenef")).getJTextArea_Missao().setText("missão");
        CBData.CaractBenef.extract();
        assertEquals("missão", CBData.CaractBenef.getByName("missao").v);

        ((Frame_CaractProj)fmeFrame.Paginas.getPage("CaractProj")).getJTextArea_ObjOp().setText("op");
        CBData.CaractProj.extract();
        assertEquals("op", CBData.CaractProj.getByName("obj_operacionais").v);

        Frame_Indic p5 = (Frame_Indic)fmeFrame.Paginas.getPage("Indic");
        JTable t5 = p5.getJTable_OutrosIndic();
        assertEquals(13, t5.getRowCount());
        assertEquals("Sim/Não", t5.getValueAt(12, 3));
        // The HTML line break lets the column 4 header span two lines within the 30-pixel header
        // checked below.
        assertEquals("<html>Referencial<br>de partida</html>", t5.getColumnName(4));
        // Column 0 has zero width, so it stays in the model but is not seen.
        assertEquals(0, t5.getColumnModel().getColumn(0).getWidth());
        // Row 6 is 72 pixels tall, against 31 for row 4 in LimparTest.
        assertEquals(72, t5.getRowHeight(6));
        assertEquals(30, t5.getTableHeader().getPreferredSize().height);
        p5.getJTextArea_Fundam().setText("fundamento");
        CBData.IndicTxt.extract();
        assertEquals("fundamento", CBData.IndicTxt.getByName("observacoes").v);
    }
}
