/*
 * Drives each dialog with wrong answers and checks that it refuses them: an alert with the exact
 * text appears and, where the test checks it, the step's label stays empty and no further window
 * opens. Alert texts are compared verbatim, trailing spaces included, because alertas joins the
 * two labels of a small alert with a space. The last test builds FrameResultados directly on small
 * data to pin down the tie rule for the mode and the percentile interpolation.
 */
package ejercicio2;

import static ejercicio2.TrabajosTest.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * Las reglas en las que descansan los pasos: cada diálogo rechaza lo que no es la respuesta.
 */
class ReglasTest extends Ayudante
{
	@Test
	void marcoPideLosPasosEnOrden()
	{
		Marco marco = abrirMarco();
		boton(marco, "Frecuencias...").doClick();
		// Without weighting first, no Frecuencias dialog is showing and the alert names the
		// missing step and its menu path.
		assertEquals(null, ventana(FrameFrecuencias.class));
		// alertas disposes of what it reads, so each get(0) sees only alerts raised since the
		// previous call.
		String alerta = alertas().get(0);
		assertEquals(true, alerta.contains("PONDERACIONES") && alerta.contains("Datos > Ponderar casos..."), alerta);

		ponderar(marco, "PONDERACIONES");
		boton(marco, "Histograma...").doClick();
		assertEquals(null, ventana(FrameCrearHistograma.class));
		alerta = alertas().get(0);
		assertEquals(true, alerta.contains("frecuencias") && alerta.contains("Analizar > Estad"), alerta);
	}

	@Test
	void ponderarExigeLaOpcionYLaVariable()
	{
		Marco marco = abrirMarco();
		boton(marco, "Ponderar casos...").doClick();
		boton(ventana(FramePonderaDatos.class), "Aceptar").doClick();
		assertEquals(List.of("Debes seleccionar la opción: 'Ponderar casos mediante'"), alertas());

		ponderar(marco, "CONCENTRACIÓN");
		assertEquals(List.of("La variable de frecuencia debe ser: PONDERACIONES"), alertas());
		// Weighting by the wrong variable leaves labelPonderar empty, so Frecuencias stays locked.
		assertEquals("", marco.labelPonderar.getText());
	}

	@Test
	void etiquetasRechazaValoresMalosYEliminaLaSeleccionada()
	{
		Marco marco = abrirMarco();
		FrameEtiquetasValor ventana = abrirEtiquetas(marco, 0);
		añadirEtiqueta(ventana, "abc", "Baja");
		// A non-number and a value beyond the int range both raise the same type alert; alerts are
		// read only afterwards, so both are collected at once.
		añadirEtiqueta(ventana, "123456789012", "Baja");
		assertEquals(Collections.nCopies(2, "Valor incorrecto para el tipo de variable "), alertas());
		añadirEtiqueta(ventana, "35,", "Muy baja");
		añadirEtiqueta(ventana, "80", "Baja");
		// "35," is accepted as 35, so the later "35" counts as a duplicate; labels are stored
		// lower-cased.
		añadirEtiqueta(ventana, "35", "Otra");
		assertEquals(List.of("Ya existe una etiqueta definida para este valor "), alertas());

		((JList)campo(ventana, "ListaValores")).setSelectedIndex(0);
		// Removing index 0 drops the first entry, 35, leaving only the label for 80.
		boton(ventana, "Eliminar").doClick();
		Vector valores = ((Variable)marco.variables.elementAt(0)).valores;
		assertEquals(1, valores.size());
		assertEquals("baja", ((Valor)valores.elementAt(0)).etiqueta);

		((JList)campo(ventana, "ListaValores")).setSelectedIndex(0);
		boton(ventana, "Eliminar").doClick();
		// With every label removed, Aceptar restores "Ninguno" in column 5 and closes the dialog.
		boton(ventana, "Aceptar").doClick();
		assertEquals("Ninguno", ((JTable)campo(marco, "tablaVariables")).getValueAt(0, 5));
		assertEquals(null, ventana(FrameEtiquetasValor.class));
	}

	@Test
	void estadisticosSoloAceptaElPercentil30YLasMedidasPedidas()
	{
		FrameFrecuencias frecuencias = abrirFrecuencias(abrirMarco());
		String[] conAmplitud = Arrays.copyOf(MEDIDAS, MEDIDAS.length + 1);
		conAmplitud[MEDIDAS.length] = "Amplitud";
		// Four wrong sets, one per call: 25 instead of 30, an extra 50, an extra measure, and Moda
		// missing, since copyOf with length 6 drops the last entry of MEDIDAS.
		estadisticos(frecuencias, new String[] { "25" }, MEDIDAS);
		estadisticos(frecuencias, new String[] { "30", "50" }, MEDIDAS);
		estadisticos(frecuencias, new String[] { "30" }, conAmplitud);
		estadisticos(frecuencias, new String[] { "30" }, Arrays.copyOf(MEDIDAS, MEDIDAS.length - 1));
		assertEquals(Collections.nCopies(4, "No has seleccionado las medidas adecuadas Compruébalas de nuevo."), alertas());
		assertEquals("", frecuencias.labelEstadisticos.getText());
	}

	@Test
	void graficosSoloAceptaHistogramasConCurvaNormal()
	{
		FrameFrecuencias frecuencias = abrirFrecuencias(abrirMarco());
		graficos(frecuencias, "Gráfico de barras", true);
		assertEquals(List.of("Debes seleccionar el tipo de gráfico: 'Histogramas'"), alertas());
		graficos(frecuencias, "Histogramas:", false);
		assertEquals(List.of("Debes marcar la opción 'Con curva normal'"), alertas());
		assertEquals("", frecuencias.labelGraficos.getText());
	}

	@Test
	void formatoSoloAceptaLasOpcionesPorDefecto()
	{
		FrameFrecuencias frecuencias = abrirFrecuencias(abrirMarco());
		boton(frecuencias, "Formato...").doClick();
		FrameFormato formato = ventana(FrameFormato.class);
		boton(formato, "Valores descendentes").setSelected(true);
		boton(formato, "Continuar").doClick();
		assertEquals(List.of("Debes dejar marcadas las opciones por defecto "), alertas());
		assertEquals("", frecuencias.labelFormato.getText());
	}

	@Test
	void frecuenciasExigeLosTresDialogosYConcentracion()
	{
		Marco marco = abrirMarco();
		boton(abrirFrecuencias(marco), "Aceptar").doClick();
		// With none of the three sub-dialogs done, Aceptar raises three alerts at once.
		assertEquals(3, alertas().size());

		frecuencias(marco, "PONDERACIONES");
		assertEquals(List.of("Debes introducir en la casilla 'Variables' la variable 'CONCENTRACIÓN'"), alertas());
		assertEquals("", marco.labelFrecuencias.getText());
		// The right sub-dialogs with the wrong variable still open no results window.
		assertEquals(null, marco.ventanaResultados);
	}

	@Test
	void crearHistogramaSoloAvisaDeLaPrimeraPestañaMal()
	{
		Marco marco = abrirMarco();
		frecuencias(marco, "CONCENTRACIÓN");
		boton(marco, "Histograma...").doClick();
		boton(ventana(FrameCrearHistograma.class), "Aceptar").doClick();
		// Only one alert appears, for the first tab.
		assertEquals(List.of("Pestaña: Asignar variables El tipo de gráfico debe ser 'Efecto 3-D'"), alertas());

		FrameCrearHistograma ventana = respuestaHistograma(marco);
		((javax.swing.JSpinner)campo(ventana, "spinnerNumero")).setValue(10);
		boton(ventana, "Aceptar").doClick();
		assertEquals(List.of("Pestaña: Histograma El número de intervalos debe ser 5"), alertas());
		// The results window is still the paso 1 one from frecuencias.
		assertEquals(1, marco.ventanaResultados.paso);
	}

	@Test
	void resultadosModaMenorEInterpolacionDePercentiles()
	{
		Marco marco = abrirMarco();
		((Variable)marco.variables.elementAt(0)).datos = new Vector(List.of(40, 10, 20, 80));
		((Variable)marco.variables.elementAt(1)).datos = new Vector(List.of(2, 1, 2, 1));
		// Weights 2, 1, 2, 1 give N 6 and mean (80+10+40+80)/6 = 35; 20 and 40 tie at weight 2 and
		// the mode takes the smaller, 20.
		JTable tabla = campo(new FrameResultados(1, marco), "tablaEstadisticos");
		// Rango de la mediana 3,5: entre 20 (rango 3) y 40 (rango 4)
		assertArrayEquals(new String[] { "6", "35,00", "30,00", "20,00" },
				Arrays.copyOf(columna(tabla, 1), 4));
	}
}
