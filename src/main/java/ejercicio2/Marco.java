/*
 * Loads a tab-separated data resource into a Vector of Variable objects, shows it in a two-tab
 * editor (cases by column, variables by row) and builds a menu that opens the exercise's dialogs.
 * The steps are gated in sequence by two JLabels: Frecuencias opens only when labelPonderar reads
 * "hecho", and Histograma only when labelFrecuencias does; otherwise a large alert names the
 * missing step and its menu path. Clicking the Valores column of the variables table opens the
 * value-label editor for that row's variable.
 */
package ejercicio2;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Ventana principal: el editor de datos. Carga los datos del ejercicio, los muestra en la vista de
 *	datos y en la de variables, y abre desde su menú las ventanas del ejercicio.
 */
public class Marco extends JFrame
{
	/** Vector de Variable con los datos del ejercicio, en el orden de las columnas del fichero
	 */
	Vector variables = new Vector();
	/**
	 * Marco never assigns this field; the tests expect it to hold the latest results window, null
	 * until the Frecuencias step succeeds.
	 */
	FrameResultados ventanaResultados;

	/** Cada ventana escribe "hecho" en su label al terminar su paso
	 */
	JLabel labelPonderar = new JLabel();
	/**
	 * Starts empty; MenuHistogramaActionPerformed opens the histogram dialog only when this reads
	 * exactly "hecho".
	 */
	JLabel labelFrecuencias = new JLabel();

	public Marco()
	{
		// initComponents sizes the data view from variables.elementAt(0), which exists only after
		// LeerDatos has run.
		LeerDatos();
		initComponents();
	}

	/** Lee /datos/ejercicio2.txt: la primera línea con los nombres, después un caso por línea.
	 */
	private void LeerDatos()
	{
		try
		{
			// The resource is read from the classpath as UTF-8, which keeps accented names such as
			// CONCENTRACIÓN intact; if it is absent, getResourceAsStream returns null and
			// construction fails.
			BufferedReader lector = new BufferedReader(new InputStreamReader(
					getClass().getResourceAsStream("/datos/ejercicio2.txt"), StandardCharsets.UTF_8));
			// The header fixes how many variables there are; each one starts with the same numeric
			// defaults and two empty vectors.
			String[] nombres = lector.readLine().split("\t");
			for(int i = 0; i < nombres.length; i++)
				variables.addElement(new Variable(nombres[i], "Numérico", "F8.0", 8, 0, new Vector(), 8, "Derecha", "Escala", new Vector()));
			String linea;
			while((linea = lector.readLine()) != null)
			{
				String[] caso = linea.split("\t");
				// Each line needs at least as many tab-separated fields as the header, each
				// parsing as an int; a short line throws ArrayIndexOutOfBoundsException and a
				// non-integer field NumberFormatException, neither caught here. Extra fields are
				// ignored.
				for(int i = 0; i < nombres.length; i++)
					((Variable)variables.elementAt(i)).datos.addElement(Integer.valueOf(caso[i]));
			}
			lector.close();
		}
		catch(java.io.IOException e)
		{
			// Wrapping the checked IOException means the constructor and main declare nothing.
			throw new RuntimeException(e);
		}
	}

	private void initComponents()
	{
		jPanel1 = new JPanel();
		jTabbedPane1 = new JTabbedPane();
		tablaDatos = new JTable(modeloNoEditable());
		tablaVariables = new JTable(modeloNoEditable());
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setTitle("Editor de datos");
		jPanel1.setLayout(null);

		// Vista de datos: una columna por variable, una fila por caso
		DefaultTableModel modelo = (DefaultTableModel)tablaDatos.getModel();
		// The row count comes from the first variable; all variables have the same length because
		// LeerDatos fills them from the same lines.
		int casos = ((Variable)variables.elementAt(0)).datos.size();
		modelo.setRowCount(casos);
		for(int i = 0; i < variables.size(); i++)
		{
			Variable var = (Variable)variables.elementAt(i);
			modelo.addColumn(var.nombre, var.datos);
		}
		jTabbedPane1.addTab("Vista de datos", new JScrollPane(tablaDatos));

		// Vista de variables: una fila por variable; la columna 5 (Valores) es la que rellena
		// FrameEtiquetasValor
		modelo = (DefaultTableModel)tablaVariables.getModel();
		// Column 5 is the one tablaVariablesMouseClicked reacts to and the tests read, so
		// inserting or reordering headers here moves it.
		modelo.setColumnIdentifiers(new String[] { "Nombre", "Tipo", "Anchura", "Decimales", "Etiqueta", "Valores",
				"Perdidos", "Columnas", "Alineación", "Medida" });
		for(int i = 0; i < variables.size(); i++)
		{
			Variable var = (Variable)variables.elementAt(i);
			// Valores and Perdidos always start as "Ninguno", whatever the Variable holds.
			modelo.addRow(new Object[] { var.nombre, var.tipo, Integer.valueOf(var.anchura), Integer.valueOf(var.decimales),
					var.etiqueta, "Ninguno", "Ninguno", Integer.valueOf(var.columnas), var.alineacion, var.medida });
		}
		tablaVariables.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent evt)
			{
				tablaVariablesMouseClicked(evt);
			}
		});
		jTabbedPane1.addTab("Vista de variables", new JScrollPane(tablaVariables));

		jPanel1.add(jTabbedPane1);
		jTabbedPane1.setBounds(10, 10, 770, 410);

		jLabel1.setText("Ponderar casos:");
		jPanel1.add(jLabel1);
		jLabel1.setBounds(10, 430, 120, 14);
		jPanel1.add(labelPonderar);
		labelPonderar.setBounds(130, 430, 80, 14);

		jLabel2.setText("Frecuencias:");
		jPanel1.add(jLabel2);
		jLabel2.setBounds(220, 430, 90, 14);
		jPanel1.add(labelFrecuencias);
		labelFrecuencias.setBounds(310, 430, 80, 14);

		getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

		JMenuBar barraMenu = new JMenuBar();
		JMenu menuDatos = new JMenu("Datos");
		// The tests find menu items by their exact text, so renaming one breaks them.
		menuDatos.add(elementoMenu("Ponderar casos...", new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				MenuPonderarActionPerformed(evt);
			}
		}));
		barraMenu.add(menuDatos);

		JMenu menuAnalizar = new JMenu("Analizar");
		JMenu menuDescriptivos = new JMenu("Estadísticos descriptivos");
		menuDescriptivos.add(elementoMenu("Frecuencias...", new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				MenuFrecuenciasActionPerformed(evt);
			}
		}));
		menuAnalizar.add(menuDescriptivos);
		barraMenu.add(menuAnalizar);

		JMenu menuGraficos = new JMenu("Gráficos");
		JMenu menuInteractivos = new JMenu("Interactivos");
		menuInteractivos.add(elementoMenu("Histograma...", new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				MenuHistogramaActionPerformed(evt);
			}
		}));
		menuGraficos.add(menuInteractivos);
		barraMenu.add(menuGraficos);
		setJMenuBar(barraMenu);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame: on a 1920 by 1080 screen it lands at x 560, y 285.
		setBounds((screenSize.width - 800) / 2, (screenSize.height - 510) / 2, 800, 510);
	}

	/** Modelo de tabla cuyas celdas no se editan a mano
	 */
	private DefaultTableModel modeloNoEditable()
	{
		return new DefaultTableModel()
		{
			// isCellEditable only governs user edits; setValueAt called from code still changes
			// cells, which is how column 5 can later show value labels.
			public boolean isCellEditable(int fila, int columna) { return false; }
		};
	}

	private JMenuItem elementoMenu(String texto, ActionListener accion)
	{
		JMenuItem elemento = new JMenuItem(texto);
		elemento.addActionListener(accion);
		return elemento;
	}

	private void tablaVariablesMouseClicked(MouseEvent evt)
	{
		int fila = tablaVariables.rowAtPoint(evt.getPoint());
		// rowAtPoint returns -1 below the last row, hence the check; the row index doubles as the
		// index into variables because rows were added in the same order and no row sorter is set.
		if(fila >= 0 && tablaVariables.columnAtPoint(evt.getPoint()) == 5)
		{
			FrameEtiquetasValor ventanaEtiquetas = new FrameEtiquetasValor((Variable)variables.elementAt(fila), fila, tablaVariables);
			ventanaEtiquetas.setVisible(true);
		}
	}

	private void MenuPonderarActionPerformed(ActionEvent evt)
	{
		// The dialog gets the shared variables and labelPonderar, the label the Frecuencias menu
		// checks later.
		FramePonderaDatos ventanaPonderar = new FramePonderaDatos(variables, labelPonderar);
		ventanaPonderar.setVisible(true);
	}

	/** Las frecuencias sólo se piden después de ponderar los casos
	 */
	private void MenuFrecuenciasActionPerformed(ActionEvent evt)
	{
		// compareTo == 0 is an exact, case-sensitive match, so any other text, including the
		// initial empty one, shows the alert.
		if(labelPonderar.getText().compareTo("hecho") == 0)
		{
			FrameFrecuencias ventanaFrecuencias = new FrameFrecuencias(variables, labelFrecuencias, this);
			ventanaFrecuencias.setVisible(true);
		}
		else
		{
			FrameAlertaGrande alert = new FrameAlertaGrande("Antes de calcular las frecuencias debes ponderar\n"
					+ "los casos por la variable PONDERACIONES.\n\nMenú: Datos > Ponderar casos...");
			alert.setVisible(true);
		}
	}

	/** El histograma sólo se construye después de las frecuencias
	 */
	private void MenuHistogramaActionPerformed(ActionEvent evt)
	{
		if(labelFrecuencias.getText().compareTo("hecho") == 0)
		{
			FrameCrearHistograma ventanaHistograma = new FrameCrearHistograma(this);
			ventanaHistograma.setVisible(true);
		}
		else
		{
			FrameAlertaGrande alert = new FrameAlertaGrande("Antes de crear el histograma debes obtener las\n"
					+ "frecuencias de la variable CONCENTRACIÓN.\n\nMenú: Analizar > Estadísticos descriptivos >\nFrecuencias...");
			alert.setVisible(true);
		}
	}

	public static void main(String[] args)
	{
		// Building the editor reads the data resource, so a missing or malformed file fails before
		// any window appears.
		Marco marco = new Marco();
		marco.setVisible(true);
	}

	private JLabel jLabel1;
	private JLabel jLabel2;
	private JPanel jPanel1;
	private JTabbedPane jTabbedPane1;
	private JTable tablaDatos;
	private JTable tablaVariables;
}
