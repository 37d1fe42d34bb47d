/*
 * Walks through the exercise as a student would, one test per step, pressing buttons and filling
 * fields found by text or by private field name through Ayudante. The static helpers build on one
 * another: abrirFrecuencias weights the cases first, and frecuencias runs the three sub-dialogs
 * with the expected answers before moving a variable and pressing Aceptar; ReglasTest reuses them
 * with wrong answers. Expected numbers come from the eleven cases of the data resource, whose
 * weights add up to 85.
 */
package ejercicio2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * Una prueba por cada paso del ejercicio, por las ventanas del programa como las usa el alumno.
 */
class TrabajosTest extends Ayudante
{
	static Marco abrirMarco()
	{
		Marco marco = new Marco();
		marco.setVisible(true);
		return marco;
	}

	/**
	 * Switching to the variables tab and validating gives the table a real size, so getCellRect
	 * returns usable coordinates; the click lands 2 pixels inside column 5 of the row.
	 */
	static FrameEtiquetasValor abrirEtiquetas(Marco marco, int fila)
	{
		((JTabbedPane)campo(marco, "jTabbedPane1")).setSelectedIndex(1);
		marco.validate();
		JTable tabla = campo(marco, "tablaVariables");
		Rectangle celda = tabla.getCellRect(fila, 5, false);
		clic(tabla, new java.awt.Point(celda.x + 2, celda.y + 2));
		return ventana(FrameEtiquetasValor.class);
	}

	static void añadirEtiqueta(FrameEtiquetasValor ventana, String valor, String etiqueta)
	{
		((JTextField)campo(ventana, "txtValor")).setText(valor);
		((JTextField)campo(ventana, "txtEtiqueta")).setText(etiqueta);
		boton(ventana, "Añadir").doClick();
	}

	/**
	 * Marks the option, selects the variable, moves it with the arrow button and presses Aceptar;
	 * the dialog is returned even if it has already closed.
	 */
	static FramePonderaDatos ponderar(Marco marco, String variable)
	{
		boton(marco, "Ponderar casos...").doClick();
		FramePonderaDatos ventana = ventana(FramePonderaDatos.class);
		marcar(boton(ventana, "Ponderar casos mediante"), true);
		((JList)campo(ventana, "ListaVariables")).setSelectedValue(variable, false);
		((javax.swing.JButton)campo(ventana, "botonAdd")).doClick();
		boton(ventana, "Aceptar").doClick();
		return ventana;
	}

	/** Abre Frecuencias con los casos ya ponderados
	 */
	static FrameFrecuencias abrirFrecuencias(Marco marco)
	{
		ponderar(marco, "PONDERACIONES");
		boton(marco, "Frecuencias...").doClick();
		return ventana(FrameFrecuencias.class);
	}

	static void estadisticos(FrameFrecuencias frecuencias, String[] percentiles, String[] medidas)
	{
		// Each percentile is typed and added in turn; measures are set with setSelected, which
		// changes their state without firing action listeners.
		boton(frecuencias, "Estadísticos...").doClick();
		FrameEstadisticos ventana = ventana(FrameEstadisticos.class);
		marcar(boton(ventana, "Percentiles:"), true);
		for(String percentil : percentiles)
		{
			((JTextField)campo(ventana, "txtPercentiles")).setText(percentil);
			boton(ventana, "Añadir").doClick();
		}
		for(String medida : medidas)
			boton(ventana, medida).setSelected(true);
		boton(ventana, "Continuar").doClick();
	}

	/**
	 * Button texts of the seven measures the exercise asks for, spelled exactly as in the dialog,
	 * including "Desv. Tipica" without an accent.
	 */
	static final String[] MEDIDAS = { "Desv. Tipica", "Varianza", "Mínimo", "Máximo", "Media", "Mediana", "Moda" };

	static void graficos(FrameFrecuencias frecuencias, String tipo, boolean curvaNormal)
	{
		boton(frecuencias, "Gráficos...").doClick();
		FrameGraficos ventana = ventana(FrameGraficos.class);
		marcar(boton(ventana, tipo), true);
		marcar(boton(ventana, "Con curva normal"), curvaNormal);
		boton(ventana, "Continuar").doClick();
	}

	static void moverVariable(FrameFrecuencias frecuencias, String variable)
	{
		JList lista = campo(frecuencias, "ListaVariables1");
		lista.setSelectedValue(variable, false);
		// The list receives a click after the selection, so its mouse handlers run before the add
		// button, as with a real click.
		clic(lista);
		((javax.swing.JButton)campo(frecuencias, "botonAdd")).doClick();
	}

	/** Los pasos de Frecuencias con la respuesta del ejercicio, pasando la variable dada
	 */
	static void frecuencias(Marco marco, String variable)
	{
		// The order follows the dialog: Estadísticos, Gráficos and Formato first, then the
		// variable, then Aceptar.
		FrameFrecuencias frecuencias = abrirFrecuencias(marco);
		estadisticos(frecuencias, new String[] { "30" }, MEDIDAS);
		graficos(frecuencias, "Histogramas:", true);
		boton(frecuencias, "Formato...").doClick();
		boton(ventana(FrameFormato.class), "Continuar").doClick();
		moverVariable(frecuencias, variable);
		boton(frecuencias, "Aceptar").doClick();
	}

	static String[] fila(JTable tabla, int fila)
	{
		String[] celdas = new String[tabla.getColumnCount()];
		for(int i = 0; i < celdas.length; i++)
			celdas[i] = String.valueOf(tabla.getValueAt(fila, i));
		return celdas;
	}

	static String[] columna(JTable tabla, int columna)
	{
		String[] celdas = new String[tabla.getRowCount()];
		for(int i = 0; i < celdas.length; i++)
			celdas[i] = String.valueOf(tabla.getValueAt(i, columna));
		return celdas;
	}

	@Test
	void arrancaConLosDatosDelEjercicio()
	{
		Marco marco = abrirMarco();
		JTable variables = campo(marco, "tablaVariables");
		JTable datos = campo(marco, "tablaDatos");
		assertArrayEquals(new String[] { "CONCENTRACIÓN", "PONDERACIONES" }, columna(variables, 0));
		assertEquals("Ninguno", variables.getValueAt(0, 5));
		// Eleven cases in file order; their weights sum to 85, the N of the results.
		assertArrayEquals(new String[] { "35", "80", "120", "165", "190", "230", "275", "310", "360", "425", "480" }, columna(datos, 0));
		assertArrayEquals(new String[] { "3", "6", "9", "12", "10", "14", "11", "8", "6", "4", "2" }, columna(datos, 1));
	}

	@Test
	void etiquetasDeValorEnLaVistaDeVariables()
	{
		Marco marco = abrirMarco();
		FrameEtiquetasValor ventana = abrirEtiquetas(marco, 0);
		añadirEtiqueta(ventana, "35", "Muy baja");
		añadirEtiqueta(ventana, "80", "Baja");
		boton(ventana, "Aceptar").doClick();
		// The Valores cell shows the first label, lower-cased, followed by an ellipsis.
		assertEquals("{35,muy baja}...", ((JTable)campo(marco, "tablaVariables")).getValueAt(0, 5));
		Variable concentracion = (Variable)marco.variables.elementAt(0);
		assertEquals(2, concentracion.valores.size());
		assertEquals("baja", ((Valor)concentracion.valores.elementAt(1)).etiqueta);
		assertEquals(80, ((Valor)concentracion.valores.elementAt(1)).valorInt);
	}

	@Test
	void ponderarCasos()
	{
		Marco marco = abrirMarco();
		ponderar(marco, "PONDERACIONES");
		assertEquals("hecho", marco.labelPonderar.getText());
		// Accepting the right answer also closes the dialog.
		assertEquals(null, ventana(FramePonderaDatos.class));
	}

	@Test
	void frecuenciasMuestraLosResultadosDelPaso1()
	{
		Marco marco = abrirMarco();
		FrameEtiquetasValor etiquetas = abrirEtiquetas(marco, 0);
		añadirEtiqueta(etiquetas, "35", "Muy baja");
		boton(etiquetas, "Aceptar").doClick();
		frecuencias(marco, "CONCENTRACIÓN");
		assertEquals("hecho", marco.labelFrecuencias.getText());
		assertEquals(marco.ventanaResultados, ventana(FrameResultados.class));
		// The mean is 19090/85 ≈ 224.59; the median rank 43 and the P30 rank 25.8 fall inside the
		// 230 and 165 blocks (cumulative 40 to 54 and 18 to 30), so no interpolation shows.
		assertArrayEquals(new String[] { "85", "224,59", "230,00", "230,00", "102,01", "10406,67", "35,00", "480,00", "165,00" },
				columna(campo(marco.ventanaResultados, "tablaEstadisticos"), 1));
		JTable tabla = campo(marco.ventanaResultados, "tablaFrecuencias");
		// The label given to 35 replaces the value; 3/85 gives "3,5", and for 230 the cumulative
		// 54/85 gives "63,5".
		assertArrayEquals(new String[] { "muy baja", "3", "3,5", "3,5", "3,5" }, fila(tabla, 0));
		assertArrayEquals(new String[] { "230", "14", "16,5", "16,5", "63,5" }, fila(tabla, 5));
		assertArrayEquals(new String[] { "Total", "85", "100,0", "100,0", "" }, fila(tabla, 11));
		PanelHistograma histograma = campo(marco.ventanaResultados, "histograma");
		// Ten bins of width (480-35)/10 = 44.5 from 35: 80 and 120 share the second (6+9 = 15),
		// and 480 falls in the last because it includes its upper end.
		assertArrayEquals(new int[] { 3, 15, 12, 10, 14, 11, 8, 6, 4, 2 }, histograma.recuentos);
	}

	/** Deja en Crear histograma la respuesta del ejercicio en las cuatro pestañas
	 */
	static FrameCrearHistograma respuestaHistograma(Marco marco)
	{
		// Aceptar is left to the caller, so ReglasTest can change one field before pressing it.
		boton(marco, "Histograma...").doClick();
		FrameCrearHistograma ventana = ventana(FrameCrearHistograma.class);
		((javax.swing.JComboBox)campo(ventana, "comboCoordenadas")).setSelectedIndex(2);
		((JList)campo(ventana, "listaVariables")).setSelectedValue("CONCENTRACIÓN", false);
		clic(campo(ventana, "txtX"));
		marcar(campo(ventana, "checkAjustar"), false);
		((javax.swing.JSpinner)campo(ventana, "spinnerNumero")).setValue(5);
		((javax.swing.JTextArea)campo(ventana, "txtAreaTitulo")).setText("Histograma");
		((javax.swing.JTextArea)campo(ventana, "txtAreaSubtitulo")).setText("Efecto 3D");
		((javax.swing.JTextArea)campo(ventana, "txtAreaPie")).setText("Concentración");
		((JList)campo(ventana, "listaAspecto")).setSelectedValue("Acero", false);
		return ventana;
	}

	@Test
	void crearHistogramaMuestraElPaso2()
	{
		Marco marco = abrirMarco();
		frecuencias(marco, "CONCENTRACIÓN");
		FrameResultados paso1 = marco.ventanaResultados;
		boton(respuestaHistograma(marco), "Aceptar").doClick();
		assertEquals(2, marco.ventanaResultados.paso);
		// Paso 2 opens a new results window instead of reusing the paso 1 one.
		assertEquals(true, marco.ventanaResultados.isShowing() && marco.ventanaResultados != paso1);
		PanelHistograma histograma = campo(marco.ventanaResultados, "histograma");
		// Five bins of width 100 from 0: 35 and 80 give 3+6 = 9, 120 to 190 give 31, 230 and 275
		// give 25, 310 and 360 give 14, 425 and 480 give 6.
		assertArrayEquals(new int[] { 9, 31, 25, 14, 6 }, histograma.recuentos);
		assertEquals(true, histograma.efecto3D);
		assertEquals("Recuento", histograma.etiquetaY);
		assertEquals(null, ventana(FrameCrearHistograma.class));
	}
}
