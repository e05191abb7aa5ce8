/*
 * Checks printing through CHPrint. A page component is set up for print, and each sheet is
 * rendered into a white Letter-sized image until print reports NO_SUCH_PAGE. The sheets are then
 * probed for dark pixels in the header, footer and body bands. fmeFrame.iniciar runs before each
 * test, so the pages start out fresh.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.junit.Before;
import org.junit.Test;

public class ImprimirTest {
    @Before
    public void start() {
        fmeFrame.iniciar();
    }

    /** Dark pixels of img in the rows y0 to y1. */
    static int dark(BufferedImage img, int y0, int y1) {
        int n = 0;
        for (int y = y0; y < y1; y++)
            for (int x = 0; x < img.getWidth(); x++)
                if ((img.getRGB(x, y) & 0xff) < 80)
                    n++;
        return n;
    }

    /** The sheets of a page, drawn as print_page sets CHPrint up, on Letter paper. */
    static BufferedImage[] sheets(java.awt.Component page, int width) throws Exception {
        // The test comments take 468 points of printable width (612 less two 72-point margins)
        // over 672 page pixels, which is a scale of about 0.696.
        CHPrint h = new CHPrint(page);
        h.start();
        h.scaleToWidth(width);
        h.margem_y = 50;
        h.header = "Caracterização";
        h.footer_medida = fmeFrame.title;
        h.footer_promotor = "Associação Exemplo";
        h.footer_pag = "P03";
        java.util.Vector v = new java.util.Vector();
        // At most 20 sheets are tried, and the loop stops at the first index that print refuses,
        // so the array holds only the sheets actually drawn.
        for (int i = 0; i < 20; i++) {
            // 612 x 792 pixels give one pixel per point of Letter paper, so sheet rows can be
            // compared with point offsets.
            BufferedImage img = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.white);
            // Filling white first means only what print draws can count as dark.
            g.fillRect(0, 0, 612, 792);
            if (h.print(g, new PageFormat(), i) == Printable.NO_SUCH_PAGE)
                break;
            v.add(img);
        }
        return (BufferedImage[])v.toArray(new BufferedImage[0]);
    }

    @Test
    public void a_tall_page_takes_several_sheets_with_header_footers_and_its_text() throws Exception {
        Frame_CaractBenef p3 = (Frame_CaractBenef)fmeFrame.Paginas.getPage("CaractBenef");
        BufferedImage[] s = sheets(p3, 672);
        // 648 pt of height less 16 + 50 x 468/672 above and 24 below hold 823 page pixels: 2569 take 4.
        assertEquals(4, s.length);
        for (int i = 0; i < s.length; i++) {
            // Rows 72 to 88 hold the header below the top margin, rows 706 to 720 the footer above
            // the bottom margin, and rows 130 to 690 the body; every sheet needs ink in all three.
            assertTrue(dark(s[i], 72, 88) > 0);
            assertTrue(dark(s[i], 792 - 72 - 14, 792 - 72) > 0);
            assertTrue(dark(s[i], 130, 690) > 0);
        }
    }

    @Test
    public void components_named_noprint_are_left_out() throws Exception {
        Frame_CaractProj p4 = (Frame_CaractProj)fmeFrame.Paginas.getPage("CaractProj");
        BufferedImage[] s = sheets(p4, 672);
        assertEquals(1, s.length);
        // The description panel spans page pixels 50 to 142: 72 + 16 + 50 x 0.696 + y x 0.696 on the sheet.
        assertEquals(0, dark(s[0], 160, 220));
        // From the sum above, the panel would cover about 88 + 34.8 + 34.8 = 158 down to 88 + 34.8
        // + 142 x 0.696 = 222. A blank band there shows it was skipped, while ink above and below
        // shows that its neighbours still print.
        assertTrue(dark(s[0], 125, 150) > 0);
        assertTrue(dark(s[0], 230, 250) > 0);
    }
}
