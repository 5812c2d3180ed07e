/*
 * Fixed list backed by the leading part of an array: only the first length slots are elements. Its
 * internal-array methods expose that array with the range 0 to length, for callers that copy from
 * it directly.
 */
package app.flags;

public final class ImmutableArrayList<E> extends BaseImmutableList<E> {
    /**
     * Shared empty list over a zero-length array.
     */
    public static final BaseImmutableList<Object> EMPTY = new ImmutableArrayList(new Object[0], 0);
    private final transient Object[] elements;
    private final transient int length;

    public ImmutableArrayList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final E get(int index) {
        // The index is checked against length, not elements.length, so slots past length are never
        // returned.
        Checks.checkElementIndex(index, this.length);
        return (E)this.elements[index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] destination, int offset) {
        System.arraycopy(this.elements, 0, destination, offset, this.length);
        // Returns the next free position: with offset 2 and length 3, elements land in slots 2 to
        // 4 and 5 is returned.
        return offset + this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
}
