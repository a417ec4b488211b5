// Stand-in for the ByteDance/Volcengine player kit, which no registry serves: hands each event
// to every listener added, on the thread that sends it.
package com.bytedance.playerkit.utils.event;

import java.util.concurrent.CopyOnWriteArrayList;

public class Dispatcher {
  private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

  public void addEventListener(EventListener listener) {
    if (listener != null && !listeners.contains(listener)) listeners.add(listener);
  }

  public void removeEventListener(EventListener listener) {
    listeners.remove(listener);
  }

  public void dispatchEvent(Event event) {
    for (EventListener l : listeners) l.onEvent(event);
  }

  public interface EventListener {
    void onEvent(Event event);
  }
}
