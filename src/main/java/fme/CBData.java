/*
 * Holds the form's registers as statics and saves and loads them as XML. iniciar must run before
 * gravar or abrir, because both walk Registos. gravar pulls each record's values from its
 * components and commits any table cell being edited, then builds the whole text before writing
 * it. abrir parses the file and matches each top-level element to a register by tag. It sets
 * fields by child tag and resizes tables to the file's rows through abrir_tabela. Only after every
 * register is read does it call after_open on each table.
 */
package fme;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The data registers of the form, and the file that holds them.
 */
class CBData {
    /**
     * Each of these is null until iniciar runs.
     */
    static CBRegisto_Promotor Promotor;
    static CBRegisto_Params Params;
    static CBRegisto_DadosProjecto DadosProjecto;
    static CBTabela_ActEntEnvolvidas ActEntEnvolvidas;
    static CBRegisto_CaractBenef CaractBenef;
    static CBRegisto_CaractProj CaractProj;
    static CBTabela_IndicGerais OutrosIndic;
    static CBRegisto_IndicTxt IndicTxt;
    /** The registers that the file holds, in order: CBRegisto and CBTabela. */
    static Vector Registos;

    /**
     * Creates the registers; the pages must be in fmeFrame.Paginas. Params comes before the tables,
     * which bind to it.
     */
    static void iniciar() {
        Promotor = new CBRegisto_Promotor();
        Params = new CBRegisto_Params();
        DadosProjecto = new CBRegisto_DadosProjecto();
        ActEntEnvolvidas = new CBTabela_ActEntEnvolvidas();
        CaractBenef = new CBRegisto_CaractBenef();
        CaractProj = new CBRegisto_CaractProj();
        OutrosIndic = new CBTabela_IndicGerais();
        IndicTxt = new CBRegisto_IndicTxt();
        // The order of Registos is the order of elements in the file. Params is left out, so
        // gravar never writes it and abrir never reads it.
        Registos = new Vector();
        Registos.add(Promotor);
        Registos.add(DadosProjecto);
        Registos.add(ActEntEnvolvidas);
        Registos.add(CaractBenef);
        Registos.add(CaractProj);
        Registos.add(OutrosIndic);
        Registos.add(IndicTxt);
    }

    /**
     * Writes the whole form to f as UTF-8 XML.
     */
    static void gravar(File f) throws Exception {
        // The whole text is built before the file is opened, so an exception from extract or
        // on_xml leaves f as it was.
        String s = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>\n";
        for (int k = 0; k < Registos.size(); k++) {
            Object o = Registos.elementAt(k);
            if (o instanceof CBRegisto) {
                CBRegisto r = (CBRegisto)o;
                // Without this step the file would carry the last stored v rather than what the
                // components now show.
                r.extract();
                s += "<" + r.tag + ">\n";
                for (int i = 0; i < r.Campos.size(); i++) {
                    CHCampo c = (CHCampo)r.Campos.elementAt(i);
                    // on_xml appends extra text after each field element; the base record adds "".
                    s += _lib.xml_encode(c.tag, c.v) + r.on_xml(c.tag);
                }
                s += "</" + r.tag + ">\n";
            } else {
                CBTabela t = (CBTabela)o;
                // Without committing the edit, a cell being typed in would be saved with its old
                // text.
                t.stop_editing();
                s += "<" + t.tag + ">\n";
                for (int j = 0; j < t.dados.size(); j++) {
                    s += "<row>\n";
                    for (int i = 0; i < t.cols.length; i++) {
                        // abrir_tabela also ignores these columns on reading, so they keep
                        // whatever the table put there.
                        if (!t.cols[i].xml)
                            continue;
                        // Row j has cols.length cells, as new_row makes them, so index i is in
                        // range.
                        String v = ((String[])t.dados.elementAt(j))[i];
                        s += _lib.xml_encode(t.cols[i].tag, v) + t.on_xml(t.cols[i].tag, j, v);
                    }
                    s += "</row>\n";
                }
                s += "</" + t.tag + ">\n";
            }
        }
        // UTF-8 here matches the encoding named in the declaration at the top of the text.
        Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
        w.write(s + "</fme>\n");
        w.close();
    }

    /**
     * Reads a file written by gravar back into every register. A file that is not such XML throws
     * before anything changes.
     */
    static void abrir(File f) throws Exception {
        // Parsing from bytes rather than characters lets the parser take the encoding from the XML
        // declaration.
        byte[] b = Files.readAllBytes(f.toPath());
        DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        // DefaultHandler ignores warnings and recoverable errors but rethrows fatal ones, so a
        // malformed file still throws from parse.
        db.setErrorHandler(new DefaultHandler());
        Element root = db.parse(new ByteArrayInputStream(b)).getDocumentElement();
        // Well-formed XML with another root throws here, before any register is touched.
        if (!root.getTagName().equals("fme"))
            throw new Exception("O ficheiro não é um formulário.");
        for (int k = 0; k < Registos.size(); k++) {
            Object o = Registos.elementAt(k);
            // Only the first direct child with the register's tag is read; a register absent from
            // the file keeps its current values.
            Element x = child(root, o instanceof CBRegisto ? ((CBRegisto)o).tag : ((CBTabela)o).tag);
            if (x == null)
                continue;
            if (o instanceof CBRegisto) {
                CBRegisto r = (CBRegisto)o;
                Vector e = children(x, null);
                for (int i = 0; i < e.size(); i++) {
                    Element c = (Element)e.elementAt(i);
                    // Elements that match no field are ignored, and fields with no element keep
                    // their values.
                    CHCampo campo = r.getByName(c.getTagName());
                    if (campo != null)
                        campo.setStringValue(c.getTextContent());
                }
            } else
                abrir_tabela((CBTabela)o, children(x, "row"));
        }
        // A second pass is needed so that each table's after_open sees every register already
        // loaded, including those later in Registos.
        for (int k = 0; k < Registos.size(); k++)
            if (Registos.elementAt(k) instanceof CBTabela)
                ((CBTabela)Registos.elementAt(k)).after_open();
    }

    /**
     * Rows by position into the columns that the file has; the count of rows follows the file.
     */
    static void abrir_tabela(CBTabela t, Vector rows) {
        t.stop_editing();
        // The old row count is kept for the events fired at the end. Example: 5 rows and 3 in the
        // file gives rows 3–4 removed, fireTableRowsDeleted(3, 4), then updated 0–2.
        int n = t.dados.size();
        while (t.dados.size() > rows.size())
            t.dados.removeElementAt(t.dados.size() - 1);
        // Added rows start blank. Kept rows keep their old text in any column that the file's row
        // lacks.
        while (t.dados.size() < rows.size())
            t.dados.add(t.new_row());
        for (int j = 0; j < rows.size(); j++) {
            Vector e = children((Element)rows.elementAt(j), null);
            for (int i = 0; i < e.size(); i++) {
                Element c = (Element)e.elementAt(i);
                int col = t.col(c.getTagName());
                // Unknown tags and columns not carried in the file are skipped.
                if (col >= 0 && t.cols[col].xml)
                    ((String[])t.dados.elementAt(j))[col] = c.getTextContent();
            }
        }
        if (n > rows.size())
            t.handler.fireTableRowsDeleted(rows.size(), n - 1);
        if (n < rows.size())
            t.handler.fireTableRowsInserted(n, rows.size() - 1);
        // With no rows in the file, only the deletion event fires.
        if (rows.size() > 0)
            t.handler.fireTableRowsUpdated(0, rows.size() - 1);
    }

    /**
     * Returns the first direct child element of that name, or null.
     */
    static Element child(Element e, String name) {
        Vector v = children(e, name);
        return v.size() == 0 ? null : (Element)v.elementAt(0);
    }

    /**
     * The child elements of e of that name (any name for null).
     */
    static Vector children(Element e, String name) {
        // Only direct children are scanned, not deeper descendants. Text and comment nodes are
        // skipped.
        Vector v = new Vector();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (name == null || ((Element)n).getTagName().equals(name)))
                v.add(n);
        return v;
    }
}
