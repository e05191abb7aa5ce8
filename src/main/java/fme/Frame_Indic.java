/*
 * Builds a fixed-layout page showing a titled table of indicators and a free-text observations
 * box, with every component placed by absolute pixel bounds. initialize builds the content pane,
 * which creates each panel, scroll pane, table and text area once through lazy getters. Data work
 * is passed on: clearing, validating and row add/delete/insert go to CBData.OutrosIndic and
 * CBData.IndicTxt. Printing goes to a CHPrint handler that print_page creates and that print then
 * reuses. set_params supplies the tag used to look up the page caption for printing and
 * validation.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class Frame_Indic extends javax.swing.JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_OutrosIndic = null;
	private JLabel jLabel_OutrosIndic = null;
	private JScrollPane jScrollPane_OutrosIndic = null;
	private JTable_Tip3 jTable_OutrosIndic = null;
	private JPanel jPanel_Fundam = null;
	private JLabel jLabel_Fundam = null;
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_Fundam = null;

	String tag = "";
	HashMap hs;

	/**
	 * Height reported by getSize. The observations panel ends at 534 + 190 = 724, so 734 leaves a
	 * 10-pixel bottom margin.
	 */
	int h = 734;

	public Frame_Indic() {
		super();
		initialize();
	}

	/**
	 * Overrides the size query, so callers get 660 by h even though initialize sets the frame to
	 * 660 by 1400.
	 */
	public Dimension getSize() {
		return new Dimension(660, h);
	}

	/**
	 * Moves a component up by n pixels by lowering its y. A negative n moves it down. Width and
	 * height are kept.
	 */
	void up_component(Component c, int n) {
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}

	/**
	 * The tag is later passed to fmeFrame.Paginas.getCaption by print_page and validar_pg, so it
	 * should be set before either runs.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
		hs = params;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		setSize(660, 1400);
		// Calling getJContentPane here is what builds every child component through the chain of
		// lazy getters.
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new java.awt.Rectangle(578, 5, 76, 35));
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new java.awt.Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   INDICADORES");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(javax.swing.BorderFactory.createEtchedBorder());

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_OutrosIndic(), null);
			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_OutrosIndic
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_OutrosIndic() {
		if (jPanel_OutrosIndic == null) {
			jLabel_OutrosIndic = new JLabel();
			jLabel_OutrosIndic.setFont(fmeFrame.letra_bold);
			jLabel_OutrosIndic.setText("Indicadores relevantes na perspetiva do beneficiário/projeto");
			jLabel_OutrosIndic.setBounds(new java.awt.Rectangle(12, 10, 402, 18));
			jPanel_OutrosIndic = new JPanel();
			jPanel_OutrosIndic.setLayout(null);
			// The indicators panel spans y 50 to 524, leaving a 10-pixel gap before the
			// observations panel at y 534.
			jPanel_OutrosIndic.setBounds(new java.awt.Rectangle(15, 50, 640, 474));
			jPanel_OutrosIndic.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanel_OutrosIndic.add(jLabel_OutrosIndic, null);
			jPanel_OutrosIndic.add(getJScrollPane_OutrosIndic(), null);
		}
		return jPanel_OutrosIndic;
	}

	/**
	 * This method initializes jScrollPane_OutrosIndic
	 *
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_OutrosIndic() {
		if (jScrollPane_OutrosIndic == null) {

			jScrollPane_OutrosIndic = new JScrollPane();
			jScrollPane_OutrosIndic.setBounds(new java.awt.Rectangle(10, 34, 619, 427));

			jScrollPane_OutrosIndic.setViewportView(getJTable_OutrosIndic());

			// Both scroll bars are disabled, so only rows that fit the 427-pixel-high viewport are
			// visible. At 18 pixels per row that is at most about 23, fewer once the header takes
			// its space.
			jScrollPane_OutrosIndic.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

			jScrollPane_OutrosIndic
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

			jScrollPane_OutrosIndic.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		}
		return jScrollPane_OutrosIndic;
	}

	/**
	 * This method initializes jTable_OutrosIndic
	 *
	 * @return javax.swing.JTable
	 */
	public JTable getJTable_OutrosIndic() {
		if (jTable_OutrosIndic == null) {
			jTable_OutrosIndic = new JTable_Tip3(30);
			jTable_OutrosIndic.setName("Indicadores_Tabela");
			jTable_OutrosIndic.setRowHeight(18);
			jTable_OutrosIndic.setFont(fmeFrame.letra);

			// With auto-resize off, columns keep their own widths instead of being stretched to
			// the 619-pixel viewport.
			jTable_OutrosIndic.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTable_OutrosIndic;
	}

	/**
	 * This method initializes jPanel_Fundam
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Fundam() {
		if (jPanel_Fundam == null) {
			jLabel_Fundam = new JLabel();
			jLabel_Fundam.setBounds(new java.awt.Rectangle(12, 10, 446, 18));
			jLabel_Fundam.setText("Observações");
			jLabel_Fundam.setFont(fmeFrame.letra_bold);
			jPanel_Fundam = new JPanel();
			jPanel_Fundam.setLayout(null);
			jPanel_Fundam.setBounds(new java.awt.Rectangle(15, 534, 640, 190));
			jPanel_Fundam.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			// The name is set on the panel, not on the text area inside it, so any lookup by this
			// name finds the panel.
			jPanel_Fundam.setName("cond_eleg_texto");
			jPanel_Fundam.add(jLabel_Fundam, null);
			jPanel_Fundam.add(getJScrollPane_Fundam(), null);
		}
		return jPanel_Fundam;
	}

	/**
	 * This method initializes jScrollPane_Fundam
	 *
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane getJScrollPane_Fundam() {
		if (jScrollPane_Fundam == null) {
			jScrollPane_Fundam = new JScrollPane();
			jScrollPane_Fundam.setBounds(new java.awt.Rectangle(15, 36, 606, 140));
			// Under the null layout the bounds above decide the real size, so this preferred size
			// does not change what is shown.
			jScrollPane_Fundam.setPreferredSize(new java.awt.Dimension(250, 250));
			jScrollPane_Fundam.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Fundam.setBorder(javax.swing.BorderFactory.createLineBorder(
					java.awt.Color.black));

			jScrollPane_Fundam.setViewportView(getJTextArea_Fundam());

		}
		return jScrollPane_Fundam;
	}

	/**
	 * This method initializes jTextArea_Fundam
	 *
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Fundam() {
		if (jTextArea_Fundam == null) {
			jTextArea_Fundam = new JTextArea();
			jTextArea_Fundam.setFont(fmeFrame.letra);
			// Word wrapping keeps long observations inside the 606-pixel width, so only the
			// vertical scroll bar can ever be needed.
			jTextArea_Fundam.setLineWrap(true);
			jTextArea_Fundam.setWrapStyleWord(true);
			jTextArea_Fundam.setMargin(new java.awt.Insets(5, 5, 5, 5));
		}
		return jTextArea_Fundam;
	}

	/**
	 * The three row handlers only forward to the shared indicator data object, which owns the add,
	 * delete and insert logic.
	 */
	void jButton_OutrosIndicAdd_mouseClicked(MouseEvent e) {
		CBData.OutrosIndic.on_add_row();
	}

	void jButton_OutrosIndicDel_mouseClicked(MouseEvent e) {
		CBData.OutrosIndic.on_del_row();
	}

	void jButton_OutrosIndicIns_mouseClicked(MouseEvent e) {
		CBData.OutrosIndic.on_ins_row();
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales output to 1.15 times the panel width, so for the 640-pixel panel the target width
		// is 736.
		print_handler.scaleToWidth((int) (1.15 * jPanel_OutrosIndic.getWidth()));
		print_handler.margem_y = 30;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Reads the current value of the promoter's name field for the footer, so it reflects
		// whatever was entered on that page at print time.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Relies on print_handler from the last print_page call. If print_page has not run yet,
		// the field is null and this call throws.
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Clears both data sources the page shows, the indicator rows and the observation text.
	 */
	public void clear_page() {
		CBData.OutrosIndic.Clear();
		CBData.IndicTxt.Clear();
	}

	public CHValid_Grp validar_pg() {
		// Gathers the results of both data checks under this page's caption, so the messages are
		// grouped by page.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.OutrosIndic.validar(null));
		grp.add_grp(CBData.IndicTxt.validar(null));
		return grp;
	}
} // @jve:decl-index=0:visual-constraint="25,29"
