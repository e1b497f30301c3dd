// Stand-in for Minecraft 1.21.1's ThreadExecutor (yarn: net.minecraft.util.thread.ThreadExecutor): one process plays
// server and client on one thread here, so a task handed to execute runs at once.
package net.minecraft;

import java.util.concurrent.Executor;

public abstract class class_1255<R extends Runnable> implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
