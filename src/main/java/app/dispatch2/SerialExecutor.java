/*
 * Runs tasks strictly one at a time on the delegate. execute wraps each task in a DispatchRunnable
 * whose finally calls runNext, and runNext polls the next wrapper into active and hands it to the
 * delegate. active is null only when idle, so execute starts a task at once only then, and every
 * queue access holds lock.
 */
package app.dispatch2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

// Runs queued tasks one after another on the delegate executor.
public final class SerialExecutor implements Executor {
   /**
    * The wrapper now on the delegate; null means idle.
    */
   public Runnable active;
   /**
    * The shown constructor sets 0; any other value routes through enqueue and dispatchNext.
    */
   public final int mode;
   public final Object lock;
   public final ArrayDeque queue;
   public final Executor delegate;

   private void enqueue(Runnable command) {
      Intrinsics.checkNotNullParameter(command, "command");
      synchronized(this.lock) {
         this.queue.offer(new DispatchRunnable(this, command));
         if (this.active == null) {
            this.runNext();
         }
      }
   }

   private final void dispatchNext() {
      synchronized(this.lock) {
         Object next = this.queue.poll();
         Runnable task = (Runnable)next;
         this.active = task;
         if (next != null) {
            this.delegate.execute(task);
         }
      }
   }

   public SerialExecutor(SwitchExecutor executor) {
      this.mode = 0;
      this.delegate = (Executor)executor;
      this.lock = new Object();
      this.queue = new ArrayDeque();
   }

   public final void runNext() {
      switch (this.mode) {
         case 0:
            synchronized(this.lock) {
               Runnable next = (Runnable)this.queue.poll();
               this.active = next;
               if (next != null) {
                  this.delegate.execute(next);
               }

               return;
            }
         default:
            this.dispatchNext();
      }
   }

   public final void execute(Runnable runnable) {
      switch (this.mode) {
         case 0:
            synchronized(this.lock) {
               this.queue.add(new DispatchRunnable(0, this, runnable));
               // While a task runs the new one waits, and the running wrapper's finally picks it
               // up.
               if (this.active == null) {
                  this.runNext();
               }

               return;
            }
         default:
            this.enqueue(runnable);
      }
   }
}
