package app.fenvivan.callbacks;

/**
 * A message to a data store's single writer; UpdateMessage is the one that carries an update.
 */
public abstract class UpdateMessageBase {
}
