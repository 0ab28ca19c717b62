// Stand-in for Forge 1.16.4's EventBus: calls each @SubscribeEvent method whose parameter the event is.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Object> targets = new ArrayList<>();
	private final List<Method> listeners = new ArrayList<>();

	/**
	 * Forge also accepts a Class here, for static listeners.
	 */
	public void register(Object target) {
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				method.setAccessible(true);
				targets.add(target);
				listeners.add(method);
			}
	}

	/**
	 * Runs listeners in registration order; Forge orders them by priority and reports
	 * cancellation.
	 */
	public void post(Object event) {
		for (int i = 0; i < listeners.size(); i++) {
			Method listener = listeners.get(i);
			if (listener.getParameterTypes()[0].isInstance(event) && hearsType(listener.getGenericParameterTypes()[0], event))
				try {
					listener.invoke(targets.get(i), event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
		}
	}

	private static boolean hearsType(Type parameter, Object event) {
		if (!(event instanceof GenericEvent) || !(parameter instanceof ParameterizedType))
			return true;
		Type type = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		if (type instanceof ParameterizedType)
			type = ((ParameterizedType) type).getRawType();
		return type == ((GenericEvent<?>) event).getGenericType();
	}
}
