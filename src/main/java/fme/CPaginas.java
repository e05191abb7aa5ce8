package fme;

import java.util.HashMap;
import java.util.Vector;

/**
 * The page registry: each page under its tag, with its caption, in the order of the page list.
 */
class CPaginas {
    Vector tags = new Vector();
    private HashMap pages = new HashMap();
    private HashMap captions = new HashMap();

    void add(String tag, String caption, Pagina_Base page) {
        tags.add(tag);
        pages.put(tag, page);
        captions.put(tag, caption);
    }

    /**
     * Null for an unknown tag.
     */
    Pagina_Base getPage(String tag) {
        return (Pagina_Base)pages.get(tag);
    }

    String getCaption(String tag) {
        return (String)captions.get(tag);
    }
}
