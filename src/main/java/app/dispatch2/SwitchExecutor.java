package app.dispatch2;

import java.util.concurrent.Executor;

import handlers.MainThread;

// Kind 0 starts a new thread, kind 2 posts to the main thread, other kinds run inline.
public final class SwitchExecutor implements Executor {
   public final int kind;

   public SwitchExecutor(int kind) {
      this.kind = kind;
   }

   /**
    * Only kind 2 defers the run. Kind 0 returns once the thread starts, and inline kinds return
    * after the runnable finishes.
    */
   public final void execute(Runnable runnable) {
      switch (this.kind) {
         case 0:
            (new Thread(runnable)).start();
            return;
         case 1:
         case 3:
         case 4:
         default:
            runnable.run();
            return;
         case 2:
            MainThread.mainHandler().post(runnable);
      }
   }
}
