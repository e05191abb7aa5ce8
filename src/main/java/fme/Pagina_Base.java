package fme;

import java.awt.print.Printable;
import java.util.HashMap;

/**
 * What every page of the form does: the window calls these on the page shown.
 */
public interface Pagina_Base extends Printable {
    void set_params(String tag, HashMap params);

    void print_page();

    void clear_page();

    CHValid_Grp validar_pg();
}
