package ejercicio2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Visor de resultados. Calcula, al abrirse, los resultados de CONCENTRACIÓN con cada caso ponderado
 *	por el valor de PONDERACIONES del mismo caso. El paso 1 (Frecuencias) muestra los estadísticos, la
 *	tabla de frecuencias y el histograma con la curva normal; el paso 2 (Crear histograma), el
 *	histograma interactivo con efecto 3D.
 */
public class FrameResultados extends JFrame
{
	int paso;
	Marco marco;
	Variable concentracion, ponderaciones;

	/** Suma de los pesos de cada valor distinto, en orden ascendente de valor
	 */
	TreeMap frecuencias = new TreeMap();
	int total;
	double media, varianza;

	public FrameResultados(int p, Marco m)
	{
		paso = p;
		marco = m;
		concentracion = BuscarVariable("CONCENTRACIÓN");
		ponderaciones = BuscarVariable("PONDERACIONES");
		for(int i = 0; i < concentracion.datos.size(); i++)
		{
			Integer valor = (Integer)concentracion.datos.elementAt(i);
			int peso = ((Integer)ponderaciones.datos.elementAt(i)).intValue();
			Integer anterior = (Integer)frecuencias.get(valor);
			frecuencias.put(valor, Integer.valueOf(peso + (anterior == null ? 0 : anterior.intValue())));
			total += peso;
			media += peso * valor.doubleValue();
		}
		media = media / total;
		for(Iterator it = frecuencias.keySet().iterator(); it.hasNext(); )
		{
			Integer valor = (Integer)it.next();
			varianza += Peso(valor) * Math.pow(valor.doubleValue() - media, 2);
		}
		varianza = varianza / (total - 1);
		initComponents();
	}

	private void initComponents()
	{
		jPanel1 = new JPanel();

		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setTitle("Resultados");
		jPanel1.setLayout(null);
		int ancho, alto;

		if(paso == 1)
		{
			double minimo = ((Integer)frecuencias.firstKey()).doubleValue();
			double maximo = ((Integer)frecuencias.lastKey()).doubleValue();
			double desviacion = Math.sqrt(varianza);

			DefaultTableModel modelo = new DefaultTableModel(new String[] { "", "CONCENTRACIÓN" }, 0);
			modelo.addRow(new Object[] { "N", "" + total });
			modelo.addRow(new Object[] { "Media", Numero(media, 2) });
			modelo.addRow(new Object[] { "Mediana", Numero(Percentil(50), 2) });
			modelo.addRow(new Object[] { "Moda", Numero(Moda(), 2) });
			modelo.addRow(new Object[] { "Desv. típ.", Numero(desviacion, 2) });
			modelo.addRow(new Object[] { "Varianza", Numero(varianza, 2) });
			modelo.addRow(new Object[] { "Mínimo", Numero(minimo, 2) });
			modelo.addRow(new Object[] { "Máximo", Numero(maximo, 2) });
			modelo.addRow(new Object[] { "Percentil 30", Numero(Percentil(30), 2) });
			tablaEstadisticos = new JTable(modelo);
			AñadirTabla("Estadísticos", tablaEstadisticos, 10, 300, 185);

			modelo = new DefaultTableModel(new String[] { "", "Frecuencia", "Porcentaje", "Porcentaje válido",
					"Porcentaje acumulado" }, 0);
			int acumulado = 0;
			for(Iterator it = frecuencias.keySet().iterator(); it.hasNext(); )
			{
				Integer valor = (Integer)it.next();
				acumulado += Peso(valor);
				String porcentaje = Numero(100.0 * Peso(valor) / total, 1);
				modelo.addRow(new Object[] { Etiqueta(valor), "" + Peso(valor), porcentaje, porcentaje,
						Numero(100.0 * acumulado / total, 1) });
			}
			modelo.addRow(new Object[] { "Total", "" + total, Numero(100, 1), Numero(100, 1), "" });
			tablaFrecuencias = new JTable(modelo);
			AñadirTabla("CONCENTRACIÓN", tablaFrecuencias, 330, 540, 250);

			histograma = new PanelHistograma(concentracion.datos, ponderaciones.datos, minimo, (maximo - minimo) / 10, 10);
			histograma.etiquetaX = "CONCENTRACIÓN";
			histograma.etiquetaY = "Frecuencia";
			histograma.curvaNormal = true;
			histograma.media = media;
			histograma.desviacion = desviacion;
			histograma.leyenda = "Media = " + Numero(media, 2) + "  Desv. típ. = " + Numero(desviacion, 2) + "  N = " + total;
			jPanel1.add(histograma);
			histograma.setBounds(10, 300, 860, 380);
			ancho = 890;
			alto = 730;
		}
		else
		{
			histograma = new PanelHistograma(concentracion.datos, ponderaciones.datos, 0, 100, 5);
			histograma.efecto3D = true;
			histograma.etiquetaX = "CONCENTRACIÓN";
			histograma.etiquetaY = "Recuento";
			histograma.titulo = "Histograma";
			histograma.subtitulo = "Efecto 3D";
			histograma.pie = "Concentración";
			jPanel1.add(histograma);
			histograma.setBounds(10, 10, 560, 400);
			ancho = 590;
			alto = 460;
		}

		getContentPane().add(jPanel1, BorderLayout.CENTER);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setBounds((screenSize.width - ancho) / 2, (screenSize.height - alto) / 2, ancho, alto);
	}

	/** Pone un título y debajo la tabla, dentro de un panel de desplazamiento
	 */
	private void AñadirTabla(String titulo, JTable tabla, int x, int ancho, int alto)
	{
		JLabel etiqueta = new JLabel(titulo);
		jPanel1.add(etiqueta);
		etiqueta.setBounds(x, 10, ancho, 14);
		tabla.setEnabled(false);
		JScrollPane panel = new JScrollPane(tabla);
		jPanel1.add(panel);
		panel.setBounds(x, 30, ancho, alto);
	}

	private Variable BuscarVariable(String nombre)
	{
		for(int i = 0; i < marco.variables.size(); i++)
		{
			Variable var = (Variable)marco.variables.elementAt(i);
			if(var.nombre.compareTo(nombre) == 0)
				return var;
		}
		return null;
	}

	private int Peso(Integer valor)
	{
		return ((Integer)frecuencias.get(valor)).intValue();
	}

	/** La etiqueta de valor que FrameEtiquetasValor haya definido para el valor, o el propio valor
	 */
	private String Etiqueta(Integer valor)
	{
		for(int i = 0; i < concentracion.valores.size(); i++)
		{
			Valor v = (Valor)concentracion.valores.elementAt(i);
			if(v.valorInt == valor.intValue())
				return v.etiqueta;
		}
		return valor.toString();
	}

	/** El valor de mayor peso; en un empate, el menor de ellos
	 */
	private double Moda()
	{
		Integer moda = null;
		for(Iterator it = frecuencias.keySet().iterator(); it.hasNext(); )
		{
			Integer valor = (Integer)it.next();
			if(moda == null || Peso(valor) > Peso(moda))
				moda = valor;
		}
		return moda.doubleValue();
	}

	/** El valor que ocupa el rango r (de 1 a total) en los datos ordenados, con cada valor
	 *	repetido tantas veces como su peso
	 */
	private double ValorEnRango(int r)
	{
		int acumulado = 0;
		Integer valor = null;
		for(Iterator it = frecuencias.keySet().iterator(); it.hasNext() && acumulado < r; )
		{
			valor = (Integer)it.next();
			acumulado += Peso(valor);
		}
		return valor.doubleValue();
	}

	/** Percentil p en el rango p/100·(total+1), interpolando entre los dos rangos vecinos; más allá
	 *	de los extremos, el primer o el último valor
	 */
	private double Percentil(double p)
	{
		double rango = p / 100 * (total + 1);
		if(rango <= 1)
			return ValorEnRango(1);
		if(rango >= total)
			return ValorEnRango(total);
		int r = (int)rango;
		double valor = ValorEnRango(r);
		return valor + (rango - r) * (ValorEnRango(r + 1) - valor);
	}

	/** Número con decimal coma, como escriben los diálogos ("100,000")
	 */
	static String Numero(double x, int decimales)
	{
		return String.format(Locale.forLanguageTag("es-ES"), "%." + decimales + "f", x);
	}

	private JPanel jPanel1;
	private JTable tablaEstadisticos;
	private JTable tablaFrecuencias;
	private PanelHistograma histograma;
}
