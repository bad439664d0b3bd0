package app.adapters;

/**
 * The output that a message writer collects into. AdapterHost (over a CodedOutputStream) and
 * TaggedDelegate are one; nothing calls it through this type.
 */
public interface Collector {
}
