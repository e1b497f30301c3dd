// Stand-in for Minecraft 1.21.1's ReentrantThreadExecutor (yarn: net.minecraft.util.thread.ReentrantThreadExecutor).
package net.minecraft;

public abstract class class_4093<R extends Runnable> extends class_1255<R> {
}
