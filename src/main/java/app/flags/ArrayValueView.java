/*
 * Indexed view over a CompactImmutableMap that returns the entry of its valueArray at each index.
 */
package app.flags;

public final class ArrayValueView extends IndexedView {
    public final CompactImmutableMap source;

    public ArrayValueView(CompactImmutableMap map) {
        super(map, null);
        this.source = map;
    }

    @Override
    public final Object elementAt(int index) {
        return this.source.valueArray[index];
    }
}
