/*
 * Builds a non-resizable internal frame holding eight bordered sections stacked top to bottom at
 * fixed pixel positions, each a label above a scrolling, word-wrapped text area, with a title and
 * logo above them. Components are created lazily through chained getters: initialize installs the
 * content pane, the content-pane getter builds the header and each section panel, each panel
 * getter builds its scroll pane, and each scroll-pane getter builds its text area. Only the
 * text-area getters are public, so the text areas themselves can be reached by other code.
 * Printing, clearing and validation are handed to shared objects: print_page builds and configures
 * a CHPrint that later print calls forward to, while clear_page and validar_pg work on
 * CBData.CaractBenef. The tag set by set_params is the key used to look up this page's caption
 * when printing and validating.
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
import javax.swing.ScrollPaneConstants;

public class Frame_CaractBenef extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;

	/**
	 * Assigned only in print_page and read by print, so print depends on print_page having run
	 * first on this frame.
	 */
	CHPrint print_handler;
	private JPanel     jContentPane     = null;
	private JLabel     jLabel_Titulo    = null;
	private JLabel     jLabel_QREN      = null;
	private JPanel     jPanel_Missao    = null;
	public  JLabel     jLabel_Missao    = null;
	private JScrollPane jScrollPane_Missao = null;
	private JTextArea  jTextArea_Missao = null;
	private JPanel     jPanel_Atribuicoes    = null;
	public  JLabel     jLabel_Atribuicoes    = null;
	private JScrollPane jScrollPane_Atribuicoes = null;
	private JTextArea  jTextArea_Atribuicoes = null;
	private JPanel     jPanel_RecFisicos    = null;
	public  JLabel     jLabel_RecFisicos    = null;
	private JScrollPane jScrollPane_RecFisicos = null;
	private JTextArea  jTextArea_RecFisicos = null;
	private JPanel     jPanel_RecHumanos    = null;
	public  JLabel     jLabel_RecHumanos    = null;
	private JScrollPane jScrollPane_RecHumanos = null;
	private JTextArea  jTextArea_RecHumanos = null;
	private JPanel     jPanel_RedeParceiros    = null;
	public  JLabel     jLabel_RedeParceiros    = null;
	private JScrollPane jScrollPane_RedeParceiros = null;
	private JTextArea  jTextArea_RedeParceiros = null;
	private JPanel     jPanel_PlanoOrcamento    = null;
	public  JLabel     jLabel_PlanoOrcamento    = null;
	private JScrollPane jScrollPane_PlanoOrcamento = null;
	private JTextArea  jTextArea_PlanoOrcamento = null;
	private JPanel     jPanel_Sustentabilidade    = null;
	public  JLabel     jLabel_Sustentabilidade    = null;
	private JScrollPane jScrollPane_Sustentabilidade = null;
	private JTextArea  jTextArea_Sustentabilidade = null;
	private JPanel     jPanel_Outros    = null;
	public  JLabel     jLabel_Outros    = null;
	private JScrollPane jScrollPane_Outros = null;
	private JTextArea  jTextArea_Outros = null;

	/**
	 * Starts empty and is replaced by set_params; print_page and validar_pg pass it to
	 * fmeFrame.Paginas.getCaption to obtain the page caption.
	 */
	String tag = "";
	static final int area_height = 255;

	public Frame_CaractBenef()
	{
		super();
		initialize();
	}

	/**
	 * Overrides the inherited size query to always report 630 by 2569, whatever bounds the frame
	 * actually has; the lowest section (Outros) spans y 2254 to 2561, which lies inside that
	 * height.
	 */
	public Dimension getSize()
	{
		return new Dimension(630, 2569);
	}
	/**
	 * Moves a component n pixels up by lowering the y of its bounds while keeping x, width and
	 * height; a negative n moves it down. This is only effective because every container here uses
	 * a null layout, so no layout manager resets the bounds.
	 */
	void up_component(Component c, int n)
	{
		Rectangle r =c.getBounds();
		r.y -=n;
		c.setBounds(r);
	}
	/**
	 * Hides the title and logo and shifts every section panel up 40 pixels, e.g. Missao from y 50
	 * to 10 and Outros from 2254 to 2214. Each call shifts again, so a second call would put
	 * Missao at y -30; the size reported by getSize is not changed.
	 */
	public void tirar_titulo()
	{
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		up_component(jPanel_Missao, 40);
		up_component(jPanel_Atribuicoes, 40);
		up_component(jPanel_RecFisicos, 40);
		up_component(jPanel_RecHumanos, 40);
		up_component(jPanel_RedeParceiros, 40);
		up_component(jPanel_PlanoOrcamento, 40);
		up_component(jPanel_Sustentabilidade, 40);
		up_component(jPanel_Outros, 40);
	}
	/**
	 * Only the tag is kept; the params map is not read.
	 */
	public void set_params(String _tag, HashMap params)
	{
		tag = _tag;
	}

	private void initialize()
	{
		// The reported size still comes from the getSize override above, not from this value.
		this.setSize(670,2500);
		// Building the content pane here creates the whole component tree in one go, through the
		// chain of lazy getters.
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// A null layout makes the setBounds calls in the getters the sole source of position and
		// size.
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane()
	{
		// Lazy guard: the first call builds the header and all eight sections, and later calls
		// return the same panel.
		if (jContentPane == null)
		{
			jLabel_Titulo = new JLabel();
			// The title spans x 15 to 570, leaving room for the logo placed at x 578 with width
			// 76.
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   CARACTERIZAÇÃO DO BENEFICIÁRIO");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jContentPane = new JPanel();
			// Absolute positioning is required here too, because each section panel is placed with
			// explicit bounds.
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_Missao(), null);
			jContentPane.add(getJPanel_Atribuicoes(), null);
			jContentPane.add(getJPanel_RecFisicos(), null);
			jContentPane.add(getJPanel_RecHumanos(), null);
			jContentPane.add(getJPanel_RedeParceiros(), null);
			jContentPane.add(getJPanel_PlanoOrcamento(), null);
			jContentPane.add(getJPanel_Sustentabilidade(), null);
			jContentPane.add(getJPanel_Outros(), null);
		}
		return jContentPane;
	}
	//===============================================
	//Missao
	//===============================================
	private JPanel getJPanel_Missao()
	{
		// Built once; later calls return the same panel and its children.
		if (jPanel_Missao == null)
		{
			jLabel_Missao = new JLabel();
			jLabel_Missao.setBounds(new Rectangle(12, 10, 616, 31));
			jLabel_Missao.setText("<html><strong>Missão</strong><br>Caracterização genérica da missão do PCT/OC<html>");
			jLabel_Missao.setFont(fmeFrame.letra);
			jPanel_Missao = new JPanel();
			jPanel_Missao.setLayout(null);
			// Sections sit 10 pixels apart: this one ends at 50 + 292 = 342, so the next starts at
			// 352; every later panel is 307 tall, giving a step of 317 (352, 669, 986, 1303, 1620,
			// 1937, 2254).
			jPanel_Missao.setBounds(new Rectangle(15, 50, 640, 292));
			jPanel_Missao.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Missao.setName("caract_inov_texto");
			jPanel_Missao.add(jLabel_Missao, null);
			jPanel_Missao.add(getJScrollPane_Missao(), null);
		}
		return jPanel_Missao;
	}
	private JScrollPane getJScrollPane_Missao()
	{
		// Built once, with its text area installed as the viewport view.
		if (jScrollPane_Missao == null)
		{
			jScrollPane_Missao = new JScrollPane();
			// Starts at y 45, just below the label at 10 with height 31, and ends at 45 + 230 =
			// 275, inside the 292-pixel panel.
			jScrollPane_Missao.setBounds(new Rectangle(15, 45, 609, 230));
			// With the parent on a null layout, this preferred size does not decide placement; the
			// bounds above do.
			jScrollPane_Missao.setPreferredSize(new Dimension(250, 250));
			// A vertical bar appears once the text is taller than the viewport; with line wrapping
			// on, the text area follows the viewport width, so horizontal scrolling does not come
			// into play.
			jScrollPane_Missao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Missao.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Missao.setViewportView(getJTextArea_Missao());
		}
		return jScrollPane_Missao;
	}
	public JTextArea getJTextArea_Missao()
	{
		// Built once and shared between the scroll pane and any outside caller of this public
		// getter.
		if (jTextArea_Missao == null)
		{
			jTextArea_Missao = new JTextArea();
			jTextArea_Missao.setFont(fmeFrame.letra);
			// Wraps lines at word boundaries inside the viewport width, with a 5-pixel margin on
			// every side.
			jTextArea_Missao.setLineWrap(true);
			jTextArea_Missao.setWrapStyleWord(true);
			jTextArea_Missao.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Missao;
	}
	//===============================================
	//Atribuições e Competências
	//===============================================
	private JPanel getJPanel_Atribuicoes()
	{
		if (jPanel_Atribuicoes == null)
		{
			jLabel_Atribuicoes = new JLabel();
			jLabel_Atribuicoes.setBounds(new Rectangle(12, 10, 616, 30));
			jLabel_Atribuicoes.setText("<html><strong>Atribuições e Competências</strong><br>Caracterização de todas as atribuições e competências da entidade gestora desde a sua constituição</html>");
			jLabel_Atribuicoes.setFont(fmeFrame.letra);
			jPanel_Atribuicoes = new JPanel();
			jPanel_Atribuicoes.setLayout(null);
			// 352 is the end of the Missao panel (50 + 292) plus the 10-pixel gap.
			jPanel_Atribuicoes.setBounds(new Rectangle(15, 352, 640, 307));
			jPanel_Atribuicoes.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Atribuicoes.setName("atrib_compet_texto");
			jPanel_Atribuicoes.add(jLabel_Atribuicoes, null);
			jPanel_Atribuicoes.add(getJScrollPane_Atribuicoes(), null);
		}
		return jPanel_Atribuicoes;
	}
	private JScrollPane getJScrollPane_Atribuicoes()
	{
		if (jScrollPane_Atribuicoes == null)
		{
			jScrollPane_Atribuicoes = new JScrollPane();
			// 45 + 245 = 290, which keeps the scroll pane 17 pixels above the bottom of the
			// 307-pixel panel.
			jScrollPane_Atribuicoes.setBounds(new Rectangle(15, 45, 609, 245));
			jScrollPane_Atribuicoes.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Atribuicoes.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Atribuicoes.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Atribuicoes.setViewportView(getJTextArea_Atribuicoes());
		}
		return jScrollPane_Atribuicoes;
	}
	public JTextArea getJTextArea_Atribuicoes()
	{
		if (jTextArea_Atribuicoes == null)
		{
			jTextArea_Atribuicoes = new JTextArea();
			jTextArea_Atribuicoes.setFont(fmeFrame.letra);
			jTextArea_Atribuicoes.setLineWrap(true);
			jTextArea_Atribuicoes.setWrapStyleWord(true);
			jTextArea_Atribuicoes.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Atribuicoes;
	}
	//===============================================
	//Recursos Fisicos
	//===============================================
	private JPanel getJPanel_RecFisicos()
	{
		if (jPanel_RecFisicos == null)
		{
			jLabel_RecFisicos = new JLabel();
			jLabel_RecFisicos.setBounds(new Rectangle(12, 10, 616, 28));
			jLabel_RecFisicos.setText("<html><strong>Recursos Físicos e Meios Próprios</strong><br>Caracterização dos recursos físicos e meios próprios identificando os que afeta ao projeto</html>");
			jLabel_RecFisicos.setFont(fmeFrame.letra);
			jPanel_RecFisicos = new JPanel();
			jPanel_RecFisicos.setLayout(null);
			// 669 = 352 + 307 + 10, following the same stacking step.
			jPanel_RecFisicos.setBounds(new Rectangle(15, 669, 640, 307));
			jPanel_RecFisicos.setBorder(BorderFactory.createEtchedBorder());
			jPanel_RecFisicos.setName("rec_fisicos_texto");
			jPanel_RecFisicos.add(jLabel_RecFisicos, null);
			jPanel_RecFisicos.add(getJScrollPane_RecFisicos(), null);
		}
		return jPanel_RecFisicos;
	}
	private JScrollPane getJScrollPane_RecFisicos()
	{
		if (jScrollPane_RecFisicos == null)
		{
			jScrollPane_RecFisicos = new JScrollPane();
			jScrollPane_RecFisicos.setBounds(new Rectangle(15, 45, 609, 245));
			jScrollPane_RecFisicos.setPreferredSize(new Dimension(250, 250));
			jScrollPane_RecFisicos.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_RecFisicos.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_RecFisicos.setViewportView(getJTextArea_RecFisicos());
		}
		return jScrollPane_RecFisicos;
	}
	public JTextArea getJTextArea_RecFisicos()
	{
		if (jTextArea_RecFisicos == null)
		{
			jTextArea_RecFisicos = new JTextArea();
			jTextArea_RecFisicos.setFont(fmeFrame.letra);
			jTextArea_RecFisicos.setLineWrap(true);
			jTextArea_RecFisicos.setWrapStyleWord(true);
			jTextArea_RecFisicos.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_RecFisicos;
	}
	//===============================================
	//Recursos Humanos
	//===============================================
	private JPanel getJPanel_RecHumanos()
	{
		if (jPanel_RecHumanos == null)
		{
			jLabel_RecHumanos = new JLabel();
			// This label is 40 pixels tall to fit its longer description, so the scroll pane below
			// starts lower.
			jLabel_RecHumanos.setBounds(new Rectangle(12, 10, 616, 40));
			jLabel_RecHumanos.setText("<html><strong>Recursos Humanos</strong><br>Identificação clara da equipa operacional e de direção com níveis de qualificação e competências profissionais, funções e seu conteúdo e tempo de afetação ao projeto</html>");
			jLabel_RecHumanos.setFont(fmeFrame.letra);
			jPanel_RecHumanos = new JPanel();
			jPanel_RecHumanos.setLayout(null);
			jPanel_RecHumanos.setBounds(new Rectangle(15, 986, 640, 307));
			jPanel_RecHumanos.setBorder(BorderFactory.createEtchedBorder());
			jPanel_RecHumanos.setName("rec_humanos_texto");
			jPanel_RecHumanos.add(jLabel_RecHumanos, null);
			jPanel_RecHumanos.add(getJScrollPane_RecHumanos(), null);
		}
		return jPanel_RecHumanos;
	}
	private JScrollPane getJScrollPane_RecHumanos()
	{
		if (jScrollPane_RecHumanos == null)
		{
			jScrollPane_RecHumanos = new JScrollPane();
			// Starts at 55 to clear the 40-pixel label, and is shortened to 235 so it still ends
			// at 290, like the other sections.
			jScrollPane_RecHumanos.setBounds(new Rectangle(15, 55, 609, 235));
			jScrollPane_RecHumanos.setPreferredSize(new Dimension(250, 250));
			jScrollPane_RecHumanos.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_RecHumanos.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_RecHumanos.setViewportView(getJTextArea_RecHumanos());
		}
		return jScrollPane_RecHumanos;
	}
	public JTextArea getJTextArea_RecHumanos()
	{
		if (jTextArea_RecHumanos == null)
		{
			jTextArea_RecHumanos = new JTextArea();
			jTextArea_RecHumanos.setFont(fmeFrame.letra);
			jTextArea_RecHumanos.setLineWrap(true);
			jTextArea_RecHumanos.setWrapStyleWord(true);
			jTextArea_RecHumanos.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_RecHumanos;
	}
	//===============================================
	//Rede Parceiros
	//===============================================
	private JPanel getJPanel_RedeParceiros()
	{
		if (jPanel_RedeParceiros == null)
		{
			jLabel_RedeParceiros = new JLabel();
			// The longest description needs a 72-pixel label, which pushes the text area further
			// down than in any other section.
			jLabel_RedeParceiros.setBounds(new Rectangle(12, 10, 616, 72));
			jLabel_RedeParceiros.setText("<html><strong>Rede Parceiros</strong><br>Apresentar a rede de parceiros com representatividade dos principais atores das áreas setoriais/fileiras/cadeias de valor alvo (empresas, entidades do sistema científico e tecnológico, entidades de ensino e formação profissional, organizações associativas e outras entidades relevantes), com indicação da percentagem das empresas e suas associações empresariais representativas</html>");
			jLabel_RedeParceiros.setFont(fmeFrame.letra);
			jPanel_RedeParceiros = new JPanel();
			jPanel_RedeParceiros.setLayout(null);
			jPanel_RedeParceiros.setBounds(new Rectangle(15, 1303, 640, 307));
			jPanel_RedeParceiros.setBorder(BorderFactory.createEtchedBorder());
			jPanel_RedeParceiros.setName("rede_parceiros_texto");
			jPanel_RedeParceiros.add(jLabel_RedeParceiros, null);
			jPanel_RedeParceiros.add(getJScrollPane_RedeParceiros(), null);
		}
		return jPanel_RedeParceiros;
	}
	private JScrollPane getJScrollPane_RedeParceiros()
	{
		if (jScrollPane_RedeParceiros == null)
		{
			jScrollPane_RedeParceiros = new JScrollPane();
			// Starts at 85, just below the 72-pixel label, and is cut to 205 high so it ends at 85
			// + 205 = 290.
			jScrollPane_RedeParceiros.setBounds(new Rectangle(15, 85, 609, 205));
			jScrollPane_RedeParceiros.setPreferredSize(new Dimension(250, 250));
			jScrollPane_RedeParceiros.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_RedeParceiros.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_RedeParceiros.setViewportView(getJTextArea_RedeParceiros());
		}
		return jScrollPane_RedeParceiros;
	}
	public JTextArea getJTextArea_RedeParceiros()
	{
		if (jTextArea_RedeParceiros == null)
		{
			jTextArea_RedeParceiros = new JTextArea();
			jTextArea_RedeParceiros.setFont(fmeFrame.letra);
			jTextArea_RedeParceiros.setLineWrap(true);
			jTextArea_RedeParceiros.setWrapStyleWord(true);
			jTextArea_RedeParceiros.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_RedeParceiros;
	}
	//===============================================
	//Plano Orçamento
	//===============================================
	private JPanel getJPanel_PlanoOrcamento()
	{
		if (jPanel_PlanoOrcamento == null)
		{
			jLabel_PlanoOrcamento = new JLabel();
			// Three lines of description fit in this 40-pixel label, matching the Recursos Humanos
			// spacing.
			jLabel_PlanoOrcamento.setBounds(new Rectangle(12, 10, 616, 40));
			jLabel_PlanoOrcamento.setText("<html><strong>Plano de Atividades e Orçamento para 2013-2014</strong><br>Indicação da existência de plano de atividades e orçamento para 2013-2014 devidamente aprovado em assembleia geral.<br>Os documentos oficiais serão solicitados posteriormente.</html>");
			jLabel_PlanoOrcamento.setFont(fmeFrame.letra);
			jPanel_PlanoOrcamento = new JPanel();
			jPanel_PlanoOrcamento.setLayout(null);
			jPanel_PlanoOrcamento.setBounds(new Rectangle(15, 1620, 640, 307));
			jPanel_PlanoOrcamento.setBorder(BorderFactory.createEtchedBorder());
			jPanel_PlanoOrcamento.setName("plano_orcamento_texto");
			jPanel_PlanoOrcamento.add(jLabel_PlanoOrcamento, null);
			jPanel_PlanoOrcamento.add(getJScrollPane_PlanoOrcamento(), null);
		}
		return jPanel_PlanoOrcamento;
	}
	private JScrollPane getJScrollPane_PlanoOrcamento()
	{
		if (jScrollPane_PlanoOrcamento == null)
		{
			jScrollPane_PlanoOrcamento = new JScrollPane();
			// Uses the same 55 / 235 split as Recursos Humanos, ending at 290.
			jScrollPane_PlanoOrcamento.setBounds(new Rectangle(15, 55, 609, 235));
			jScrollPane_PlanoOrcamento.setPreferredSize(new Dimension(250, 250));
			jScrollPane_PlanoOrcamento.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_PlanoOrcamento.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_PlanoOrcamento.setViewportView(getJTextArea_PlanoOrcamento());
		}
		return jScrollPane_PlanoOrcamento;
	}
	public JTextArea getJTextArea_PlanoOrcamento()
	{
		if (jTextArea_PlanoOrcamento == null)
		{
			jTextArea_PlanoOrcamento = new JTextArea();
			jTextArea_PlanoOrcamento.setFont(fmeFrame.letra);
			jTextArea_PlanoOrcamento.setLineWrap(true);
			jTextArea_PlanoOrcamento.setWrapStyleWord(true);
			jTextArea_PlanoOrcamento.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_PlanoOrcamento;
	}
	//===============================================
	//sustentabilidade
	//===============================================
	private JPanel getJPanel_Sustentabilidade()
	{
		if (jPanel_Sustentabilidade == null)
		{
			jLabel_Sustentabilidade = new JLabel();
			jLabel_Sustentabilidade.setBounds(new Rectangle(12, 10, 616, 28));
			jLabel_Sustentabilidade.setText("<html><strong>Sustentabilidade da Entidade Gestora</strong><br>Evidenciar a evolução da sustentabilidade da entidade gestora em matéria de recursos humanos, materiais e financeiros</html>");
			jLabel_Sustentabilidade.setFont(fmeFrame.letra);
			jPanel_Sustentabilidade = new JPanel();
			jPanel_Sustentabilidade.setLayout(null);
			// 1937 = 1620 + 307 + 10, the next step below Plano Orçamento.
			jPanel_Sustentabilidade.setBounds(new Rectangle(15, 1937, 640, 307));
			jPanel_Sustentabilidade.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Sustentabilidade.setName("plano_orcamento_texto");
			jPanel_Sustentabilidade.add(jLabel_Sustentabilidade, null);
			jPanel_Sustentabilidade.add(getJScrollPane_Sustentabilidade(), null);
		}
		return jPanel_Sustentabilidade;
	}
	private JScrollPane getJScrollPane_Sustentabilidade()
	{
		if (jScrollPane_Sustentabilidade == null)
		{
			jScrollPane_Sustentabilidade = new JScrollPane();
			// Same 45 / 245 split as the two-line sections, ending at 290.
			jScrollPane_Sustentabilidade.setBounds(new Rectangle(15, 45, 609, 245));
			jScrollPane_Sustentabilidade.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Sustentabilidade.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Sustentabilidade.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Sustentabilidade.setViewportView(getJTextArea_Sustentabilidade());
		}
		return jScrollPane_Sustentabilidade;
	}
	public JTextArea getJTextArea_Sustentabilidade()
	{
		if (jTextArea_Sustentabilidade == null)
		{
			jTextArea_Sustentabilidade = new JTextArea();
			jTextArea_Sustentabilidade.setFont(fmeFrame.letra);
			jTextArea_Sustentabilidade.setLineWrap(true);
			jTextArea_Sustentabilidade.setWrapStyleWord(true);
			jTextArea_Sustentabilidade.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Sustentabilidade;
	}
	//===============================================
	//Outros
	//===============================================
	private JPanel getJPanel_Outros()
	{
		if (jPanel_Outros == null)
		{
			jLabel_Outros = new JLabel();
			// Only 18 pixels tall, because this label shows a single plain word in bold rather
			// than a two-line HTML heading.
			jLabel_Outros.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Outros.setText("Outros");
			jLabel_Outros.setFont(fmeFrame.letra_bold);
			jPanel_Outros = new JPanel();
			jPanel_Outros.setLayout(null);
			jPanel_Outros.setBounds(new Rectangle(15, 2254, 640, 307));
			jPanel_Outros.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Outros.setName("outros_texto");
			jPanel_Outros.add(jLabel_Outros, null);
			jPanel_Outros.add(getJScrollPane_Outros(), null);
		}
		return jPanel_Outros;
	}
	private JScrollPane getJScrollPane_Outros()
	{
		if (jScrollPane_Outros == null)
		{
			jScrollPane_Outros = new JScrollPane();
			// The short label lets the scroll pane start at 35 and take the tallest area, 255
			// pixels, again ending at 35 + 255 = 290.
			jScrollPane_Outros.setBounds(new Rectangle(15, 35, 609, 255));
			jScrollPane_Outros.setPreferredSize(new Dimension(250, 250));
			jScrollPane_Outros.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Outros.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Outros.setViewportView(getJTextArea_Outros());
		}
		return jScrollPane_Outros;
	}
	public JTextArea getJTextArea_Outros()
	{
		if (jTextArea_Outros == null)
		{
			jTextArea_Outros = new JTextArea();
			jTextArea_Outros.setFont(fmeFrame.letra);
			jTextArea_Outros.setLineWrap(true);
			jTextArea_Outros.setWrapStyleWord(true);
			jTextArea_Outros.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Outros;
	}
	/**
	 * Each call creates a fresh CHPrint bound to this frame, replacing any earlier one, then sets
	 * its header, footers and margin before printing. The caption looked up by tag feeds both the
	 * header title and the page footer through _lib.
	 */
	public void print_page()
	{
		String caption = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 105% of the section width; with Missao at 640 pixels wide, 1.05 × 640 = 672 is
		// passed.
		print_handler.scaleToWidth((int)(1.05 * jPanel_Missao.getWidth() ));
		print_handler.margem_y = 50;
		print_handler.header=_lib.get_titulo(caption);
		print_handler.footer_medida=fmeFrame.title;
		print_handler.footer_pag=_lib.get_pagina(caption);
		// The footer shows the promoter's name, taken from the "nome" field of CBData.Promotor.
		print_handler.footer_promotor=CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	/**
	 * Printable callback that forwards every page request to the handler created by the last
	 * print_page call, so the result for each pageIndex comes from CHPrint.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex)
	{
		return print_handler.print(g, pf, pageIndex);
	}
	/**
	 * Clearing goes through the shared CBData.CaractBenef object rather than through the text
	 * areas of this frame.
	 */
	public void clear_page()
	{
		CBData.CaractBenef.Clear();
	}

	/**
	 * Returns one group captioned with this page's caption, holding whatever group
	 * CBData.CaractBenef.validar yields when called with null and an empty string.
	 */
	public CHValid_Grp validar_pg()
	{
		//------------------------------
		// Validar dados da pagina
		//------------------------------
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.CaractBenef.validar(null,""));
		return grp;
	}

}
