/*
 * Drives the P01 widgets the way a user would and checks what reaches CBData.DadosProjecto and the
 * other widgets. Each test calls fmeFrame.iniciar first, so it works on fresh pages and fresh
 * data.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class DadosProjectoTest {
    Frame_Proj_1 p;

    @Before
    public void start() {
        fmeFrame.iniciar();
        p = (Frame_Proj_1)fmeFrame.Paginas.getPage("Proj_1");
    }

    /** Types s into f and leaves the field, as a user does. */
    static void leave(JTextField f, String s) {
        f.setText(s);
        // No window is shown, so the field never loses focus on its own; each focus listener is
        // called by hand with a focus-lost event.
        for (FocusListener l : f.getFocusListeners())
            l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
    }

    @Test
    public void dates_give_the_months_and_a_bad_date_is_refused() {
        leave(p.getJTextField_Inicio(), "2013-09-01");
        assertEquals("", p.getJTextField_Meses().getText());
        leave(p.getJTextField_Fim(), "2014-08-31");
        // 2013-09-01 to 2014-08-31 counts as 12 whole months, written "12.0".
        assertEquals("12.0", p.getJTextField_Meses().getText());
        assertEquals("12.0", CBData.DadosProjecto.getByName("n_meses").v);

        // An unpadded date, a date that does not exist and plain text are each refused. The field
        // reverts to the last good date and the record keeps it.
        for (String bad : new String[] {"2013-9-1", "2013-02-30", "abc"}) {
            leave(p.getJTextField_Inicio(), bad);
            assertEquals("2013-09-01", p.getJTextField_Inicio().getText());
            assertEquals("2013-09-01", CBData.DadosProjecto.getByName("dt_inicio").v);
        }
        assertEquals("12.0", p.getJTextField_Meses().getText());

        // An end date before the start date leaves the month count blank.
        leave(p.getJTextField_Fim(), "2013-08-31");
        assertEquals("", p.getJTextField_Meses().getText());
        leave(p.getJTextField_Fim(), "2013-10-15");
        // 1 September to 15 October is one whole month plus 15 of October's 31 days.
        assertEquals(Double.toString(1 + 15 / 31.0), p.getJTextField_Meses().getText());
        leave(p.getJTextField_Inicio(), "  ");
        assertEquals("", CBData.DadosProjecto.getByName("dt_inicio").v);
        assertEquals("", p.getJTextField_Meses().getText());
    }

    @Test
    public void scope_options_are_exclusive() {
        CHCampo ambito = CBData.DadosProjecto.getByName("ambito");
        p.getJCheckBox_Individual().doClick();
        assertEquals("1", ambito.v);
        p.getJCheckBox_CoPromocao().doClick();
        // Ticking the other option unticks the first one and changes the code to "2".
        assertEquals("2", ambito.v);
        assertFalse(p.getJCheckBox_Individual().isSelected());
        ambito.clear();
        assertEquals("", ambito.v);
        assertFalse(p.getJCheckBox_Individual().isSelected() || p.getJCheckBox_CoPromocao().isSelected());
        ambito.setStringValue("1");
        assertTrue(p.getJCheckBox_Individual().isSelected());
    }

    @Test
    public void amounts_refuse_what_is_not_a_number_at_least_zero_and_combos_give_codes() {
        leave(p.getJTextField_Investimento(), "1500.5");
        // Text that is not a number and a negative amount are both refused, and the last good
        // value comes back.
        for (String bad : new String[] {"abc", "-5"}) {
            leave(p.getJTextField_Investimento(), bad);
            assertEquals("1500.5", p.getJTextField_Investimento().getText());
        }
        assertEquals("1500.5", CBData.DadosProjecto.getByName("investimento").v);

        assertEquals("Cooperação", p.getJComboBox_Modalidade().getItemAt(2));
        p.getJComboBox_Modalidade().setSelectedIndex(2);
        assertEquals("2", CBData.DadosProjecto.getByName("modalidade").v);
        CBData.DadosProjecto.getByName("dominio").setStringValue("4");
        assertEquals("Empreendedorismo", p.getJComboBox_Dominio().getSelectedItem());
    }
}
