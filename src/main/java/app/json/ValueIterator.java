/*
 * Iterator over a NodeMap's entry ring, built on HashIterator's NodeMap walk, so it shares that
 * class's fail-fast check and remove behaviour.
 */
package app.json;

public final class ValueIterator extends HashIterator {
    public final int kind2;

    public ValueIterator(NodeMap nodeMap, int kind) {
        super(nodeMap);
        this.kind2 = kind;
    }

    // kind 1 yields keys, otherwise whole entries
    @Override
    public Object next() {
        switch (this.kind2) {
            default:
                return super.next();
            case 1:
                return nextNode().key;
        }
    }
}
