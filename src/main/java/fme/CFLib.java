package fme;

/**
 * The kinds of value that a CHCampo_Text accepts; null accepts any text.
 */
class CFLib {
    /** A real date in exactly yyyy-mm-dd. */
    static final String VLD_DATA = "DATA";
    /** A number >= 0. */
    static final String VLD_VALOR = "VALOR";
    /** A number, signed. */
    static final String VLD_VALOR_S = "VALOR_S";
}
