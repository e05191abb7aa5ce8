package fme;

class _lib {
    /**
     * "12.0" gives 12.0; blank or not a number gives 0.
     */
    static double to_double(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * One element and "\n", its text escaped; "<tag/>\n" when v is blank.
     */
    static String xml_encode(String tag, String v) {
        if (v == null || v.trim().length() == 0)
            return "<" + tag + "/>\n";
        String t = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<" + tag + ">" + t + "</" + tag + ">\n";
    }

    /**
     * "P01 - Dados do Projeto" gives "Dados do Projeto".
     */
    static String get_titulo(String caption) {
        int i = caption.indexOf(" - ");
        return i < 0 ? caption : caption.substring(i + 3);
    }

    /**
     * "P01 - Dados do Projeto" gives "P01".
     */
    static String get_pagina(String caption) {
        int i = caption.indexOf(" - ");
        return i < 0 ? caption : caption.substring(0, i);
    }
}
