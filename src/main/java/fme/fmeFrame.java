/*
 * Runs the form's main window and holds the static state every page reads: the page registry
 * Paginas, the fonts, the blank logo and the title. iniciar must run before the window is
 * constructed, because the page list is built from Paginas; main does both on the event thread.
 * Choosing an entry in the list calls mostrar, which puts that page in the scroll pane and records
 * its tag in pagina. The Página menu then acts on the page with that tag. Opening and saving pass
 * the chosen file to CBData and report any failure in a dialog.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * The main window: the list of pages on the left, the page chosen on the right, and the menus
 * Ficheiro and Página.
 */
public class fmeFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	/**
	 * Replaced by each iniciar call with new page objects, so pages fetched before a later call
	 * are not the ones it holds afterwards.
	 */
	static CPaginas Paginas;
	static Font letra = new Font("Dialog", Font.PLAIN, 11);
	static Font letra_bold = new Font("Dialog", Font.BOLD, 11);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 14);
	/** No logo ships: a blank placeholder of the logo's size. */
	static Icon logoPagina = new ImageIcon(new BufferedImage(76, 35, BufferedImage.TYPE_INT_ARGB));
	static String title = "Formulário de Candidatura";

	private JList jList_Paginas = null;
	private JScrollPane jScrollPane_Pagina = null;
	/** The tag of the page shown. */
	String pagina = "";

	/**
	 * Builds the five pages into Paginas, then the data registers in CBData.
	 */
	static void iniciar() {
		Paginas = new CPaginas();
		Paginas.add("Proj_1", "P01 - Dados do Projeto", new Frame_Proj_1());
		Paginas.add("ActEntEnvolvidas", "P02 - Entidades Beneficiárias Envolvidas", new Frame_ActEntEnvolvidas());
		Paginas.add("CaractBenef", "P03 - Caracterização do Beneficiário", new Frame_CaractBenef());
		Paginas.add("CaractProj", "P04 - Caracterização do Projeto", new Frame_CaractProj());
		Paginas.add("Indic", "P05 - Indicadores", new Frame_Indic());
		// Gives each page its own tag and an empty parameter map, in registration order.
		for (int i = 0; i < Paginas.tags.size(); i++) {
			String t = (String)Paginas.tags.elementAt(i);
			Paginas.getPage(t).set_params(t, new HashMap());
		}
		CBData.iniciar();
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				iniciar();
				new fmeFrame().setVisible(true);
			}
		});
	}

	public fmeFrame() {
		super(title);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(1000, 750);
		setJMenuBar(getJMenuBar_Menu());
		getContentPane().add(new JScrollPane(getJList_Paginas()), BorderLayout.WEST);
		getContentPane().add(getJScrollPane_Pagina(), BorderLayout.CENTER);
		// Selecting the first entry fires the list listener, which shows P01 and sets pagina, so
		// the Página menu has a page as soon as the window opens.
		getJList_Paginas().setSelectedIndex(0);
	}

	private JList getJList_Paginas() {
		if (jList_Paginas == null) {
			// Captions follow the tag order, so list index i maps back to element i of the tags in
			// the listener.
			String[] captions = new String[Paginas.tags.size()];
			for (int i = 0; i < captions.length; i++)
				captions[i] = Paginas.getCaption((String)Paginas.tags.elementAt(i));
			jList_Paginas = new JList(captions);
			jList_Paginas.setFont(letra);
			jList_Paginas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jList_Paginas.addListSelectionListener(e -> {
				// The index is -1 when the selection is cleared, and nothing is shown then.
				if (jList_Paginas.getSelectedIndex() >= 0)
					mostrar((String)Paginas.tags.elementAt(jList_Paginas.getSelectedIndex()));
			});
		}
		return jList_Paginas;
	}

	private JScrollPane getJScrollPane_Pagina() {
		if (jScrollPane_Pagina == null) {
			jScrollPane_Pagina = new JScrollPane();
			// Scrolls 16 px per wheel notch or arrow click.
			jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(16);
		}
		return jScrollPane_Pagina;
	}

	/**
	 * Shows the page of that tag, as tall as its getSize says.
	 */
	void mostrar(String t) {
		JInternalFrame p = (JInternalFrame)Paginas.getPage(t);
		// Removes the internal frame's title bar when the look and feel uses the basic
		// internal-frame UI.
		if (p.getUI() instanceof BasicInternalFrameUI)
			((BasicInternalFrameUI)p.getUI()).setNorthPane(null);
		// The width comes from the frame's real bounds and the height from its getSize. For P01
		// that gives 670 wide by 745 high, so the scroll pane scrolls over 745 px.
		p.setPreferredSize(new Dimension(p.getWidth(), p.getSize().height));
		p.setVisible(true);
		getJScrollPane_Pagina().setViewportView(p);
		pagina = t;
	}

	private JMenuBar getJMenuBar_Menu() {
		JMenuBar bar = new JMenuBar();
		JMenu ficheiro = new JMenu("Ficheiro");
		ficheiro.add(item("Abrir...", e -> abrir()));
		ficheiro.add(item("Gravar...", e -> gravar()));
		ficheiro.addSeparator();
		ficheiro.add(item("Sair", e -> System.exit(0)));
		JMenu pag = new JMenu("Página");
		pag.add(item("Validar", e -> validar()));
		pag.add(item("Imprimir", e -> Paginas.getPage(pagina).print_page()));
		pag.add(item("Limpar", e -> Paginas.getPage(pagina).clear_page()));
		bar.add(ficheiro);
		bar.add(pag);
		return bar;
	}

	private JMenuItem item(String text, ActionListener a) {
		JMenuItem i = new JMenuItem(text);
		i.addActionListener(a);
		return i;
	}

	private JFileChooser chooser() {
		JFileChooser fc = new JFileChooser();
		fc.setFileFilter(new FileNameExtensionFilter("Ficheiros XML", "xml"));
		return fc;
	}

	void abrir() {
		JFileChooser fc = chooser();
		// Cancelling the dialog leaves the form unchanged.
		if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		try {
			CBData.abrir(fc.getSelectedFile());
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Não foi possível abrir o ficheiro: " + e.getMessage(), title,
					JOptionPane.ERROR_MESSAGE);
		}
	}

	void gravar() {
		JFileChooser fc = chooser();
		if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		File f = fc.getSelectedFile();
		try {
			CBData.gravar(f);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Não foi possível gravar o ficheiro: " + e.getMessage(), title,
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Shows the validation of the page shown: its group titles with their messages.
	 */
	void validar() {
		String s = Paginas.getPage(pagina).validar_pg().toString();
		// An empty report means no group produced a message.
		if (s.length() == 0) {
			JOptionPane.showMessageDialog(this, "A página não tem erros.", title, JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		JTextArea t = new JTextArea(s, 20, 70);
		t.setEditable(false);
		t.setFont(letra);
		JOptionPane.showMessageDialog(this, new JScrollPane(t), title, JOptionPane.WARNING_MESSAGE);
	}
}
