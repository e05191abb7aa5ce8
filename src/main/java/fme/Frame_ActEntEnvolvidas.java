/*
 * A fixed-layout page showing the table of other involved entities. Clearing, validation and
 * printing all go to that table or to a CHPrint. set_params stores the tag that print_page and
 * validar_pg use to find the page caption. print_page builds and configures a CHPrint and starts
 * the job. The PrinterJob then calls print here for each sheet, which passes on to that handler.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * Page P02: the other entities involved, one a row of CBData_ActEntEnvolvidas.
 */
public class Frame_ActEntEnvolvidas extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_EntEnvolvidas = null;
	private JLabel jLabel_EntEnvolvidas = null;
	private JScrollPane jScrollPane_EntEnvolvidas = null;
	private JTable jTable_EntEnvolvidas = null;

	/** The table shown here; its initialize sets it. */
	CBTabela_ActEntEnvolvidas CBData_ActEntEnvolvidas;

	String tag = "";

	public Frame_ActEntEnvolvidas() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(670, 400);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// With a null layout, each child keeps the bounds set for it below.
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	// Fixed page size: the panel ends at 50 + 250 = 300, plus a 10 px margin.
	@Override
	public Dimension getSize() {
		// CHPrint.start sizes the content from this height, and print stops returning sheets once
		// the slice offset reaches 310.
		return new Dimension(630, 310);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   ENTIDADES BENEFICIÁRIAS ENVOLVIDAS");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());

			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_EntEnvolvidas(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_EntEnvolvidas() {
		if (jPanel_EntEnvolvidas == null) {
			jLabel_EntEnvolvidas = new JLabel();
			jLabel_EntEnvolvidas.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_EntEnvolvidas.setText("Outras Entidades envolvidas no projeto");
			jLabel_EntEnvolvidas.setFont(fmeFrame.letra_bold);
			jPanel_EntEnvolvidas = new JPanel();
			jPanel_EntEnvolvidas.setLayout(null);
			// The panel spans x 15 to 655, which the print width below covers.
			jPanel_EntEnvolvidas.setBounds(new Rectangle(15, 50, 640, 250));
			jPanel_EntEnvolvidas.setBorder(BorderFactory.createEtchedBorder());
			jPanel_EntEnvolvidas.add(jLabel_EntEnvolvidas, null);
			jPanel_EntEnvolvidas.add(getJScrollPane_EntEnvolvidas(), null);
		}
		return jPanel_EntEnvolvidas;
	}

	/**
	 * The bounds are set here: the table reads this width when it starts.
	 */
	public JScrollPane getJScrollPane_EntEnvolvidas() {
		if (jScrollPane_EntEnvolvidas == null) {
			jScrollPane_EntEnvolvidas = new JScrollPane();
			jScrollPane_EntEnvolvidas.setBounds(new Rectangle(10, 34, 619, 203));
			jScrollPane_EntEnvolvidas.setViewportView(getJTable_EntEnvolvidas());
			// With no horizontal scroll bar, the table's columns have to fit the 619 px viewport.
			jScrollPane_EntEnvolvidas.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_EntEnvolvidas.setBorder(BorderFactory.createEtchedBorder());
		}
		return jScrollPane_EntEnvolvidas;
	}

	public JTable getJTable_EntEnvolvidas() {
		if (jTable_EntEnvolvidas == null) {
			jTable_EntEnvolvidas = new JTable();
			// This name does not end in "_noprint", so hide_noprint leaves the table visible when
			// printing.
			jTable_EntEnvolvidas.setName("EntEnvolvidas_Tabela");
			jTable_EntEnvolvidas.setRowHeight(18);
			jTable_EntEnvolvidas.setFont(fmeFrame.letra);
		}
		return jTable_EntEnvolvidas;
	}

	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// 1.05 × 640 = 672 page pixels fill the printable width, enough for the panel's right edge
		// at 655 plus a 17 px margin.
		print_handler.scaleToWidth((int) (1.05 * jPanel_EntEnvolvidas.getWidth()));
		// This leaves 50 page pixels, scaled, between the header line and the top of the content.
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the promoter name currently held in the Promotor record.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * print_page must have run first, since it creates print_handler and hands this page to the
	 * PrinterJob as its Printable.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		CBData_ActEntEnvolvidas.Clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// validar gets null and builds its own group, which sits under the page caption. The
		// caption prints only if some message exists beneath it.
		grp.add_grp(CBData_ActEntEnvolvidas.validar(null));
		return grp;
	}
}
