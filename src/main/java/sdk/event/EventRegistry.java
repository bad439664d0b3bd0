package sdk.event;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Represents a registry for managing and processing events.
 *
 * This class implements the EventProcessor interface and provides methods for processing events
 * and registering indexed trackables.
 */
public class EventRegistry implements EventProcessor {

  /**
   * The next index to be assigned to a trackable.
   */
  public int nextIndex = 0;

  /**
   * The map of indexed trackables.
   */
  public ConcurrentHashMap<Integer, IndexedTrackable> items = new ConcurrentHashMap<>();

  /**
   * The IDs of trackables to remove after processing.
   */
  public HashSet<Integer> removalIds = new HashSet<>();

  /**
   * Processes the given event data for all registered trackables in the registry.
   *
   * @param data The event data to be processed.
   */
  @Override
  public void processEvents(EventData data) {
    // Maintain a separate list for IDs to remove
    ArrayList<Integer> toRemove = new ArrayList<>();

    // Iterate through registered IDs
    for (int id = 0; id < this.nextIndex; id++) {
      // Keys are never reused and removed entries leave gaps, so a lookup here can return null.
      IndexedTrackable entry = this.items.get(id);
      if (entry != null) {
        entry.process(data); // Process data for the trackable
        // The removal check uses the entry's own index, which register() set equal to its map key.
        int entryId = entry.getIndex();

        // Add the id to the removal list if marked for removal
        if (removalIds.contains(entryId)) {
          // Removal is deferred until the loop ends, so every entry present at the start still
          // processes this event.
          toRemove.add(entryId);
        }
      }
    }

    // Remove marked entries from entries
    for (int i : toRemove) {
      this.items.remove(i);
    }
  }

  /**
   * Registers a new trackable in the registry.
   *
   * @param trackable The trackable to be registered.
   */
  public final void register(IndexedTrackable trackable) {
    // Set the index before the put so getIndex() matches the map key. nextIndex only grows, so ids
    // are never reused.
    trackable.setIndex(this.nextIndex); // Assign the current index to the trackable
    this.items.put(this.nextIndex, trackable); // Put the trackable in the map
    this.nextIndex++; // Increment the index for the next trackable
  }
}
