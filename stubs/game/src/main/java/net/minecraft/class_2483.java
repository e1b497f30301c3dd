// Stand-in for Minecraft 1.21.1's AbstractNbtList (yarn: net.minecraft.nbt.AbstractNbtList): saved data that is a list.
package net.minecraft;

import java.util.AbstractList;

public abstract class class_2483<T extends class_2520> extends AbstractList<T> implements class_2520 {
}
