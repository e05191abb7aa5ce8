package fme;

import java.util.Vector;

/**
 * A titled group of validation messages and of other groups.
 */
class CHValid_Grp {
    Object owner;
    String title;
    Vector msgs = new Vector();
    Vector grps = new Vector();

    CHValid_Grp(Object owner, String title) {
        this.owner = owner;
        this.title = title;
    }

    CHValid_Grp(String title) {
        this(null, title);
    }

    void add_msg(CHValid_Msg m) {
        msgs.add(m);
    }

    void add_grp(CHValid_Grp g) {
        grps.add(g);
    }

    /**
     * The titles of the groups that hold messages, each followed by its messages; "" when there is
     * no message.
     */
    public String toString() {
        String s = "";
        for (int i = 0; i < msgs.size(); i++)
            s += "   - " + msgs.elementAt(i) + "\n";
        for (int i = 0; i < grps.size(); i++)
            s += grps.elementAt(i);
        return s.length() == 0 ? "" : title + "\n" + s;
    }
}
