package fme;

/**
 * One missing cell of a table: its row and its column's title.
 */
class TabError {
    int row;
    String title;

    TabError(int row, String title) {
        this.row = row;
        this.title = title;
    }

    /**
     * %L gives the row number (1-based), %T the column's title as plain text; %o is left.
     */
    String msg(String pattern) {
        String t = title.replaceAll("<br>", " ").replaceAll("<[^>]*>", "");
        return pattern.replace("%L", Integer.toString(row + 1)).replace("%T", t);
    }
}
