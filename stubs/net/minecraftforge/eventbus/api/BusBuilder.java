// Stand-in for Forge's eventbus BusBuilder: builds the plain event bus below, which calls listeners in priority order.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class BusBuilder {
	public static BusBuilder builder() { return new BusBuilder(); }

	public IEventBus build() { return new Bus(); }

	private static class Listener {
		final Class<?> eventType;
		final Type filter;
		final EventPriority priority;
		final boolean receiveCanceled;
		final Consumer<Event> consumer;

		Listener(Class<?> eventType, Type filter, EventPriority priority, boolean receiveCanceled, Consumer<Event> consumer) {
			this.eventType = eventType;
			this.filter = filter;
			this.priority = priority;
			this.receiveCanceled = receiveCanceled;
			this.consumer = consumer;
		}
	}

	private static class Bus implements IEventBus {
		private final List<Listener> listeners = new ArrayList<>();

		@Override
		public void register(Object target) {
			boolean statics = target instanceof Class;
			Class<?> cls = statics ? (Class<?>) target : target.getClass();
			for (Method m : cls.getMethods()) {
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				// A @SubscribeEvent method without exactly one parameter is skipped quietly here;
				// Forge's bus throws IllegalArgumentException.
				if (sub == null || Modifier.isStatic(m.getModifiers()) != statics || m.getParameterCount() != 1) continue;
				Type param = m.getGenericParameterTypes()[0];
				Type filter = null;
				if (param instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0])) {
					Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
					filter = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
				}
				Object instance = statics ? null : target;
				add(new Listener(m.getParameterTypes()[0], filter, sub.priority(), sub.receiveCanceled(), e -> {
					try {
						m.invoke(instance, e);
					} catch (ReflectiveOperationException ex) {
						Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
						if (cause instanceof RuntimeException) throw (RuntimeException) cause;
						throw new RuntimeException(cause);
					}
				}));
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
			add(new Listener(eventType, null, priority, receiveCancelled, e -> consumer.accept((T) e)));
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
			add(new Listener(eventType, genericClassFilter, priority, receiveCancelled, e -> consumer.accept((T) e)));
		}

		private void add(Listener listener) {
			listeners.add(listener);
			listeners.sort(Comparator.comparing(l -> l.priority));
		}

		@Override
		public boolean post(Event event) {
			for (Listener l : new ArrayList<>(listeners)) {
				if (!l.eventType.isInstance(event)) continue;
				if (l.filter != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != l.filter)) continue;
				if (event.isCanceled() && !l.receiveCanceled) continue;
				l.consumer.accept(event);
			}
			return event.isCanceled();
		}
	}
}
