// Stands in for Firebase Realtime Database's ImmutableTree.TreeVisitor (the library is not
// served): called with a path, the value there and the accumulated result.
package visitors;

public interface ChangeVisitor {
    Object applyChanges(database.Changes changes, Object value, Object accumulator);
}
