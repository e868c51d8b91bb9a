// Stand-in for Forge's ParallelDispatchEvent: work enqueued here runs after the event, on the loader's thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.*;
import net.minecraftforge.eventbus.api.*;

public class ParallelDispatchEvent extends Event {
  public final List<Runnable> work = new ArrayList<>();
  public CompletableFuture<Void> enqueueWork(Runnable runnable) { work.add(runnable); return CompletableFuture.completedFuture(null); }
}
