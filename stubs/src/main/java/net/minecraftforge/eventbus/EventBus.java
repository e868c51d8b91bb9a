// Stand-in for Forge's event bus: @SubscribeEvent statics (a Class) or instance methods (an object), and typed listeners.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
  private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> call) {}
  private final List<Listener> listeners = new ArrayList<>();

  @Override public void register(Object target) {
    boolean statics = target instanceof Class<?>;
    Class<?> type = statics ? (Class<?>) target : target.getClass();
    for (Method m : type.getMethods()) {
      SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
      // A method whose parameter count isn't one is skipped silently here; Forge's bus throws
      // IllegalArgumentException for it.
      if (sub == null || Modifier.isStatic(m.getModifiers()) != statics || m.getParameterCount() != 1) continue;
      Object receiver = statics ? null : target;
      add(new Listener(sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], e -> {
        try {
          m.invoke(receiver, e);
        } catch (InvocationTargetException ex) {
          throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
        } catch (IllegalAccessException ex) {
          throw new RuntimeException(ex);
        }
      }));
    }
  }

  @SuppressWarnings("unchecked")
  @Override public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener) {
    add(new Listener(priority, receiveCanceled, type, e -> listener.accept((T) e)));
  }

  private synchronized void add(Listener l) {
    listeners.add(l);
    listeners.sort(Comparator.comparing(Listener::priority));
  }

  @Override public boolean post(Event event) {
    List<Listener> snapshot;
    synchronized (this) { snapshot = new ArrayList<>(listeners); }
    for (Listener l : snapshot) {
      if (l.type().isInstance(event) && (!event.isCanceled() || l.receiveCanceled())) l.call().accept(event);
    }
    return event.isCanceled();
  }
}
