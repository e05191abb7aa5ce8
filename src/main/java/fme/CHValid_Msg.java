package fme;

/**
 * One validation message on the field of that tag: an error, or a warning ('W').
 */
class CHValid_Msg {
    String tag;
    char type = 'E';
    String text;

    CHValid_Msg(String tag, String text) {
        this.tag = tag;
        this.text = text;
    }

    CHValid_Msg(String tag, char type, String text) {
        this(tag, text);
        this.type = type;
    }

    /**
     * As the user reads it: "%o" spelled out, a warning marked as such.
     */
    public String toString() {
        String s = text.replace("%o", "campo de preenchimento obrigatório");
        return type == 'W' ? "Aviso: " + s : s;
    }
}
