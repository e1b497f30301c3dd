// Stand-in for Minecraft 1.21.1's DefaultedList (yarn: net.minecraft.util.collection.DefaultedList): a list that,
// when made with a default element, has a fixed size and clears back to that element.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    @Nullable
    private final E initialElement;

    protected class_2371(List<E> delegate, @Nullable E initialElement) {
        this.delegate = delegate;
        this.initialElement = initialElement;
    }

    public static <E> class_2371<E> method_10211() {
        return new class_2371<>(new ArrayList<>(), null);
    }

    /**
     * Accepts a null default without a check, unlike the game's DefaultedList, which rejects a
     * null default element.
     */
    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        Object[] objects = new Object[size];
        Arrays.fill(objects, defaultValue);
        return new class_2371<>(Arrays.asList((E[]) objects), defaultValue);
    }

    @Override
    public E get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public E set(int index, E element) {
        // Stores null as given, while the game's DefaultedList refuses a null element here and in
        // add.
        return this.delegate.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        this.delegate.add(index, element);
    }

    @Override
    public E remove(int index) {
        return this.delegate.remove(index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public void clear() {
        if (this.initialElement == null) {
            super.clear();
        } else {
            for (int i = 0; i < this.size(); i++) {
                this.set(i, this.initialElement);
            }
        }
    }
}
