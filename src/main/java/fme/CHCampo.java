package fme;

/**
 * One field of a record: its tag and its value v, bound to a component by the subclasses.
 */
class CHCampo {
    String tag;
    String v = "";
    /** The record told of a change; null tells nobody. */
    CBRegisto reg;

    CHCampo(String tag, CBRegisto reg) {
        this.tag = tag;
        this.reg = reg;
    }

    boolean isEmpty() {
        return v.trim().length() == 0;
    }

    void clear() {
        setStringValue("");
    }

    /**
     * Sets v and the component; calls no hook.
     */
    void setStringValue(String s) {
        v = s;
    }

    String getStringValue() {
        return v;
    }

    /**
     * Reads the component into v.
     */
    void extract() {
    }

    /**
     * A value that the user gave becomes v, and the record is told.
     */
    void changed(String s) {
        v = s;
        if (reg != null)
            reg.on_update(tag);
    }
}
