/*
 * Builds page P01 as an internal frame laid out by absolute coordinates. The constructor builds
 * the content pane, which creates four etched panels stacked top to bottom. Each panel fills
 * itself through lazy getters that create a widget on the first call and return the same one
 * after. The public getters hand those widgets out, and nothing in this class reads or writes
 * their values. set_params must run first, because print_page and validar_pg look up the page
 * caption by the stored tag. print_page must run before print, which delegates to the CHPrint that
 * print_page creates.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Page P01: the project's description and type, its calendar, its investment and the regions it
 * reaches. The fields belong to CBData.DadosProjecto.
 */
public class Frame_Proj_1 extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until print_page runs; each print_page call replaces it, and print uses the latest one.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;

	private JPanel jPanel_Descricao = null;
	private JTextField jTextField_Designacao = null;
	private JCheckBox jCheckBox_Individual = null;
	private JCheckBox jCheckBox_CoPromocao = null;
	/** Hidden: selected when neither option is. */
	JCheckBox jCheckBox_AmbitoClear = new JCheckBox();
	private JComboBox jComboBox_Modalidade = null;
	private JComboBox jComboBox_Dominio = null;

	private JPanel jPanel_Calendario = null;
	private JTextField jTextField_Inicio = null;
	private JTextField jTextField_Fim = null;
	private JTextField jTextField_Meses = null;

	private JPanel jPanel_Investimento = null;
	private JTextField jTextField_Investimento = null;
	private JTextField jTextField_Elegivel = null;

	private JPanel jPanel_Impacto = null;
	private JComboBox jComboBox_ProjImpactoNorte = null;
	private JComboBox jComboBox_ProjImpactoCentro = null;
	private JComboBox jComboBox_ProjImpactoAlentejo = null;
	private JComboBox jComboBox_ProjImpactoLisboa = null;
	private JComboBox jComboBox_ProjImpactoAlgarve = null;
	private JScrollPane jScrollPane_ProjImpactoObs = null;
	private JTextArea jTextArea_ProjImpactoObs = null;

	/**
	 * Page tag stored by set_params and empty before that, so the caption lookups in print_page
	 * and validar_pg depend on set_params having run.
	 */
	String tag = "";

	public Frame_Proj_1() {
		super();
		initialize();
	}

	/**
	 * getWidth reports the 670 x 800 size set here, while getSize below is overridden, so the two
	 * disagree; fmeFrame.mostrar combines this width with the overridden height.
	 */
	private void initialize() {
		this.setSize(670, 800);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	// Fixed page size: the last panel ends at 390 + 345 = 735, plus a 10 px margin.
	@Override
	public Dimension getSize() {
		return new Dimension(630, 745);
	}

	private JPanel getJContentPane() {
		// Built once and returned as-is afterwards, so the constructor's call is the one that
		// creates every widget on the page.
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   DADOS DO PROJETO");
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
			// Panels sit at y 50, 220, 305 and 390. Each starts 10 px below the end of the one
			// before it, for example 50 + 160 + 10 = 220.
			jContentPane.add(getJPanel_Descricao(), null);
			jContentPane.add(getJPanel_Calendario(), null);
			jContentPane.add(getJPanel_Investimento(), null);
			jContentPane.add(getJPanel_Impacto(), null);
		}
		return jContentPane;
	}

	/**
	 * An etched panel with its bold title at the top.
	 */
	private JPanel panel(String titulo, Rectangle r) {
		// Null layout, so every child needs explicit bounds; content below the title starts at y
		// 35.
		JPanel p = new JPanel();
		p.setLayout(null);
		p.setBounds(r);
		p.setBorder(BorderFactory.createEtchedBorder());
		p.add(label(titulo, 12, 10, 500, fmeFrame.letra_bold), null);
		return p;
	}

	private JLabel label(String text, int x, int y, int w, java.awt.Font f) {
		JLabel l = new JLabel(text);
		// Every label is 20 px high, the same height as the fields and combos beside it, so each
		// row lines up.
		l.setBounds(new Rectangle(x, y, w, 20));
		l.setFont(f);
		return l;
	}

	private JTextField text_field(Rectangle r) {
		JTextField t = new JTextField();
		t.setBounds(r);
		t.setFont(fmeFrame.letra);
		return t;
	}

	/**
	 * Created with no items; nothing in this class adds any.
	 */
	private JComboBox combo(Rectangle r) {
		JComboBox c = new JComboBox();
		c.setBounds(r);
		c.setFont(fmeFrame.letra);
		c.setBackground(Color.white);
		return c;
	}

	private JPanel getJPanel_Descricao() {
		if (jPanel_Descricao == null) {
			// Rows are 30 px apart at y 35, 65, 95 and 125. Labels 175 wide from x 12 end at 187,
			// so inputs start at x 190. The last row ends at 145, leaving 15 px inside the 160 px
			// panel.
			jPanel_Descricao = panel("Descrição e Tipologia do Projeto", new Rectangle(15, 50, 640, 160));
			jPanel_Descricao.add(label("Designação do Projeto", 12, 35, 175, fmeFrame.letra), null);
			jPanel_Descricao.add(getJTextField_Designacao(), null);
			jPanel_Descricao.add(label("Âmbito de atuação do Projeto", 12, 65, 175, fmeFrame.letra), null);
			jPanel_Descricao.add(getJCheckBox_Individual(), null);
			jPanel_Descricao.add(getJCheckBox_CoPromocao(), null);
			jPanel_Descricao.add(label("Modalidade", 12, 95, 175, fmeFrame.letra), null);
			jPanel_Descricao.add(getJComboBox_Modalidade(), null);
			jPanel_Descricao.add(label("Domínio", 12, 125, 175, fmeFrame.letra), null);
			jPanel_Descricao.add(getJComboBox_Dominio(), null);
		}
		return jPanel_Descricao;
	}

	public JTextField getJTextField_Designacao() {
		if (jTextField_Designacao == null)
			jTextField_Designacao = text_field(new Rectangle(190, 35, 435, 20));
		return jTextField_Designacao;
	}

	/**
	 * Plain checkboxes placed 130 px apart with no ButtonGroup in this class, so nothing here ties
	 * the two together.
	 */
	public JCheckBox getJCheckBox_Individual() {
		if (jCheckBox_Individual == null) {
			jCheckBox_Individual = new JCheckBox("Individual");
			jCheckBox_Individual.setBounds(new Rectangle(190, 65, 120, 20));
			jCheckBox_Individual.setFont(fmeFrame.letra);
		}
		return jCheckBox_Individual;
	}

	public JCheckBox getJCheckBox_CoPromocao() {
		if (jCheckBox_CoPromocao == null) {
			jCheckBox_CoPromocao = new JCheckBox("Co-Promoção");
			jCheckBox_CoPromocao.setBounds(new Rectangle(320, 65, 120, 20));
			jCheckBox_CoPromocao.setFont(fmeFrame.letra);
		}
		return jCheckBox_CoPromocao;
	}

	public JComboBox getJComboBox_Modalidade() {
		if (jComboBox_Modalidade == null)
			jComboBox_Modalidade = combo(new Rectangle(190, 95, 435, 20));
		return jComboBox_Modalidade;
	}

	public JComboBox getJComboBox_Dominio() {
		if (jComboBox_Dominio == null)
			jComboBox_Dominio = combo(new Rectangle(190, 125, 435, 20));
		return jComboBox_Dominio;
	}

	private JPanel getJPanel_Calendario() {
		if (jPanel_Calendario == null) {
			// One row at y 40 holds three label and field pairs, with the fields at x 105, 300 and
			// 495.
			jPanel_Calendario = panel("Calendarização", new Rectangle(15, 220, 640, 75));
			jPanel_Calendario.add(label("Data de Início", 12, 40, 90, fmeFrame.letra), null);
			jPanel_Calendario.add(getJTextField_Inicio(), null);
			jPanel_Calendario.add(label("Data de Fim", 215, 40, 80, fmeFrame.letra), null);
			jPanel_Calendario.add(getJTextField_Fim(), null);
			jPanel_Calendario.add(label("Nº de meses", 410, 40, 80, fmeFrame.letra), null);
			jPanel_Calendario.add(getJTextField_Meses(), null);
		}
		return jPanel_Calendario;
	}

	public JTextField getJTextField_Inicio() {
		if (jTextField_Inicio == null)
			jTextField_Inicio = text_field(new Rectangle(105, 40, 90, 20));
		return jTextField_Inicio;
	}

	public JTextField getJTextField_Fim() {
		if (jTextField_Fim == null)
			jTextField_Fim = text_field(new Rectangle(300, 40, 90, 20));
		return jTextField_Fim;
	}

	/**
	 * Read-only: the record fills it from the two dates.
	 */
	public JTextField getJTextField_Meses() {
		if (jTextField_Meses == null) {
			jTextField_Meses = text_field(new Rectangle(495, 40, 70, 20));
			jTextField_Meses.setEditable(false);
		}
		return jTextField_Meses;
	}

	private JPanel getJPanel_Investimento() {
		if (jPanel_Investimento == null) {
			// Same single-row layout as the calendar, with both amounts right-aligned at x 105 and
			// 335.
			jPanel_Investimento = panel("Investimento", new Rectangle(15, 305, 640, 75));
			jPanel_Investimento.add(label("Investimento", 12, 40, 90, fmeFrame.letra), null);
			jPanel_Investimento.add(getJTextField_Investimento(), null);
			jPanel_Investimento.add(label("Elegível", 250, 40, 80, fmeFrame.letra), null);
			jPanel_Investimento.add(getJTextField_Elegivel(), null);
		}
		return jPanel_Investimento;
	}

	public JTextField getJTextField_Investimento() {
		if (jTextField_Investimento == null) {
			jTextField_Investimento = text_field(new Rectangle(105, 40, 120, 20));
			jTextField_Investimento.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Investimento;
	}

	public JTextField getJTextField_Elegivel() {
		if (jTextField_Elegivel == null) {
			jTextField_Elegivel = text_field(new Rectangle(335, 40, 120, 20));
			jTextField_Elegivel.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Elegivel;
	}

	private JPanel getJPanel_Impacto() {
		if (jPanel_Impacto == null) {
			// Five region rows step by 30 px from y 35 to 155. The notes label sits at 185 and the
			// notes box runs from 210 to 330, leaving 15 px in the 345 px panel. Region combos
			// start at x 220 because their labels are 200 wide.
			jPanel_Impacto = panel("Regiões de Impacto do Projeto", new Rectangle(15, 390, 640, 345));
			jPanel_Impacto.add(label("Convergência / Norte", 12, 35, 200, fmeFrame.letra), null);
			jPanel_Impacto.add(getJComboBox_ProjImpactoNorte(), null);
			jPanel_Impacto.add(label("Convergência / Centro", 12, 65, 200, fmeFrame.letra), null);
			jPanel_Impacto.add(getJComboBox_ProjImpactoCentro(), null);
			jPanel_Impacto.add(label("Convergência / Alentejo", 12, 95, 200, fmeFrame.letra), null);
			jPanel_Impacto.add(getJComboBox_ProjImpactoAlentejo(), null);
			jPanel_Impacto.add(label("Não Convergência / Lisboa", 12, 125, 200, fmeFrame.letra), null);
			jPanel_Impacto.add(getJComboBox_ProjImpactoLisboa(), null);
			jPanel_Impacto.add(label("Não Convergência / Algarve", 12, 155, 200, fmeFrame.letra), null);
			jPanel_Impacto.add(getJComboBox_ProjImpactoAlgarve(), null);
			jPanel_Impacto.add(label("Observações", 12, 185, 200, fmeFrame.letra), null);
			jPanel_Impacto.add(getJScrollPane_ProjImpactoObs(), null);
		}
		return jPanel_Impacto;
	}

	public JComboBox getJComboBox_ProjImpactoNorte() {
		if (jComboBox_ProjImpactoNorte == null)
			jComboBox_ProjImpactoNorte = combo(new Rectangle(220, 35, 200, 20));
		return jComboBox_ProjImpactoNorte;
	}

	public JComboBox getJComboBox_ProjImpactoCentro() {
		if (jComboBox_ProjImpactoCentro == null)
			jComboBox_ProjImpactoCentro = combo(new Rectangle(220, 65, 200, 20));
		return jComboBox_ProjImpactoCentro;
	}

	public JComboBox getJComboBox_ProjImpactoAlentejo() {
		if (jComboBox_ProjImpactoAlentejo == null)
			jComboBox_ProjImpactoAlentejo = combo(new Rectangle(220, 95, 200, 20));
		return jComboBox_ProjImpactoAlentejo;
	}

	public JComboBox getJComboBox_ProjImpactoLisboa() {
		if (jComboBox_ProjImpactoLisboa == null)
			jComboBox_ProjImpactoLisboa = combo(new Rectangle(220, 125, 200, 20));
		return jComboBox_ProjImpactoLisboa;
	}

	public JComboBox getJComboBox_ProjImpactoAlgarve() {
		if (jComboBox_ProjImpactoAlgarve == null)
			jComboBox_ProjImpactoAlgarve = combo(new Rectangle(220, 155, 200, 20));
		return jComboBox_ProjImpactoAlgarve;
	}

	private JScrollPane getJScrollPane_ProjImpactoObs() {
		if (jScrollPane_ProjImpactoObs == null) {
			jScrollPane_ProjImpactoObs = new JScrollPane();
			// 15 + 609 = 624, which leaves 16 px to the right edge of the 640 px panel.
			jScrollPane_ProjImpactoObs.setBounds(new Rectangle(15, 210, 609, 120));
			jScrollPane_ProjImpactoObs.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_ProjImpactoObs.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_ProjImpactoObs.setViewportView(getJTextArea_ProjImpactoObs());
		}
		return jScrollPane_ProjImpactoObs;
	}

	public JTextArea getJTextArea_ProjImpactoObs() {
		if (jTextArea_ProjImpactoObs == null) {
			jTextArea_ProjImpactoObs = new JTextArea();
			jTextArea_ProjImpactoObs.setFont(fmeFrame.letra);
			// Long lines wrap at word boundaries instead of widening the area, so the scroll pane
			// only needs to scroll vertically.
			jTextArea_ProjImpactoObs.setLineWrap(true);
			jTextArea_ProjImpactoObs.setWrapStyleWord(true);
			jTextArea_ProjImpactoObs.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_ProjImpactoObs;
	}

	/**
	 * The params map is ignored; only the tag is kept.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	public void print_page() {
		// For a caption such as "P01 - Dados do Projeto", _lib gives the header "Dados do Projeto"
		// and the page footer "P01".
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 5 % over the description panel's width: 1.05 * 640 = 672 px.
		print_handler.scaleToWidth((int) (1.05 * jPanel_Descricao.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Read at each print, so the footer shows the promoter name held in CBData.Promotor at
		// that moment.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Needs print_page to have run first; before that print_handler is null.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		// Clears the record, not each widget directly.
		CBData.DadosProjecto.Clear();
	}

	public CHValid_Grp validar_pg() {
		// The group takes this page's caption as its title and collects checks 1, 2 and 4 of the
		// record, each called with null.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.DadosProjecto.validar_1(null));
		grp.add_grp(CBData.DadosProjecto.validar_2(null));
		grp.add_grp(CBData.DadosProjecto.validar_4(null));
		return grp;
	}
}
