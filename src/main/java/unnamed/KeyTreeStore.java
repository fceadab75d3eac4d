/*
 * Keeps one HashTreeState per layer in a map sorted by layer number and moves those states forward
 * as an index increases. The constructor replays fillTree for every index below a count. fillTree
 * creates a layer's state when needed and then replaces it with its nextState. replaceEntry and
 * refreshAll both require the entries they touch to exist.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class KeyTreeStore implements Serializable {
    public final Map entries = new TreeMap<>();

    public KeyTreeStore() {
    }

    public HashTreeState getEntry(int idx) {
        return (HashTreeState) this.entries.get(IntBoxing.valueOf(idx));
    }

    public void putEntry(int idx, HashTreeState entry) {
        this.entries.put(IntBoxing.valueOf(idx), entry);
    }

    public void refreshAll(TreeParams params) {
        for (Integer key : (Set<Integer>) this.entries.keySet()) {
            HashTreeState state = (HashTreeState) this.entries.get(key);
            state.setParameters(params);
            state.validate();
        }
    }

    public HashTreeState replaceEntry(int idx, byte[] bdsState, byte[] publicSeed, OtsHashAddress otsHashAddress) throws CloneNotSupportedException {
        // Map.put returns the replaced state, so callers get the old one. A missing entry throws
        // NullPointerException before anything is stored.
        return (HashTreeState) this.entries.put(IntBoxing.valueOf(idx), ((HashTreeState) this.entries.get(IntBoxing.valueOf(idx))).nextState(bdsState, publicSeed, otsHashAddress));
    }

    public final void fillTree(MultiTreeParams multiTreeParams, long index, byte[] bdsState, byte[] publicSeed) throws CloneNotSupportedException {
        TreeParams treeParams = multiTreeParams.getTreeParameters();
        int height = treeParams.getHeight();
        long treeIndex = TreeUtil.treeIndex(index, height);
        int leafIndex = TreeUtil.leafIndex(index, height);
        OtsHashAddress address = (OtsHashAddress) ((OtsHashAddress.Builder) new OtsHashAddress.Builder().withTreeAddress(treeIndex)).withOtsAddress(leafIndex).build();
        int layer = 1;
        // Skips the last leaf of a tree. With height 4 the bound is (1<<4)-1 = 15, so leaves 0 to
        // 14 update layer 0 and leaf 15 does not.
        if (leafIndex < (1 << height) - 1) {
            // A new state is created when layer 0 is empty or the leaf index is 0, and
            // replaceEntry then moves it forward at once.
            if (getEntry(0) == null || leafIndex == 0) {
                putEntry(0, new HashTreeState(treeParams, bdsState, publicSeed, address));
            }
            replaceEntry(0, bdsState, publicSeed, address);
        }
        while (layer < multiTreeParams.getLayers()) {
            int layerLeafIndex = TreeUtil.leafIndex(treeIndex, height);
            treeIndex = TreeUtil.treeIndex(treeIndex, height);
            OtsHashAddress layerAddress = (OtsHashAddress) ((OtsHashAddress.Builder) ((OtsHashAddress.Builder) new OtsHashAddress.Builder().withLayerAddress(layer)).withTreeAddress(treeIndex)).withOtsAddress(layerLeafIndex).build();
            // Upper layers follow the same last-leaf rule and change only when isNewAuthPathNeeded
            // returns true for that layer. Unlike layer 0, they are not recreated at leaf 0.
            if (layerLeafIndex < (1 << height) - 1 && TreeUtil.isNewAuthPathNeeded(index, height, layer)) {
                if (getEntry(layer) == null) {
                    putEntry(layer, new HashTreeState(multiTreeParams.getTreeParameters(), bdsState, publicSeed, layerAddress));
                }
                replaceEntry(layer, bdsState, publicSeed, layerAddress);
            }
            layer++;
        }
    }

    public KeyTreeStore(MultiTreeParams multiTreeParams, long count, byte[] bdsState, byte[] publicSeed) throws CloneNotSupportedException {
        // A count of 0 or less leaves the store empty.
        for (long index = 0; index < count; index++) {
            fillTree(multiTreeParams, index, bdsState, publicSeed);
        }
    }
}
