package fme;

import java.util.Vector;

/**
 * A record: the fields (CHCampo) of one register of the form, found by tag.
 */
class CBRegisto {
    String tag = "";
    boolean started = false;
    Vector Campos = new Vector();

    CHCampo getByName(String t) {
        for (int i = 0; i < Campos.size(); i++)
            if (((CHCampo)Campos.elementAt(i)).tag.equals(t))
                return (CHCampo)Campos.elementAt(i);
        return null;
    }

    /**
     * Reads every component into its field's v.
     */
    void extract() {
        for (int i = 0; i < Campos.size(); i++)
            ((CHCampo)Campos.elementAt(i)).extract();
    }

    void Clear() {
        for (int i = 0; i < Campos.size(); i++)
            ((CHCampo)Campos.elementAt(i)).clear();
    }

    /**
     * Runs after the user changed the field of that tag.
     */
    void on_update(String tag) {
    }

    /**
     * What the file carries after the field of that tag.
     */
    String on_xml(String tag) {
        return "";
    }
}
