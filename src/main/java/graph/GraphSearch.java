package graph;

/** A search over a graph whose nodes give their neighbours. */
public interface GraphSearch {
    interface NeighborSource {
        Iterable supertypesOf(Object node);
    }
}
