/*
 * Contract for items that take an assigned integer index and process event data.
 */
package sdk.event;

public interface IndexedTrackable {
    void setIndex(int index);
    void process(EventData data);
    int getIndex();
}
