package ejercicio2;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Histograma de los resultados. Cuenta los casos ponderados de cada intervalo al crearse y los
 *	guarda en recuentos; al pintarse dibuja las barras (con profundidad si efecto3D), la curva
 *	normal si curvaNormal, los títulos y la leyenda.
 */
public class PanelHistograma extends JPanel
{
	/** Suma de los pesos de los casos de cada intervalo
	 */
	int[] recuentos;
	double inicio, anchura;
	int total;

	boolean efecto3D = false;
	boolean curvaNormal = false;
	double media, desviacion;
	String titulo = "", subtitulo = "", pie = "", leyenda = "", etiquetaX = "", etiquetaY = "";

	/** Los intervalos van de ini en adelante, n de anchura anch; el último incluye su extremo
	 *	superior. Los casos fuera de ese rango no se cuentan.
	 */
	public PanelHistograma(Vector valores, Vector pesos, double ini, double anch, int n)
	{
		inicio = ini;
		anchura = anch;
		recuentos = new int[n];
		for(int i = 0; i < valores.size(); i++)
		{
			double x = ((Integer)valores.elementAt(i)).doubleValue();
			int peso = ((Integer)pesos.elementAt(i)).intValue();
			total += peso;
			if(x >= inicio && x <= inicio + n * anchura)
				recuentos[Math.min((int)((x - inicio) / anchura), n - 1)] += peso;
		}
		setBackground(Color.WHITE);
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		int izq = 70, der = getWidth() - 30, arriba = 60, abajo = getHeight() - 80;
		int profundidad = efecto3D ? 10 : 0;
		double anchoBarra = (double)(der - izq - profundidad) / recuentos.length;

		// Escala del eje Y: la barra más alta, o el pico de la curva normal si es mayor
		double maximo = 1;
		for(int i = 0; i < recuentos.length; i++)
			maximo = Math.max(maximo, recuentos[i]);
		if(curvaNormal)
			maximo = Math.max(maximo, total * anchura / (desviacion * Math.sqrt(2 * Math.PI)));
		int paso = (int)Math.ceil(maximo / 5);
		double escala = (abajo - arriba - profundidad) / (paso * 6.0);

		FontMetrics fm = g.getFontMetrics();
		g.setColor(Color.BLACK);
		g.drawLine(izq, abajo, der, abajo);
		g.drawLine(izq, abajo, izq, arriba);
		for(int marca = 0; marca <= paso * 6; marca += paso)
		{
			int y = abajo - (int)(marca * escala);
			g.drawLine(izq - 4, y, izq, y);
			g.drawString("" + marca, izq - 8 - fm.stringWidth("" + marca), y + 4);
		}

		for(int i = 0; i < recuentos.length; i++)
		{
			int x = izq + (int)(i * anchoBarra), ancho = (int)((i + 1) * anchoBarra) - (int)(i * anchoBarra);
			int alto = (int)(recuentos[i] * escala), y = abajo - alto;
			g.setColor(new Color(120, 150, 210));
			g.fillRect(x, y, ancho, alto);
			if(efecto3D)
			{
				int[] lateralX = { x + ancho, x + ancho + profundidad, x + ancho + profundidad, x + ancho };
				int[] lateralY = { y, y - profundidad, abajo - profundidad, abajo };
				int[] techoX = { x, x + profundidad, x + ancho + profundidad, x + ancho };
				int[] techoY = { y, y - profundidad, y - profundidad, y };
				g.setColor(new Color(80, 105, 160));
				g.fillPolygon(lateralX, lateralY, 4);
				g.setColor(new Color(170, 190, 235));
				g.fillPolygon(techoX, techoY, 4);
				g.setColor(Color.BLACK);
				g.drawPolygon(lateralX, lateralY, 4);
				g.drawPolygon(techoX, techoY, 4);
			}
			g.setColor(Color.BLACK);
			g.drawRect(x, y, ancho, alto);
			String limite = Limite(i);
			g.drawString(limite, x - fm.stringWidth(limite) / 2, abajo + 15);
		}
		String limite = Limite(recuentos.length);
		g.drawString(limite, izq + (int)(recuentos.length * anchoBarra) - fm.stringWidth(limite) / 2, abajo + 15);

		if(curvaNormal)
		{
			g.setColor(Color.RED);
			int yAnterior = 0;
			for(int px = izq; px <= izq + (int)(recuentos.length * anchoBarra); px++)
			{
				double x = inicio + (px - izq) / anchoBarra * anchura;
				double z = (x - media) / desviacion;
				double densidad = Math.exp(-z * z / 2) / (desviacion * Math.sqrt(2 * Math.PI));
				int y = abajo - (int)(total * anchura * densidad * escala);
				if(px > izq)
					g.drawLine(px - 1, yAnterior, px, y);
				yAnterior = y;
			}
		}

		g.setColor(Color.BLACK);
		g.drawString(etiquetaX, (izq + der - fm.stringWidth(etiquetaX)) / 2, abajo + 35);
		g.drawString(etiquetaY, 5, arriba - 10);
		g.drawString(pie, 10, getHeight() - 10);
		g.drawString(leyenda, der - fm.stringWidth(leyenda), getHeight() - 25);
		g.drawString(subtitulo, (getWidth() - fm.stringWidth(subtitulo)) / 2, 42);
		g.setFont(g.getFont().deriveFont(Font.BOLD, 14f));
		g.drawString(titulo, (getWidth() - g.getFontMetrics().stringWidth(titulo)) / 2, 22);
	}

	/** Límite inferior del intervalo i, sin decimales cuando es entero
	 */
	private String Limite(int i)
	{
		double x = inicio + i * anchura;
		return FrameResultados.Numero(x, x == Math.rint(x) ? 0 : 1);
	}
}
