package fme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**
 * Prints a page over as many sheets as it takes: a header on top, three footers and the sheet
 * number at the bottom, and between them a slice of the page scaled to the printable width.
 */
class CHPrint {
    Component page;
    Container content;
    int width = 640;
    /** Space above the content, below the header, in page pixels. */
    int margem_y = 0;
    String header = "";
    String footer_medida = "";
    String footer_pag = "";
    String footer_promotor = "";

    static final int HEADER = 16;
    static final int FOOTER = 24;

    CHPrint(Component page) {
        this.page = page;
    }

    /**
     * Lays the page out at its full height, so that it draws whether it is shown or not.
     */
    void start() {
        content = page instanceof JInternalFrame ? ((JInternalFrame)page).getContentPane() : (Container)page;
        content.setSize(page.getWidth(), page.getSize().height);
        layout(content);
    }

    static void layout(Component c) {
        if (c instanceof Container) {
            ((Container)c).doLayout();
            Component[] k = ((Container)c).getComponents();
            for (int i = 0; i < k.length; i++)
                layout(k[i]);
        }
    }

    /**
     * w page pixels fill the printable width.
     */
    void scaleToWidth(int w) {
        width = w;
    }

    void print_page() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable((Printable)page);
        try {
            if (job.printDialog())
                job.print();
        } catch (PrinterException e) {
            JOptionPane.showMessageDialog(null, "Não foi possível imprimir: "
                    + (e.getCause() == null ? e.getMessage() : e.getCause().getMessage()), fmeFrame.title,
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    public int print(Graphics g, PageFormat pf, int i) {
        double scale = pf.getImageableWidth() / width;
        double top = HEADER + margem_y * scale;
        double slice = (pf.getImageableHeight() - top - FOOTER) / scale;
        if (i * slice >= page.getSize().height)
            return Printable.NO_SUCH_PAGE;

        Graphics2D g2 = (Graphics2D)g.create();
        g2.translate(pf.getImageableX(), pf.getImageableY());
        g2.setColor(java.awt.Color.black);
        g2.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 10));
        g2.drawString(header, 0, 11);
        g2.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 8));
        int y = (int)pf.getImageableHeight() - 4;
        int w = (int)pf.getImageableWidth();
        String pag = footer_pag + " - " + (i + 1);
        g2.drawString(footer_medida, 0, y);
        g2.drawString(footer_promotor, (w - g2.getFontMetrics().stringWidth(footer_promotor)) / 2, y);
        g2.drawString(pag, w - g2.getFontMetrics().stringWidth(pag), y);

        g2.translate(0, top);
        g2.scale(scale, scale);
        g2.clipRect(0, 0, width, (int)slice);
        g2.translate(0, -i * slice);
        Vector hidden = new Vector();
        hide_noprint(content, hidden);
        content.printAll(g2);
        for (int k = 0; k < hidden.size(); k++)
            ((Component)hidden.elementAt(k)).setVisible(true);
        g2.dispose();
        return Printable.PAGE_EXISTS;
    }

    /**
     * Hides the visible components named "..._noprint", keeping them in hidden.
     */
    static void hide_noprint(Component c, Vector hidden) {
        if (c.getName() != null && c.getName().endsWith("_noprint") && c.isVisible()) {
            c.setVisible(false);
            hidden.add(c);
        }
        if (c instanceof Container) {
            Component[] k = ((Container)c).getComponents();
            for (int i = 0; i < k.length; i++)
                hide_noprint(k[i], hidden);
        }
    }
}
