package ejercicio2;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextArea;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

/**
 * Lo que comparten las pruebas: encontrar ventanas y controles, leer campos privados, hacer clic
 *	como un usuario y cerrar al final todas las ventanas abiertas. Cada prueba corre en el hilo de
 *	eventos de Swing, como los clics de un usuario.
 */
@ExtendWith(Ayudante.EnHiloDeEventos.class)
abstract class Ayudante
{
	static class EnHiloDeEventos implements InvocationInterceptor
	{
		public void interceptTestMethod(Invocation<Void> prueba, ReflectiveInvocationContext<java.lang.reflect.Method> c,
				ExtensionContext e) throws Throwable
		{
			Throwable[] fallo = new Throwable[1];
			SwingUtilities.invokeAndWait(() -> {
				try
				{
					prueba.proceed();
				}
				catch(Throwable t)
				{
					fallo[0] = t;
				}
			});
			if(fallo[0] != null)
				throw fallo[0];
		}
	}

	@AfterEach
	void cerrarVentanas()
	{
		for(Window w : Window.getWindows())
			w.dispose();
	}

	@SuppressWarnings("unchecked")
	static <T> T campo(Object objeto, String nombre)
	{
		try
		{
			java.lang.reflect.Field f = objeto.getClass().getDeclaredField(nombre);
			f.setAccessible(true);
			return (T)f.get(objeto);
		}
		catch(ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}

	/** Dispara los manejadores de clic del componente en el punto dado
	 */
	static void clic(Component c, Point p)
	{
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, p.x, p.y, 1, false, MouseEvent.BUTTON1));
	}

	static void clic(Component c)
	{
		clic(c, new Point(1, 1));
	}

	/** Marca o desmarca el botón (casilla u opción) como la barra espaciadora: si está deshabilitado
	 *	no cambia
	 */
	static void marcar(AbstractButton b, boolean marcado)
	{
		if(b.isSelected() != marcado)
			b.doClick();
	}

	/** El botón, casilla u opción con ese texto dentro del contenedor, o el elemento de menú
	 */
	static AbstractButton boton(Container raiz, String texto)
	{
		Component[] hijos = raiz instanceof JMenu ? ((JMenu)raiz).getMenuComponents() : raiz.getComponents();
		if(raiz instanceof javax.swing.JFrame)
			hijos = new Component[] { ((javax.swing.JFrame)raiz).getJMenuBar(), ((javax.swing.JFrame)raiz).getContentPane() };
		for(Component c : hijos)
		{
			if(c instanceof AbstractButton && texto.equals(((AbstractButton)c).getText()))
				return (AbstractButton)c;
			if(c instanceof Container)
			{
				AbstractButton b = boton((Container)c, texto);
				if(b != null)
					return b;
			}
		}
		return null;
	}

	/** La última ventana visible de esa clase, o null
	 */
	static <T extends Window> T ventana(Class<T> clase)
	{
		T encontrada = null;
		for(Window w : Window.getWindows())
			if(clase.isInstance(w) && w.isShowing())
				encontrada = clase.cast(w);
		return encontrada;
	}

	/** Los textos de las alertas visibles, que se cierran tras leerlos
	 */
	static List<String> alertas()
	{
		List<String> textos = new ArrayList<>();
		for(Window w : Window.getWindows())
			if(w.isShowing() && w instanceof FrameAlerta)
			{
				textos.add(((JLabel)campo(w, "label1")).getText() + " " + ((JLabel)campo(w, "label2")).getText());
				w.dispose();
			}
			else if(w.isShowing() && w instanceof FrameAlertaGrande)
			{
				textos.add(((JTextArea)campo(w, "txtAlerta")).getText());
				w.dispose();
			}
		return textos;
	}
}
