/*
 * Builds, validates and exports a fixed table of 13 general indicators on the "Indic" page. The
 * constructor finds that page and stops early if it is absent. Otherwise it defines six columns
 * and creates the rows. It binds the table handler to the page's JTable, then fills each row's
 * code, description and unit and sizes the multi-line rows. after_open puts the codes back after
 * loading, validar reports empty required cells per row, and on_xml adds the description and unit
 * next to each exported code.
 */
package fme;

class CBTabela_IndicGerais extends CBTabela
{

	public String getPagina()
	{
		// Same page key the constructor passes to fmeFrame.Paginas.getPage.
		return "Indic";
	}

	Frame_Indic P;

	CBTabela_IndicGerais()
	{
		tag = "Indicadores";
		// The cast assumes the "Indic" page is a Frame_Indic; a missing page gives null, handled
		// next.
		P = (Frame_Indic) fmeFrame.Paginas.getPage("Indic");
		// Without the page, started stays false and no columns, rows or handler are set up.
		if( P==null ) return;
		started = true;


		// Column tags are the names used by getColValue, isIncompletAll's pattern positions and
		// on_xml.
		cols = new CHTabColModel[6];
		cols[0] = new CHTabColModel("indicador","Nº",true,false,false,null);
		cols[1] = new CHTabColModel("indicador_d","Indicador",false,false,true,null);
		cols[2] = new CHTabColModel("met_calc","Método de cálculo",true,true,true,null);
		cols[3] = new CHTabColModel("unidade","Unidades",false,false,true,null);
		cols[4] = new CHTabColModel("ref_partida","<html>Referencial<br>de partida</html>",true,true,true,null);
		cols[5] = new CHTabColModel("meta","Meta a atingir",true,true,true,null);

		// Thirteen rows, one per indicator; the fixed indexes 0 to 12 below and in CODIGOS depend
		// on this count.
		init_dados(13);

		init_handler(new CHTabQuadro(),P.getJTable_OutrosIndic());
		P.getJTable_OutrosIndic().addKeyListener(new TableKeyListener(this));

		// The fractions given to columns 1 to 5 sum to 1.00 (0.44+0.21+0.11+0.12+0.12), sharing
		// this width; column 0 gets none.
		handler.width = P.getJScrollPane_OutrosIndic().getWidth()-2;
		handler.set_col_text(1,0.44,null);
		handler.set_col_text(2,0.21,null);
		handler.set_col_text(3,0.11,"C");
		handler.set_col_text(4,0.12,null);
		handler.set_col_text(5,0.12,null);
		
		((CHTabQuadro)handler).start_rows();
		
		keyCol=0;

		// Provisional numbering 1..n; with 13 rows every value is overwritten by the explicit
		// codes that follow.
		for(int i=0;i<dados.size();i++)
			((String []) dados.elementAt(i))[0] = Integer.toString(i+1);

		((String [])dados.elementAt( 0))[0]="01";
		((String [])dados.elementAt( 1))[0]="0101";
		((String [])dados.elementAt( 2))[0]="0102";
		((String [])dados.elementAt( 3))[0]="02";
		((String [])dados.elementAt( 4))[0]="03";
		((String [])dados.elementAt( 5))[0]="04";
		((String [])dados.elementAt( 6))[0]="05";
		((String [])dados.elementAt( 7))[0]="0501";
		((String [])dados.elementAt( 8))[0]="06";
		((String [])dados.elementAt( 9))[0]="0601";
		((String [])dados.elementAt(10))[0]="07";
		((String [])dados.elementAt(11))[0]="08";
		((String [])dados.elementAt(12))[0]="09";

		((String [])dados.elementAt( 0))[1]="1. Entidades envolvidas na Rede (associados)";
		((String [])dados.elementAt( 1))[1]="    1.1. Empresas";
		((String [])dados.elementAt( 2))[1]="    1.2. Empresas PME";
		((String [])dados.elementAt( 3))[1]="<html>2. Acordos de colaboração com Clusters<br>&nbsp;&nbsp;&nbsp;&nbsp;internacionais congéneres</html>";
		((String [])dados.elementAt( 4))[1]="<html>3. Projetos realizados em copromoção com outros<br>&nbsp;&nbsp;&nbsp;&nbsp;Clusters nacionais reconhecidos</html>";
		((String [])dados.elementAt( 5))[1]="<html>4. Eventos organizados pela entidade gestora para<br>&nbsp;&nbsp;&nbsp;&nbsp;promoção da internacionalização do agregado<br>&nbsp;&nbsp;&nbsp;&nbsp;económico alvo</html>";
		((String [])dados.elementAt( 6))[1]="<html>5. Empresas do agregado económico alvo envolvidas<br>&nbsp;&nbsp;&nbsp;&nbsp;em sessões de trabalho de promoção do<br>&nbsp;&nbsp;&nbsp;&nbsp;empreendedorismo qualificado,<br>&nbsp;&nbsp;&nbsp;&nbsp;internacionalização, inovação, I&DT e<br>&nbsp;&nbsp;&nbsp;&nbsp;competitividade organizadas pela entidade gestora</html>";
		((String [])dados.elementAt( 7))[1]="    5.1. Empresas associadas";
		((String [])dados.elementAt( 8))[1]="<html>6. Pedidos de apoio especializado por parte de<br>&nbsp;&nbsp;&nbsp;&nbsp;entidades da Rede</html>";
		((String [])dados.elementAt( 9))[1]="    6.1. De empresas associadas";
		((String [])dados.elementAt(10))[1]="<html>7. Artigos/notícias publicados em meios de<br>&nbsp;&nbsp;&nbsp;&nbsp;comunicação nacional e internacional de promoção da atividade do Cluster</html>";
		((String [])dados.elementAt(11))[1]="<html>8. Selo de reconhecimento internacional Bronze Label<br>&nbsp;&nbsp;&nbsp;&nbsp;Excellence</html>";
		((String [])dados.elementAt(12))[1]="<html>9. Selo de reconhecimento internacional Gold Label<br>&nbsp;&nbsp;&nbsp;&nbsp;Excellence</html>";

		((String [])dados.elementAt( 0))[3]="Nº";
		((String [])dados.elementAt( 1))[3]="%";
		((String [])dados.elementAt( 2))[3]="%";
		((String [])dados.elementAt( 3))[3]="Nº";
		((String [])dados.elementAt( 4))[3]="Nº";
		((String [])dados.elementAt( 5))[3]="Nº";
		((String [])dados.elementAt( 6))[3]="Nº";
		((String [])dados.elementAt( 7))[3]="%";
		((String [])dados.elementAt( 8))[3]="Nº";
		((String [])dados.elementAt( 9))[3]="%";
		((String [])dados.elementAt(10))[3]="Nº";
		((String [])dados.elementAt(11))[3]="Sim/Não";
		((String [])dados.elementAt(12))[3]="Sim/Não";

		// Heights follow the line count of each HTML description: two lines get 31, row 5 with
		// three lines gets 46, row 6 with five lines gets 72.
		P.getJTable_OutrosIndic().setRowHeight(3, 31);
		P.getJTable_OutrosIndic().setRowHeight(4, 31);
		P.getJTable_OutrosIndic().setRowHeight(5, 46);
		P.getJTable_OutrosIndic().setRowHeight(6, 72);
		P.getJTable_OutrosIndic().setRowHeight(8, 31);
		P.getJTable_OutrosIndic().setRowHeight(10, 31);
		P.getJTable_OutrosIndic().setRowHeight(11, 31);
		P.getJTable_OutrosIndic().setRowHeight(12, 31);
	}

	// The indicator codes of the rows, in the order the constructor sets them.
	static final String[] CODIGOS = {"01","0101","0102","02","03","04","05","0501","06","0601","07","08","09"};

	/**
	 * Loaded data can replace column 0, so the codes are rewritten; the loop stops at whichever is
	 * shorter, the rows or CODIGOS.
	 */
	void after_open()
	{
		// After loading, column 0 gets back the code of each row as set in the constructor.
		for(int i=0;i<dados.size() && i<CODIGOS.length;i++)
			((String []) dados.elementAt(i))[0] = CODIGOS[i];
	}

	CHValid_Grp validar(CHValid_Grp err_list)
	{
		// Callers may pass null to get a new group, or a group to append these messages to.
		if(err_list==null) err_list = new CHValid_Grp(this,"Indicadores Gerais");

		for(int j=0;j< dados.size();j++)
		{
			// One pattern character per column; the R marks sit at columns 2, 4 and 5 (method,
			// starting reference, target).
			TabError[]  e = isIncompletAll(j,"--R-RR");
			String design = getColValue("indicador_d",j);
			// Keeps text through the first ". ", e.g. "1. Entidades…" becomes "1." and "    1.1.
			// Empresas" becomes "    1.1.", leading spaces included.
			design = design.replaceAll("<html>","");design = design.replaceAll("</html>","");design = design.replaceAll("<br>&nbsp;&nbsp;&nbsp;&nbsp;"," ");design = design.substring(0,design.indexOf(". ")+1);
			for(int ii=0;e!=null && ii<e.length;ii++)
				err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Indicador "+design+": %T - %o")));
		}
		return err_list;
	}

	/**
	 * Returns extra XML only for the code column, so each indicator element carries its readable
	 * name and unit; other tags yield "".
	 */
	String on_xml(String tag, int row, String v)
	{

		String s = "";
		if(tag.equals("indicador")){
			String design = getColValue("indicador_d",row);
			// Unlike validar, the full text is kept, with the indented line breaks turned into
			// single spaces.
			design = design.replaceAll("<html>","");design = design.replaceAll("</html>","");design = design.replaceAll("<br>&nbsp;&nbsp;&nbsp;&nbsp;"," ");
			s += _lib.xml_encode("indicador_d",design);
			s += _lib.xml_encode("unidade",getColValue("unidade",row));
		}
		return s;
	}
}
