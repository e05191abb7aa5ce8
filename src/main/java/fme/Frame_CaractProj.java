/*
 * Shows a fixed-layout page for describing a project: a header and a guidance text, followed by
 * two bordered panels, each holding a word-wrapped text area for the strategic or the operational
 * objectives. Every component is placed by absolute coordinates, and each getter builds its part
 * on first call only. set_params stores the page tag, which print_page and validar_pg use to look
 * up the page caption. print_page creates the print handler that print later delegates to.
 * Clearing and validation are delegated to CBData.CaractProj.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_CaractProj extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until print_page runs, so print can only be used after print_page has been called at
	 * least once.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	
	private JPanel jPanel_MemoDescr = null;
	private JLabel jLabel_MemoDescr = null;
	
	private JPanel jPanel_ObjEstrat = null;
	private JLabel jLabel_ObjEstrat = null;
	private JScrollPane jScrollPane_ObjEstrat = null;
	private JTextArea jTextArea_ObjEstrat = null;
	
	private JPanel jPanel_ObjOp = null;
	private JLabel jLabel_ObjOp = null;
	private JScrollPane jScrollPane_ObjOp = null;

	private JTextArea jTextArea_ObjOp = null;	
	
	/**
	 * Key that fmeFrame.Paginas resolves into this page's caption; it stays empty until set_params
	 * is called.
	 */
	String tag="";

	/**
	 * Height shared by both scroll panes: 35 + 262 = 297, which leaves 17 px before the bottom of
	 * each 314 px panel.
	 */
	private final static int area_height = 262;
	
	public Frame_CaractProj() {
		super();
		initialize();
	}
	
	/**
	 * This method initializes this
	 */
	private void initialize() {
		// The 670x2000 frame size is larger than the size reported by getSize.
		this.setSize(670, 2000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// A null layout means every child keeps the bounds set in its getter, so moving a panel
		// means editing its Rectangle.
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}
 
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Builds the header and all three panels on the first call; later calls return the same
		// pane.
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   CARACTERIZAÇÃO DO PROJETO");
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
			jContentPane.add(getJPanel_MemoDescr(), null);
			jContentPane.add(getJPanel_ObjEstrat(), null);
			jContentPane.add(getJPanel_ObjOp(), null);
		}
		return jContentPane;
	}
	
	// Fixed page size, independent of the frame's actual bounds
	@Override
	public Dimension getSize() {
		// 798 fits the lowest panel, whose bottom edge is at 474 + 314 = 788.
		return new Dimension(630, 798);
	}
	
	private JPanel getJPanel_MemoDescr() {
		if (jPanel_MemoDescr == null) {
			jLabel_MemoDescr = new JLabel();
			jLabel_MemoDescr.setBounds(new Rectangle(12, 10, 616, 72));
			jLabel_MemoDescr.setText("<html><strong>Memória Descritiva</strong><br>Identificar os objetivos estratégicos e operacionais do projeto e explicitar a sua configuração geral, nomeadamente ao nível dos grandes eixos de intervenção e das principais atividades a desenvolver e a forma como se articulam entre si tendo em vista a concretização dos objetivos (haverá campo de detalhe para a descrição das atividades, pelo que aqui se deverá fazer apenas uma caracterização generalista das mesmas).</html>");
			jLabel_MemoDescr.setFont(fmeFrame.letra);
			jPanel_MemoDescr = new JPanel();
			jPanel_MemoDescr.setLayout(null);
			jPanel_MemoDescr.setBounds(new Rectangle(15, 50, 640, 92));
			jPanel_MemoDescr.setBorder(BorderFactory.createEtchedBorder());
			jPanel_MemoDescr.setName("descricao_noprint");
			jPanel_MemoDescr.add(jLabel_MemoDescr, null);
		}
		return jPanel_MemoDescr;
	}

	private JPanel getJPanel_ObjEstrat() {
		if (jPanel_ObjEstrat == null) {
			jLabel_ObjEstrat = new JLabel();
			jLabel_ObjEstrat.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_ObjEstrat.setText("Objetivo Estratégico");
			jLabel_ObjEstrat.setFont(fmeFrame.letra);
			jPanel_ObjEstrat = new JPanel();
			jPanel_ObjEstrat.setLayout(null);
			// Spans y 150 to 464, 8 px below the guidance panel, which ends at 50 + 92 = 142.
			jPanel_ObjEstrat.setBounds(new Rectangle(15, 150, 640, 314));
			jPanel_ObjEstrat.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ObjEstrat.setName("obj_estrategico_texto");
			jPanel_ObjEstrat.add(jLabel_ObjEstrat, null);
			jPanel_ObjEstrat.add(getJScrollPane_ObjEstrat(), null);
		}
		return jPanel_ObjEstrat;
	}

	private JScrollPane getJScrollPane_ObjEstrat() {
		if (jScrollPane_ObjEstrat == null) {
			jScrollPane_ObjEstrat = new JScrollPane();
			jScrollPane_ObjEstrat.setBounds(new Rectangle(15, 35, 609, area_height));
			jScrollPane_ObjEstrat.setPreferredSize(new Dimension(250, 250));
			jScrollPane_ObjEstrat.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_ObjEstrat.setBorder(BorderFactory.createLineBorder(Color.black));

			// The text area fills the viewport, and the vertical scrollbar appears only once the
			// wrapped text is taller than 262 px.
			jScrollPane_ObjEstrat.setViewportView(getJTextArea_ObjEstrat());
		}
		return jScrollPane_ObjEstrat;
	}

	public void tirar_titulo(){
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		
		// Hides the header and shifts only the strategic panel up by 30 px, from y 150 to 120;
		// this relies on getJContentPane having already created the labels.
		up_component(jPanel_ObjEstrat, 30);
	}
	
	/**
	 * Works on a copy of the bounds and writes it back with setBounds; a positive delta moves the
	 * component up.
	 */
	void up_component(Component c, int delta){
		Rectangle r = c.getBounds();
		r.y -=  delta;
		c.setBounds(r);
	}

	public JTextArea getJTextArea_ObjEstrat() {
		if (jTextArea_ObjEstrat == null) {
			jTextArea_ObjEstrat = new JTextArea();
			jTextArea_ObjEstrat.setFont(fmeFrame.letra);
			// Wrapping at word boundaries keeps long text inside the 609 px viewport, so no
			// horizontal scrollbar is needed.
			jTextArea_ObjEstrat.setLineWrap(true);
			jTextArea_ObjEstrat.setWrapStyleWord(true);
			jTextArea_ObjEstrat.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_ObjEstrat;
	}

	private JPanel getJPanel_ObjOp() {
		if (jPanel_ObjOp == null) {
			jLabel_ObjOp = new JLabel();
			jLabel_ObjOp.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_ObjOp.setText("Objetivos Operacionais");
			jLabel_ObjOp.setFont(fmeFrame.letra);
			jPanel_ObjOp = new JPanel();
			jPanel_ObjOp.setLayout(null);
			// Starts 10 px below the strategic panel, which ends at y 464.
			jPanel_ObjOp.setBounds(new Rectangle(15, 474, 640, 314));
			jPanel_ObjOp.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ObjOp.setName("obj_operacionais_texto");
			jPanel_ObjOp.add(jLabel_ObjOp, null);
			jPanel_ObjOp.add(getJScrollPane_ObjOp(), null);
		}
		return jPanel_ObjOp;
	}

	private JScrollPane getJScrollPane_ObjOp() {
		if (jScrollPane_ObjOp == null) {
			jScrollPane_ObjOp = new JScrollPane();
			jScrollPane_ObjOp.setBounds(new Rectangle(15, 35, 609, area_height));
			jScrollPane_ObjOp.setPreferredSize(new Dimension(250, 250));
			jScrollPane_ObjOp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_ObjOp.setBorder(BorderFactory.createLineBorder(Color.black));

			jScrollPane_ObjOp.setViewportView(getJTextArea_ObjOp());
		}
		return jScrollPane_ObjOp;
	}

	public JTextArea getJTextArea_ObjOp() {
		if (jTextArea_ObjOp == null) {
			jTextArea_ObjOp = new JTextArea();
			jTextArea_ObjOp.setFont(fmeFrame.letra);
			jTextArea_ObjOp.setLineWrap(true);
			jTextArea_ObjOp.setWrapStyleWord(true);
			jTextArea_ObjOp.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_ObjOp;
	}
	
	/**
	 * Only the tag is kept; the params map is ignored.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	public void print_page(){	
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();

		// The print width is scaled to 5% more than the 640 px panel width, that is 672.
		print_handler.scaleToWidth((int) (1.05 * jPanel_ObjEstrat.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Reads the value stored under "nome" in CBData.Promotor for the footer.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
	
		// The handler must be fully set up before this call, since the header and footer fields
		// are assigned above.
		print_handler.print_page();
	}

	/**
	 * Forwards the printing callback to the handler built by print_page.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}


	/**
	 * Only the stored data is cleared; the text areas are not touched here.
	 */
	public void clear_page() {
		CBData.CaractProj.Clear();
	}
	
	public CHValid_Grp validar_pg() {
		// Groups both validations under the page caption, each called with a null argument, in a
		// fixed order: validar_2, then validar_3.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.CaractProj.validar_2(null));
		grp.add_grp(CBData.CaractProj.validar_3(null));
		return grp;
	}
	
	
}
