/*
 * Indexed view over a CompactImmutableMap whose element at each index is a new MapEntryView for
 * that slot.
 */
package app.flags;

public final class ArrayIteratorView extends IndexedView {
    public final CompactImmutableMap source;

    public ArrayIteratorView(CompactImmutableMap map) {
        super(map, null);
        this.source = map;
    }

    @Override
    public final Object elementAt(int index) {
        return new MapEntryView(this.source, index);
    }
}
