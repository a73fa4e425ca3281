// Stand-in for the host class net.minecraftforge.fml.common.eventhandler.EventBus (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls the @SubscribeEvent methods of registered objects (or the static ones of a registered class) for each posted
 * event whose class is the method's parameter type or a subclass of it, in registration order.
 */
public class EventBus {
	private final List<Listener> listeners = new ArrayList<Listener>();

	public void register(Object target) {
		boolean isStatic = target instanceof Class;
		Class<?> type = isStatic ? (Class<?>) target : target.getClass();

		for (Method method : type.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isStatic
					&& method.getParameterTypes().length == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				method.setAccessible(true);
				this.listeners.add(new Listener(isStatic ? null : target, method));
			}
		}
	}

	/** Returns true when a listener canceled the event. */
	public boolean post(Event event) {
		// Registration order only; Forge first orders listeners by the priority given in
		// @SubscribeEvent.
		for (Listener listener : new ArrayList<Listener>(this.listeners)) {
			if (listener.method.getParameterTypes()[0].isInstance(event)
					&& (!event.isCanceled() || listener.method.getAnnotation(SubscribeEvent.class).receiveCanceled())) {
				try {
					listener.method.invoke(listener.target, event);
				} catch (InvocationTargetException e) {
					Throwable cause = e.getCause();
					if (cause instanceof RuntimeException) {
						throw (RuntimeException) cause;
					}
					if (cause instanceof Error) {
						throw (Error) cause;
					}
					throw new RuntimeException(cause);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}

	/** Host-internal check: whether an object of this class has listeners on the bus. */
	public boolean isRegistered(Class<?> type) {
		for (Listener listener : this.listeners) {
			if (listener.target != null && listener.target.getClass() == type) {
				return true;
			}
		}
		return false;
	}

	private static class Listener {
		final Object target;
		final Method method;

		Listener(Object target, Method method) {
			this.target = target;
			this.method = method;
		}
	}
}
